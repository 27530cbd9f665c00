/*
 * Wraps one row of the item_remote_list_all layout. The static inflate creates the row, optionally
 * adds it to parent, and passes the ConstraintLayout root and four children, found with
 * View.findViewById, straight to the constructor.
 */
package com.pritero.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.ac.remote.tv.remote.control.screenmirroring.R;
import android.view.ViewGroup;
import android.view.LayoutInflater;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public final class ItemRemoteListAllBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout cvLogoContainer;

  @NonNull
  public final ShapeableImageView ivLogo;

  @NonNull
  public final MaterialTextView tvBrandName;

  @NonNull
  public final View vDivider;

  public ItemRemoteListAllBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout cvLogoContainer, @NonNull ShapeableImageView ivLogo,
      @NonNull MaterialTextView tvBrandName, @NonNull View vDivider) {
    this.rootView = rootView;
    this.cvLogoContainer = cvLogoContainer;
    this.ivLogo = ivLogo;
    this.tvBrandName = tvBrandName;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRemoteListAllBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_remote_list_all, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    // There is no bind method and no per-id check here. The root must be a ConstraintLayout, or
    // the cast throws ClassCastException.
    return new ItemRemoteListAllBinding((ConstraintLayout) root, root.findViewById(R.id.cv_logo_container),
        root.findViewById(R.id.iv_logo), root.findViewById(R.id.tv_brand_name), root.findViewById(R.id.v_divider));
  }
}
