package com.pritero.ui.fragments.remote_controls.wifi.tv;

/**
 * Injector for AndroidTVWifiRemoteFragment. The fragment component implements it, and
 * Hilt_AndroidTVWifiRemoteFragment calls it once, on first attach.
 */
public interface AndroidTVWifiRemoteFragment_GeneratedInjector {
    void injectAndroidTVWifiRemoteFragment(AndroidTVWifiRemoteFragment androidTVWifiRemoteFragment);
}
