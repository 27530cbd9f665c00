package com.pritero.ui.dialogs.samsung_tv_remote;

/**
 * Declares no members, so implementing it adds no methods.
 */
public interface SamsungTvRemoteMoreDialog_GeneratedInjector {}
