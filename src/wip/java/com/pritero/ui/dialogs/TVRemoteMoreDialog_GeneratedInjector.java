package com.pritero.ui.dialogs;

/**
 * Type the component is cast to when injecting TVRemoteMoreDialog. It declares no methods.
 */
public interface TVRemoteMoreDialog_GeneratedInjector {
}
