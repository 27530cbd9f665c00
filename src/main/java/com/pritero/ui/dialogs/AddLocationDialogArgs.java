/*
 * Carries the single required "location" string for the add-location dialog. fromBundle rebuilds
 * it from a navigation argument bundle and rejects a bundle that lacks the key or holds null under
 * it. equals, hashCode and toString all derive from that one value, so two instances with the same
 * location compare equal.
 */
package com.pritero.ui.dialogs;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.Intrinsics;

public final class AddLocationDialogArgs implements NavArgs {
   public final String location;

   public AddLocationDialogArgs(String location) {
      this.location = location;
   }

   public static final AddLocationDialogArgs fromBundle(Bundle bundle) {
      Intrinsics.checkNotNullParameter(bundle, "bundle");
      // The class loader is set before any read, so the bundle unparcels its values with this
      // app's class loader.
      bundle.setClassLoader(AddLocationDialogArgs.class.getClassLoader());
      if (!bundle.containsKey("location")) {
         throw new IllegalArgumentException("Required argument \"location\" is missing and does not have an android:defaultValue");
      }
      String location = bundle.getString("location");
      // A key that is present but holds null is still rejected; the key check alone would let it
      // through.
      if (location == null) {
         throw new IllegalArgumentException("Argument \"location\" is marked as non-null but was passed a null value.");
      }
      return new AddLocationDialogArgs(location);
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof AddLocationDialogArgs)) {
         return false;
      } else {
         AddLocationDialogArgs args = (AddLocationDialogArgs)other;
         return Intrinsics.areEqual(this.location, args.location);
      }
   }

   @Override
   public int hashCode() {
      return this.location.hashCode();
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder("AddLocationDialogArgs(location=");
      builder.append(this.location);
      builder.append(')');
      return builder.toString();
   }
}
