/*
 * Provides the three actions that open dialogs from the Android TV wifi remote screen. The two
 * that take no arguments wrap only their action id in ActionOnlyNavDirections. The input dialog
 * action returns its own directions type, built with no arguments.
 */
package com.pritero.ui.fragments.remote_controls.wifi.tv;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.ac.remote.tv.remote.control.screenmirroring.R;

/** The actions AndroidTVWifiRemoteFragment takes (android_ir_tv_remote_nav_graph). */
public final class AndroidTVWifiRemoteFragmentDirections {
    /**
     * Private, so only the static factories are used.
     */
    private AndroidTVWifiRemoteFragmentDirections() {
    }

    public static NavDirections actionAndroidTvWifiRemoteFragmentToAndroidTvRemoteMoreDialog() {
        return new ActionOnlyNavDirections(R.id.action_androidTvWifiRemoteFragment_to_androidTvRemoteMoreDialog);
    }

    public static NavDirections actionAndroidTvWifiRemoteFragmentToAndroidTvNumPadDialog() {
        return new ActionOnlyNavDirections(R.id.action_androidTvWifiRemoteFragment_to_androidTvNumPadDialog);
    }

    public static AndroidTVWifiRemoteFragmentDirections$ActionAndroidTvWifiRemoteFragmentToInputDialogForAndroid actionAndroidTvWifiRemoteFragmentToInputDialogForAndroid() {
        return new AndroidTVWifiRemoteFragmentDirections$ActionAndroidTvWifiRemoteFragmentToInputDialogForAndroid();
    }
}
