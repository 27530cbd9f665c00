package com.pritero.ui.activities;

/**
 * Declares no members; the component is cast to it before myDiscoveryManager is set.
 */
public interface SearchNewDevicesHostActivity_GeneratedInjector {
}
