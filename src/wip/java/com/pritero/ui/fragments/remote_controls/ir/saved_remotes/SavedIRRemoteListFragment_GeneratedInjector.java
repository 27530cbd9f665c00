package com.pritero.ui.fragments.remote_controls.ir.saved_remotes;

/**
 * Marker type. Hilt_SavedIRRemoteListFragment casts the generated component to it during attach.
 */
public interface SavedIRRemoteListFragment_GeneratedInjector {
}
