/*
 * Holds a LinearLayout root and five child views of a dialog layout as public fields. It has no
 * inflate or bind method, so whoever constructs it must find and supply every view.
 */
package com.pritero.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binding of dlg_mirroring_or_casting_warning (the classId 3 constructor of the merged ItemIptvBinding).
 */
public final class DlgMirroringOrCastingWarningBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;
  @NonNull
  public final MaterialButton btnEnableMirroring;
  @NonNull
  public final ShapeableImageView ivClose;
  @NonNull
  public final ShapeableImageView mirroringIcon;
  @NonNull
  public final MaterialTextView tvDescription;
  @NonNull
  public final MaterialTextView tvTitle;

  /**
   * Stores its arguments as given, with no runtime checks. ivClose and mirroringIcon share a type
   * and could be swapped without a compile error.
   */
  public DlgMirroringOrCastingWarningBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton btnEnableMirroring,
      @NonNull ShapeableImageView ivClose, @NonNull ShapeableImageView mirroringIcon,
      @NonNull MaterialTextView tvDescription, @NonNull MaterialTextView tvTitle) {
    this.rootView = rootView;
    this.btnEnableMirroring = btnEnableMirroring;
    this.ivClose = ivClose;
    this.mirroringIcon = mirroringIcon;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the root typed only as View, while the rootView field keeps the LinearLayout type.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
