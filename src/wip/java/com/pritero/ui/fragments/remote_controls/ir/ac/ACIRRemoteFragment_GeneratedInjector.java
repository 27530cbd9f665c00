package com.pritero.ui.fragments.remote_controls.ir.ac;

/**
 * Marker type. Hilt_ACIRRemoteFragment casts the generated component to it before injecting.
 */
public interface ACIRRemoteFragment_GeneratedInjector {
}
