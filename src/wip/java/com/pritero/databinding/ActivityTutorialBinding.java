package com.pritero.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator;

/**
 * Binding for the tutorial screen. The fields are final, so a binding points at the same view
 * instances for its whole life. Inflating the layout again needs a new binding.
 */
public final class ActivityTutorialBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout appOpenBackgroundDisableContainer;

  @NonNull
  public final ConstraintLayout bannerContainer;

  @NonNull
  public final MaterialButton btnNextGotIt;

  @NonNull
  public final MaterialCardView cvSlideLeft;

  @NonNull
  public final WormDotsIndicator dotsIndicator;

  /**
   * Included layouts are held as their own binding objects rather than bare views, so their
   * children are reached through those bindings.
   */
  @NonNull
  public final DlgLoadingBinding includedToolbar;

  @NonNull
  public final ItemIptvBinding smallBannerLayout;

  @NonNull
  public final ViewPager2 vpSlides;

  public ActivityTutorialBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout appOpenBackgroundDisableContainer,
      @NonNull ConstraintLayout bannerContainer, @NonNull MaterialButton btnNextGotIt,
      @NonNull MaterialCardView cvSlideLeft, @NonNull WormDotsIndicator dotsIndicator,
      @NonNull DlgLoadingBinding includedToolbar, @NonNull ItemIptvBinding smallBannerLayout,
      @NonNull ViewPager2 vpSlides) {
    this.rootView = rootView;
    this.appOpenBackgroundDisableContainer = appOpenBackgroundDisableContainer;
    this.bannerContainer = bannerContainer;
    this.btnNextGotIt = btnNextGotIt;
    this.cvSlideLeft = cvSlideLeft;
    this.dotsIndicator = dotsIndicator;
    this.includedToolbar = includedToolbar;
    this.smallBannerLayout = smallBannerLayout;
    this.vpSlides = vpSlides;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // The root is the outer ConstraintLayout passed first to the constructor.
    return rootView;
  }
}
