/*
 * Describes the navigation action from the save-TV-remote screen to the add-location screen.
 * getActionId returns a fixed action resource id, and getArguments puts the location string into a
 * Bundle under "location". Equality and hashing look only at location.
 */
package com.pritero.ui.fragments.remote_controls;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.ac.remote.tv.remote.control.screenmirroring.R;

import kotlin.jvm.internal.Intrinsics;

public final class RemoteSaverFragmentDirections$ActionSaveTVRemoteFragmentToAddLocation implements NavDirections {
   public final String location;
   public final int actionId;

   public RemoteSaverFragmentDirections$ActionSaveTVRemoteFragmentToAddLocation(String location) {
      this.location = location;
      // Every instance gets the same constant action id, so equals and hashCode can leave it out
      // without losing any difference between instances.
      this.actionId = R.id.action_saveTVRemoteFragment_to_addLocation;
   }

   @Override
   public final boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (o instanceof RemoteSaverFragmentDirections$ActionSaveTVRemoteFragmentToAddLocation) {
         RemoteSaverFragmentDirections$ActionSaveTVRemoteFragmentToAddLocation other = (RemoteSaverFragmentDirections$ActionSaveTVRemoteFragmentToAddLocation)o;
         if (!Intrinsics.areEqual(this.location, other.location)) {
            return false;
         } else {
            return true;
         }
      } else {
         return false;
      }
   }

   @Override
   public final int getActionId() {
      return this.actionId;
   }

   @Override
   public final Bundle getArguments() {
      Bundle bundle = new Bundle();
      // Each call builds a new Bundle; a null location is stored as a null string value.
      bundle.putString("location", this.location);
      return bundle;
   }

   @Override
   public final int hashCode() {
      return this.location.hashCode();
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("ActionSaveTVRemoteFragmentToAddLocation(location=");
      builder.append(this.location);
      builder.append(')');
      return builder.toString();
   }
}
