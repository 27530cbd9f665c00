package com.pritero.ui.activities;

/**
 * Injector for OnboardingActivity. The activity component implements it, and the Hilt base calls
 * it once, when the context becomes available.
 */
public interface OnboardingActivity_GeneratedInjector {
    void injectOnboardingActivity(OnboardingActivity onboardingActivity);
}
