/*
 * Binds the casting device search screen: containers for ads and native ads, a banner container
 * and banner include, two native ad includes, a toolbar include and a FragmentContainerView. bind
 * checks all nine children in order and wraps each of the four includes in its own binding class.
 * It throws at the first child that is missing. The inflate overloads build the tree from
 * R.layout.device_search_for_casting_activity and then bind it.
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

import com.example.ads.databinding.FullNativeLayoutBinding;

public final class DeviceSearchForCastingActivityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Final and required here: bind throws if ads_container is absent, so this field is never null.
   */
  @NonNull
  public final ConstraintLayout adsContainer;

  @NonNull
  public final ConstraintLayout appOpenBackgroundDisableContainer;

  @NonNull
  public final ConstraintLayout bannerContainer;

  @NonNull
  public final BannerLayoutBinding bannerLayout;

  /**
   * Holds fragments for this screen; this class only keeps the reference.
   */
  @NonNull
  public final FragmentContainerView fcvSearchDevice;

  /**
   * iToolbar is a ToolbarCastLayoutBinding, so the toolbar's views are reached through that binding's
   * fields.
   */
  @NonNull
  public final ToolbarCastLayoutBinding iToolbar;

  /**
   * Both native includes use FullNativeLayoutBinding, so the medium and small layouts differ only
   * in the view each one wraps, not in type.
   */
  @NonNull
  public final FullNativeLayoutBinding mediumNativeLayout;

  /**
   * Required like adsContainer; a missing native_container stops bind before small_native_layout
   * is searched.
   */
  @NonNull
  public final ConstraintLayout nativeContainer;

  @NonNull
  public final FullNativeLayoutBinding smallNativeLayout;

  /**
   * Ten positional arguments, several of the same type; both FullNativeLayoutBinding arguments
   * must keep their order, or medium and small are swapped without a compile error.
   */
  public DeviceSearchForCastingActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout adsContainer,
      @NonNull ConstraintLayout appOpenBackgroundDisableContainer,
      @NonNull ConstraintLayout bannerContainer, @NonNull BannerLayoutBinding bannerLayout,
      @NonNull FragmentContainerView fcvSearchDevice, @NonNull ToolbarCastLayoutBinding iToolbar,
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

  @NonNull
  public static DeviceSearchForCastingActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and nothing attached; the caller places the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceSearchForCastingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the screen root, and any parent only gives layout params.
    // attachToParent true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.device_search_for_casting_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceSearchForCastingActivityBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so on a break it names the child that was not found.
    // ads_container is checked first, so it is reported ahead of any other gap.
    missingId: {
      id = R.id.ads_container;
      ConstraintLayout adsContainer = ViewBindings.findChildViewById(rootView, id);
      if (adsContainer == null) {
        break missingId;
      }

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
      // Reached only after the include was found, so BannerLayoutBinding.bind gets an existing
      // view.
      BannerLayoutBinding binding_bannerLayout = BannerLayoutBinding.bind(bannerLayout);

      id = R.id.fcv_search_device;
      FragmentContainerView fcvSearchDevice = ViewBindings.findChildViewById(rootView, id);
      if (fcvSearchDevice == null) {
        break missingId;
      }

      id = R.id.i_toolbar;
      View iToolbar = ViewBindings.findChildViewById(rootView, id);
      if (iToolbar == null) {
        break missingId;
      }
      // The toolbar include is wrapped in ToolbarCastLayoutBinding only after its view is
      // confirmed present.
      ToolbarCastLayoutBinding binding_iToolbar = ToolbarCastLayoutBinding.bind(iToolbar);

      id = R.id.medium_native_layout;
      View mediumNativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (mediumNativeLayout == null) {
        break missingId;
      }
      // FullNativeLayoutBinding.bind$1 is given the medium include only after its null check.
      FullNativeLayoutBinding binding_mediumNativeLayout = FullNativeLayoutBinding.bind$1(mediumNativeLayout);

      id = R.id.native_container;
      ConstraintLayout nativeContainer = ViewBindings.findChildViewById(rootView, id);
      if (nativeContainer == null) {
        break missingId;
      }

      id = R.id.small_native_layout;
      View smallNativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (smallNativeLayout == null) {
        break missingId;
      }
      // The small native include is wrapped the same way, as the last step before construction.
      FullNativeLayoutBinding binding_smallNativeLayout = FullNativeLayoutBinding.bind$1(smallNativeLayout);

      // The root is cast, not searched for, so a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new DeviceSearchForCastingActivityBinding((ConstraintLayout) rootView, adsContainer, appOpenBackgroundDisableContainer, bannerContainer, binding_bannerLayout, fcvSearchDevice, binding_iToolbar, binding_mediumNativeLayout, nativeContainer, binding_smallNativeLayout);
    }
    // Example: with i_toolbar absent, id is R.id.i_toolbar and the message ends with the package
    // name followed by ":id/i_toolbar".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
