package com.pritero.ui.dialogs;

/**
 * Injector for TVRemoteMoreDialog. The fragment component implements it, and
 * Hilt_TVRemoteMoreDialog calls it once, on first attach.
 */
public interface TVRemoteMoreDialog_GeneratedInjector {
    void injectTVRemoteMoreDialog(TVRemoteMoreDialog tvRemoteMoreDialog);
}
