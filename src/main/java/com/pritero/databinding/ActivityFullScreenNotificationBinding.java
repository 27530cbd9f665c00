/*
 * Wraps the inflated full-screen notification layout and gives typed access to its seven required
 * children. Callers normally go through inflate, which inflates the layout and hands the root to
 * bind. bind can also be called on a root that was inflated elsewhere. It checks each child id in
 * a fixed order, then either builds the holder or throws, naming the first id it could not find.
 * The holder keeps the views it was given and never reassigns them.
 */
package com.pritero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ac.remote.tv.remote.control.screenmirroring.R;

import com.google.android.material.imageview.ShapeableImageView;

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
    // The constructor only stores the references. @NonNull is an annotation, so nothing here
    // rejects a null argument at run time.
    this.rootView = rootView;
    this.btnOpen = btnOpen;
    this.cardView = cardView;
    this.ivDismiss = ivDismiss;
    this.ivTemplatePreview = ivTemplatePreview;
    this.rlBottomFullScreen = rlBottomFullScreen;
    this.tvNotiDescription = tvNotiDescription;
    this.tvNotiTitle = tvNotiTitle;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFullScreenNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the layout's root gets no parent LayoutParams and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFullScreenNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToParent false and then passed to addView, so root is the
    // layout's own root rather than the parent, which is what bind needs. If attachToParent is
    // true and parent is null, addView throws NullPointerException. Attaching happens before bind,
    // so a missing child still leaves the root added to the parent.
    View root = inflater.inflate(R.layout.activity_full_screen_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFullScreenNotificationBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block while id still holds the id it searched for, so the
    // code after the block knows which view was absent. For example, if iv_dismiss and
    // tv_noti_title are both missing, only iv_dismiss is reported, because it is checked first.
    missingId: {
      id = R.id.btn_open;
      Button btnOpen = ViewBindings.findChildViewById(rootView, id);
      if (btnOpen == null) {
        break missingId;
      }

      id = R.id.card_view;
      FrameLayout cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.iv_dismiss;
      ShapeableImageView ivDismiss = ViewBindings.findChildViewById(rootView, id);
      if (ivDismiss == null) {
        break missingId;
      }

      id = R.id.iv_template_preview;
      ShapeableImageView ivTemplatePreview = ViewBindings.findChildViewById(rootView, id);
      if (ivTemplatePreview == null) {
        break missingId;
      }

      id = R.id.rl_bottom_full_screen;
      RelativeLayout rlBottomFullScreen = ViewBindings.findChildViewById(rootView, id);
      if (rlBottomFullScreen == null) {
        break missingId;
      }

      id = R.id.tv_noti_description;
      TextView tvNotiDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvNotiDescription == null) {
        break missingId;
      }

      id = R.id.tv_noti_title;
      TextView tvNotiTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNotiTitle == null) {
        break missingId;
      }

      // The root must itself be a RelativeLayout. Any other type fails this cast with
      // ClassCastException, even when all seven children were found.
      return new ActivityFullScreenNotificationBinding((RelativeLayout) rootView, btnOpen, cardView,
          ivDismiss, ivTemplatePreview, rlBottomFullScreen, tvNotiDescription, tvNotiTitle);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/name text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
