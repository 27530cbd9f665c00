/*
 * Holds the tab strip and pager of the cast host layout and builds them from a fresh inflate or an
 * existing root. bind looks up the tab layout, then the pager, and throws a NullPointerException
 * naming the first id it misses. The root is cast to ConstraintLayout only after both lookups
 * succeed, so a root of another type with both ids present fails with ClassCastException.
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
import androidx.viewpager2.widget.ViewPager2;
import com.ac.remote.tv.remote.control.screenmirroring.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Binding for the casting tabs (fragment_cast_host): the tab strip and the files/folders pager.
 */
public final class FragmentCastHostBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TabLayout tlMedia;

  @NonNull
  public final ViewPager2 vpGallery;

  public FragmentCastHostBinding(@NonNull ConstraintLayout rootView, @NonNull TabLayout tlMedia, @NonNull ViewPager2 vpGallery) {
    this.rootView = rootView;
    this.tlMedia = tlMedia;
    this.vpGallery = vpGallery;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCastHostBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes produce no LayoutParams until some container
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCastHostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_cast_host, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCastHostBinding bind(@NonNull View rootView) {
    int id;
    // If tl_media is missing, vp_gallery is never searched and the message names tl_media alone.
    missingId: {
      id = R.id.tl_media;
      TabLayout tlMedia = ViewBindings.findChildViewById(rootView, id);
      if (tlMedia == null) {
        break missingId;
      }

      id = R.id.vp_gallery;
      ViewPager2 vpGallery = ViewBindings.findChildViewById(rootView, id);
      if (vpGallery == null) {
        break missingId;
      }

      return new FragmentCastHostBinding((ConstraintLayout) rootView, tlMedia, vpGallery);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
