package com.pritero.ui.fragments.remote_controls.wifi.tv;

/**
 * Declares no members, so implementing it adds no methods.
 */
public interface RokuTvWifiRemoteFragment_GeneratedInjector {}
