/*
 * Binds one audio list row whose root is a MaterialCardView. bind uses the root itself as the card
 * container, then looks up the divider, thumbnail, inner LinearLayout, artist and name by id, and
 * throws at the first that is absent. The inflate overloads build the row from
 * R.layout.audio_file_item and then call bind.
 */
package com.pritero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ac.remote.tv.remote.control.screenmirroring.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binding for one audio row (audio_file_item): the card (also the click target), thumbnail, name,
 * artist and the divider.
 */
public final class AudioFileItemBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView container;

  @NonNull
  public final View divider;

  @NonNull
  public final ShapeableImageView ivAudioThumb;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final MaterialTextView tvArtist;

  @NonNull
  public final MaterialTextView tvName;

  /**
   * bind passes the same card as both rootView and container, so the two fields refer to one view.
   */
  public AudioFileItemBinding(@NonNull MaterialCardView rootView, @NonNull MaterialCardView container, @NonNull View divider, @NonNull ShapeableImageView ivAudioThumb, @NonNull LinearLayout llContainer, @NonNull MaterialTextView tvArtist, @NonNull MaterialTextView tvName) {
    this.rootView = rootView;
    this.container = container;
    this.divider = divider;
    this.ivAudioThumb = ivAudioThumb;
    this.llContainer = llContainer;
    this.tvArtist = tvArtist;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AudioFileItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AudioFileItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent and false, the row takes layout params from that parent but is not added to
    // it. true adds it with addView and then needs a non-null parent.
    View root = inflater.inflate(R.layout.audio_file_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AudioFileItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast rather than searched for, because the id lookups cover only descendants.
      // A root that is not a MaterialCardView throws ClassCastException here, before any id is
      // checked.
      MaterialCardView container = (MaterialCardView) rootView;

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.iv_audio_thumb;
      ShapeableImageView ivAudioThumb = ViewBindings.findChildViewById(rootView, id);
      if (ivAudioThumb == null) {
        break missingId;
      }

      id = R.id.ll_container;
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.tv_artist;
      MaterialTextView tvArtist = ViewBindings.findChildViewById(rootView, id);
      if (tvArtist == null) {
        break missingId;
      }

      id = R.id.tv_name;
      MaterialTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The card goes in twice, as rootView and as container.
      return new AudioFileItemBinding((MaterialCardView) rootView, container, divider, ivAudioThumb, llContainer, tvArtist, tvName);
    }
    // id still holds the last id tried. If the artist view were missing, id would be
    // R.id.tv_artist and the message would end with ":id/tv_artist".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
