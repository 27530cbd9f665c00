/*
 * Gathers the views of one language-list row, the flag image, a Lottie demo animation, the radio
 * button, the language name text and a divider, so callers reach them as final fields instead of
 * looking each one up. The constructor is the only thing that fills them, so whoever builds the
 * row finds the views first and passes them in; getRoot then returns the ConstraintLayout that
 * holds them.
 */
package com.pritero.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binding for one row of the language list (item_localization).
 */
public final class ItemLocalizationBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView ivFlag;

  @NonNull
  public final LottieAnimationView lavDemo;

  @NonNull
  public final MaterialRadioButton rbLocalization;

  @NonNull
  public final MaterialTextView tvLangName;

  @NonNull
  public final View vDivider;

  public ItemLocalizationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView ivFlag, @NonNull LottieAnimationView lavDemo,
      @NonNull MaterialRadioButton rbLocalization, @NonNull MaterialTextView tvLangName,
      @NonNull View vDivider) {
    this.rootView = rootView;
    this.ivFlag = ivFlag;
    this.lavDemo = lavDemo;
    this.rbLocalization = rbLocalization;
    this.tvLangName = tvLangName;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
