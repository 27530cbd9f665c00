/*
 * Inflates one folder row laid out as a card and returns a holder for the card and its two text
 * views. inflate casts the inflated root to MaterialCardView and attaches it if asked. It then
 * checks three child ids in order and throws, naming the first one missing. The same card object
 * ends up in both clRoot and rootView, and inflate always sets classId to 0.
 */
package com.pritero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.ac.remote.tv.remote.control.screenmirroring.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBindings;

public final class StorageFolderItemBinding implements ViewBinding {
  /**
   * Selects the branch taken in getRoot; inflate passes 0.
   */
  public final int classId;

  @NonNull
  public final MaterialCardView clRoot;

  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final MaterialTextView tvCount;

  @NonNull
  public final MaterialTextView tvFolderName;

  public StorageFolderItemBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView clRoot, @NonNull MaterialTextView tvCount,
      @NonNull MaterialTextView tvFolderName, int classId) {
    this.classId = classId;
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.tvCount = tvCount;
    this.tvFolderName = tvFolderName;
  }

  @NonNull
  public static StorageFolderItemBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams; the view is attached only when attachToParent is set.
    View rootView = inflater.inflate(R.layout.storage_folder_item, parent, false);
    // If attachToParent is true and parent is null, addView throws NullPointerException before any
    // child is checked.
    if (attachToParent) {
      parent.addView(rootView);
    }
    // The layout's root must be a MaterialCardView. Otherwise this cast throws ClassCastException
    // before any child lookup runs.
    MaterialCardView clRoot = (MaterialCardView) rootView;
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.cv_photos;
      ShapeableImageView cvPhotos = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (cvPhotos == null) {
        break missingId;
      }

      id = R.id.tv_count;
      MaterialTextView tvCount = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_folder_name;
      MaterialTextView tvFolderName = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFolderName == null) {
        break missingId;
      }

      // Because clRoot is passed twice, the rootView and clRoot fields are one object, so changes
      // made through either field affect the same card.
      return new StorageFolderItemBinding(clRoot, clRoot, tvCount, tvFolderName, 0);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Both branches return rootView, so the result does not depend on classId.
    switch (this.classId) {
      case 0:
        return rootView;
      default:
        return rootView;
    }
  }
}
