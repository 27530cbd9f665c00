/*
 * Binds the ask-to-watch-ad dialog's root layout and its three child views into final fields, so
 * callers get typed references without repeated lookups. bind finds each child under rootView in a
 * fixed order and builds the binding only when all are found. getRoot returns the root that was
 * passed in.
 */
package com.ac.remote.tv.remote.control.screenmirroring.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ac.remote.tv.remote.control.screenmirroring.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Binding for dlg_ask_to_watch_ad (AskToWatchAdDialog): watch-an-ad and buy buttons, close icon.
 */
public final class DlgAskToWatchAdBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final MaterialButton btnBuyNow;

    @NonNull
    public final MaterialButton btnWatchAd;

    @NonNull
    public final ShapeableImageView ivDismiss;

    public DlgAskToWatchAdBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton btnBuyNow,
            @NonNull MaterialButton btnWatchAd, @NonNull ShapeableImageView ivDismiss) {
        this.rootView = rootView;
        this.btnBuyNow = btnBuyNow;
        this.btnWatchAd = btnWatchAd;
        this.ivDismiss = ivDismiss;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DlgAskToWatchAdBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup writes its id into id before searching. A break out of this labeled block
        // therefore leaves id naming the first view that was not found. For example, if
        // btn_watch_ad is absent, the error names it and iv_dismiss is never searched.
        missingId: {
            id = R.id.btn_buy_now;
            MaterialButton btnBuyNow = ViewBindings.findChildViewById(rootView, id);
            if (btnBuyNow == null) {
                break missingId;
            }
            id = R.id.btn_watch_ad;
            MaterialButton btnWatchAd = ViewBindings.findChildViewById(rootView, id);
            if (btnWatchAd == null) {
                break missingId;
            }
            id = R.id.iv_dismiss;
            ShapeableImageView ivDismiss = ViewBindings.findChildViewById(rootView, id);
            if (ivDismiss == null) {
                break missingId;
            }
            // The root is cast to ConstraintLayout, so a root of another type fails here with a
            // ClassCastException rather than the missing-view error.
            return new DlgAskToWatchAdBinding((ConstraintLayout) rootView, btnBuyNow, btnWatchAd, ivDismiss);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
