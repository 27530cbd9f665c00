package com.pritero.ui.fragments.main_navigation;

/**
 * Injector for SettingsFragment. The fragment component implements it, and Hilt_SettingsFragment
 * calls it once, on first attach.
 */
public interface SettingsFragment_GeneratedInjector {
    void injectSettingsFragment(SettingsFragment settingsFragment);
}
