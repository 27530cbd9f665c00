/*
 * Binds a native ad layout whose root is a CardView and exposes the ad container and shimmer
 * placeholder as typed fields. The two static bind variants do the same lookups and differ only in
 * the classId they record. Each looks up the required child views in order and throws at the first
 * one that is missing, naming it, so a partly filled binding is never returned.
 */
package com.example.ads.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ac.remote.tv.remote.control.screenmirroring.R;
import androidx.viewbinding.ViewBindings;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class FullNativeLayoutBinding implements ViewBinding {
  /**
   * Records which variant built this binding: 1 for bind$1, 2 for bind$2.
   */
  public final int classId;

  public final CardView rootView;

  public final FrameLayout adContainer;

  /**
   * The same CardView as rootView, because the bind methods pass the root for both fields.
   */
  public final CardView nativeAdCv;

  public final ShimmerFrameLayout shimmerViewContainer;

  public FullNativeLayoutBinding(CardView rootView, FrameLayout adContainer,
      CardView nativeAdCv, ShimmerFrameLayout shimmerViewContainer, int classId) {
    this.classId = classId;
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.nativeAdCv = nativeAdCv;
    this.shimmerViewContainer = shimmerViewContainer;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static FullNativeLayoutBinding bind$1(View rootView) {
    // Holds the ID being looked up, so after a break the error message names the view that was
    // missing.
    int id;
    // Each failed lookup breaks out of this labeled block to the shared throw below. Only a
    // complete set of views reaches the return.
    missingId: {
      id = R.id.ad_container;
      FrameLayout adContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.ad_root;
      // The ad_root view must be present but is not kept in the binding.
      ConstraintLayout nativeAdRoot = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (nativeAdRoot == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so passing a view that is not a CardView throws
      // ClassCastException.
      CardView nativeAdCv = (CardView) rootView;

      id = R.id.shimmer_view_container;
      ShimmerFrameLayout shimmerViewContainer =
          (ShimmerFrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewContainer == null) {
        break missingId;
      }

      return new FullNativeLayoutBinding(nativeAdCv, adContainer, nativeAdCv,
          shimmerViewContainer, 1);
    }
    // For example, if shimmer_view_container is absent, id still holds that ID, and the message
    // ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Same lookups and failure handling as bind$1. Only the recorded classId differs.
   */
  public static FullNativeLayoutBinding bind$2(View rootView) {
    int id;
    missingId: {
      id = R.id.ad_container;
      FrameLayout adContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.ad_root;
      ConstraintLayout nativeAdRoot = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (nativeAdRoot == null) {
        break missingId;
      }

      CardView nativeAdCv = (CardView) rootView;

      id = R.id.shimmer_view_container;
      ShimmerFrameLayout shimmerViewContainer =
          (ShimmerFrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewContainer == null) {
        break missingId;
      }

      return new FullNativeLayoutBinding(nativeAdCv, adContainer, nativeAdCv,
          shimmerViewContainer, 2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
