package com.pritero.ui.fragments.remote_controls.ir.ac;

/**
 * Injector for ACIRRemoteFragment. The fragment component implements it, and
 * Hilt_ACIRRemoteFragment calls it once, on first attach.
 */
public interface ACIRRemoteFragment_GeneratedInjector {
    void injectACIRRemoteFragment(ACIRRemoteFragment acirRemoteFragment);
}
