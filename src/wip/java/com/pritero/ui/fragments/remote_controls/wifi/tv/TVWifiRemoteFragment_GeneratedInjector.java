package com.pritero.ui.fragments.remote_controls.wifi.tv;

/**
 * onAttach casts the fragment component to this type, so that component must implement it.
 */
public interface TVWifiRemoteFragment_GeneratedInjector {
}
