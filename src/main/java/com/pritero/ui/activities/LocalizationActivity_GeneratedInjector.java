package com.pritero.ui.activities;

/**
 * Injector for LocalizationActivity. The activity component implements it, and the Hilt base calls
 * it once, when the context becomes available.
 */
public interface LocalizationActivity_GeneratedInjector {
    void injectLocalizationActivity(LocalizationActivity localizationActivity);
}
