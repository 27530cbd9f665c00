/*
 * Holds the navigation arguments of the mirroring or casting warning dialog: a required "action"
 * string and an optional "extra" string. fromBundle checks both and fills a missing extra with an
 * empty string, so every instance it builds has two non-null values. equals, hashCode and toString
 * combine both fields.
 */
package com.pritero.ui.dialogs;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.Intrinsics;

public final class DialogMirroringOrCastingWarningArgs implements NavArgs {
   public final String action;
   public final String extra;

   public DialogMirroringOrCastingWarningArgs(String action, String extra) {
      this.action = action;
      this.extra = extra;
   }

   public static final DialogMirroringOrCastingWarningArgs fromBundle(Bundle bundle) {
      Intrinsics.checkNotNullParameter(bundle, "bundle");
      bundle.setClassLoader(DialogMirroringOrCastingWarningArgs.class.getClassLoader());
      if (!bundle.containsKey("action")) {
         throw new IllegalArgumentException("Required argument \"action\" is missing and does not have an android:defaultValue");
      }
      String action = bundle.getString("action");
      if (action == null) {
         throw new IllegalArgumentException("Argument \"action\" is marked as non-null but was passed a null value.");
      }
      String extra;
      // An absent extra becomes "", but a present key holding null throws. A caller therefore
      // cannot pass null to mean "no extra"; it must leave the key out.
      if (bundle.containsKey("extra")) {
         extra = bundle.getString("extra");
         if (extra == null) {
            throw new IllegalArgumentException("Argument \"extra\" is marked as non-null but was passed a null value.");
         }
      } else {
         extra = "";
      }
      return new DialogMirroringOrCastingWarningArgs(action, extra);
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof DialogMirroringOrCastingWarningArgs)) {
         return false;
      } else {
         DialogMirroringOrCastingWarningArgs args = (DialogMirroringOrCastingWarningArgs)other;
         if (!Intrinsics.areEqual(this.action, args.action)) {
            return false;
         } else {
            // Both fields must match: the same action with a different extra is unequal.
            return Intrinsics.areEqual(this.extra, args.extra);
         }
      }
   }

   @Override
   public int hashCode() {
      // Uses the usual 31 multiplier so that field order matters. Action "a" (hash 97) with an
      // empty extra (hash 0) gives 97 * 31 + 0 = 3007, while action "" with extra "a" gives 97.
      int actionHash = this.action.hashCode() * 31;
      return this.extra.hashCode() + actionHash;
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder("DialogMirroringOrCastingWarningArgs(action=");
      builder.append(this.action);
      builder.append(", extra=");
      builder.append(this.extra);
      builder.append(')');
      return builder.toString();
   }
}
