/*
 * Builds two fixed tabs of IR remote brand lists: position 0 gets a new TV brand list and position
 * 1 a new AC brand list. getItemCount limits the pager to these two positions. Any other index
 * makes createFragment throw IllegalStateException, with the index in its message.
 */
package com.pritero.ui.adapters.view_pager;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.pritero.ui.fragments.remote_controls.ir.brands.ACRemoteBrandsListFragment;
import com.pritero.ui.fragments.remote_controls.ir.brands.TVRemoteBrandsListFragment;

import kotlin.jvm.internal.Intrinsics;

public final class RemoteSelectionVPAdapter extends FragmentStateAdapter {
   public final TVRemoteBrandsListFragment tvRemoteFragment;
   public final ACRemoteBrandsListFragment acRemoteFragment;

   public RemoteSelectionVPAdapter(Fragment fragment) {
      super(fragment);
      Intrinsics.checkNotNullParameter(fragment, "fragment");
      // createFragment returns a new page on every request, as FragmentStateAdapter requires.
      this.tvRemoteFragment = new TVRemoteBrandsListFragment();
      this.acRemoteFragment = new ACRemoteBrandsListFragment();
   }

   @Override
   public Fragment createFragment(int position) {
      Fragment fragment;
      if (position != 0) {
         if (position != 1) {
            // Example: position 2 fails both checks and throws "Unexpected position 2".
            StringBuilder message = new StringBuilder("Unexpected position ");
            message.append(position);
            throw new IllegalStateException(message.toString());
         }

         fragment = new ACRemoteBrandsListFragment();
      } else {
         fragment = new TVRemoteBrandsListFragment();
      }

      return fragment;
   }

   @Override
   public int getItemCount() {
      // This count must match the branches in createFragment; raising it without adding a branch
      // makes the new tab throw.
      return 2;
   }
}
