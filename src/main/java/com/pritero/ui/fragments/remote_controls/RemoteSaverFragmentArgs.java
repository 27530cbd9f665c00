/*
 * Turns the navigation argument Bundle for the remote-saver screen into a typed holder. fromBundle
 * throws unless the "remote" key exists, SavedRemoteEntity is Parcelable or Serializable, and the
 * stored value is non-null. equals, hashCode and toString use only the remote field.
 */
package com.pritero.ui.fragments.remote_controls;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.pritero.data.local.room.entity.SavedRemoteEntity;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class RemoteSaverFragmentArgs implements NavArgs {
   public final SavedRemoteEntity remote;

   public RemoteSaverFragmentArgs(SavedRemoteEntity remote) {
      this.remote = remote;
   }

   public static final RemoteSaverFragmentArgs fromBundle(Bundle bundle) {
      Intrinsics.checkNotNullParameter(bundle, "bundle");
      // The class loader is set first so the bundle can rebuild the app's SavedRemoteEntity class
      // when the value is read.
      bundle.setClassLoader(RemoteSaverFragmentArgs.class.getClassLoader());
      if (!bundle.containsKey("remote")) {
         throw new IllegalArgumentException("Required argument \"remote\" is missing and does not have an android:defaultValue");
      } else if (!Parcelable.class.isAssignableFrom(SavedRemoteEntity.class) && !Serializable.class.isAssignableFrom(SavedRemoteEntity.class)) {
         throw new UnsupportedOperationException(SavedRemoteEntity.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      } else {
         // The key is known to be present, so null here means null was stored; a value of another
         // type makes this cast throw ClassCastException.
         SavedRemoteEntity entity = (SavedRemoteEntity)bundle.get("remote");
         if (entity == null) {
            throw new IllegalArgumentException("Argument \"remote\" is marked as non-null but was passed a null value.");
         } else {
            return new RemoteSaverFragmentArgs(entity);
         }
      }
   }

   @Override
   public final boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof RemoteSaverFragmentArgs)) {
         return false;
      } else {
         RemoteSaverFragmentArgs args = (RemoteSaverFragmentArgs)o;
         return Intrinsics.areEqual(this.remote, args.remote);
      }
   }

   @Override
   public final int hashCode() {
      // Depends on remote being non-null, which fromBundle ensures; equal holders hash the same
      // because both methods use only remote.
      return this.remote.hashCode();
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("RemoteSaverFragmentArgs(remote=");
      builder.append(this.remote);
      builder.append(')');
      return builder.toString();
   }
}
