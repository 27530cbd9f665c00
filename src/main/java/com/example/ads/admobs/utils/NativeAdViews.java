/*
 * Immutable holder for one native ad slot: the card, the frame the ad view goes into, the shimmer
 * placeholder and the layout resource id. Its equals, hashCode and toString cover all four fields.
 */
package com.example.ads.admobs.utils;

import android.widget.FrameLayout;

import androidx.cardview.widget.CardView;

import com.facebook.shimmer.ShimmerFrameLayout;

public final class NativeAdViews {
    public final CardView cardView;
    public final FrameLayout adContainer;
    public final ShimmerFrameLayout shimmerView;
    public final int layoutResId;

    public NativeAdViews(CardView cardView, FrameLayout adContainer, ShimmerFrameLayout shimmerView, int layoutResId) {
        this.cardView = cardView;
        this.adContainer = adContainer;
        this.shimmerView = shimmerView;
        this.layoutResId = layoutResId;
    }

    /**
     * Two instances are equal only when all three views compare equal and the layout ids match.
     * The view fields must be non-null, because equals is called on them directly.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof NativeAdViews)) return false;
        NativeAdViews that = (NativeAdViews) other;
        return cardView.equals(that.cardView) &&
                this.adContainer.equals(that.adContainer) &&
                this.shimmerView.equals(that.shimmerView) &&
                this.layoutResId == that.layoutResId;
    }

    @Override
    public final int hashCode() {
        // Combines the field hashes with the multiplier 31, in the same order equals compares
        // them, so equal instances hash alike.
        int result = cardView.hashCode();
        result = 31 * result + this.adContainer.hashCode();
        result = 31 * result + this.shimmerView.hashCode();
        result = 31 * result + Integer.hashCode(this.layoutResId);
        return result;
    }

    @Override
    public final String toString() {
        return "NativeAdViews(cardView=" + cardView + ", adContainer=" + this.adContainer +
                ", shimmerView=" + this.shimmerView + ", layoutResId=" + layoutResId + ")";
    }
}
