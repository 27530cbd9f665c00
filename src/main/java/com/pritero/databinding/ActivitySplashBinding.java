/*
 * Turns the inflated splash layout into one object that holds typed references to its root
 * ConstraintLayout, two containers, an included banner, a Lottie loader, a progress bar and two
 * text views. Callers can use either inflate overload, and both end in bind, or they can call bind
 * on a view tree they already have. bind looks up each child by id in a fixed order and throws at
 * the first one that is absent. A binding that is returned therefore has every field filled.
 */
package com.pritero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ac.remote.tv.remote.control.screenmirroring.R;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.textview.MaterialTextView;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout appOpenBackgroundDisableContainer;

  @NonNull
  public final ConstraintLayout bannerContainer;

  /**
   * The banner include is kept as its own BannerLayoutBinding, so its inner views are reached
   * through that binding's fields, not through fields here.
   */
  @NonNull
  public final BannerLayoutBinding bannerLayout;

  @NonNull
  public final LottieAnimationView loader;

  @NonNull
  public final LinearProgressIndicator progressBar;

  @NonNull
  public final MaterialTextView tvInfo;

  @NonNull
  public final MaterialTextView tvSubtitle;

  public ActivitySplashBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout appOpenBackgroundDisableContainer,
      @NonNull ConstraintLayout bannerContainer, @NonNull BannerLayoutBinding bannerLayout,
      @NonNull LottieAnimationView loader, @NonNull LinearProgressIndicator progressBar,
      @NonNull MaterialTextView tvInfo, @NonNull MaterialTextView tvSubtitle) {
    this.rootView = rootView;
    this.appOpenBackgroundDisableContainer = appOpenBackgroundDisableContainer;
    this.bannerContainer = bannerContainer;
    this.bannerLayout = bannerLayout;
    this.loader = loader;
    this.progressBar = progressBar;
    this.tvInfo = tvInfo;
    this.tvSubtitle = tvSubtitle;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the root gets no parent layout params and is not attached
    // anywhere; the caller places it itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, so inflate returns the layout's own root rather than
    // the parent, which is what bind needs; the parent still supplies layout params. Attaching is
    // left to addView, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before searching, so when a lookup gives null and breaks out of this
    // block, id still names the view that was not found. Only the first missing view in this order
    // is ever reported.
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

      id = R.id.banner_layout;
      View bannerLayout = ViewBindings.findChildViewById(rootView, id);
      if (bannerLayout == null) {
        break missingId;
      }
      // Reached only after the null check above, so the nested binding is always built from a view
      // that exists.
      BannerLayoutBinding binding_bannerLayout = BannerLayoutBinding.bind(bannerLayout);

      id = R.id.loader;
      LottieAnimationView loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      LinearProgressIndicator progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_info;
      MaterialTextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      MaterialTextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      // The root itself is never searched for, only cast, so a layout whose root is not a
      // ConstraintLayout fails here with ClassCastException instead of the missing-view error.
      return new ActivitySplashBinding((ConstraintLayout) rootView, appOpenBackgroundDisableContainer,
          bannerContainer, binding_bannerLayout, loader, progressBar, tvInfo, tvSubtitle);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full name, so a
    // missing tv_info yields a message ending in the package name followed by ":id/tv_info".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
