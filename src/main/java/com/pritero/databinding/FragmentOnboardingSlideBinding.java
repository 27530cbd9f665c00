/*
 * Groups the views of one onboarding slide: title and subtitle, animation, indicator, btnNext,
 * ivCross, and two ad containers, each paired with the binding of the native ad card inside it.
 * The caller finds every view and hands them to the constructor in field order. Nothing here
 * inflates or verifies them.
 */
package com.pritero.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.example.ads.databinding.FullNativeLayoutBinding;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binding for one onboarding slide (fragment_onboarding_slide). fullNativeLayout and
 * mediumNativeLayout are the bindings of the two included native ad cards.
 */
public final class FragmentOnboardingSlideBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout adsContainer;

    @NonNull
    public final LottieAnimationView animView;

    @NonNull
    public final MaterialButton btnNext;

    @NonNull
    public final ConstraintLayout fullNativeContainer;

    /**
     * fullNativeLayout and mediumNativeLayout share one binding type, so both cards expose the
     * same fields and code written against one works with the other.
     */
    @NonNull
    public final FullNativeLayoutBinding fullNativeLayout;

    @NonNull
    public final ShapeableImageView ivCross;

    @NonNull
    public final ShapeableImageView ivIndicator;

    @NonNull
    public final ConstraintLayout mediumNativeContainer;

    @NonNull
    public final FullNativeLayoutBinding mediumNativeLayout;

    @NonNull
    public final MaterialTextView tvSubtitle;

    @NonNull
    public final MaterialTextView tvTitle;

    /**
     * Twelve arguments, several sharing a type, in field order. A swap of the two native bindings
     * or of the two texts still compiles.
     */
    public FragmentOnboardingSlideBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout adsContainer,
            @NonNull LottieAnimationView animView,
            @NonNull MaterialButton btnNext,
            @NonNull ConstraintLayout fullNativeContainer,
            @NonNull FullNativeLayoutBinding fullNativeLayout,
            @NonNull ShapeableImageView ivCross,
            @NonNull ShapeableImageView ivIndicator,
            @NonNull ConstraintLayout mediumNativeContainer,
            @NonNull FullNativeLayoutBinding mediumNativeLayout,
            @NonNull MaterialTextView tvSubtitle,
            @NonNull MaterialTextView tvTitle) {
        this.rootView = rootView;
        this.adsContainer = adsContainer;
        this.animView = animView;
        this.btnNext = btnNext;
        this.fullNativeContainer = fullNativeContainer;
        this.fullNativeLayout = fullNativeLayout;
        this.ivCross = ivCross;
        this.ivIndicator = ivIndicator;
        this.mediumNativeContainer = mediumNativeContainer;
        this.mediumNativeLayout = mediumNativeLayout;
        this.tvSubtitle = tvSubtitle;
        this.tvTitle = tvTitle;
    }

    /**
     * Returns the ConstraintLayout root typed only as View. Use rootView directly for
     * ConstraintLayout calls.
     */
    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
