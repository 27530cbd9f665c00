package com.pritero.ui.fragments.remote_controls.wifi.tv;

/**
 * Injector for TVWifiRemoteFragment. The fragment component implements it, and
 * Hilt_TVWifiRemoteFragment calls it once, on first attach.
 */
public interface TVWifiRemoteFragment_GeneratedInjector {
    void injectTVWifiRemoteFragment(TVWifiRemoteFragment tvWifiRemoteFragment);
}
