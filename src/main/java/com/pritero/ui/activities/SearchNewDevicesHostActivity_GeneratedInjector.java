package com.pritero.ui.activities;

/**
 * Injector for SearchNewDevicesHostActivity. The activity component implements it, and the Hilt
 * base calls it once, when the context becomes available.
 */
public interface SearchNewDevicesHostActivity_GeneratedInjector {
    void injectSearchNewDevicesHostActivity(SearchNewDevicesHostActivity searchNewDevicesHostActivity);
}
