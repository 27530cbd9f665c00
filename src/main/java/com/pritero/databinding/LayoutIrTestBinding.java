/*
 * Groups the views of a test panel: the btnPrev and btnNext image views, the cvNavButtons card,
 * the power and volume-or-temperature test icons with their label texts, and a value-out-of-total
 * text, all under a ConstraintLayout root. The constructor is the only place the nine fields are
 * set and getRoot returns the root, so the caller supplies every view already found.
 */
package com.pritero.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

/**
 * The test buttons and code-set pager of the tap-to-test screen (split from the merged
 * FragmentHomeBinding, classId 1).
 */
public final class LayoutIrTestBinding implements ViewBinding {
  @NonNull public final ConstraintLayout rootView;
  @NonNull public final ShapeableImageView btnNext;
  @NonNull public final ShapeableImageView btnPrev;
  @NonNull public final MaterialCardView cvNavButtons;
  @NonNull public final ShapeableImageView ivTestPower;
  @NonNull public final ShapeableImageView ivTestVolOrTemp;
  @NonNull public final MaterialTextView tvBtnNamePower;
  @NonNull public final MaterialTextView tvBtnNameVolOrTemp;
  @NonNull public final MaterialTextView tvValueOutOfTotal;

  public LayoutIrTestBinding(@NonNull ConstraintLayout rootView, @NonNull ShapeableImageView btnNext,
      @NonNull ShapeableImageView btnPrev, @NonNull MaterialCardView cvNavButtons,
      @NonNull ShapeableImageView ivTestPower, @NonNull ShapeableImageView ivTestVolOrTemp,
      @NonNull MaterialTextView tvBtnNamePower, @NonNull MaterialTextView tvBtnNameVolOrTemp,
      @NonNull MaterialTextView tvValueOutOfTotal) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.btnPrev = btnPrev;
    this.cvNavButtons = cvNavButtons;
    this.ivTestPower = ivTestPower;
    this.ivTestVolOrTemp = ivTestVolOrTemp;
    this.tvBtnNamePower = tvBtnNamePower;
    this.tvBtnNameVolOrTemp = tvBtnNameVolOrTemp;
    this.tvValueOutOfTotal = tvValueOutOfTotal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
