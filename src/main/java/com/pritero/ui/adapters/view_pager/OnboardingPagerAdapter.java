/*
 * Supplies one onboarding page per entry in the slide list to a ViewPager2. createFragment looks
 * up the slide at the requested position and passes it, with that position, to a new
 * OnboardingSlideFragment through its argument bundle. getItemCount reports the list size, so the
 * pager only asks for positions that exist.
 */
package com.pritero.ui.adapters.view_pager;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.pritero.data.models.OnboardingSlideData;
import com.pritero.ui.fragments.onboarding.OnboardingSlideFragment;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class OnboardingPagerAdapter extends FragmentStateAdapter {
   /**
    * getItemCount reads this list on every call, so the page count follows the list's current
    * size.
    */
   public final List<OnboardingSlideData> slides;

   public OnboardingPagerAdapter(FragmentActivity activity, List<OnboardingSlideData> slides) {
      super(activity);
      Intrinsics.checkNotNullParameter(activity, "activity");
      Intrinsics.checkNotNullParameter(slides, "slides");
      this.slides = slides;
   }

   @Override
   public Fragment createFragment(int position) {
      OnboardingSlideData slideData = this.slides.get(position);
      Intrinsics.checkNotNullParameter(slideData, "obj");
      OnboardingSlideFragment fragment = new OnboardingSlideFragment();
      Bundle arguments = new Bundle();
      // The slide goes in as a Parcelable under "onboarding_slide_data" and its index under
      // "position". The fragment must read back these same two keys.
      arguments.putParcelable("onboarding_slide_data", slideData);
      arguments.putInt("position", position);
      fragment.setArguments(arguments);
      return fragment;
   }

   @Override
   public int getItemCount() {
      return this.slides.size();
   }
}
