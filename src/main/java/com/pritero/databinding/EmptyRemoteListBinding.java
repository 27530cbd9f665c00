/*
 * Wraps the empty-list layout so callers reach its image and message through fields instead of
 * lookups. Both inflate overloads end in bind. bind checks the image and then the text below the
 * root, and builds the binding or throws naming the first id it could not find. The root cast runs
 * before either lookup, and the same root is stored as both rootView and containerView.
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
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binding for the empty-list include of the saved-remote lists (empty_remote_list_layout).
 */
public final class EmptyRemoteListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout containerView;

  @NonNull
  public final ShapeableImageView ivRemoteNotFound;

  @NonNull
  public final MaterialTextView tvRemoteNotFound;

  public EmptyRemoteListBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout containerView, @NonNull ShapeableImageView ivRemoteNotFound, @NonNull MaterialTextView tvRemoteNotFound) {
    this.rootView = rootView;
    this.containerView = containerView;
    this.ivRemoteNotFound = ivRemoteNotFound;
    this.tvRemoteNotFound = tvRemoteNotFound;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyRemoteListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyRemoteListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the new layout root rather than the
    // parent, which is the tree bind must search. The parent still shapes the root's layout
    // params. Because of this, passing attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.empty_remote_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyRemoteListBinding bind(@NonNull View rootView) {
    int id;
    // id holds the last id tried, so after a break it names the missing view. getResourceName
    // turns it into a package:id/tv_remote_not_found style name for the message.
    missingId: {
      // The root carries the id container_view, so it is its own field.
      ConstraintLayout containerView = (ConstraintLayout) rootView;

      id = R.id.iv_remote_not_found;
      // findChildViewById searches only below the root, which is why the root itself is taken by
      // cast and not by lookup.
      ShapeableImageView ivRemoteNotFound = ViewBindings.findChildViewById(rootView, id);
      if (ivRemoteNotFound == null) {
        break missingId;
      }

      id = R.id.tv_remote_not_found;
      MaterialTextView tvRemoteNotFound = ViewBindings.findChildViewById(rootView, id);
      if (tvRemoteNotFound == null) {
        break missingId;
      }

      return new EmptyRemoteListBinding((ConstraintLayout) rootView, containerView, ivRemoteNotFound, tvRemoteNotFound);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
