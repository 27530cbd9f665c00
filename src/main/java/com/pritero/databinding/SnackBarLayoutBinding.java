/*
 * Binds snack_bar_layout, a LinearLayout with a message text and a cancel icon, to typed fields.
 * The inflate overloads inflate the layout and pass it to bind, which finds both children by ID,
 * throws a NullPointerException naming the first missing one, and otherwise returns the binding
 * with the root cast to LinearLayout.
 */
package com.pritero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ac.remote.tv.remote.control.screenmirroring.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binding for the custom snackbar content (snack_bar_layout): message and close icon. Formerly merged
 * into FragmentSlideBinding as inflateSnackBar.
 */
public final class SnackBarLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MaterialTextView errorTv;

  @NonNull
  public final ShapeableImageView ivCancelError;

  public SnackBarLayoutBinding(@NonNull LinearLayout rootView, @NonNull MaterialTextView errorTv, @NonNull ShapeableImageView ivCancelError) {
    this.rootView = rootView;
    this.errorTv = errorTv;
    this.ivCancelError = ivCancelError;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root is inflated without a container's layout params and left unattached
   * for the caller to place.
   */
  @NonNull
  public static SnackBarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SnackBarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.snack_bar_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SnackBarLayoutBinding bind(@NonNull View rootView) {
    int id;
    // error_tv is checked before iv_cancel_error, so if both are absent the message names
    // error_tv; if only the icon is absent it names iv_cancel_error.
    missingId: {
      id = R.id.error_tv;
      MaterialTextView errorTv = ViewBindings.findChildViewById(rootView, id);
      if (errorTv == null) {
        break missingId;
      }

      id = R.id.iv_cancel_error;
      ShapeableImageView ivCancelError = ViewBindings.findChildViewById(rootView, id);
      if (ivCancelError == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new SnackBarLayoutBinding((LinearLayout) rootView, errorTv, ivCancelError);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
