package com.pritero.databinding;

import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binding for the air-conditioner remote screen. The root is a ScrollView, so the whole control
 * panel scrolls as one child.
 */
public final class FragmentAcIRRemoteBinding implements ViewBinding {
    @NonNull
    public final ScrollView rootView;

    @NonNull
    public final ShapeableImageView ivAcMode;

    @NonNull
    public final ShapeableImageView ivTempDown;

    @NonNull
    public final ShapeableImageView ivTempUp;

    @NonNull
    public final ShapeableImageView ivWind;

    @NonNull
    public final MaterialTextView tvAcMode;

    @NonNull
    public final MaterialTextView tvMode;

    @NonNull
    public final MaterialTextView tvPower;

    @NonNull
    public final MaterialTextView tvSwing;

    @NonNull
    public final MaterialTextView tvTemp;

    @NonNull
    public final MaterialTextView tvTempUnit;

    @NonNull
    public final MaterialTextView tvTitle;

    @NonNull
    public final MaterialTextView tvWindSpeed;

    @NonNull
    public final MaterialTextView tvWindSpeedFixed;

    /**
     * Four ShapeableImageViews come first, then nine MaterialTextViews, each group in alphabetical
     * order. Swapping two arguments within a group still compiles but binds the wrong view, for
     * example tvTemp and tvTempUnit.
     */
    public FragmentAcIRRemoteBinding(
            @NonNull ScrollView rootView,
            @NonNull ShapeableImageView ivAcMode,
            @NonNull ShapeableImageView ivTempDown,
            @NonNull ShapeableImageView ivTempUp,
            @NonNull ShapeableImageView ivWind,
            @NonNull MaterialTextView tvAcMode,
            @NonNull MaterialTextView tvMode,
            @NonNull MaterialTextView tvPower,
            @NonNull MaterialTextView tvSwing,
            @NonNull MaterialTextView tvTemp,
            @NonNull MaterialTextView tvTempUnit,
            @NonNull MaterialTextView tvTitle,
            @NonNull MaterialTextView tvWindSpeed,
            @NonNull MaterialTextView tvWindSpeedFixed) {
        this.rootView = rootView;
        this.ivAcMode = ivAcMode;
        this.ivTempDown = ivTempDown;
        this.ivTempUp = ivTempUp;
        this.ivWind = ivWind;
        this.tvAcMode = tvAcMode;
        this.tvMode = tvMode;
        this.tvPower = tvPower;
        this.tvSwing = tvSwing;
        this.tvTemp = tvTemp;
        this.tvTempUnit = tvTempUnit;
        this.tvTitle = tvTitle;
        this.tvWindSpeed = tvWindSpeed;
        this.tvWindSpeedFixed = tvWindSpeedFixed;
    }

    /**
     * There is only one constructor, so rootView is always the root.
     */
    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
