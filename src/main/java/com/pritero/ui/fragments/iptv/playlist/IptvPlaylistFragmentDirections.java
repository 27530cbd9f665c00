/*
 * Builds the navigation action from the playlist screen to the folders screen, carrying one file
 * name. The outer class is only a holder. The nested action fixes its id when it is constructed
 * and writes fileName into a new Bundle on every getArguments call. Equality and hashing look only
 * at fileName.
 */
package com.pritero.ui.fragments.iptv.playlist;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.ac.remote.tv.remote.control.screenmirroring.R;

import java.util.Objects;

/**
 * Navigation actions from the playlist screen (iptv_playlist_nav_graph).
 */
public final class IptvPlaylistFragmentDirections {
    /**
     * Private, so the holder is never instantiated.
     */
    private IptvPlaylistFragmentDirections() {
    }

    /**
     * The "file_name" key must match what IptvFoldersFragmentArgs.fromBundle reads.
     */
    public static final class ActionIptvPlaylistFragmentToIptvFoldersFragment implements NavDirections {
        public final int actionId;
        public final String fileName;

        public ActionIptvPlaylistFragmentToIptvFoldersFragment(String fileName) {
            this.fileName = fileName;
            // Every instance gets the same resource id, so equals and hashCode can leave it out.
            this.actionId = R.id.action_iptvPlaylistFragment_to_iptvFoldersFragment;
        }

        @Override
        public final int getActionId() {
            return this.actionId;
        }

        @Override
        public final Bundle getArguments() {
            // Each call makes a fresh Bundle, so a change a caller makes to one result doesn't
            // reach the next.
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
            if (!(obj instanceof ActionIptvPlaylistFragmentToIptvFoldersFragment)) {
                return false;
            }
            // Objects.equals treats two null names as equal.
            return Objects.equals(this.fileName, ((ActionIptvPlaylistFragmentToIptvFoldersFragment) obj).fileName);
        }

        @Override
        public final int hashCode() {
            // Requires a non-null fileName.
            return this.fileName.hashCode();
        }

        @Override
        public final String toString() {
            return "ActionIptvPlaylistFragmentToIptvFoldersFragment(fileName=" + this.fileName + ')';
        }
    }
}
