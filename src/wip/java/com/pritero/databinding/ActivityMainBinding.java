package com.pritero.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.example.ads.databinding.FullNativeLayoutBinding;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

/**
 * View holder for the main screen. Its fragments live in mainNavHostFragment and smallNativeLayout
 * is a nested binding.
 */
public final class ActivityMainBinding implements ViewBinding {
    @NonNull public final ConstraintLayout rootView;
    @NonNull public final ConstraintLayout adsContainer;
    @NonNull public final ConstraintLayout appOpenBackgroundDisableContainer;
    @NonNull public final BottomNavigationView bottomNav;
    @NonNull public final FrameLayout flTvTitleContainer;
    @NonNull public final ShapeableImageView ivBack;
    @NonNull public final ShapeableImageView ivHelp;
    @NonNull public final ShapeableImageView ivPro;
    @NonNull public final FragmentContainerView mainNavHostFragment;
    @NonNull public final ConstraintLayout nativeContainer;
    @NonNull public final FullNativeLayoutBinding smallNativeLayout;
    @NonNull public final Toolbar toolbar;
    @NonNull public final MaterialTextView tvTitle;
    @NonNull public final View vDivider;

    /**
     * The many same-typed parameters, such as the three ShapeableImageViews and the
     * ConstraintLayouts, must match the field order. A swap still compiles but wires the wrong
     * views.
     */
    public ActivityMainBinding(ConstraintLayout rootView, ConstraintLayout adsContainer, ConstraintLayout appOpenBackgroundDisableContainer, BottomNavigationView bottomNav, FrameLayout flTvTitleContainer, ShapeableImageView ivBack, ShapeableImageView ivHelp, ShapeableImageView ivPro, FragmentContainerView mainNavHostFragment, ConstraintLayout nativeContainer, FullNativeLayoutBinding smallNativeLayout, Toolbar toolbar, MaterialTextView tvTitle, View vDivider) {
        this.rootView = rootView;
        this.adsContainer = adsContainer;
        this.appOpenBackgroundDisableContainer = appOpenBackgroundDisableContainer;
        this.bottomNav = bottomNav;
        this.flTvTitleContainer = flTvTitleContainer;
        this.ivBack = ivBack;
        this.ivHelp = ivHelp;
        this.ivPro = ivPro;
        this.mainNavHostFragment = mainNavHostFragment;
        this.nativeContainer = nativeContainer;
        this.smallNativeLayout = smallNativeLayout;
        this.toolbar = toolbar;
        this.tvTitle = tvTitle;
        this.vDivider = vDivider;
    }

    @Override
    @NonNull public final View getRoot() {
        // Returns the root ConstraintLayout for setContentView.
        return rootView;
    }
}
