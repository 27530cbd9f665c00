/*
 * Turns the saved-remote row layout into a typed holder of its icon, name text, arrow and divider.
 * The inflate overloads create the view tree and pass it to bind, which resolves each child by ID
 * and either returns a filled binding or throws, naming the first view it could not find, so every
 * binding bind returns has all four views set.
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
 * Binding for one saved-remote row (item_saved_remote): icon, name, arrow and divider.
 */
public final class ItemSavedRemoteBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView ivArrow;

  @NonNull
  public final ShapeableImageView ivRemoteIcon;

  @NonNull
  public final MaterialTextView tvRemoteName;

  @NonNull
  public final View vDivider;

  public ItemSavedRemoteBinding(@NonNull ConstraintLayout rootView, @NonNull ShapeableImageView ivArrow, @NonNull ShapeableImageView ivRemoteIcon, @NonNull MaterialTextView tvRemoteName, @NonNull View vDivider) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.ivRemoteIcon = ivRemoteIcon;
    this.tvRemoteName = tvRemoteName;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSavedRemoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated detached so it still takes layout params from parent; it is
   * added by hand only when attachToParent is true, which needs a non-null parent.
   */
  @NonNull
  public static ItemSavedRemoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_saved_remote, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSavedRemoteBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID before its lookup, so a break leaves id holding the one that failed;
    // for example if iv_arrow and iv_remote_icon are found but tv_remote_name is not, the error
    // names tv_remote_name and the divider is never searched.
    missingId: {
      id = R.id.iv_arrow;
      ShapeableImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_remote_icon;
      ShapeableImageView ivRemoteIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivRemoteIcon == null) {
        break missingId;
      }

      id = R.id.tv_remote_name;
      MaterialTextView tvRemoteName = ViewBindings.findChildViewById(rootView, id);
      if (tvRemoteName == null) {
        break missingId;
      }

      id = R.id.v_divider;
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      // The cast requires the root passed in to be a ConstraintLayout, otherwise a
      // ClassCastException is thrown.
      return new ItemSavedRemoteBinding((ConstraintLayout) rootView, ivArrow, ivRemoteIcon, tvRemoteName, vDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
