/*
 * Holds references to the views of the activity_acremote layout: two containers plus included
 * toolbar and banner sections, each wrapped in its own binding. inflate creates the layout and
 * hands it to bind, which looks up every required view and throws a NullPointerException naming
 * the first id it cannot find.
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
import androidx.viewbinding.ViewBinding;

public final class ActivityAcremoteBinding implements ViewBinding {
    @NonNull public final androidx.constraintlayout.widget.ConstraintLayout rootView;
    @NonNull public final ConstraintLayout appOpenBackgroundDisableContainer;
    @NonNull public final ConstraintLayout bannerContainer;
    @NonNull public final ToolbarLayoutBinding includedToolbar;
    @NonNull public final BannerLayoutBinding smallBannerLayout;

    public ActivityAcremoteBinding(androidx.constraintlayout.widget.ConstraintLayout rootView, ConstraintLayout appOpenBackgroundDisableContainer, ConstraintLayout bannerContainer, ToolbarLayoutBinding includedToolbar, BannerLayoutBinding smallBannerLayout) {
        this.rootView = rootView;
        this.appOpenBackgroundDisableContainer = appOpenBackgroundDisableContainer;
        this.bannerContainer = bannerContainer;
        this.includedToolbar = includedToolbar;
        this.smallBannerLayout = smallBannerLayout;
    }

    @Override
    @NonNull public final View getRoot() {
        return rootView;
    }

  @NonNull
  public static ActivityAcremoteBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAcremoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; the view is added afterwards when asked, and
    // attachToParent true with a null parent throws.
    View root = inflater.inflate(R.layout.activity_acremote, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAcremoteBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup; a null result breaks out of this block past the return,
    // leaving id at the view that was missing.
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
      // The included view is wrapped in its own binding, whose bind can also throw for views
      // missing inside the toolbar layout.
      ToolbarLayoutBinding binding_includedToolbar = ToolbarLayoutBinding.bind(includedToolbar);

      id = R.id.small_banner_layout;
      View smallBannerLayout = ViewBindings.findChildViewById(rootView, id);
      if (smallBannerLayout == null) {
        break missingId;
      }
      BannerLayoutBinding binding_smallBannerLayout = BannerLayoutBinding.bind(smallBannerLayout);

      // The root is cast, so the layout's top element must be a ConstraintLayout or a
      // ClassCastException is thrown.
      return new ActivityAcremoteBinding((ConstraintLayout) rootView, appOpenBackgroundDisableContainer, bannerContainer, binding_includedToolbar, binding_smallBannerLayout);
    }
    // Turns the numeric id into its resource name for the message, so a missing banner_container
    // shows that name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
