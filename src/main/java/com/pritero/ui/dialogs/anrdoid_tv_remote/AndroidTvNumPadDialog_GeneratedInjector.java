/*
 * Declares no methods; the AndroidTvNumPadDialog base casts its fragment component to this type
 * before injecting.
 */
package com.pritero.ui.dialogs.anrdoid_tv_remote;

public interface AndroidTvNumPadDialog_GeneratedInjector {
}
