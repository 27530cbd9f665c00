/*
 * Turns one video_file_item card into typed fields for its thumbnail, play icon and a duration
 * badge made of a ConstraintLayout container and a duration text. inflate builds the card and bind
 * confirms all four children exist before returning the binding, throwing a NullPointerException
 * with the missing view's resource name otherwise.
 */
package com.pritero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ac.remote.tv.remote.control.screenmirroring.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binding for one video row (video_file_item): thumbnail, play icon and the duration badge.
 */
public final class VideoFileItemBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final ConstraintLayout clDurationContainer;

  @NonNull
  public final ShapeableImageView ivIconPlay;

  @NonNull
  public final ShapeableImageView ivThumbnail;

  @NonNull
  public final MaterialTextView tvDuration;

  public VideoFileItemBinding(@NonNull MaterialCardView rootView, @NonNull ConstraintLayout clDurationContainer, @NonNull ShapeableImageView ivIconPlay, @NonNull ShapeableImageView ivThumbnail, @NonNull MaterialTextView tvDuration) {
    this.rootView = rootView;
    this.clDurationContainer = clDurationContainer;
    this.ivIconPlay = ivIconPlay;
    this.ivThumbnail = ivThumbnail;
    this.tvDuration = tvDuration;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoFileItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The card is inflated detached so a given parent only supplies layout params; it is added to
   * parent only when attachToParent is true, which then requires a non-null parent.
   */
  @NonNull
  public static VideoFileItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.video_file_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoFileItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first records its ID in id so the error after the block names the view that
    // failed; with cl_duration_container and iv_icon_play found but iv_thumbnail missing, id is
    // iv_thumbnail and tv_duration is not searched.
    missingId: {
      id = R.id.cl_duration_container;
      ConstraintLayout clDurationContainer = ViewBindings.findChildViewById(rootView, id);
      if (clDurationContainer == null) {
        break missingId;
      }

      id = R.id.iv_icon_play;
      ShapeableImageView ivIconPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivIconPlay == null) {
        break missingId;
      }

      id = R.id.iv_thumbnail;
      ShapeableImageView ivThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (ivThumbnail == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      MaterialTextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      // The root must be a MaterialCardView, matching getRoot's type, or the cast throws
      // ClassCastException.
      return new VideoFileItemBinding((MaterialCardView) rootView, clDurationContainer, ivIconPlay, ivThumbnail, tvDuration);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
