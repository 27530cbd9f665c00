/*
 * Pairs the IR test screen's root and title with the bindings of its two included panels, all
 * passed in by the caller.
 */
package com.pritero.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binding for fragment_test_i_r_device_remote (split from the merged FragmentSlideBinding,
 * classId 2); TestIRRemoteFragment looks its views up by hand and builds it.
 */
public final class FragmentTestIRDeviceRemoteBinding implements ViewBinding {
  @NonNull public final ConstraintLayout rootView;
  /**
   * These are nested bindings, so the panels' own views are reached through them rather than
   * through the root.
   */
  @NonNull public final LayoutDoesTvRespondsBinding iDoesTvResponds;
  @NonNull public final LayoutIrTestBinding iTest;
  @NonNull public final MaterialTextView tvTitle;

  public FragmentTestIRDeviceRemoteBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutDoesTvRespondsBinding iDoesTvResponds, @NonNull LayoutIrTestBinding iTest,
      @NonNull MaterialTextView tvTitle) {
    this.rootView = rootView;
    this.iDoesTvResponds = iDoesTvResponds;
    this.iTest = iTest;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the ConstraintLayout itself, so layout calls need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
