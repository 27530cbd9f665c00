/*
 * Binds the tutorial layout: a root ConstraintLayout holding two containers, a next button, a
 * card, a worm-style dots indicator, an included toolbar, an included banner and a ViewPager2 for
 * the slides. The inflate overloads build the tree from R.layout.activity_tutorial and pass it to
 * bind, and bind can also be called directly on an existing tree. bind checks all eight children
 * in a fixed order and throws at the first one that is absent. Any binding it returns therefore
 * has no null field.
 */
package com.pritero.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.ac.remote.tv.remote.control.screenmirroring.R;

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
   * Held as a nested ToolbarLayoutBinding, so the toolbar's own views are reached through that
   * binding's fields.
   */
  @NonNull
  public final ToolbarLayoutBinding includedToolbar;

  @NonNull
  public final BannerLayoutBinding smallBannerLayout;

  @NonNull
  public final ViewPager2 vpSlides;

  /**
   * Arguments are positional and several share a type, so swapping
   * appOpenBackgroundDisableContainer and bannerContainer would still compile and silently mix the
   * two up. bind passes them in field order, and a new view must be added at the same place in the
   * fields, the parameters and the bind call.
   */
  public ActivityTutorialBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout appOpenBackgroundDisableContainer,
      @NonNull ConstraintLayout bannerContainer, @NonNull MaterialButton btnNextGotIt,
      @NonNull MaterialCardView cvSlideLeft, @NonNull WormDotsIndicator dotsIndicator,
      @NonNull ToolbarLayoutBinding includedToolbar, @NonNull BannerLayoutBinding smallBannerLayout,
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
    return rootView;
  }

  @NonNull
  public static ActivityTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the tutorial root rather than the parent, while the parent,
    // if given, supplies layout params. When attachToParent is true the parent must not be null,
    // because addView is then called on it.
    View root = inflater.inflate(R.layout.activity_tutorial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTutorialBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup so that the code after this labeled block can name the
    // view that was not found.
    missingId: {
      id = R.id.app_open_background_disable_container;
      ConstraintLayout appOpenBackgroundDisableContainer = ViewBindings.findChildViewById(rootView, id);
      if (appOpenBackgroundDisableContainer == null) {
        break missingId;
      }

      id = R.id.banner_container;
      ConstraintLayout bannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (bannerContainer == null) {
        break missingId;
      }

      id = R.id.btn_next_got_it;
      MaterialButton btnNextGotIt = ViewBindings.findChildViewById(rootView, id);
      if (btnNextGotIt == null) {
        break missingId;
      }

      id = R.id.cv_slide_left;
      MaterialCardView cvSlideLeft = ViewBindings.findChildViewById(rootView, id);
      if (cvSlideLeft == null) {
        break missingId;
      }

      id = R.id.dots_indicator;
      WormDotsIndicator dotsIndicator = ViewBindings.findChildViewById(rootView, id);
      if (dotsIndicator == null) {
        break missingId;
      }

      id = R.id.included_toolbar;
      View includedToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includedToolbar == null) {
        break missingId;
      }
      // Only reached once the included toolbar view was found, so ToolbarLayoutBinding.bind never
      // receives null from this method.
      ToolbarLayoutBinding binding_includedToolbar = ToolbarLayoutBinding.bind(includedToolbar);

      id = R.id.small_banner_layout;
      View smallBannerLayout = ViewBindings.findChildViewById(rootView, id);
      if (smallBannerLayout == null) {
        break missingId;
      }
      // The banner include is wrapped the same way as the toolbar. A missing small_banner_layout
      // ends the search before vp_slides is looked up.
      BannerLayoutBinding binding_smallBannerLayout = BannerLayoutBinding.bind(smallBannerLayout);

      id = R.id.vp_slides;
      ViewPager2 vpSlides = ViewBindings.findChildViewById(rootView, id);
      if (vpSlides == null) {
        break missingId;
      }

      // The root is cast, not searched for, so a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new ActivityTutorialBinding((ConstraintLayout) rootView, appOpenBackgroundDisableContainer, bannerContainer, btnNextGotIt, cvSlideLeft, dotsIndicator, binding_includedToolbar, binding_smallBannerLayout, vpSlides);
    }
    // Example: if dots_indicator were absent, id would still hold R.id.dots_indicator, and the
    // message would end with the package name followed by ":id/dots_indicator".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
