package com.pritero.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.example.ads.databinding.FullNativeLayoutBinding;

/**
 * Binding for the device search screen. The medium and small native layouts both use
 * FullNativeLayoutBinding from the com.example.ads.databinding package, so they expose the same
 * fields.
 */
public final class DeviceSearchForCastingActivityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout adsContainer;

  @NonNull
  public final ConstraintLayout appOpenBackgroundDisableContainer;

  @NonNull
  public final ConstraintLayout bannerContainer;

  @NonNull
  public final ItemIptvBinding bannerLayout;

  /**
   * The search UI is hosted in this container. The binding does not hold the fragment itself.
   */
  @NonNull
  public final FragmentContainerView fcvSearchDevice;

  /**
   * iToolbar is a FragmentHomeBinding, so the toolbar's views are reached through that binding's
   * fields.
   */
  @NonNull
  public final FragmentHomeBinding iToolbar;

  @NonNull
  public final FullNativeLayoutBinding mediumNativeLayout;

  @NonNull
  public final ConstraintLayout nativeContainer;

  @NonNull
  public final FullNativeLayoutBinding smallNativeLayout;

  public DeviceSearchForCastingActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout adsContainer,
      @NonNull ConstraintLayout appOpenBackgroundDisableContainer,
      @NonNull ConstraintLayout bannerContainer, @NonNull ItemIptvBinding bannerLayout,
      @NonNull FragmentContainerView fcvSearchDevice, @NonNull FragmentHomeBinding iToolbar,
      @NonNull FullNativeLayoutBinding mediumNativeLayout,
      @NonNull ConstraintLayout nativeContainer,
      @NonNull FullNativeLayoutBinding smallNativeLayout) {
    this.rootView = rootView;
    this.adsContainer = adsContainer;
    this.appOpenBackgroundDisableContainer = appOpenBackgroundDisableContainer;
    this.bannerContainer = bannerContainer;
    this.bannerLayout = bannerLayout;
    this.fcvSearchDevice = fcvSearchDevice;
    this.iToolbar = iToolbar;
    this.mediumNativeLayout = mediumNativeLayout;
    this.nativeContainer = nativeContainer;
    this.smallNativeLayout = smallNativeLayout;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
