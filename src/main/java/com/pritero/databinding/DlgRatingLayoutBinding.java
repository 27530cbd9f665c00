/*
 * Gives typed access to the views of dlg_rating_layout. inflate creates the layout detached, adds
 * it to the parent if asked, and passes its root to bind. bind finds ten children by id in a fixed
 * order and builds the instance. The first missing child ends the search and raises
 * NullPointerException naming it, so a partially filled binding is never returned.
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

import com.ac.remote.tv.remote.control.screenmirroring.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

/**
 * Binding for the rating dialog (dlg_rating_layout). clRoot is the layout's root.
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
    public final ShapeableImageView ivEmoji;

    @NonNull
    public final ShapeableImageView ivRatingSparkles;

    @NonNull
    public final MaterialRatingBar ratingBar;

    @NonNull
    public final MaterialTextView tvDescription;

    @NonNull
    public final MaterialTextView tvSubtitle;

    @NonNull
    public final MaterialTextView tvTitle;

    /**
     * The argument order matches the field order and the order in which bind finds the views;
     * clRoot is passed separately even though bind gives it the root.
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

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DlgRatingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DlgRatingLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so bind always receives the inflated root itself. addView below
        // attaches it when asked and needs a non-null parent.
        View root = inflater.inflate(R.layout.dlg_rating_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DlgRatingLayoutBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress, so after a break it names the first view that
        // was not found.
        int id;
        // A labeled block: each failed lookup breaks out past the return and into the throw below.
        missingId: {
            id = R.id.btn_rate_now;
            MaterialButton btnRateNow = ViewBindings.findChildViewById(rootView, id);
            if (btnRateNow == null) {
                break missingId;
            }

            id = R.id.cl_rating_container;
            ConstraintLayout clRatingContainer = ViewBindings.findChildViewById(rootView, id);
            if (clRatingContainer == null) {
                break missingId;
            }

            // Not a lookup: the root itself, cast once more, fills clRoot. clRoot and rootView
            // therefore refer to one object, and id is left unchanged.
            ConstraintLayout clRoot = (ConstraintLayout) rootView;

            // The later lookups follow the same rule. For example, if iv_emoji is absent, iv_close
            // and iv_curved_image have already been found, id ends at R.id.iv_emoji, and the
            // rating bar and text views are never searched.
            id = R.id.iv_close;
            ShapeableImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.iv_curved_image;
            ShapeableImageView ivCurvedImage = ViewBindings.findChildViewById(rootView, id);
            if (ivCurvedImage == null) {
                break missingId;
            }

            id = R.id.iv_emoji;
            ShapeableImageView ivEmoji = ViewBindings.findChildViewById(rootView, id);
            if (ivEmoji == null) {
                break missingId;
            }

            id = R.id.iv_rating_sparkles;
            ShapeableImageView ivRatingSparkles = ViewBindings.findChildViewById(rootView, id);
            if (ivRatingSparkles == null) {
                break missingId;
            }

            id = R.id.rating_bar;
            MaterialRatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
            if (ratingBar == null) {
                break missingId;
            }

            id = R.id.tv_description;
            MaterialTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
            if (tvDescription == null) {
                break missingId;
            }

            id = R.id.tv_subtitle;
            MaterialTextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (tvSubtitle == null) {
                break missingId;
            }

            id = R.id.tv_title;
            MaterialTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root cast throws ClassCastException if the layout root is not a
            // ConstraintLayout. This return is reached only when all ten lookups succeeded.
            return new DlgRatingLayoutBinding((ConstraintLayout) rootView, btnRateNow,
                    clRatingContainer, clRoot, ivClose, ivCurvedImage, ivEmoji, ivRatingSparkles,
                    ratingBar, tvDescription, tvSubtitle, tvTitle);
        }
        // getResourceName gives the full resource name of the missing id for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
