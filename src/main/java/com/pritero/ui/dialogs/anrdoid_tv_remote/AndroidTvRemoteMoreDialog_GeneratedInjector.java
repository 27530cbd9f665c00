package com.pritero.ui.dialogs.anrdoid_tv_remote;

/**
 * Injector for AndroidTvRemoteMoreDialog. The fragment component implements it, and
 * Hilt_AndroidTvRemoteMoreDialog calls it once, on first attach.
 */
public interface AndroidTvRemoteMoreDialog_GeneratedInjector {
    void injectAndroidTvRemoteMoreDialog(AndroidTvRemoteMoreDialog androidTvRemoteMoreDialog);
}
