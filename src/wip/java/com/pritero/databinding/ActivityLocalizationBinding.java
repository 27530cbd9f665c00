package com.pritero.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.example.ads.databinding.FullNativeLayoutBinding;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * View holder for the language-choice screen. mediumNativeLayout is a nested binding, so its views
 * are reached through it.
 */
public final class ActivityLocalizationBinding implements ViewBinding {
    @NonNull public final ConstraintLayout rootView;
    @NonNull public final ConstraintLayout adsContainer;
    @NonNull public final ConstraintLayout appOpenBackgroundDisableContainer;
    @NonNull public final ShapeableImageView ivBack;
    @NonNull public final ShapeableImageView ivConfirm;
    @NonNull public final FullNativeLayoutBinding mediumNativeLayout;
    @NonNull public final ConstraintLayout nativeContainer;
    @NonNull public final RecyclerView rvLocalization;

    /**
     * Parameters of the same type, such as ivBack and ivConfirm, must keep their order. A swap
     * compiles silently.
     */
    public ActivityLocalizationBinding(ConstraintLayout rootView, ConstraintLayout adsContainer, ConstraintLayout appOpenBackgroundDisableContainer, ShapeableImageView ivBack, ShapeableImageView ivConfirm, FullNativeLayoutBinding mediumNativeLayout, ConstraintLayout nativeContainer, RecyclerView rvLocalization) {
        this.rootView = rootView;
        this.adsContainer = adsContainer;
        this.appOpenBackgroundDisableContainer = appOpenBackgroundDisableContainer;
        this.ivBack = ivBack;
        this.ivConfirm = ivConfirm;
        this.mediumNativeLayout = mediumNativeLayout;
        this.nativeContainer = nativeContainer;
        this.rvLocalization = rvLocalization;
    }

    @Override
    @NonNull public final View getRoot() {
        // Returns the layout root used as content.
        return rootView;
    }
}
