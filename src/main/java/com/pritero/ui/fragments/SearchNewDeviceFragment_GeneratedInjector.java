package com.pritero.ui.fragments;

/**
 * Injector for SearchNewDeviceFragment. The fragment component implements it, and
 * Hilt_SearchNewDeviceFragment calls it once, on first attach.
 */
public interface SearchNewDeviceFragment_GeneratedInjector {
    void injectSearchNewDeviceFragment(SearchNewDeviceFragment searchNewDeviceFragment);
}
