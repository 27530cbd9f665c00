/*
 * Holds one required navigation argument, a non-null file name. It is read from a navigation
 * Bundle under the key file_name and compared by value.
 */
package com.pritero.ui.fragments.iptv.folders;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.Objects;

public final class IptvFoldersFragmentArgs implements NavArgs {
    public final String fileName;

    public IptvFoldersFragmentArgs(String fileName) {
        this.fileName = fileName;
    }

    public static final IptvFoldersFragmentArgs fromBundle(Bundle bundle) {
        Objects.requireNonNull(bundle, "bundle");
        // The class loader is set before any read so the Bundle can unparcel its contents.
        bundle.setClassLoader(IptvFoldersFragmentArgs.class.getClassLoader());
        // An absent key and a key mapped to null fail with different messages; for example a
        // Bundle holding file_name "a" yields fileName "a", while an empty Bundle throws the
        // missing-argument error.
        if (bundle.containsKey("file_name")) {
            String string = bundle.getString("file_name");
            if (string != null) {
                return new IptvFoldersFragmentArgs(string);
            }
            throw new IllegalArgumentException("Argument \"file_name\" is marked as non-null but was passed a null value.");
        }
        throw new IllegalArgumentException("Required argument \"file_name\" is missing and does not have an android:defaultValue");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IptvFoldersFragmentArgs)) {
            return false;
        }
        return Objects.equals(this.fileName, ((IptvFoldersFragmentArgs) obj).fileName);
    }

    @Override
    public final int hashCode() {
        // Consistent with equals, which compares only fileName.
        return this.fileName.hashCode();
    }

    @Override
    public final String toString() {
        return "IptvFoldersFragmentArgs(fileName=" + this.fileName + ')';
    }
}
