/*
 * Holds a ConstraintLayout root, an allow button and five text views of a permission dialog layout
 * as public fields, set only through its public constructor.
 */
package com.pritero.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binding of dlg_web_streaming_permission_layout (the ConstraintLayout constructor of the merged AudioFileItemBinding).
 */
public final class DlgWebStreamingPermissionLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;
  @NonNull
  public final MaterialButton btnAllow;
  @NonNull
  public final MaterialTextView bulletTextView1;
  @NonNull
  public final MaterialTextView bulletTextView2;
  @NonNull
  public final MaterialTextView descriptionTextView1;
  @NonNull
  public final MaterialTextView descriptionTextView2;
  @NonNull
  public final MaterialTextView titleTextView;

  /**
   * The five MaterialTextView arguments come back to back, so their order alone ties each field to
   * its view; swapping bulletTextView1 and descriptionTextView1 still compiles.
   */
  public DlgWebStreamingPermissionLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton btnAllow,
      @NonNull MaterialTextView bulletTextView1, @NonNull MaterialTextView bulletTextView2,
      @NonNull MaterialTextView descriptionTextView1, @NonNull MaterialTextView descriptionTextView2,
      @NonNull MaterialTextView titleTextView) {
    this.rootView = rootView;
    this.btnAllow = btnAllow;
    this.bulletTextView1 = bulletTextView1;
    this.bulletTextView2 = bulletTextView2;
    this.descriptionTextView1 = descriptionTextView1;
    this.descriptionTextView2 = descriptionTextView2;
    this.titleTextView = titleTextView;
  }

  /**
   * Widens rootView to View, while the public field keeps the ConstraintLayout type.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
