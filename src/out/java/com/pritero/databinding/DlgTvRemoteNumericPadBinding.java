package com.pritero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ac.remote.tv.remote.control.screenmirroring.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.materialswitch.MaterialSwitch;
import com.google.android.material.textview.MaterialTextView;

import kotlin.io.ByteStreamsKt;

/**
 * Carries two shapes. classId 0 comes from inflate, with twelve ShapeableImageViews. classId 1
 * stores unrelated views under the same field names.
 */
public final class DlgTvRemoteNumericPadBinding implements ViewBinding {
  public final int classId;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView iv0;

  /**
   * Typed as View because the classId 1 constructor stores buttons, layouts, a RecyclerView and
   * switches here. Cast according to classId.
   */
  @NonNull
  public final View iv1;

  @NonNull
  public final View iv2;

  @NonNull
  public final View iv3;

  @NonNull
  public final View iv4;

  @NonNull
  public final View iv5;

  @NonNull
  public final View iv6;

  @NonNull
  public final View iv7;

  @NonNull
  public final View iv8;

  @NonNull
  public final View iv9;

  @NonNull
  public final View ivClear;

  @NonNull
  public final View ivNumericPadArrowBack;

  public DlgTvRemoteNumericPadBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView iv0, @NonNull ShapeableImageView iv1,
      @NonNull ShapeableImageView iv2, @NonNull ShapeableImageView iv3,
      @NonNull ShapeableImageView iv4, @NonNull ShapeableImageView iv5,
      @NonNull ShapeableImageView iv6, @NonNull ShapeableImageView iv7,
      @NonNull ShapeableImageView iv8, @NonNull ShapeableImageView iv9,
      @NonNull ShapeableImageView ivClear, @NonNull ShapeableImageView ivNumericPadArrowBack) {
    this.classId = 0;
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

  /**
   * Sets classId to 1. The parameter order is iv1, iv2, then iv0, unlike the field order.
   */
  public DlgTvRemoteNumericPadBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton iv1, @NonNull MaterialButton iv2,
      @NonNull ShapeableImageView iv0, @NonNull MaterialTextView iv3,
      @NonNull LinearLayout iv4, @NonNull LinearLayout iv5,
      @NonNull RecyclerView iv6, @NonNull MaterialSwitch iv7,
      @NonNull MaterialSwitch iv8, @NonNull MaterialButtonToggleGroup iv9,
      @NonNull View ivClear, @NonNull View ivNumericPadArrowBack) {
    this.classId = 1;
    this.rootView = rootView;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.iv0 = iv0;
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
    // Inflated with a null parent, so the root's layout_* attributes produce no LayoutParams until
    // the caller adds the view somewhere.
    View rootView = inflater.inflate(R.layout.dlg_tv_remote_numeric_pad, null, false);
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // Each break leaves id holding the lookup that failed, and the code after the block reports
    // it. A new required view needs its id assigned before its lookup, or a failure names the
    // previous id.
    missingId: {
      id = R.id.iv_0;
      ShapeableImageView iv0 = (ShapeableImageView) ByteStreamsKt.findChildViewById(id, rootView);
      if (iv0 == null) {
        break missingId;
      }

      id = R.id.iv_1;
      ShapeableImageView iv1 = (ShapeableImageView) ByteStreamsKt.findChildViewById(id, rootView);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv_2;
      ShapeableImageView iv2 = (ShapeableImageView) ByteStreamsKt.findChildViewById(id, rootView);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.iv_3;
      ShapeableImageView iv3 = (ShapeableImageView) ByteStreamsKt.findChildViewById(id, rootView);
      if (iv3 == null) {
        break missingId;
      }

      id = R.id.iv_4;
      ShapeableImageView iv4 = (ShapeableImageView) ByteStreamsKt.findChildViewById(id, rootView);
      if (iv4 == null) {
        break missingId;
      }

      id = R.id.iv_5;
      ShapeableImageView iv5 = (ShapeableImageView) ByteStreamsKt.findChildViewById(id, rootView);
      if (iv5 == null) {
        break missingId;
      }

      id = R.id.iv_6;
      ShapeableImageView iv6 = (ShapeableImageView) ByteStreamsKt.findChildViewById(id, rootView);
      if (iv6 == null) {
        break missingId;
      }

      id = R.id.iv_7;
      ShapeableImageView iv7 = (ShapeableImageView) ByteStreamsKt.findChildViewById(id, rootView);
      if (iv7 == null) {
        break missingId;
      }

      id = R.id.iv_8;
      ShapeableImageView iv8 = (ShapeableImageView) ByteStreamsKt.findChildViewById(id, rootView);
      if (iv8 == null) {
        break missingId;
      }

      id = R.id.iv_9;
      ShapeableImageView iv9 = (ShapeableImageView) ByteStreamsKt.findChildViewById(id, rootView);
      if (iv9 == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      ShapeableImageView ivClear = (ShapeableImageView) ByteStreamsKt.findChildViewById(id, rootView);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.iv_numeric_pad_arrow_back;
      ShapeableImageView ivNumericPadArrowBack = (ShapeableImageView) ByteStreamsKt.findChildViewById(id, rootView);
      if (ivNumericPadArrowBack == null) {
        break missingId;
      }

      // The layout's root element must be a ConstraintLayout, or this cast throws.
      return new DlgTvRemoteNumericPadBinding((ConstraintLayout) rootView, iv0, iv1, iv2, iv3, iv4,
          iv5, iv6, iv7, iv8, iv9, ivClear, ivNumericPadArrowBack);
    }
    // Gives the full resource name, for example "package:id/iv_5" when iv_5 is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning a partial binding. A caller never sees a binding with a null
    // view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Both branches return the same root whatever the classId.
    switch (this.classId) {
      case 0:
        return rootView;
      default:
        return rootView;
    }
  }
}
