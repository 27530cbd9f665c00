/*
 * Packs several unrelated layouts into one binding type: most view fields are typed as plain View,
 * and classId records which constructor or factory built the instance. bindLoading binds a
 * MaterialCardView holding container, anim_view and text_processing (classId 0). bind binds a
 * FrameLayout holding iv_back, iv_device_status and tv_title (classId 3). inflate inflates
 * storage_folder_item and binds cv_photos, tv_count and tv_folder_name (classId 6). A field's
 * widget type therefore depends on classId, and getRoot switches on it to choose the root;
 * getContainerLayout and getCardRoot cast without checking, so callers must know which factory
 * produced the instance.
 */
package com.pritero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ac.remote.tv.remote.control.screenmirroring.R;
import com.airbnb.lottie.LottieAnimationView;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public final class DlgLoadingBinding implements ViewBinding {
    /**
     * Typed as View because, depending on classId, this holds a MaterialCardView, FrameLayout,
     * CardView or ShapeableImageView.
     */
    @NonNull
    public final View rootView;
    /**
     * bindLoading sets this to 0, bind to 3 and inflate to 6; the other constructors fix it at 2
     * or 5. getRoot reads it to decide which field is the root.
     */
    public final int classId;

    @NonNull
    public final View animView;

    /**
     * Holds a ConstraintLayout only for bindLoading and the classId 2 and 5 constructors. bind
     * stores iv_device_status here, and inflate stores tv_folder_name.
     */
    @NonNull
    public final View container;

    @NonNull
    public final View cvRoot;

    @NonNull
    public final TextView textProcessing;

    public DlgLoadingBinding(
            @NonNull MaterialCardView rootView,
            @NonNull MaterialCardView cvRoot,
            @NonNull ShapeableImageView animView,
            @NonNull MaterialTextView textProcessing,
            @NonNull MaterialTextView container) {
        classId = 6;
        this.rootView = rootView;
        this.cvRoot = cvRoot;
        this.animView = animView;
        this.textProcessing = textProcessing;
        this.container = container;
    }

    /**
     * Unlike the other constructors, this one takes container as its first argument, and getRoot
     * returns container for its classId 5.
     */
    public DlgLoadingBinding(
            @NonNull ConstraintLayout container,
            @NonNull ShapeableImageView rootView,
            @NonNull ShapeableImageView cvRoot,
            @NonNull MaterialTextView textProcessing,
            @NonNull View animView) {
        classId = 5;
        this.container = container;
        this.rootView = rootView;
        this.cvRoot = cvRoot;
        this.textProcessing = textProcessing;
        this.animView = animView;
    }

    public DlgLoadingBinding(
            @NonNull ConstraintLayout container,
            @NonNull View rootView,
            @NonNull View cvRoot,
            @NonNull View animView,
            @NonNull TextView textProcessing, int classId) {
        this.classId = classId;
        this.container = container;
        this.rootView = rootView;
        this.cvRoot = cvRoot;
        this.animView = animView;
        this.textProcessing = textProcessing;
    }

    public DlgLoadingBinding(
            @NonNull FrameLayout rootView,
            @NonNull FrameLayout cvRoot,
            @NonNull ShapeableImageView animView,
            @NonNull ShapeableImageView container,
            @NonNull MaterialTextView textProcessing) {
        classId = 3;
        this.rootView = rootView;
        this.cvRoot = cvRoot;
        this.animView = animView;
        this.container = container;
        this.textProcessing = textProcessing;
    }

    public DlgLoadingBinding(
            @NonNull CardView rootView,
            @NonNull MaterialTextView textProcessing,
            @NonNull ConstraintLayout container,
            @NonNull ProgressBar cvRoot,
            @NonNull AppCompatImageView animView) {
        classId = 2;
        this.rootView = rootView;
        this.textProcessing = textProcessing;
        this.container = container;
        this.cvRoot = cvRoot;
        this.animView = animView;
    }

    /**
     * The root must be a FrameLayout and serves as both rootView and cvRoot. iv_back becomes
     * animView, iv_device_status becomes container and tv_title becomes textProcessing, giving
     * classId 3.
     */
    public static DlgLoadingBinding bind(@NonNull View rootView) {
        FrameLayout layout = (FrameLayout) rootView;
        // The nested ifs leave id at the lookup that failed; for example, a missing tv_title
        // leaves id = R.id.tv_title for the message below.
        int id = R.id.iv_back;
        ShapeableImageView ivBack = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
        if (ivBack != null) {
            id = R.id.iv_device_status;
            ShapeableImageView ivDeviceStatus = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivDeviceStatus != null) {
                id = R.id.tv_title;
                MaterialTextView tvTitle = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
                if (tvTitle != null) {
                    return new DlgLoadingBinding(
                            layout,
                            layout,
                            ivBack,
                            ivDeviceStatus,
                            tvTitle);
                }
            }
        }
        String resName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resName));
    }

    /**
     * Binds the loading dialog's layout (dlg_loading): a MaterialCardView holding container,
     * anim_view and text_processing. The card is both rootView and cvRoot, and classId 0 makes
     * getRoot return it.
     */
    public static DlgLoadingBinding bindLoading(@NonNull View rootView) {
        MaterialCardView cardView = (MaterialCardView) rootView;
        int id = R.id.container;
        ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
        if (container != null) {
            id = R.id.anim_view;
            LottieAnimationView animView = ViewBindings.findChildViewById(rootView, id);
            if (animView != null) {
                id = R.id.text_processing;
                MaterialTextView textProcessing = ViewBindings.findChildViewById(rootView, id);
                if (textProcessing != null) {
                    return new DlgLoadingBinding(container, cardView, cardView, animView, textProcessing, 0);
                }
            }
        }
        String resName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resName));
    }

    public static DlgLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    public static DlgLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates storage_folder_item and binds it inline rather than through bind, so the root
        // must be a MaterialCardView. parent must be non-null when attachToParent is true.
        View view = inflater.inflate(R.layout.storage_folder_item, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        MaterialCardView cardView = (MaterialCardView) view;
        int id = R.id.cv_photos;
        ShapeableImageView cvPhotos = (ShapeableImageView) ViewBindings.findChildViewById(view, id);
        if (cvPhotos != null) {
            id = R.id.tv_count;
            MaterialTextView tvCount = (MaterialTextView) ViewBindings.findChildViewById(view, id);
            if (tvCount != null) {
                id = R.id.tv_folder_name;
                MaterialTextView tvFolderName = (MaterialTextView) ViewBindings.findChildViewById(view, id);
                if (tvFolderName != null) {
                    // Maps cv_photos to animView, tv_count to textProcessing and tv_folder_name to
                    // container, with the card as both rootView and cvRoot. This constructor sets
                    // classId 6, so getRoot falls to its default and returns the card.
                    return new DlgLoadingBinding(
                            cardView,
                            cardView,
                            cvPhotos,
                            tvCount,
                            tvFolderName);
                }
            }
        }
        String resName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resName));
    }

    @NonNull
    public ConstraintLayout getContainerLayout() {
        // The cast succeeds for instances from bindLoading, the six-argument constructor and the
        // classId 2 and 5 constructors. bind (3) and inflate (6) store other widgets in container,
        // so for them the cast throws ClassCastException.
        switch (this.classId) {
            default: return (ConstraintLayout) container;
        }
    }

    @NonNull
    public MaterialCardView getCardRoot() {
        // The cast succeeds where rootView holds a MaterialCardView, as in instances from
        // bindLoading and inflate. The classId 2, 3 and 5 constructors store a CardView,
        // FrameLayout or ShapeableImageView there, and for them the cast throws.
        switch (this.classId) {
            default: return (MaterialCardView) rootView;
        }
    }

    // The root view depends on which layout this binding was created for.
    @NonNull
    public View getRoot() {
        // For example, an instance from the classId 5 constructor returns container, the
        // ConstraintLayout. classId 6, or any value above 5, takes the default and returns
        // rootView as a MaterialCardView.
        switch (this.classId) {
            case 0: return (MaterialCardView) rootView;
            case 1: return (ConstraintLayout) container;
            case 2: return (CardView) rootView;
            case 3: return (FrameLayout) rootView;
            case 4: return (ConstraintLayout) container;
            case 5: return (ConstraintLayout) container;
            default: return (MaterialCardView) rootView;
        }
    }
}
