/*
 * Provides the two tabs of a media browser shown inside the cast host screen: position 0 lists
 * files and position 1 lists folders. The two flags choose the media kind: photos first, then
 * videos, with audio when neither is set. The same adapter therefore serves all three screens.
 */
package com.pritero.ui.adapters.view_pager;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.pritero.ui.fragments.cast.CastHostFragment;
import com.pritero.ui.fragments.cast.audios.StorageAudioFilesFragment;
import com.pritero.ui.fragments.cast.audios.StorageAudioFolderFragment;
import com.pritero.ui.fragments.cast.photos.StoragePhotoFilesFragment;
import com.pritero.ui.fragments.cast.photos.StoragePhotoFoldersFragment;
import com.pritero.ui.fragments.cast.videos.StorageVideoFileFragment;
import com.pritero.ui.fragments.cast.videos.StorageVideoFolderFragment;

import kotlin.jvm.internal.Intrinsics;

public final class StorageViewPagerAdapter extends FragmentStateAdapter {
   /**
    * This flag is checked before isVideoFragment, so when both are true the photo pages are used.
    */
   public final boolean isPhotoFragment;
   public final boolean isVideoFragment;

   public StorageViewPagerAdapter(CastHostFragment fragmentActivity, boolean isPhotoFragment, boolean isVideoFragment) {
      super(fragmentActivity);
      Intrinsics.checkNotNullParameter(fragmentActivity, "fragmentActivity");
      this.isPhotoFragment = isPhotoFragment;
      this.isVideoFragment = isVideoFragment;
   }

   @Override
   public Fragment createFragment(int position) {
      Fragment fragment;
      if (position != 0) {
         if (position != 1) {
            // Any position other than 0 or 1 gets a bare Fragment instead of throwing. With
            // getItemCount at 2, the pager asks only for 0 and 1.
            fragment = new Fragment();
         } else if (this.isPhotoFragment) {
            fragment = new StoragePhotoFoldersFragment();
         } else if (this.isVideoFragment) {
            fragment = new StorageVideoFolderFragment();
         } else {
            fragment = new StorageAudioFolderFragment();
         }
      } else if (this.isPhotoFragment) {
         fragment = new StoragePhotoFilesFragment();
      } else if (this.isVideoFragment) {
         fragment = new StorageVideoFileFragment();
      } else {
         // Example: with both flags false, position 0 gives the audio file list.
         fragment = new StorageAudioFilesFragment();
      }

      return fragment;
   }

   @Override
   public int getItemCount() {
      return 2;
   }
}
