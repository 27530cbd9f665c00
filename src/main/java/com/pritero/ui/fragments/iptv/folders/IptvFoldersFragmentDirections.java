/*
 * Builds the navigation action that opens one IPTV folder and carries that folder's position and
 * name to the next screen. The nested action class hands the navigation component a fixed action
 * id and a fresh Bundle of arguments. Two actions are equal when their position and name match.
 */
package com.pritero.ui.fragments.iptv.folders;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.ac.remote.tv.remote.control.screenmirroring.R;

import java.util.Objects;

/**
 * Navigation actions from the groups screen (iptv_playlist_nav_graph).
 */
public final class IptvFoldersFragmentDirections {
    /**
     * Private, so the outer class serves only as a holder for the nested action type.
     */
    private IptvFoldersFragmentDirections() {
    }

    /**
     * Writes the keys that IptvSelectedFolderFragmentArgs.fromBundle reads, so renaming a key on one
     * side breaks the other.
     */
    public static final class ActionIptvFoldersFragmentToIptvSelectedFolderFragment implements NavDirections {
        public final int actionId;
        public final String folderName;
        public final int folderPosition;

        public ActionIptvFoldersFragmentToIptvSelectedFolderFragment(int folderPosition, String folderName) {
            this.folderPosition = folderPosition;
            this.folderName = folderName;
            // Same for every instance, so equality and hash leave it out.
            this.actionId = R.id.action_iptvFoldersFragment_to_iptvSelectedFolderFragment;
        }

        @Override
        public final int getActionId() {
            return this.actionId;
        }

        @Override
        public final Bundle getArguments() {
            // A new Bundle on each call, so changing a returned bundle does not alter this action
            // or later calls.
            Bundle bundle = new Bundle();
            bundle.putInt("folder_position", this.folderPosition);
            bundle.putString("folder_name", this.folderName);
            return bundle;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            // instanceof is false for null, so equals(null) returns false.
            if (!(obj instanceof ActionIptvFoldersFragmentToIptvSelectedFolderFragment)) {
                return false;
            }
            ActionIptvFoldersFragmentToIptvSelectedFolderFragment other = (ActionIptvFoldersFragmentToIptvSelectedFolderFragment) obj;
            if (this.folderPosition != other.folderPosition) {
                return false;
            }
            // Objects.equals treats two null names as equal.
            return Objects.equals(this.folderName, other.folderName);
        }

        @Override
        public final int hashCode() {
            // Example: position 2 and name "A" give 65 + 2*31 = 127. Requires a non-null folderName.
            return this.folderName.hashCode() + (Integer.hashCode(this.folderPosition) * 31);
        }

        @Override
        public final String toString() {
            // For example, position 2 and name "A" give
            // "ActionIptvFoldersFragmentToIptvSelectedFolderFragment(folderPosition=2,
            // folderName=A)".
            return "ActionIptvFoldersFragmentToIptvSelectedFolderFragment(folderPosition=" + this.folderPosition + ", folderName=" + this.folderName + ')';
        }
    }
}
