/*
 * Turns a list of tutorial slides into ViewPager2 pages. createFragment takes the title,
 * description and image name from the slide at the position and passes them as plain strings in a
 * new TutorialSlideFragment's arguments. getItemCount bounds the positions by the list size.
 */
package com.pritero.ui.adapters.view_pager;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.pritero.ui.fragments.tutorials.TutorialSlideFragment;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class SlidePagerAdapter extends FragmentStateAdapter {
   public final List<SlideData> slides;

   public SlidePagerAdapter(FragmentActivity fragmentActivity, List<SlideData> slides) {
      super(fragmentActivity);
      Intrinsics.checkNotNullParameter(fragmentActivity, "fragmentActivity");
      this.slides = slides;
   }

   @Override
   public Fragment createFragment(int position) {
      SlideData slideData = this.slides.get(position);
      String title = slideData.getTitle();
      String description = slideData.getDescription();
      String imageName = slideData.getImageName();
      // All three values must be non-null; a null field fails here, before any fragment is built.
      Intrinsics.checkNotNullParameter(title, "title");
      Intrinsics.checkNotNullParameter(description, "description");
      Intrinsics.checkNotNullParameter(imageName, "imageUrl");
      TutorialSlideFragment fragment = new TutorialSlideFragment();
      Bundle arguments = new Bundle();
      // The keys "title", "description" and "image_name" must match the ones the fragment reads
      // back.
      arguments.putString("title", title);
      arguments.putString("description", description);
      arguments.putString("image_name", imageName);
      fragment.setArguments(arguments);
      return fragment;
   }

   @Override
   public int getItemCount() {
      return this.slides.size();
   }
}
