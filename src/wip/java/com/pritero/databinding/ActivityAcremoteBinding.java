package com.pritero.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the views of one layout. The included layouts are kept as their own binding objects.
 */
public final class ActivityAcremoteBinding implements ViewBinding {
    @NonNull public final androidx.constraintlayout.widget.ConstraintLayout rootView;
    @NonNull public final ConstraintLayout appOpenBackgroundDisableContainer;
    @NonNull public final ConstraintLayout bannerContainer;
    @NonNull public final DlgLoadingBinding includedToolbar;
    @NonNull public final ItemIptvBinding smallBannerLayout;

    public ActivityAcremoteBinding(androidx.constraintlayout.widget.ConstraintLayout rootView, ConstraintLayout appOpenBackgroundDisableContainer, ConstraintLayout bannerContainer, DlgLoadingBinding includedToolbar, ItemIptvBinding smallBannerLayout) {
        this.rootView = rootView;
        this.appOpenBackgroundDisableContainer = appOpenBackgroundDisableContainer;
        this.bannerContainer = bannerContainer;
        this.includedToolbar = includedToolbar;
        this.smallBannerLayout = smallBannerLayout;
    }

    @Override
    @NonNull public final View getRoot() {
        // rootView is the view to attach as the screen content.
        return rootView;
    }
}
