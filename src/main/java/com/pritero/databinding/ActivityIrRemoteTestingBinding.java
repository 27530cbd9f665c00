/*
 * Holds references to the views of the activity_ir_remote_testing layout: several containers, a
 * nav-host FragmentContainerView and three included sections wrapped in their own bindings.
 * inflate creates the layout and passes it to bind, which looks up every required view in turn and
 * throws a NullPointerException naming the first one missing.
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

public final class ActivityIrRemoteTestingBinding implements ViewBinding {
    @NonNull public final ConstraintLayout rootView;
    @NonNull public final ConstraintLayout adsContainer;
    @NonNull public final ConstraintLayout appOpenBackgroundDisableContainer;
    @NonNull public final ConstraintLayout bannerContainer;
    @NonNull public final BannerLayoutBinding bannerLayout;
    @NonNull public final ToolbarLayoutBinding includedToolbar;
    @NonNull public final ConstraintLayout nativeContainer;
    @NonNull public final FragmentContainerView navHostFragment;
    @NonNull public final FullNativeLayoutBinding smallNativeLayout;

    public ActivityIrRemoteTestingBinding(ConstraintLayout rootView, ConstraintLayout adsContainer, ConstraintLayout appOpenBackgroundDisableContainer, ConstraintLayout bannerContainer, BannerLayoutBinding bannerLayout, ToolbarLayoutBinding includedToolbar, ConstraintLayout nativeContainer, FragmentContainerView navHostFragment, FullNativeLayoutBinding smallNativeLayout) {

        this.rootView = rootView;
        this.adsContainer = adsContainer;
        this.appOpenBackgroundDisableContainer = appOpenBackgroundDisableContainer;
        this.bannerContainer = bannerContainer;
        this.bannerLayout = bannerLayout;
        this.includedToolbar = includedToolbar;
        this.nativeContainer = nativeContainer;
        this.navHostFragment = navHostFragment;
        this.smallNativeLayout = smallNativeLayout;
    }

    @Override
    @NonNull public final View getRoot() {
        return rootView;
    }

  @NonNull
  public static ActivityIrRemoteTestingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent leaves the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIrRemoteTestingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params; attachment happens afterwards, and a null parent with
    // attachToParent true throws.
    View root = inflater.inflate(R.layout.activity_ir_remote_testing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIrRemoteTestingBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first sets id; a null result breaks out of this block past the return, so the
    // message reports that id. If banner_layout is absent, included_toolbar and everything after
    // it are never looked up.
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
      // The included banner is wrapped in BannerLayoutBinding, whose bind may throw for its own
      // missing children.
      BannerLayoutBinding binding_bannerLayout = BannerLayoutBinding.bind(bannerLayout);

      id = R.id.included_toolbar;
      View includedToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includedToolbar == null) {
        break missingId;
      }
      ToolbarLayoutBinding binding_includedToolbar = ToolbarLayoutBinding.bind(includedToolbar);

      id = R.id.native_container;
      ConstraintLayout nativeContainer = ViewBindings.findChildViewById(rootView, id);
      if (nativeContainer == null) {
        break missingId;
      }

      id = R.id.nav_host_fragment;
      FragmentContainerView navHostFragment = ViewBindings.findChildViewById(rootView, id);
      if (navHostFragment == null) {
        break missingId;
      }

      id = R.id.small_native_layout;
      View smallNativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (smallNativeLayout == null) {
        break missingId;
      }
      // small_native_layout is wrapped by FullNativeLayoutBinding.bind$1 before the binding is
      // built.
      FullNativeLayoutBinding binding_smallNativeLayout = FullNativeLayoutBinding.bind$1(smallNativeLayout);

      // The root is cast, so the layout's top element must be a ConstraintLayout; the arguments
      // follow the constructor's order.
      return new ActivityIrRemoteTestingBinding((ConstraintLayout) rootView, adsContainer, appOpenBackgroundDisableContainer, bannerContainer, binding_bannerLayout, binding_includedToolbar, nativeContainer, navHostFragment, binding_smallNativeLayout);
    }
    // The resource name replaces the numeric id so the message says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
