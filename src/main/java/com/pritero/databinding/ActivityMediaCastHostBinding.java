/*
 * Holds references to the views of the activity_media_cast_host layout, whose root is a
 * SwipeRefreshLayout wrapping two containers, a FragmentContainerView and included banner and
 * toolbar sections. inflate creates the layout and calls bind, which finds each required child in
 * turn and throws a NullPointerException naming the first id missing.
 */
package com.pritero.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.ac.remote.tv.remote.control.screenmirroring.R;

public final class ActivityMediaCastHostBinding implements ViewBinding {
    @NonNull public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout rootView;
    @NonNull public final ConstraintLayout appOpenBackgroundDisableContainer;
    @NonNull public final ConstraintLayout bannerContainer;
    @NonNull public final FragmentContainerView fcvCasting;
    /**
     * Refers to the same object as rootView.
     */
    @NonNull public final SwipeRefreshLayout mySwipeRefreshLayout;
    @NonNull public final BannerLayoutBinding smallBannerLayout;
    @NonNull public final ToolbarCastLayoutBinding toolbar;

    public ActivityMediaCastHostBinding(SwipeRefreshLayout rootView, ConstraintLayout appOpenBackgroundDisableContainer, ConstraintLayout bannerContainer, FragmentContainerView fcvCasting, SwipeRefreshLayout mySwipeRefreshLayout, BannerLayoutBinding smallBannerLayout, ToolbarCastLayoutBinding toolbar) {
        this.rootView = rootView;
        this.appOpenBackgroundDisableContainer = appOpenBackgroundDisableContainer;
        this.bannerContainer = bannerContainer;
        this.fcvCasting = fcvCasting;
        this.mySwipeRefreshLayout = mySwipeRefreshLayout;
        this.smallBannerLayout = smallBannerLayout;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull public final View getRoot() {
        return rootView;
    }

  @NonNull
  public static ActivityMediaCastHostBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root stays detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMediaCastHostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params; the view is attached afterwards when asked, and
    // attachToParent true with a null parent throws.
    View root = inflater.inflate(R.layout.activity_media_cast_host, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMediaCastHostBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup; a null result breaks out of this labeled block past the
    // return, so the message reports that id, and a missing fcv_casting stops the lookups before
    // small_banner_layout.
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

      id = R.id.fcv_casting;
      FragmentContainerView fcvCasting = ViewBindings.findChildViewById(rootView, id);
      if (fcvCasting == null) {
        break missingId;
      }

      // The root itself is the swipe-refresh view, so it is cast rather than searched for among
      // the children.
      SwipeRefreshLayout mySwipeRefreshLayout = (SwipeRefreshLayout) rootView;

      id = R.id.small_banner_layout;
      View smallBannerLayout = ViewBindings.findChildViewById(rootView, id);
      if (smallBannerLayout == null) {
        break missingId;
      }
      // The banner is wrapped in BannerLayoutBinding, whose bind may throw for its own missing
      // views.
      BannerLayoutBinding binding_smallBannerLayout = BannerLayoutBinding.bind(smallBannerLayout);

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar is wrapped in ToolbarCastLayoutBinding, which may likewise throw.
      ToolbarCastLayoutBinding binding_toolbar = ToolbarCastLayoutBinding.bind(toolbar);

      // The root appears twice, as rootView and as mySwipeRefreshLayout; the cast fails unless the
      // layout's top element is a SwipeRefreshLayout.
      return new ActivityMediaCastHostBinding((SwipeRefreshLayout) rootView, appOpenBackgroundDisableContainer, bannerContainer, fcvCasting, mySwipeRefreshLayout, binding_smallBannerLayout, binding_toolbar);
    }
    // The numeric id is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
