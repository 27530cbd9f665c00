/*
 * Holds two required navigation arguments, a folder position and a non-null folder name, parsed
 * from a Bundle under folder_position and folder_name. fromBundle checks the keys in that order,
 * so a Bundle missing both reports folder_position. Instances compare and hash by both fields.
 */
package com.pritero.ui.fragments.iptv.folders;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.Objects;

public final class IptvSelectedFolderFragmentArgs implements NavArgs {
    public final int folderPosition;
    public final String folderName;

    public IptvSelectedFolderFragmentArgs(int folderPosition, String folderName) {
        this.folderPosition = folderPosition;
        this.folderName = folderName;
    }

    public static final IptvSelectedFolderFragmentArgs fromBundle(Bundle bundle) {
        Objects.requireNonNull(bundle, "bundle");
        // The class loader is set before reading so the Bundle can unparcel its values.
        bundle.setClassLoader(IptvSelectedFolderFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("folder_position")) {
            int folderPosition = bundle.getInt("folder_position");
            if (bundle.containsKey("folder_name")) {
                String string = bundle.getString("folder_name");
                // An explicit null under folder_name is rejected just like an absent key, but with
                // its own message.
                if (string != null) {
                    return new IptvSelectedFolderFragmentArgs(folderPosition, string);
                }
                throw new IllegalArgumentException("Argument \"folder_name\" is marked as non-null but was passed a null value.");
            }
            throw new IllegalArgumentException("Required argument \"folder_name\" is missing and does not have an android:defaultValue");
        }
        throw new IllegalArgumentException("Required argument \"folder_position\" is missing and does not have an android:defaultValue");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IptvSelectedFolderFragmentArgs)) {
            return false;
        }
        IptvSelectedFolderFragmentArgs other = (IptvSelectedFolderFragmentArgs) obj;
        // The positions must match before the names are compared; a difference in either field
        // makes the instances unequal.
        if (this.folderPosition != other.folderPosition) {
            return false;
        }
        return Objects.equals(this.folderName, other.folderName);
    }

    @Override
    public final int hashCode() {
        // Combines both fields, so hashing agrees with equals: position 2 with name "a" (hash 97)
        // gives 97 + 2 * 31 = 159.
        return this.folderName.hashCode() + (Integer.hashCode(this.folderPosition) * 31);
    }

    @Override
    public final String toString() {
        return "IptvSelectedFolderFragmentArgs(folderPosition=" + this.folderPosition + ", folderName=" + this.folderName + ')';
    }
}
