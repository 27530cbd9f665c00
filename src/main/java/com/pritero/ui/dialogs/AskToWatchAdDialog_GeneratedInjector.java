package com.pritero.ui.dialogs;

/**
 * Injector for AskToWatchAdDialog. The fragment component implements it, and
 * Hilt_AskToWatchAdDialog calls it once, on first attach.
 */
public interface AskToWatchAdDialog_GeneratedInjector {
    void injectAskToWatchAdDialog(AskToWatchAdDialog askToWatchAdDialog);
}
