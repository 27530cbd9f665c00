package com.pritero.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ac.remote.tv.remote.control.screenmirroring.R;
import com.elvishew.xlog.XLog;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

/**
 * One class serves several layouts. classId decides what type getRoot casts rootView to, and the
 * View-typed fields take different views per layout.
 */
public final class PhotoFileItemBinding implements ViewBinding {
  public final int classId;

  public final ViewGroup rootView;

  public final View cvContainer;

  public final View imageView;

  public PhotoFileItemBinding(@NonNull ViewGroup rootView, @NonNull View cvContainer,
      @NonNull View imageView, int classId) {
    this.classId = classId;
    this.rootView = rootView;
    this.cvContainer = cvContainer;
    this.imageView = imageView;
  }

  /**
   * classId 4, used by bind: the text view goes into cvContainer and the image into imageView. In
   * this case cvContainer is not a card.
   */
  public PhotoFileItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView ivRemoteNotFound, @NonNull MaterialTextView tvRemoteNotFound) {
    classId = 4;
    this.rootView = rootView;
    this.imageView = ivRemoteNotFound;
    this.cvContainer = tvRemoteNotFound;
  }

  @Override
  @NonNull
  public View getRoot() {
    // 0 gives a MaterialCardView and 2 gives a LinearLayout. Every other id, including 4, gives a
    // ConstraintLayout. A classId that does not match the real root throws ClassCastException.
    switch (classId) {
      case 0: return (MaterialCardView) rootView;
      case 1: return getRootConstraint();
      case 2: return (LinearLayout) rootView;
      case 3: return getRootConstraint();
      default: return getRootConstraint();
    }
  }

  @NonNull
  public ConstraintLayout getRootConstraint() {
    final ConstraintLayout rootView;
    switch (classId) {
      case 1: rootView = (ConstraintLayout) this.rootView; break;
      case 3: rootView = (ConstraintLayout) this.rootView; break;
      default: rootView = (ConstraintLayout) this.rootView; break;
    }
    return rootView;
  }

  /**
   * Throws NullPointerException naming the first missing id. rootView must be a ConstraintLayout,
   * because the result is built with classId 4.
   */
  @NonNull
  public static PhotoFileItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_remote_not_found;
      ShapeableImageView ivRemoteNotFound = (ShapeableImageView) XLog.findChildViewById(id, rootView);
      if (ivRemoteNotFound == null) {
        break missingId;
      }

      id = R.id.tv_remote_not_found;
      MaterialTextView tvRemoteNotFound = (MaterialTextView) XLog.findChildViewById(id, rootView);
      if (tvRemoteNotFound == null) {
        break missingId;
      }

      return new PhotoFileItemBinding((ConstraintLayout) rootView, ivRemoteNotFound, tvRemoteNotFound);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
