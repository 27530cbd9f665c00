/*
 * Maps the pair_device_dialog layout, a MaterialCardView holding a title, a text input inside its
 * own card and positive and negative buttons, onto final fields. Both inflate overloads build the
 * view tree and hand it to bind, which looks up the five children by ID in a fixed order and
 * either returns a complete binding or throws a NullPointerException naming the first view not
 * found.
 */
package com.pritero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ac.remote.tv.remote.control.screenmirroring.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binding for the PIN/text input dialog (pair_device_dialog), formerly merged into ItemIptvBinding as
 * its one-argument inflate.
 */
public final class PairDeviceDialogBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final MaterialButton btnNegative;

  @NonNull
  public final MaterialButton btnPositive;

  @NonNull
  public final MaterialCardView cvEtPinCodeContainer;

  @NonNull
  public final AppCompatEditText etInputField;

  @NonNull
  public final MaterialTextView tvDialogTitle;

  public PairDeviceDialogBinding(@NonNull MaterialCardView rootView, @NonNull MaterialButton btnNegative, @NonNull MaterialButton btnPositive, @NonNull MaterialCardView cvEtPinCodeContainer, @NonNull AppCompatEditText etInputField, @NonNull MaterialTextView tvDialogTitle) {
    this.rootView = rootView;
    this.btnNegative = btnNegative;
    this.btnPositive = btnPositive;
    this.cvEtPinCodeContainer = cvEtPinCodeContainer;
    this.etInputField = etInputField;
    this.tvDialogTitle = tvDialogTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so no parent supplies layout params for the
   * root.
   */
  @NonNull
  public static PairDeviceDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PairDeviceDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the new root itself rather than the parent; it is
    // added to parent only below, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.pair_device_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PairDeviceDialogBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so a break leaves it on the missing view; if btn_negative and
    // btn_positive exist but cv_et_pin_code_container does not, the message names that container
    // and the input field and title are never searched.
    missingId: {
      id = R.id.btn_negative;
      MaterialButton btnNegative = ViewBindings.findChildViewById(rootView, id);
      if (btnNegative == null) {
        break missingId;
      }

      id = R.id.btn_positive;
      MaterialButton btnPositive = ViewBindings.findChildViewById(rootView, id);
      if (btnPositive == null) {
        break missingId;
      }

      id = R.id.cv_et_pin_code_container;
      MaterialCardView cvEtPinCodeContainer = ViewBindings.findChildViewById(rootView, id);
      if (cvEtPinCodeContainer == null) {
        break missingId;
      }

      id = R.id.et_input_field;
      AppCompatEditText etInputField = ViewBindings.findChildViewById(rootView, id);
      if (etInputField == null) {
        break missingId;
      }

      id = R.id.tv_dialog_title;
      MaterialTextView tvDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      // The cast requires the root to be a MaterialCardView, matching getRoot's return type, or it
      // throws ClassCastException.
      return new PairDeviceDialogBinding((MaterialCardView) rootView, btnNegative, btnPositive, cvEtPinCodeContainer, etInputField, tvDialogTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
