/*
 * Navigation action that takes no constructor arguments and always carries device_type set to
 * "android". Because the argument never varies, equals, hashCode and toString all describe one
 * fixed value.
 */
package com.pritero.ui.fragments.remote_controls.wifi.tv;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.ac.remote.tv.remote.control.screenmirroring.R;

public final class AndroidTVWifiRemoteFragmentDirections$ActionAndroidTvWifiRemoteFragmentToInputDialogForAndroid
        implements NavDirections {

    // Every instance carries the same fixed argument, so all instances are equal.
    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        return object instanceof AndroidTVWifiRemoteFragmentDirections$ActionAndroidTvWifiRemoteFragmentToInputDialogForAndroid;
    }

    @Override
    public final int getActionId() {
        return R.id.action_androidTvWifiRemoteFragment_to_inputDialogForAndroid;
    }

    @Override
    public final Bundle getArguments() {
        // A new Bundle is built on each call, so a caller that changes it cannot affect later
        // calls.
        Bundle arguments = new Bundle();
        arguments.putString("device_type", "android");
        return arguments;
    }

    @Override
    public final int hashCode() {
        // A constant hash matches equals, which treats every instance as equal.
        return -861391249;
    }

    @Override
    public final String toString() {
        return "ActionAndroidTvWifiRemoteFragmentToInputDialogForAndroid(deviceType=android)";
    }
}
