/*
 * Holds the views of a card-rooted layout: a toolbar title, a button, an inner ConstraintLayout,
 * and two cards. By their ids, one card is for IR and one for Wi-Fi, each with an image, a title
 * and a subtitle. Two constructors fill the same fields and record in classId which one ran, and
 * getRoot uses classId to choose between rootView and container. bind looks up eleven children and
 * takes the root itself as the outer card. It always builds through the constructor that sets
 * classId to 0.
 */
package com.pritero.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ac.remote.tv.remote.control.screenmirroring.R;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public final class DlgAddRemoteBinding implements ViewBinding {
  // Tells which of the layouts sharing this binding class was bound; each has its own root.
  public final int classId;

  /**
   * Typed as View, like most fields here, so that both constructors can store their different
   * widget types in it; callers cast to the concrete type they expect.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final View btnDontKnow;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final View cvIrRemote;

  /**
   * When built by bind, this is the same object as rootView.
   */
  @NonNull
  public final View cvRoot;

  @NonNull
  public final View cvWifiRemote;

  @NonNull
  public final ShapeableImageView ivRemoteIr;

  @NonNull
  public final ShapeableImageView ivRemoteWifi;

  @NonNull
  public final View tvSubTitleIr;

  @NonNull
  public final View tvSubTitleWifi;

  @NonNull
  public final View tvTitleIr;

  @NonNull
  public final View tvTitleToolbar;

  @NonNull
  public final View tvTitleWifi;

  /**
   * Sets classId to 1 and takes every view except container as a ShapeableImageView, so getRoot
   * then returns container, not rootView. The parameter order differs from the field order, so
   * arguments must follow this list.
   */
  public DlgAddRemoteBinding(@NonNull ConstraintLayout container,
      @NonNull ShapeableImageView ivRemoteIr, @NonNull ShapeableImageView ivRemoteWifi,
      @NonNull ShapeableImageView rootView, @NonNull ShapeableImageView cvIrRemote,
      @NonNull ShapeableImageView cvRoot, @NonNull ShapeableImageView cvWifiRemote,
      @NonNull ShapeableImageView btnDontKnow, @NonNull ShapeableImageView tvSubTitleIr,
      @NonNull ShapeableImageView tvSubTitleWifi, @NonNull ShapeableImageView tvTitleIr,
      @NonNull ShapeableImageView tvTitleToolbar, @NonNull ShapeableImageView tvTitleWifi) {
    classId = 1;
    this.container = container;
    this.ivRemoteIr = ivRemoteIr;
    this.ivRemoteWifi = ivRemoteWifi;
    this.rootView = rootView;
    this.cvIrRemote = cvIrRemote;
    this.cvRoot = cvRoot;
    this.cvWifiRemote = cvWifiRemote;
    this.btnDontKnow = btnDontKnow;
    this.tvSubTitleIr = tvSubTitleIr;
    this.tvSubTitleWifi = tvSubTitleWifi;
    this.tvTitleIr = tvTitleIr;
    this.tvTitleToolbar = tvTitleToolbar;
    this.tvTitleWifi = tvTitleWifi;
  }

  /**
   * Used by bind. classId 0 makes getRoot return rootView as a MaterialCardView; parameters here
   * follow the field order.
   */
  public DlgAddRemoteBinding(@NonNull MaterialCardView rootView, @NonNull MaterialButton btnDontKnow,
      @NonNull ConstraintLayout container, @NonNull MaterialCardView cvIrRemote,
      @NonNull MaterialCardView cvRoot, @NonNull MaterialCardView cvWifiRemote,
      @NonNull ShapeableImageView ivRemoteIr, @NonNull ShapeableImageView ivRemoteWifi,
      @NonNull MaterialTextView tvSubTitleIr, @NonNull MaterialTextView tvSubTitleWifi,
      @NonNull MaterialTextView tvTitleIr, @NonNull MaterialTextView tvTitleToolbar,
      @NonNull MaterialTextView tvTitleWifi) {
    classId = 0;
    this.rootView = rootView;
    this.btnDontKnow = btnDontKnow;
    this.container = container;
    this.cvIrRemote = cvIrRemote;
    this.cvRoot = cvRoot;
    this.cvWifiRemote = cvWifiRemote;
    this.ivRemoteIr = ivRemoteIr;
    this.ivRemoteWifi = ivRemoteWifi;
    this.tvSubTitleIr = tvSubTitleIr;
    this.tvSubTitleWifi = tvSubTitleWifi;
    this.tvTitleIr = tvTitleIr;
    this.tvTitleToolbar = tvTitleToolbar;
    this.tvTitleWifi = tvTitleWifi;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Any classId other than 0 falls to the default branch, so 1 returns container.
    switch (classId) {
      case 0:
        return (MaterialCardView) rootView;
      default:
        return container;
    }
  }

  /**
   * This class has no inflate methods: callers inflate the layout themselves and pass its root
   * here.
   */
  @NonNull
  public static DlgAddRemoteBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_dont_know;
      // The explicit casts fix the generic return type; a view of another type under this id
      // throws ClassCastException rather than taking the missing-view path.
      MaterialButton btnDontKnow = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnDontKnow == null) {
        break missingId;
      }

      id = R.id.container;
      ConstraintLayout container = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.cv_ir_remote;
      MaterialCardView cvIrRemote = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (cvIrRemote == null) {
        break missingId;
      }

      // cvRoot is not looked up but cast from the root, so it can never trigger the missing-id
      // message. If the root is not a MaterialCardView, this throws ClassCastException after
      // btn_dont_know, container and cv_ir_remote have already been found.
      MaterialCardView cvRoot = (MaterialCardView) rootView;

      id = R.id.cv_wifi_remote;
      MaterialCardView cvWifiRemote = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (cvWifiRemote == null) {
        break missingId;
      }

      id = R.id.iv_remote_ir;
      ShapeableImageView ivRemoteIr = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivRemoteIr == null) {
        break missingId;
      }

      id = R.id.iv_remote_wifi;
      ShapeableImageView ivRemoteWifi = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivRemoteWifi == null) {
        break missingId;
      }

      id = R.id.tv_sub_title_ir;
      MaterialTextView tvSubTitleIr = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitleIr == null) {
        break missingId;
      }

      id = R.id.tv_sub_title_wifi;
      MaterialTextView tvSubTitleWifi = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitleWifi == null) {
        break missingId;
      }

      id = R.id.tv_title_ir;
      MaterialTextView tvTitleIr = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitleIr == null) {
        break missingId;
      }

      id = R.id.tv_title_toolbar;
      MaterialTextView tvTitleToolbar = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitleToolbar == null) {
        break missingId;
      }

      id = R.id.tv_title_wifi;
      MaterialTextView tvTitleWifi = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitleWifi == null) {
        break missingId;
      }

      // cvRoot is passed twice, once as rootView and once as cvRoot, so getRoot and cvRoot return
      // the same card.
      return new DlgAddRemoteBinding(cvRoot, btnDontKnow, container, cvIrRemote,
          cvRoot, cvWifiRemote, ivRemoteIr, ivRemoteWifi, tvSubTitleIr, tvSubTitleWifi, tvTitleIr,
          tvTitleToolbar, tvTitleWifi);
    }
    // Example: with tv_title_wifi absent, id is R.id.tv_title_wifi and the message ends with the
    // package name followed by ":id/tv_title_wifi".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
