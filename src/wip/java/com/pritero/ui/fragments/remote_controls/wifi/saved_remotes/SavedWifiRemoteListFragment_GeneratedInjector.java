package com.pritero.ui.fragments.remote_controls.wifi.saved_remotes;

/**
 * onAttach casts the fragment component to this type, so that component must implement it.
 */
public interface SavedWifiRemoteListFragment_GeneratedInjector {
}
