package com.pritero.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

/**
 * View holder for the onboarding layout.
 */
public final class ActivityOnboardingBinding implements ViewBinding {
    @NonNull public final ConstraintLayout rootView;
    @NonNull public final ViewPager2 vpSlides;

    public ActivityOnboardingBinding(ConstraintLayout rootView, ViewPager2 vpSlides) {
        this.rootView = rootView;
        this.vpSlides = vpSlides;
    }

    @Override
    @NonNull public final View getRoot() {
        // Returns the root layout for use as content.
        return rootView;
    }
}
