package com.pritero.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;

/**
 * The root is itself a ShapeableImageView, with no container around it. ivLogo is stored exactly
 * as passed.
 */
public final class ItemRemoteListFavBinding implements ViewBinding {
  @NonNull
  public final ShapeableImageView rootView;

  @NonNull
  public final ShapeableImageView ivLogo;

  public ItemRemoteListFavBinding(@NonNull ShapeableImageView rootView,
      @NonNull ShapeableImageView ivLogo) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
