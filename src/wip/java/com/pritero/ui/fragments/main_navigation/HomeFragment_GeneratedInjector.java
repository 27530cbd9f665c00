package com.pritero.ui.fragments.main_navigation;

/**
 * Hilt_HomeFragment casts the fragment component to this type during onAttach.
 */
public interface HomeFragment_GeneratedInjector {
}
