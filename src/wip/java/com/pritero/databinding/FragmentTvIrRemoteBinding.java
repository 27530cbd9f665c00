package com.pritero.databinding;

import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;

/**
 * Binding for the TV IR remote screen. Every control is a ShapeableImageView, and the root is a
 * ScrollView.
 */
public final class FragmentTvIrRemoteBinding implements ViewBinding {
    @NonNull
    public final ScrollView rootView;

    @NonNull
    public final ShapeableImageView ivChDown;

    @NonNull
    public final ShapeableImageView ivChUp;

    @NonNull
    public final ShapeableImageView ivHome;

    @NonNull
    public final ShapeableImageView ivMenuBottom;

    @NonNull
    public final ShapeableImageView ivMenuLeft;

    @NonNull
    public final ShapeableImageView ivMenuOk;

    @NonNull
    public final ShapeableImageView ivMenuRight;

    @NonNull
    public final ShapeableImageView ivMenuUp;

    @NonNull
    public final ShapeableImageView ivMoreOptions;

    @NonNull
    public final ShapeableImageView ivMute;

    @NonNull
    public final ShapeableImageView ivNumerics;

    @NonNull
    public final ShapeableImageView ivPower;

    @NonNull
    public final ShapeableImageView ivTvArrowLeft;

    @NonNull
    public final ShapeableImageView ivVolDown;

    @NonNull
    public final ShapeableImageView ivVolUp;

    /**
     * All fifteen controls share one type, so arguments are matched only by position. Swapping
     * two, such as ivVolUp and ivVolDown, compiles but binds each field to the other's view.
     */
    public FragmentTvIrRemoteBinding(@NonNull ScrollView rootView,
            @NonNull ShapeableImageView ivChDown,
            @NonNull ShapeableImageView ivChUp, @NonNull ShapeableImageView ivHome,
            @NonNull ShapeableImageView ivMenuBottom,
            @NonNull ShapeableImageView ivMenuLeft, @NonNull ShapeableImageView ivMenuOk,
            @NonNull ShapeableImageView ivMenuRight, @NonNull ShapeableImageView ivMenuUp,
            @NonNull ShapeableImageView ivMoreOptions, @NonNull ShapeableImageView ivMute,
            @NonNull ShapeableImageView ivNumerics, @NonNull ShapeableImageView ivPower,
            @NonNull ShapeableImageView ivTvArrowLeft,
            @NonNull ShapeableImageView ivVolDown, @NonNull ShapeableImageView ivVolUp) {
        this.rootView = rootView;
        this.ivChDown = ivChDown;
        this.ivChUp = ivChUp;
        this.ivHome = ivHome;
        this.ivMenuBottom = ivMenuBottom;
        this.ivMenuLeft = ivMenuLeft;
        this.ivMenuOk = ivMenuOk;
        this.ivMenuRight = ivMenuRight;
        this.ivMenuUp = ivMenuUp;
        this.ivMoreOptions = ivMoreOptions;
        this.ivMute = ivMute;
        this.ivNumerics = ivNumerics;
        this.ivPower = ivPower;
        this.ivTvArrowLeft = ivTvArrowLeft;
        this.ivVolDown = ivVolDown;
        this.ivVolUp = ivVolUp;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
