package com.pritero.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

/**
 * View holder for the playlist screen. Its child fragments are hosted in
 * iptvPlaylistNavHostFragment.
 */
public final class ActivityIptvPlaylistHostBinding implements ViewBinding {
    @NonNull public final ConstraintLayout rootView;
    @NonNull public final ConstraintLayout appOpenBackgroundDisableContainer;
    @NonNull public final ConstraintLayout bannerContainer;
    @NonNull public final FragmentHomeBinding includedToolbar;
    @NonNull public final FragmentContainerView iptvPlaylistNavHostFragment;
    @NonNull public final ItemIptvBinding smallBannerLayout;

    public ActivityIptvPlaylistHostBinding(ConstraintLayout rootView, ConstraintLayout appOpenBackgroundDisableContainer, ConstraintLayout bannerContainer, FragmentHomeBinding includedToolbar, FragmentContainerView iptvPlaylistNavHostFragment, ItemIptvBinding smallBannerLayout) {
        this.rootView = rootView;
        this.appOpenBackgroundDisableContainer = appOpenBackgroundDisableContainer;
        this.bannerContainer = bannerContainer;
        this.includedToolbar = includedToolbar;
        this.iptvPlaylistNavHostFragment = iptvPlaylistNavHostFragment;
        this.smallBannerLayout = smallBannerLayout;
    }

    @Override
    @NonNull public final View getRoot() {
        // Returns the layout root for use as the activity's content view.
        return rootView;
    }
}
