package com.pritero.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.example.ads.databinding.FullNativeLayoutBinding;

/**
 * View holder for this screen's layout. Three fields are nested bindings for included layouts, so
 * their views are reached through them rather than found directly.
 */
public final class ActivityIrRemoteTestingBinding implements ViewBinding {
    @NonNull public final ConstraintLayout rootView;
    @NonNull public final ConstraintLayout adsContainer;
    @NonNull public final ConstraintLayout appOpenBackgroundDisableContainer;
    @NonNull public final ConstraintLayout bannerContainer;
    @NonNull public final ItemIptvBinding bannerLayout;
    @NonNull public final DlgLoadingBinding includedToolbar;
    @NonNull public final ConstraintLayout nativeContainer;
    @NonNull public final FragmentContainerView navHostFragment;
    @NonNull public final FullNativeLayoutBinding smallNativeLayout;

    /**
     * Each argument is stored as given. Swapping two of the same-typed ConstraintLayout parameters
     * compiles but binds the wrong views.
     */
    public ActivityIrRemoteTestingBinding(ConstraintLayout rootView, ConstraintLayout adsContainer, ConstraintLayout appOpenBackgroundDisableContainer, ConstraintLayout bannerContainer, ItemIptvBinding bannerLayout, DlgLoadingBinding includedToolbar, ConstraintLayout nativeContainer, FragmentContainerView navHostFragment, FullNativeLayoutBinding smallNativeLayout) {

        this.rootView = rootView;
        this.adsContainer = adsContainer;
        this.appOpenBackgroundDisableContainer = appOpenBackgroundDisableContainer;
        this.bannerContainer = bannerContainer;
        this.bannerLayout = bannerLayout;
        this.includedToolbar = includedToolbar;
        this.nativeContainer = nativeContainer;
        this.navHostFragment = navHostFragment;
        this.smallNativeLayout = smallNativeLayout;
    }

    @Override
    @NonNull public final View getRoot() {
        // Returns the root view to attach as content.
        return rootView;
    }
}
