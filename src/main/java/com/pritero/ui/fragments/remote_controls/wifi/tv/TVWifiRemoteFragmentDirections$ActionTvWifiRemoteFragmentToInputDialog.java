/*
 * Navigation action from the TV Wi-Fi remote screen to the input dialog. It carries one boolean
 * argument, which the no-argument constructor always sets to true.
 */
package com.pritero.ui.fragments.remote_controls.wifi.tv;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.ac.remote.tv.remote.control.screenmirroring.R;

public final class TVWifiRemoteFragmentDirections$ActionTvWifiRemoteFragmentToInputDialog implements NavDirections {
    public final boolean forSearchQuery;

    public TVWifiRemoteFragmentDirections$ActionTvWifiRemoteFragmentToInputDialog() {
        this.forSearchQuery = true;
    }

    @Override
    public final int getActionId() {
        return R.id.action_tvWifiRemoteFragment_to_inputDialog;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // The flag is stored under the key "for_search_query" in a new Bundle built on every call,
        // so callers never share one Bundle.
        bundle.putBoolean("for_search_query", this.forSearchQuery);
        return bundle;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TVWifiRemoteFragmentDirections$ActionTvWifiRemoteFragmentToInputDialog)) {
            return false;
        }
        TVWifiRemoteFragmentDirections$ActionTvWifiRemoteFragmentToInputDialog actionTvWifiRemoteFragmentToInputDialog = (TVWifiRemoteFragmentDirections$ActionTvWifiRemoteFragmentToInputDialog) obj;
        // Equality and hashCode look only at forSearchQuery. Since the constructor always sets it
        // to true, any two instances compare equal and hash the same.
        return this.forSearchQuery == actionTvWifiRemoteFragmentToInputDialog.forSearchQuery;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.forSearchQuery);
    }

    @Override
    public final String toString() {
        return "ActionTvWifiRemoteFragmentToInputDialog(forSearchQuery=" + this.forSearchQuery + ")";
    }
}
