package com.pritero.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.textview.MaterialTextView;

/**
 * Holds direct references to the views of the splash layout so callers skip repeated lookups.
 * Every field is final and non-null, so a binding can exist only once all its views do.
 */
public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout appOpenBackgroundDisableContainer;

  @NonNull
  public final ConstraintLayout bannerContainer;

  @NonNull
  public final ItemIptvBinding bannerLayout;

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
      @NonNull ConstraintLayout bannerContainer, @NonNull ItemIptvBinding bannerLayout,
      @NonNull LottieAnimationView loader, @NonNull LinearProgressIndicator progressBar,
      @NonNull MaterialTextView tvInfo, @NonNull MaterialTextView tvSubtitle) {
    // The constructor only stores the references it is given; it does no lookup or checking of its
    // own.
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
}
