/*
 * Binds item_remote_list_title, whose root is a single MaterialTextView. inflate creates it,
 * optionally adds it to parent, and exposes that one view as both rootView and tvTitleToolbar.
 */
package com.pritero.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.ac.remote.tv.remote.control.screenmirroring.R;
import android.view.ViewGroup;
import android.view.LayoutInflater;

import com.google.android.material.textview.MaterialTextView;

public final class ItemRemoteListTitleBinding implements ViewBinding {
  @NonNull
  public final MaterialTextView rootView;

  @NonNull
  public final MaterialTextView tvTitleToolbar;

  public ItemRemoteListTitleBinding(@NonNull MaterialTextView rootView,
      @NonNull MaterialTextView tvTitleToolbar) {
    this.rootView = rootView;
    this.tvTitleToolbar = tvTitleToolbar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRemoteListTitleBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_remote_list_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The same object is passed twice, so text set on tvTitleToolbar is the root's own text; a
    // root of another type throws ClassCastException here.
    return new ItemRemoteListTitleBinding((MaterialTextView) root, (MaterialTextView) root);
  }
}
