package com.pritero.ui.fragments.remote_controls.ir.tv;

/**
 * Marker type. Hilt_TVIRRemoteFragment casts the generated component to it before injecting.
 */
public interface TVIRRemoteFragment_GeneratedInjector {
}
