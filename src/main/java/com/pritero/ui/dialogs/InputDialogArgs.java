/*
 * Holds the single optional flag of the input dialog, for_search_query. It is read from a
 * navigation bundle, defaults to false, and is the only value behind equality, the hash and the
 * text form.
 */
package com.pritero.ui.dialogs;

import android.os.Bundle;

import androidx.navigation.NavArgs;


public final class InputDialogArgs implements NavArgs {
   public final boolean forSearchQuery;

   public InputDialogArgs(boolean forSearchQuery) {
      this.forSearchQuery = forSearchQuery;
   }

   public static final InputDialogArgs fromBundle(Bundle bundle) {
      // A null bundle throws NullPointerException with the message "bundle".
      java.util.Objects.requireNonNull(bundle, "bundle");
      bundle.setClassLoader(InputDialogArgs.class.getClassLoader());
      // A bundle without the key yields false, so an empty bundle is valid input.
      boolean forSearchQuery = bundle.containsKey("for_search_query") ? bundle.getBoolean("for_search_query") : false;
      return new InputDialogArgs(forSearchQuery);
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof InputDialogArgs)) {
         return false;
      } else {
         InputDialogArgs args = (InputDialogArgs)other;
         return this.forSearchQuery == args.forSearchQuery;
      }
   }

   @Override
   public int hashCode() {
      // Boolean.hashCode gives 1231 for true and 1237 for false.
      return Boolean.hashCode(this.forSearchQuery);
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder("InputDialogArgs(forSearchQuery=");
      builder.append(this.forSearchQuery);
      builder.append(')');
      return builder.toString();
   }
}
