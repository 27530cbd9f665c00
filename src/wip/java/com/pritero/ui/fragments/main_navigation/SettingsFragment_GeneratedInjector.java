package com.pritero.ui.fragments.main_navigation;

/**
 * Hilt_SettingsFragment casts the fragment component to this type before injecting dataStoreUtil.
 */
public interface SettingsFragment_GeneratedInjector {
}
