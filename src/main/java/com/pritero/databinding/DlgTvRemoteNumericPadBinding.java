/*
 * Inflates the numeric pad dialog layout and returns a holder with typed references to its
 * thirteen views, or throws if a required child is absent. Inflation and lookup happen in one
 * method, and this class offers no way to pass a parent or to bind an existing view. Children are
 * checked in the order iv_0 through iv_9, then iv_clear, then the back arrow. The holder is built
 * only once all twelve have been found.
 */
package com.pritero.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ac.remote.tv.remote.control.screenmirroring.R;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Binding of dlg_tv_remote_numeric_pad: the digit keys, clear and back arrow.
 */
public final class DlgTvRemoteNumericPadBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * iv0 to iv9 follow the digit ids by index, so iv3 is the view found under R.id.iv_3.
   */
  @NonNull
  public final ShapeableImageView iv0;

  @NonNull
  public final ShapeableImageView iv1;

  @NonNull
  public final ShapeableImageView iv2;

  @NonNull
  public final ShapeableImageView iv3;

  @NonNull
  public final ShapeableImageView iv4;

  @NonNull
  public final ShapeableImageView iv5;

  @NonNull
  public final ShapeableImageView iv6;

  @NonNull
  public final ShapeableImageView iv7;

  @NonNull
  public final ShapeableImageView iv8;

  @NonNull
  public final ShapeableImageView iv9;

  @NonNull
  public final ShapeableImageView ivClear;

  @NonNull
  public final ShapeableImageView ivNumericPadArrowBack;

  public DlgTvRemoteNumericPadBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView iv0, @NonNull ShapeableImageView iv1,
      @NonNull ShapeableImageView iv2, @NonNull ShapeableImageView iv3,
      @NonNull ShapeableImageView iv4, @NonNull ShapeableImageView iv5,
      @NonNull ShapeableImageView iv6, @NonNull ShapeableImageView iv7,
      @NonNull ShapeableImageView iv8, @NonNull ShapeableImageView iv9,
      @NonNull ShapeableImageView ivClear, @NonNull ShapeableImageView ivNumericPadArrowBack) {
    // Stores the references as given. The @NonNull marks are compile-time annotations, so a null
    // passed in is kept without error.
    this.rootView = rootView;
    this.iv0 = iv0;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.iv3 = iv3;
    this.iv4 = iv4;
    this.iv5 = iv5;
    this.iv6 = iv6;
    this.iv7 = iv7;
    this.iv8 = iv8;
    this.iv9 = iv9;
    this.ivClear = ivClear;
    this.ivNumericPadArrowBack = ivNumericPadArrowBack;
  }

  @NonNull
  public static DlgTvRemoteNumericPadBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with a null parent means the layout_ attributes on the layout's root element are
    // not applied to the returned view.
    View rootView = inflater.inflate(R.layout.dlg_tv_remote_numeric_pad, null, false);
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.iv_0;
      // This cast means a child that exists under the id but is not a ShapeableImageView fails
      // with ClassCastException, not with the missing-view message.
      ShapeableImageView iv0 = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (iv0 == null) {
        break missingId;
      }

      id = R.id.iv_1;
      ShapeableImageView iv1 = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv_2;
      ShapeableImageView iv2 = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.iv_3;
      ShapeableImageView iv3 = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (iv3 == null) {
        break missingId;
      }

      id = R.id.iv_4;
      ShapeableImageView iv4 = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (iv4 == null) {
        break missingId;
      }

      id = R.id.iv_5;
      ShapeableImageView iv5 = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (iv5 == null) {
        break missingId;
      }

      id = R.id.iv_6;
      ShapeableImageView iv6 = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (iv6 == null) {
        break missingId;
      }

      id = R.id.iv_7;
      ShapeableImageView iv7 = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (iv7 == null) {
        break missingId;
      }

      id = R.id.iv_8;
      ShapeableImageView iv8 = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (iv8 == null) {
        break missingId;
      }

      id = R.id.iv_9;
      ShapeableImageView iv9 = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (iv9 == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      ShapeableImageView ivClear = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      // Last lookup. If only this view is absent, the message names iv_numeric_pad_arrow_back
      // after eleven successful lookups.
      id = R.id.iv_numeric_pad_arrow_back;
      ShapeableImageView ivNumericPadArrowBack = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivNumericPadArrowBack == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout. This cast runs only after all twelve children were
      // found, so a wrong root type surfaces as ClassCastException here.
      return new DlgTvRemoteNumericPadBinding((ConstraintLayout) rootView, iv0, iv1, iv2, iv3, iv4,
          iv5, iv6, iv7, iv8, iv9, ivClear, ivNumericPadArrowBack);
    }
    // Reached only through a break. id then holds the first id, in lookup order, that was not
    // found, and getResourceName turns it into the package:type/name text of the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
