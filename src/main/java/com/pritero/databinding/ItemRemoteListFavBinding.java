/*
 * Binds item_remote_list_fav, a layout whose root is itself a ShapeableImageView. inflate
 * therefore needs no child lookups, and rootView and ivLogo refer to the same view.
 */
package com.pritero.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.ac.remote.tv.remote.control.screenmirroring.R;
import android.view.ViewGroup;
import android.view.LayoutInflater;

import com.google.android.material.imageview.ShapeableImageView;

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

  @NonNull
  public static ItemRemoteListFavBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_remote_list_fav, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both arguments are the one inflated root, so setting the logo through ivLogo changes the
    // root view; a root of another type throws ClassCastException.
    return new ItemRemoteListFavBinding((ShapeableImageView) root, (ShapeableImageView) root);
  }
}
