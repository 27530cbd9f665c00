package com.pritero.ui.dialogs.samsung_tv_remote;

/** Injector for SamsungTvNumPadDialog; the fragment component implements it. */
public interface SamsungTvNumPadDialog_GeneratedInjector {
    void injectSamsungTvNumPadDialog(SamsungTvNumPadDialog dialog);
}
