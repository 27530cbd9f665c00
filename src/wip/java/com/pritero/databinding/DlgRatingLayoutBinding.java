package com.pritero.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.example.ads.databinding.FullNativeLayoutBinding;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

/**
 * Binding for the rating dialog. ivRatingSparkles and tvTitle are Object because they may hold a
 * view or a FullNativeLayoutBinding, so check with instanceof before casting. ratingBar is a View
 * because the two constructors store different types in it.
 */
public final class DlgRatingLayoutBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final MaterialButton btnRateNow;

    @NonNull
    public final ConstraintLayout clRatingContainer;

    @NonNull
    public final ConstraintLayout clRoot;

    @NonNull
    public final ShapeableImageView ivClose;

    @NonNull
    public final ShapeableImageView ivCurvedImage;

    @NonNull
    public final AppCompatImageView ivEmoji;

    @NonNull
    public final Object ivRatingSparkles;

    @NonNull
    public final View ratingBar;

    @NonNull
    public final MaterialTextView tvDescription;

    @NonNull
    public final MaterialTextView tvSubtitle;

    @NonNull
    public final Object tvTitle;

    /**
     * Here ivEmoji gets a ShapeableImageView and ratingBar a MaterialRatingBar. ivRatingSparkles
     * and tvTitle hold views.
     */
    public DlgRatingLayoutBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull MaterialButton btnRateNow,
            @NonNull ConstraintLayout clRatingContainer,
            @NonNull ConstraintLayout clRoot,
            @NonNull ShapeableImageView ivClose,
            @NonNull ShapeableImageView ivCurvedImage,
            @NonNull ShapeableImageView ivEmoji,
            @NonNull ShapeableImageView ivRatingSparkles,
            @NonNull MaterialRatingBar ratingBar,
            @NonNull MaterialTextView tvDescription,
            @NonNull MaterialTextView tvSubtitle,
            @NonNull MaterialTextView tvTitle) {
        this.rootView = rootView;
        this.btnRateNow = btnRateNow;
        this.clRatingContainer = clRatingContainer;
        this.clRoot = clRoot;
        this.ivClose = ivClose;
        this.ivCurvedImage = ivCurvedImage;
        this.ivEmoji = ivEmoji;
        this.ivRatingSparkles = ivRatingSparkles;
        this.ratingBar = ratingBar;
        this.tvDescription = tvDescription;
        this.tvSubtitle = tvSubtitle;
        this.tvTitle = tvTitle;
    }

    /**
     * Parameter names differ from the fields they fill: container goes to clRatingContainer,
     * lavExit to ivEmoji and btnCancel to btnRateNow. ratingBar is a ConstraintLayout here, and
     * ivRatingSparkles and tvTitle hold bindings, not views.
     */
    public DlgRatingLayoutBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout container,
            @NonNull LottieAnimationView lavExit,
            @NonNull MaterialButton btnCancel,
            @NonNull ConstraintLayout clRoot,
            @NonNull FullNativeLayoutBinding ivRatingSparkles,
            @NonNull ShapeableImageView ivClose,
            @NonNull ShapeableImageView ivCurvedImage,
            @NonNull ConstraintLayout ratingBar,
            @NonNull FullNativeLayoutBinding tvTitle,
            @NonNull MaterialTextView tvDescription,
            @NonNull MaterialTextView tvSubtitle) {
        this.rootView = rootView;
        this.clRatingContainer = container;
        this.ivEmoji = lavExit;
        this.btnRateNow = btnCancel;
        this.clRoot = clRoot;
        this.ivRatingSparkles = ivRatingSparkles;
        this.ivClose = ivClose;
        this.ivCurvedImage = ivCurvedImage;
        this.ratingBar = ratingBar;
        this.tvTitle = tvTitle;
        this.tvDescription = tvDescription;
        this.tvSubtitle = tvSubtitle;
    }

    /**
     * Both constructors set rootView, so the root is the same field either way.
     */
    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
