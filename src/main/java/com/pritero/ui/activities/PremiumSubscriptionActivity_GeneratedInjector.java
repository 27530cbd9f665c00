package com.pritero.ui.activities;

/**
 * Injector for PremiumSubscriptionActivity. The activity component implements it, and the Hilt
 * base calls it once, when the context becomes available.
 */
public interface PremiumSubscriptionActivity_GeneratedInjector {
    void injectPremiumSubscriptionActivity(PremiumSubscriptionActivity premiumSubscriptionActivity);
}
