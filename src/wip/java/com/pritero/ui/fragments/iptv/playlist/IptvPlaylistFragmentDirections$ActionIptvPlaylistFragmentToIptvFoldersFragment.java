package com.pritero.ui.fragments.iptv.playlist;

import _COROUTINE._BOUNDARY$$ExternalSyntheticOutline0;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.ac.remote.tv.remote.control.screenmirroring.R;

import kotlin.io.ByteStreamsKt;

/**
 * The "file_name" key must match what IptvFoldersFragmentArgs.fromBundle reads.
 */
public final class IptvPlaylistFragmentDirections$ActionIptvPlaylistFragmentToIptvFoldersFragment implements NavDirections {
    public final int actionId;
    public final String fileName;

    public IptvPlaylistFragmentDirections$ActionIptvPlaylistFragmentToIptvFoldersFragment(String fileName) {
        this.fileName = fileName;
        this.actionId = R.id.action_iptvPlaylistFragment_to_iptvFoldersFragment;
    }

    @Override
    public final int getActionId() {
        return this.actionId;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // A null fileName is stored as null, and fromBundle later rejects it.
        bundle.putString("file_name", this.fileName);
        return bundle;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IptvPlaylistFragmentDirections$ActionIptvPlaylistFragmentToIptvFoldersFragment)) {
            return false;
        }
        return ByteStreamsKt.areEqual(this.fileName, ((IptvPlaylistFragmentDirections$ActionIptvPlaylistFragmentToIptvFoldersFragment) obj).fileName);
    }

    @Override
    public final int hashCode() {
        // Requires a non-null fileName.
        return this.fileName.hashCode();
    }

    @Override
    public final String toString() {
        return _BOUNDARY$$ExternalSyntheticOutline0.m(new StringBuilder("ActionIptvPlaylistFragmentToIptvFoldersFragment(fileName="), this.fileName, ')');
    }
}
