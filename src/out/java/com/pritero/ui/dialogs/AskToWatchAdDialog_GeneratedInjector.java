package com.pritero.ui.dialogs;

/**
 * Declares no members; it serves only as a type to cast to.
 */
public interface AskToWatchAdDialog_GeneratedInjector {
}
