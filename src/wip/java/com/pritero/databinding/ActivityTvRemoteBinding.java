package com.pritero.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binding for the TV remote screen. Constructor arguments are positional and several share a type.
 * Swapping two ShapeableImageView or ConstraintLayout arguments still compiles but wires the wrong
 * view.
 */
public final class ActivityTvRemoteBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout appOpenBackgroundDisableContainer;

  @NonNull
  public final ConstraintLayout bannerContainer;

  @NonNull
  public final ShapeableImageView ivBack;

  @NonNull
  public final ShapeableImageView ivDeviceStatus;

  @NonNull
  public final ItemIptvBinding smallBannerLayout;

  /**
   * The binding holds only the container the navigation host lives in, not any fragment shown
   * inside it.
   */
  @NonNull
  public final FragmentContainerView tvRemoteNavHostFragment;

  @NonNull
  public final MaterialTextView tvTitle;

  public ActivityTvRemoteBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout appOpenBackgroundDisableContainer,
      @NonNull ConstraintLayout bannerContainer, @NonNull ShapeableImageView ivBack,
      @NonNull ShapeableImageView ivDeviceStatus, @NonNull ItemIptvBinding smallBannerLayout,
      @NonNull FragmentContainerView tvRemoteNavHostFragment, @NonNull MaterialTextView tvTitle) {
    this.rootView = rootView;
    this.appOpenBackgroundDisableContainer = appOpenBackgroundDisableContainer;
    this.bannerContainer = bannerContainer;
    this.ivBack = ivBack;
    this.ivDeviceStatus = ivDeviceStatus;
    this.smallBannerLayout = smallBannerLayout;
    this.tvRemoteNavHostFragment = tvRemoteNavHostFragment;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
