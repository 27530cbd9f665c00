/*
 * Describes one navigation step, from the add-remote dialog to the remote selection screen,
 * carrying a remote type argument. The constructor always sets the type to "IR_REMOTE" and the
 * action to the matching resource id. getArguments packs the type under "remoteType" for the
 * destination.
 */
package com.pritero.ui.dialogs;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.ac.remote.tv.remote.control.screenmirroring.R;

import kotlin.jvm.internal.Intrinsics;

public final class AddRemoteDialogDirections$ActionAddRemoteDialogToRemoteSelectionFragment implements NavDirections {
   public final String remoteType;
   public final int actionId;

   public AddRemoteDialogDirections$ActionAddRemoteDialogToRemoteSelectionFragment() {
      this.remoteType = "IR_REMOTE";
      this.actionId = R.id.action_addRemoteDialog_to_remoteSelectionFragment;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof AddRemoteDialogDirections$ActionAddRemoteDialogToRemoteSelectionFragment)) {
         return false;
      } else {
         AddRemoteDialogDirections$ActionAddRemoteDialogToRemoteSelectionFragment action = (AddRemoteDialogDirections$ActionAddRemoteDialogToRemoteSelectionFragment)other;
         // Only remoteType is compared, and every instance holds "IR_REMOTE", so any two instances
         // are equal and share one hash code.
         return Intrinsics.areEqual(this.remoteType, action.remoteType);
      }
   }

   @Override
   public int getActionId() {
      return this.actionId;
   }

   @Override
   public Bundle getArguments() {
      Bundle arguments = new Bundle();
      // Each call builds a new Bundle, so a caller can change the result without affecting this
      // object. The destination reads the value under "remoteType".
      arguments.putString("remoteType", this.remoteType);
      return arguments;
   }

   @Override
   public int hashCode() {
      return this.remoteType.hashCode();
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder("ActionAddRemoteDialogToRemoteSelectionFragment(remoteType=");
      builder.append(this.remoteType);
      builder.append(')');
      return builder.toString();
   }
}
