/*
 * Binds the item_iptv row. bind finds the arrow icon, the item icon, the inner ConstraintLayout
 * and the two text views by id, in that order, and throws naming the first one missing; inflate
 * creates the row and delegates to bind.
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
 * Binding for one saved IPTV playlist row (item_iptv): the card, its clickable content root, the icon,
 * name, URL and arrow.
 */
public final class ItemIptvBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final ShapeableImageView ivArrow;

  @NonNull
  public final ShapeableImageView ivItem;

  /**
   * The ConstraintLayout with id root, found among the card's descendants, so it is a different
   * view from rootView even though the names are alike.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final MaterialTextView tvName;

  @NonNull
  public final MaterialTextView tvUrl;

  public ItemIptvBinding(@NonNull MaterialCardView rootView, @NonNull ShapeableImageView ivArrow, @NonNull ShapeableImageView ivItem, @NonNull ConstraintLayout root, @NonNull MaterialTextView tvName, @NonNull MaterialTextView tvUrl) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.ivItem = ivItem;
    this.root = root;
    this.tvName = tvName;
    this.tvUrl = tvUrl;
  }

  /**
   * Narrows the return type to MaterialCardView, so callers get the card without a cast.
   */
  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIptvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIptvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so that the row root is returned. Attaching, when
    // requested, happens on the next lines and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_iptv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIptvBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_arrow;
      ShapeableImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_item;
      ShapeableImageView ivItem = ViewBindings.findChildViewById(rootView, id);
      if (ivItem == null) {
        break missingId;
      }

      id = R.id.root;
      ConstraintLayout root = ViewBindings.findChildViewById(rootView, id);
      if (root == null) {
        break missingId;
      }

      id = R.id.tv_name;
      MaterialTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_url;
      MaterialTextView tvUrl = ViewBindings.findChildViewById(rootView, id);
      if (tvUrl == null) {
        break missingId;
      }

      // The cast requires the layout root to be a MaterialCardView; any other type throws
      // ClassCastException before a binding exists.
      return new ItemIptvBinding((MaterialCardView) rootView, ivArrow, ivItem, root, tvName, tvUrl);
    }
    // Reached only through a break, with id set to the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
