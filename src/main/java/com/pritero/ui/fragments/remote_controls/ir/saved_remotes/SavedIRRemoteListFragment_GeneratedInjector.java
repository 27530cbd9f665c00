package com.pritero.ui.fragments.remote_controls.ir.saved_remotes;

/**
 * Injector for SavedIRRemoteListFragment. The fragment component implements it, and
 * Hilt_SavedIRRemoteListFragment calls it once, on first attach.
 */
public interface SavedIRRemoteListFragment_GeneratedInjector {
    void injectSavedIRRemoteListFragment(SavedIRRemoteListFragment savedIRRemoteListFragment);
}
