/*
 * Maps toolbar_cast_layout, a FrameLayout root around a ConstraintLayout container, onto fields
 * for the back, help, refresh and slideshow icons, a title text in its own FrameLayout, and a
 * MediaRouteButton held in ivCast. inflate builds the view tree and bind resolves all eight
 * children in a fixed order; the result is either a binding with every child set or a
 * NullPointerException naming the first one absent.
 */
package com.pritero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.mediarouter.app.MediaRouteButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ac.remote.tv.remote.control.screenmirroring.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binding for the casting toolbar include (toolbar_cast_layout): back, title, slideshow, refresh, the
 * cast route button and help.
 */
public final class ToolbarCastLayoutBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final FrameLayout flTvTitleContainer;

  @NonNull
  public final ShapeableImageView ivBack;

  /**
   * Declared as MediaRouteButton, not ShapeableImageView like the other icons, so the view with ID
   * iv_cast must be a MediaRouteButton or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final MediaRouteButton ivCast;

  @NonNull
  public final ShapeableImageView ivHelp;

  @NonNull
  public final ShapeableImageView ivRefresh;

  @NonNull
  public final ShapeableImageView ivSlideShow;

  @NonNull
  public final MaterialTextView tvTitle;

  public ToolbarCastLayoutBinding(@NonNull FrameLayout rootView, @NonNull ConstraintLayout clContainer, @NonNull FrameLayout flTvTitleContainer, @NonNull ShapeableImageView ivBack, @NonNull MediaRouteButton ivCast, @NonNull ShapeableImageView ivHelp, @NonNull ShapeableImageView ivRefresh, @NonNull ShapeableImageView ivSlideShow, @NonNull MaterialTextView tvTitle) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.flTvTitleContainer = flTvTitleContainer;
    this.ivBack = ivBack;
    this.ivCast = ivCast;
    this.ivHelp = ivHelp;
    this.ivRefresh = ivRefresh;
    this.ivSlideShow = ivSlideShow;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarCastLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated detached and added to parent only when attachToParent is true, so a true
   * flag needs a non-null parent; a non-null parent with false still supplies layout params.
   */
  @NonNull
  public static ToolbarCastLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.toolbar_cast_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarCastLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Eight lookups run in declaration order, each setting id first; if cl_container,
    // fl_tv_title_container and iv_back are found but iv_cast is not, the message names iv_cast
    // and the last four lookups are skipped.
    missingId: {
      id = R.id.cl_container;
      ConstraintLayout clContainer = ViewBindings.findChildViewById(rootView, id);
      if (clContainer == null) {
        break missingId;
      }

      id = R.id.fl_tv_title_container;
      FrameLayout flTvTitleContainer = ViewBindings.findChildViewById(rootView, id);
      if (flTvTitleContainer == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ShapeableImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_cast;
      MediaRouteButton ivCast = ViewBindings.findChildViewById(rootView, id);
      if (ivCast == null) {
        break missingId;
      }

      id = R.id.iv_help;
      ShapeableImageView ivHelp = ViewBindings.findChildViewById(rootView, id);
      if (ivHelp == null) {
        break missingId;
      }

      id = R.id.iv_refresh;
      ShapeableImageView ivRefresh = ViewBindings.findChildViewById(rootView, id);
      if (ivRefresh == null) {
        break missingId;
      }

      id = R.id.iv_slide_show;
      ShapeableImageView ivSlideShow = ViewBindings.findChildViewById(rootView, id);
      if (ivSlideShow == null) {
        break missingId;
      }

      id = R.id.tv_title;
      MaterialTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ToolbarCastLayoutBinding((FrameLayout) rootView, clContainer, flTvTitleContainer, ivBack, ivCast, ivHelp, ivRefresh, ivSlideShow, tvTitle);
    }
    // The numeric ID becomes its full resource name here, so the exception reads as an id/iv_cast
    // style name instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
