/*
 * Turns toolbar_layout, a FrameLayout with a back icon, a title text and a device-status icon,
 * into a typed binding. inflate creates the views and hands the root to bind, which finds the
 * three children by ID and either builds the binding with the root cast to FrameLayout or throws a
 * NullPointerException naming the first child missing.
 */
package com.pritero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ac.remote.tv.remote.control.screenmirroring.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binding for the toolbar include (toolbar_layout): back arrow, title and the device-status icon.
 */
public final class ToolbarLayoutBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ShapeableImageView ivBack;

  @NonNull
  public final ShapeableImageView ivDeviceStatus;

  @NonNull
  public final MaterialTextView tvTitle;

  public ToolbarLayoutBinding(@NonNull FrameLayout rootView, @NonNull ShapeableImageView ivBack, @NonNull ShapeableImageView ivDeviceStatus, @NonNull MaterialTextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivDeviceStatus = ivDeviceStatus;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and leaves the root unattached, for callers that add it to a container
   * themselves.
   */
  @NonNull
  public static ToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.toolbar_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The checks run iv_back, iv_device_status, tv_title; if iv_back is present but
    // iv_device_status is absent, id still holds iv_device_status when the block breaks and
    // tv_title is never searched.
    missingId: {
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

      id = R.id.tv_title;
      MaterialTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // A root that is not a FrameLayout makes this cast throw ClassCastException.
      return new ToolbarLayoutBinding((FrameLayout) rootView, ivBack, ivDeviceStatus, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
