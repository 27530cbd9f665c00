package com.pritero.ui.dialogs;

/**
 * Type the component is cast to when injecting TVRemoteNumericPadDialog. It declares no methods.
 */
public interface TVRemoteNumericPadDialog_GeneratedInjector {
}
