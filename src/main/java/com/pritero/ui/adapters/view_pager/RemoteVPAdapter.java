/*
 * Builds the saved-remote tabs, whose layout depends on whether the device has an IR emitter. With
 * the flag set there are two tabs, IR remotes at 0 and Wi-Fi remotes at 1. Without it there is a
 * single Wi-Fi tab at 0.
 */
package com.pritero.ui.adapters.view_pager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.pritero.ui.fragments.remote_controls.ir.saved_remotes.SavedIRRemoteListFragment;
import com.pritero.ui.fragments.remote_controls.wifi.saved_remotes.SavedWifiRemoteListFragment;

public final class RemoteVPAdapter extends FragmentStateAdapter {
   /**
    * Defaults to false, which gives one tab. Both methods read it on each call, so set it before
    * the pager first asks for its count.
    */
   public boolean hasIREmitter;

   public RemoteVPAdapter(FragmentActivity activity) {
      super(activity);
   }

   @Override
   public Fragment createFragment(int position) {
      boolean hasIREmitter = this.hasIREmitter;
      Fragment fragment;
      if (position == 0 && !hasIREmitter) {
         fragment = new SavedWifiRemoteListFragment();
      } else if (position == 0 && hasIREmitter) {
         fragment = new SavedIRRemoteListFragment();
      } else {
         // Reached for position 1 without an emitter, or for any position above 1. For example,
         // with the flag false, position 1 throws "Invalid tab position: 1".
         if (position != 1 || !hasIREmitter) {
            StringBuilder message = new StringBuilder("Invalid tab position: ");
            message.append(position);
            throw new IllegalArgumentException(message.toString());
         }

         fragment = new SavedWifiRemoteListFragment();
      }

      return fragment;
   }

   @Override
   public int getItemCount() {
      int count;
      if (this.hasIREmitter) {
         count = 2;
      } else {
         count = 1;
      }

      return count;
   }
}
