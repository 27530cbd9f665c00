package com.pritero.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View holder whose root is a SwipeRefreshLayout. Included layouts are held as nested bindings.
 */
public final class ActivityMediaCastHostBinding implements ViewBinding {
    @NonNull public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout rootView;
    @NonNull public final ConstraintLayout appOpenBackgroundDisableContainer;
    @NonNull public final ConstraintLayout bannerContainer;
    @NonNull public final FragmentContainerView fcvCasting;
    @NonNull public final SwipeRefreshLayout mySwipeRefreshLayout;
    @NonNull public final ItemIptvBinding smallBannerLayout;
    @NonNull public final FragmentHomeBinding toolbar;

    /**
     * The rootView and mySwipeRefreshLayout parameters share a type, so an argument swap compiles
     * unnoticed.
     */
    public ActivityMediaCastHostBinding(SwipeRefreshLayout rootView, ConstraintLayout appOpenBackgroundDisableContainer, ConstraintLayout bannerContainer, FragmentContainerView fcvCasting, SwipeRefreshLayout mySwipeRefreshLayout, ItemIptvBinding smallBannerLayout, FragmentHomeBinding toolbar) {
        this.rootView = rootView;
        this.appOpenBackgroundDisableContainer = appOpenBackgroundDisableContainer;
        this.bannerContainer = bannerContainer;
        this.fcvCasting = fcvCasting;
        this.mySwipeRefreshLayout = mySwipeRefreshLayout;
        this.smallBannerLayout = smallBannerLayout;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull public final View getRoot() {
        // Returns the SwipeRefreshLayout at the root of this layout.
        return rootView;
    }
}
