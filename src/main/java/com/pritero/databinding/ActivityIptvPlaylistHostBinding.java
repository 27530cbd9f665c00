/*
 * Holds references to the views of the activity_iptv_playlist_host layout: two containers, a
 * FragmentContainerView and included toolbar and banner sections wrapped in their own bindings.
 * inflate creates the layout and calls bind, which finds each required view in a fixed order and
 * throws a NullPointerException naming the first absent id.
 */
package com.pritero.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.ac.remote.tv.remote.control.screenmirroring.R;

public final class ActivityIptvPlaylistHostBinding implements ViewBinding {
    @NonNull public final ConstraintLayout rootView;
    @NonNull public final ConstraintLayout appOpenBackgroundDisableContainer;
    @NonNull public final ConstraintLayout bannerContainer;
    @NonNull public final ToolbarCastLayoutBinding includedToolbar;
    @NonNull public final FragmentContainerView iptvPlaylistNavHostFragment;
    @NonNull public final BannerLayoutBinding smallBannerLayout;

    public ActivityIptvPlaylistHostBinding(ConstraintLayout rootView, ConstraintLayout appOpenBackgroundDisableContainer, ConstraintLayout bannerContainer, ToolbarCastLayoutBinding includedToolbar, FragmentContainerView iptvPlaylistNavHostFragment, BannerLayoutBinding smallBannerLayout) {
        this.rootView = rootView;
        this.appOpenBackgroundDisableContainer = appOpenBackgroundDisableContainer;
        this.bannerContainer = bannerContainer;
        this.includedToolbar = includedToolbar;
        this.iptvPlaylistNavHostFragment = iptvPlaylistNavHostFragment;
        this.smallBannerLayout = smallBannerLayout;
    }

    @Override
    @NonNull public final View getRoot() {
        return rootView;
    }

  @NonNull
  public static ActivityIptvPlaylistHostBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIptvPlaylistHostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params; adding the view is a separate step, and
    // attachToParent true with a null parent throws.
    View root = inflater.inflate(R.layout.activity_iptv_playlist_host, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIptvPlaylistHostBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so breaking out of this labeled block skips the return and
    // leaves id at the missing view; for example, a missing iptv_playlist_nav_host_fragment stops
    // the lookups before small_banner_layout.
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

      id = R.id.included_toolbar;
      View includedToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includedToolbar == null) {
        break missingId;
      }
      // The toolbar is wrapped in ToolbarCastLayoutBinding, whose own bind may throw for views
      // missing inside it.
      ToolbarCastLayoutBinding binding_includedToolbar = ToolbarCastLayoutBinding.bind(includedToolbar);

      id = R.id.iptv_playlist_nav_host_fragment;
      FragmentContainerView iptvPlaylistNavHostFragment = ViewBindings.findChildViewById(rootView, id);
      if (iptvPlaylistNavHostFragment == null) {
        break missingId;
      }

      id = R.id.small_banner_layout;
      View smallBannerLayout = ViewBindings.findChildViewById(rootView, id);
      if (smallBannerLayout == null) {
        break missingId;
      }
      BannerLayoutBinding binding_smallBannerLayout = BannerLayoutBinding.bind(smallBannerLayout);

      // The root is cast, so the layout's top element must be a ConstraintLayout.
      return new ActivityIptvPlaylistHostBinding((ConstraintLayout) rootView, appOpenBackgroundDisableContainer, bannerContainer, binding_includedToolbar, iptvPlaylistNavHostFragment, binding_smallBannerLayout);
    }
    // The numeric id is turned into its resource name so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
