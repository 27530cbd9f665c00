/*
 * Keeps the views of the medium native ad layout: the root card, an inner card, the ad frame and
 * the shimmer placeholder. getRoot returns rootView for classId 0, 1 and any other value alike.
 */
package com.example.ads.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

public final class MediumNativeLayoutBinding implements ViewBinding {
    public final FrameLayout adContainer;
    public final CardView nativeAdCv;
    public final CardView rootView;
    public final ShimmerFrameLayout shimmerViewContainer;
    public final int classId;

    public MediumNativeLayoutBinding(CardView rootView, FrameLayout adContainer, CardView nativeAdCv, ShimmerFrameLayout shimmerViewContainer, int classId) {
        this.classId = classId;
        this.rootView = rootView;
        this.adContainer = adContainer;
        this.nativeAdCv = nativeAdCv;
        this.shimmerViewContainer = shimmerViewContainer;
    }

    @Override
    public View getRoot() {
        switch (this.classId) {
            case 0:return rootView;
            case 1:return rootView;
        }
        return rootView;
    }
}
