package com.pritero.ui.dialogs.samsung_tv_remote;

/** Injector for SamsungTvRemoteMoreDialog; the fragment component implements it. */
public interface SamsungTvRemoteMoreDialog_GeneratedInjector {
    void injectSamsungTvRemoteMoreDialog(SamsungTvRemoteMoreDialog dialog);
}
