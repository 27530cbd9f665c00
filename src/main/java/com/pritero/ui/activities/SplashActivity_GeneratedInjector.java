package com.pritero.ui.activities;

/**
 * Injector for SplashActivity. The activity component implements it, and the Hilt base calls it
 * once, when the context becomes available.
 */
public interface SplashActivity_GeneratedInjector {
    void injectSplashActivity(SplashActivity splashActivity);
}
