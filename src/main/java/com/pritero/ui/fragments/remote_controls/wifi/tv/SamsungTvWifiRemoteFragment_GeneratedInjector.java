package com.pritero.ui.fragments.remote_controls.wifi.tv;

/** Injector for SamsungTvWifiRemoteFragment; the fragment component implements it. */
public interface SamsungTvWifiRemoteFragment_GeneratedInjector {
    void injectSamsungTvWifiRemoteFragment(SamsungTvWifiRemoteFragment samsungTvWifiRemoteFragment);
}
