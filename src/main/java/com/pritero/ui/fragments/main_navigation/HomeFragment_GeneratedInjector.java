package com.pritero.ui.fragments.main_navigation;

/**
 * Injector for HomeFragment. The fragment component implements it, and Hilt_HomeFragment calls it
 * once, on first attach.
 */
public interface HomeFragment_GeneratedInjector {
    void injectHomeFragment(HomeFragment homeFragment);
}
