/*
 * Binds photo_file_item, a MaterialCardView holding one ShapeableImageView. inflate creates the
 * card and hands it to bind, which takes the card as it is, looks up only image_view, and throws
 * with its name if it is absent.
 */
package com.pritero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ac.remote.tv.remote.control.screenmirroring.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Binding for one photo tile (photo_file_item): the card, whose stroke marks the selected photo, and the
 * image.
 */
public final class PhotoFileItemBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  /**
   * The same object as rootView, since bind assigns the root to both; there is no separate
   * container view.
   */
  @NonNull
  public final MaterialCardView cvContainer;

  @NonNull
  public final ShapeableImageView imageView;

  public PhotoFileItemBinding(@NonNull MaterialCardView rootView, @NonNull MaterialCardView cvContainer, @NonNull ShapeableImageView imageView) {
    this.rootView = rootView;
    this.cvContainer = cvContainer;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PhotoFileItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhotoFileItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.photo_file_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhotoFileItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast before any id is assigned, so a root that is not a card throws
      // ClassCastException here. No break can happen before id is set, so the error path always
      // has an id.
      MaterialCardView cvContainer = (MaterialCardView) rootView;

      id = R.id.image_view;
      ShapeableImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      return new PhotoFileItemBinding((MaterialCardView) rootView, cvContainer, imageView);
    }
    // Reached only when image_view is missing, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
