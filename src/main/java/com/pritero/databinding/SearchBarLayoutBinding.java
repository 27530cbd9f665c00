/*
 * Wraps the search_bar_layout card as typed fields: the TextInputEditText for the query, a
 * FrameLayout of actions and the back, cross and search icons. inflate creates the tree and bind
 * checks that all five children exist before building the binding, so a binding returned by bind
 * has every field set; any absent child ends in a NullPointerException naming its resource.
 */
package com.pritero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ac.remote.tv.remote.control.screenmirroring.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputEditText;

/**
 * Binding for the search bar include (search_bar_layout): the query field and its search/clear actions.
 */
public final class SearchBarLayoutBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final TextInputEditText etSearch;

  @NonNull
  public final FrameLayout flSearchActions;

  @NonNull
  public final ShapeableImageView ivBackSearch;

  @NonNull
  public final ShapeableImageView ivCross;

  @NonNull
  public final ShapeableImageView ivSearch;

  public SearchBarLayoutBinding(@NonNull MaterialCardView rootView, @NonNull TextInputEditText etSearch, @NonNull FrameLayout flSearchActions, @NonNull ShapeableImageView ivBackSearch, @NonNull ShapeableImageView ivCross, @NonNull ShapeableImageView ivSearch) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.flSearchActions = flSearchActions;
    this.ivBackSearch = ivBackSearch;
    this.ivCross = ivCross;
    this.ivSearch = ivSearch;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchBarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The view is inflated detached, then added to parent only on request; passing a parent with
   * attachToParent false still lets the root's layout params be built for that parent.
   */
  @NonNull
  public static SearchBarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.search_bar_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchBarLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first failure; for example with et_search,
    // fl_search_actions and iv_back_search present but iv_cross absent, id ends as iv_cross and
    // iv_search is never looked up.
    missingId: {
      id = R.id.et_search;
      TextInputEditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.fl_search_actions;
      FrameLayout flSearchActions = ViewBindings.findChildViewById(rootView, id);
      if (flSearchActions == null) {
        break missingId;
      }

      id = R.id.iv_back_search;
      ShapeableImageView ivBackSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivBackSearch == null) {
        break missingId;
      }

      id = R.id.iv_cross;
      ShapeableImageView ivCross = ViewBindings.findChildViewById(rootView, id);
      if (ivCross == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ShapeableImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      return new SearchBarLayoutBinding((MaterialCardView) rootView, etSearch, flSearchActions, ivBackSearch, ivCross, ivSearch);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so the message shows
    // the ID's name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
