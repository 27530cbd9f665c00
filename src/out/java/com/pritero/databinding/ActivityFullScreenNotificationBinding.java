package com.pritero.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;

/**
 * Holds the views of the full-screen notification layout. Every field is assigned once in the
 * constructor and is final, so callers can keep references to them.
 */
public final class ActivityFullScreenNotificationBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final Button btnOpen;

  @NonNull
  public final FrameLayout cardView;

  @NonNull
  public final ShapeableImageView ivDismiss;

  @NonNull
  public final ShapeableImageView ivTemplatePreview;

  @NonNull
  public final RelativeLayout rlBottomFullScreen;

  @NonNull
  public final TextView tvNotiDescription;

  @NonNull
  public final TextView tvNotiTitle;

  public ActivityFullScreenNotificationBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnOpen, @NonNull FrameLayout cardView, @NonNull ShapeableImageView ivDismiss,
      @NonNull ShapeableImageView ivTemplatePreview, @NonNull RelativeLayout rlBottomFullScreen,
      @NonNull TextView tvNotiDescription, @NonNull TextView tvNotiTitle) {
    this.rootView = rootView;
    this.btnOpen = btnOpen;
    this.cardView = cardView;
    this.ivDismiss = ivDismiss;
    this.ivTemplatePreview = ivTemplatePreview;
    this.rlBottomFullScreen = rlBottomFullScreen;
    this.tvNotiDescription = tvNotiDescription;
    this.tvNotiTitle = tvNotiTitle;
  }

  /**
   * Returns the outer RelativeLayout. This is the view to hand to setContentView or to attach to a
   * parent.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
