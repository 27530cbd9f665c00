package com.pritero.ui.activities;

/**
 * Injector for MainActivity. The activity component implements it, and the Hilt base calls it
 * once, when the context becomes available.
 */
public interface MainActivity_GeneratedInjector {
    void injectMainActivity(MainActivity mainActivity);
}
