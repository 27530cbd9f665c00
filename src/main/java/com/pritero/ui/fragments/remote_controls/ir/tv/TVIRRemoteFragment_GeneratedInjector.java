package com.pritero.ui.fragments.remote_controls.ir.tv;

/**
 * Injector for TVIRRemoteFragment. The fragment component implements it, and
 * Hilt_TVIRRemoteFragment calls it once, on first attach.
 */
public interface TVIRRemoteFragment_GeneratedInjector {
    void injectTVIRRemoteFragment(TVIRRemoteFragment tvirRemoteFragment);
}
