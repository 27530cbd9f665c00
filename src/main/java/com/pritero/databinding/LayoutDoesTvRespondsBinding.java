/*
 * Holds the yes and no buttons, a drag handle view and a title text together with their
 * ConstraintLayout root, for code that has already found these views and wants them as one value.
 * Only the constructor sets the fields, and getRoot returns the root.
 */
package com.pritero.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.bottomsheet.BottomSheetDragHandleView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

/**
 * The "does it respond" panel of the tap-to-test screen (split from the merged ItemIptvBinding,
 * classId 2).
 */
public final class LayoutDoesTvRespondsBinding implements ViewBinding {
  @NonNull public final ConstraintLayout rootView;
  @NonNull public final MaterialButton btnNo;
  @NonNull public final MaterialButton btnYes;
  @NonNull public final BottomSheetDragHandleView dragHandleView;
  @NonNull public final MaterialTextView tvTitleToolbar;

  /**
   * The views are stored as given with no lookup or null check, so the caller must pass views that
   * belong to one inflated panel.
   */
  public LayoutDoesTvRespondsBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton btnNo,
      @NonNull MaterialButton btnYes, @NonNull BottomSheetDragHandleView dragHandleView,
      @NonNull MaterialTextView tvTitleToolbar) {
    this.rootView = rootView;
    this.btnNo = btnNo;
    this.btnYes = btnYes;
    this.dragHandleView = dragHandleView;
    this.tvTitleToolbar = tvTitleToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
