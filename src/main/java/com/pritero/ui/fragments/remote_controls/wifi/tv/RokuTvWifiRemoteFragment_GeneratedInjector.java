package com.pritero.ui.fragments.remote_controls.wifi.tv;

/**
 * Injector for RokuTvWifiRemoteFragment; the fragment component implements it.
 */
public interface RokuTvWifiRemoteFragment_GeneratedInjector {
    void injectRokuTvWifiRemoteFragment(RokuTvWifiRemoteFragment rokuTvWifiRemoteFragment);
}
