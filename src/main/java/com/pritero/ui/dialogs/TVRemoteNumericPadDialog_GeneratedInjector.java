package com.pritero.ui.dialogs;

/**
 * Injector for TVRemoteNumericPadDialog. The fragment component implements it, and
 * Hilt_TVRemoteNumericPadDialog calls it once, on first attach.
 */
public interface TVRemoteNumericPadDialog_GeneratedInjector {
    void injectTVRemoteNumericPadDialog(TVRemoteNumericPadDialog tvRemoteNumericPadDialog);
}
