package com.pritero.ui.fragments.remote_controls.wifi.saved_remotes;

/**
 * Injector for SavedWifiRemoteListFragment. The fragment component implements it, and
 * Hilt_SavedWifiRemoteListFragment calls it once, on first attach.
 */
public interface SavedWifiRemoteListFragment_GeneratedInjector {
    void injectSavedWifiRemoteListFragment(SavedWifiRemoteListFragment savedWifiRemoteListFragment);
}
