package com.pritero.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;

/**
 * Binding for the extra remote-controls sheet: thirteen image buttons under one ConstraintLayout
 * root. Every field is final, non-null and set once.
 */
public final class DlgTvRemoteMoreBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ShapeableImageView ivAdSub;

    @NonNull
    public final ShapeableImageView ivAvTv;

    @NonNull
    public final ShapeableImageView ivChList;

    @NonNull
    public final ShapeableImageView ivCross;

    @NonNull
    public final ShapeableImageView ivIndex;

    @NonNull
    public final ShapeableImageView ivInfo;

    @NonNull
    public final ShapeableImageView ivInput;

    @NonNull
    public final ShapeableImageView ivPip;

    @NonNull
    public final ShapeableImageView ivReturn;

    @NonNull
    public final ShapeableImageView ivSearch;

    @NonNull
    public final ShapeableImageView ivSleep;

    @NonNull
    public final ShapeableImageView ivSource;

    @NonNull
    public final ShapeableImageView ivTool;

    /**
     * All thirteen arguments share the ShapeableImageView type, so a swapped pair still compiles
     * and wires the wrong button. Parameters follow the alphabetical order of the field names;
     * keep callers in that order.
     */
    public DlgTvRemoteMoreBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ShapeableImageView ivAdSub,
            @NonNull ShapeableImageView ivAvTv,
            @NonNull ShapeableImageView ivChList,
            @NonNull ShapeableImageView ivCross,
            @NonNull ShapeableImageView ivIndex,
            @NonNull ShapeableImageView ivInfo,
            @NonNull ShapeableImageView ivInput,
            @NonNull ShapeableImageView ivPip,
            @NonNull ShapeableImageView ivReturn,
            @NonNull ShapeableImageView ivSearch,
            @NonNull ShapeableImageView ivSleep,
            @NonNull ShapeableImageView ivSource,
            @NonNull ShapeableImageView ivTool) {
        this.rootView = rootView;
        this.ivAdSub = ivAdSub;
        this.ivAvTv = ivAvTv;
        this.ivChList = ivChList;
        this.ivCross = ivCross;
        this.ivIndex = ivIndex;
        this.ivInfo = ivInfo;
        this.ivInput = ivInput;
        this.ivPip = ivPip;
        this.ivReturn = ivReturn;
        this.ivSearch = ivSearch;
        this.ivSleep = ivSleep;
        this.ivSource = ivSource;
        this.ivTool = ivTool;
    }

    /**
     * The root never varies, because only one constructor exists.
     */
    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
