/*
 * Binds the TV remote screen: a root ConstraintLayout with a back image, a device status image, a
 * title, an included banner and a FragmentContainerView. Three ad-related fields sit alongside
 * these, but they are not final and are not set by the constructor. bind first checks the seven
 * required children in order and throws at the first one that is absent. Only after the object is
 * built does it fill the three later fields. Inflation goes through the inflate overloads, which
 * end in bind.
 */
package com.pritero.databinding;

import android.view.View;
import com.ac.remote.tv.remote.control.screenmirroring.R;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.Nullable;
import android.view.ViewGroup;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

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
  public final BannerLayoutBinding smallBannerLayout;

  /**
   * Holds fragments for this screen; this class only keeps the reference and does not manage what
   * is placed in it.
   */
  @NonNull
  public final FragmentContainerView tvRemoteNavHostFragment;

  @NonNull
  public final MaterialTextView tvTitle;

  // Samsung/Roku remotes (i11): the newer screens' ad slots
  public ConstraintLayout adsContainer;

  /**
   * Like adsContainer, this field is not final and is assigned by bind only after construction;
   * the constructor leaves it null.
   */
  public ConstraintLayout nativeContainer;

  public com.example.ads.databinding.FullNativeLayoutBinding nativeLayout;

  /**
   * Takes only the eight required views. A binding made with this constructor alone keeps
   * adsContainer, nativeContainer and nativeLayout null until something assigns them.
   */
  public ActivityTvRemoteBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout appOpenBackgroundDisableContainer,
      @NonNull ConstraintLayout bannerContainer, @NonNull ShapeableImageView ivBack,
      @NonNull ShapeableImageView ivDeviceStatus, @NonNull BannerLayoutBinding smallBannerLayout,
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

  @NonNull
  public static ActivityTvRemoteBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and nothing attached; the caller places the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTvRemoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the screen's own root, and any parent only supplies layout
    // params. attachToParent true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_tv_remote, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTvRemoteBinding bind(@NonNull View rootView) {
    int id;
    // Each required lookup first stores its id, so on a break the message can name the view that
    // was missing.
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

      id = R.id.iv_back;
      ShapeableImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_device_status;
      ShapeableImageView ivDeviceStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivDeviceStatus == null) {
        break missingId;
      }

      id = R.id.small_banner_layout;
      View smallBannerLayout = ViewBindings.findChildViewById(rootView, id);
      if (smallBannerLayout == null) {
        break missingId;
      }
      // Only reached after the include was found, so BannerLayoutBinding.bind gets an existing
      // view.
      BannerLayoutBinding binding_smallBannerLayout = BannerLayoutBinding.bind(smallBannerLayout);

      id = R.id.tv_remote_nav_host_fragment;
      FragmentContainerView tvRemoteNavHostFragment = ViewBindings.findChildViewById(rootView, id);
      if (tvRemoteNavHostFragment == null) {
        break missingId;
      }

      id = R.id.tv_title;
      MaterialTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Built before the later lookups, and those lookups have no break, so a layout without
      // ads_container or native_container still binds.
      ActivityTvRemoteBinding binding = new ActivityTvRemoteBinding((ConstraintLayout) rootView, appOpenBackgroundDisableContainer, bannerContainer, ivBack, ivDeviceStatus, binding_smallBannerLayout, tvRemoteNavHostFragment, tvTitle);
      // ViewBindings.findChildViewById returns null when no descendant carries the id, and that
      // null is stored as is, so callers must check adsContainer and nativeContainer before use.
      binding.adsContainer = ViewBindings.findChildViewById(rootView, R.id.ads_container);
      binding.nativeContainer = ViewBindings.findChildViewById(rootView, R.id.native_container);
      binding.nativeLayout = com.example.ads.databinding.FullNativeLayoutBinding.bind$1(ViewBindings.findChildViewById(rootView, R.id.native_layout));
      return binding;
    }
    // Reached only from a break among the required views. getResourceName gives the full name, for
    // example the package name followed by ":id/iv_back".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
