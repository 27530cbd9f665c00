/*
 * Binds one channel row: a logo, the channel name, a trailing arrow image and a divider view
 * inside a ConstraintLayout. inflate leads to bind, which finds the four children in the order
 * arrow, logo, name, divider. It throws a NullPointerException naming the first one missing. Only
 * after all four are found is the root cast and the binding built.
 */
package com.pritero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ac.remote.tv.remote.control.screenmirroring.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binding for one channel row of a playlist group (item_iptv_channels): logo, name, arrow and divider.
 * Formerly merged into ItemIptvBinding (classId 5).
 */
public final class ItemIptvChannelsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView ivArrow;

  @NonNull
  public final ShapeableImageView ivLogo;

  @NonNull
  public final MaterialTextView tvName;

  /**
   * Typed as a plain View, so the lookup accepts any view under v_divider. The other three fields
   * would throw ClassCastException if their view had another type.
   */
  @NonNull
  public final View vDivider;

  public ItemIptvChannelsBinding(@NonNull ConstraintLayout rootView, @NonNull ShapeableImageView ivArrow, @NonNull ShapeableImageView ivLogo, @NonNull MaterialTextView tvName, @NonNull View vDivider) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.ivLogo = ivLogo;
    this.tvName = tvName;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIptvChannelsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIptvChannelsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here. The row joins it only when attachToParent is
    // true, which then needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_iptv_channels, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIptvChannelsBinding bind(@NonNull View rootView) {
    int id;
    // Example: a row layout with a logo and name but no arrow breaks at the first check, so the
    // message names iv_arrow without looking at the rest.
    missingId: {
      id = R.id.iv_arrow;
      ShapeableImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ShapeableImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.tv_name;
      MaterialTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.v_divider;
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      // Constructor order is arrow, logo, name, divider. ivArrow and ivLogo share a type, so
      // swapping them would still compile.
      return new ItemIptvChannelsBinding((ConstraintLayout) rootView, ivArrow, ivLogo, tvName, vDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
