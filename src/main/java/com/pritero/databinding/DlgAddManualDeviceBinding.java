// View binding of dlg_add_manual_device.xml (AddManualDeviceDialog), with the views the dialog uses.
package com.pritero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ac.remote.tv.remote.control.screenmirroring.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

/**
 * Holds the dialog's root LinearLayout and eight required child views, filled only through bind().
 */
public final class DlgAddManualDeviceBinding implements ViewBinding {
  /**
   * Private, unlike the child views, so callers reach the root only through getRoot().
   */
  @NonNull private final LinearLayout rootView;
  @NonNull public final MaterialButton btnNegative;
  @NonNull public final MaterialButton btnPositive;
  @NonNull public final AppCompatEditText etInputField;
  @NonNull public final AppCompatImageView ivArrow;
  @NonNull public final LinearLayout llInstruction;
  @NonNull public final MaterialAutoCompleteTextView tvBrandOsAutoCompleteTextView;
  @NonNull public final TextInputLayout tvBrandOsTextInputLayout;
  @NonNull public final MaterialTextView tvHowToFindIp;

  /**
   * Private, so instances come only from bind(), which has already checked every view for null.
   */
  private DlgAddManualDeviceBinding(LinearLayout rootView, MaterialButton btnNegative, MaterialButton btnPositive,
      AppCompatEditText etInputField, AppCompatImageView ivArrow, LinearLayout llInstruction,
      MaterialAutoCompleteTextView tvBrandOsAutoCompleteTextView, TextInputLayout tvBrandOsTextInputLayout,
      MaterialTextView tvHowToFindIp) {
    this.rootView = rootView;
    this.btnNegative = btnNegative;
    this.btnPositive = btnPositive;
    this.etInputField = etInputField;
    this.ivArrow = ivArrow;
    this.llInstruction = llInstruction;
    this.tvBrandOsAutoCompleteTextView = tvBrandOsAutoCompleteTextView;
    this.tvBrandOsTextInputLayout = tvBrandOsTextInputLayout;
    this.tvHowToFindIp = tvHowToFindIp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DlgAddManualDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and never attaches; no overload here places the view in a
    // container.
    return bind(inflater.inflate(R.layout.dlg_add_manual_device, null, false));
  }

  @NonNull
  public static DlgAddManualDeviceBinding bind(@NonNull View rootView) {
    // Position in this array decides the cast below. ids[5], the auto-complete id, becomes
    // views[5] and is cast to MaterialAutoCompleteTextView, so reordering ids without reordering
    // the casts throws ClassCastException.
    int[] ids = {R.id.btn_negative, R.id.btn_positive, R.id.et_input_field, R.id.iv_arrow, R.id.ll_instruction,
        R.id.tv_brand_os_auto_complete_text_view, R.id.tv_brand_os_text_input_layout, R.id.tv_how_to_find_ip};
    View[] views = new View[ids.length];
    for (int i = 0; i < ids.length; i++) {
      // Lookups stop at the first null, so when several views are missing only the earliest in
      // array order is named in the exception.
      views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
      if (views[i] == null) {
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(ids[i]));
      }
    }
    // The root must be a LinearLayout; these casts run only after all eight lookups succeeded.
    return new DlgAddManualDeviceBinding((LinearLayout) rootView, (MaterialButton) views[0], (MaterialButton) views[1],
        (AppCompatEditText) views[2], (AppCompatImageView) views[3], (LinearLayout) views[4],
        (MaterialAutoCompleteTextView) views[5], (TextInputLayout) views[6], (MaterialTextView) views[7]);
  }
}
