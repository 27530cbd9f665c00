/*
 * Gives typed access to fragment_cast, a ScrollView holding a button container and three cards
 * with image views and text labels. Only inflate builds instances here. It inflates the layout,
 * attaches it if asked, finds nine children through an id array in one loop, and calls the classId
 * constructor with 0. getRoot returns rootView for every classId, so classId changes no behaviour
 * shown here.
 */
package com.pritero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ac.remote.tv.remote.control.screenmirroring.R;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public final class FragmentCastBinding implements ViewBinding {
    @NonNull
    public final ScrollView rootView;
    public final int classId;

    @NonNull
    public final ConstraintLayout clButtonsContainer;

    @NonNull
    public final MaterialCardView cvAudio;

    @NonNull
    public final MaterialCardView cvPhotos;

    @NonNull
    public final ShapeableImageView imageView;

    @NonNull
    public final ShapeableImageView ivAudio;

    /**
     * ivVideos, cvVideos and tvVideos are typed as View because the classId 2 constructor stores a
     * ComposeView, MaterialButton and LinearLayout in them. inflate stores an image view, a card
     * and a text view instead.
     */
    @NonNull
    public final View ivVideos;

    @NonNull
    public final View cvVideos;

    @NonNull
    public final MaterialTextView tvAudio;

    @NonNull
    public final View tvVideos;

    /**
     * Sets classId 2 and takes cvVideos second, which differs from the field order.
     */
    public FragmentCastBinding(
            @NonNull ScrollView rootView,
            @NonNull MaterialButton cvVideos,
            @NonNull ConstraintLayout clButtonsContainer,
            @NonNull ComposeView ivVideos,
            @NonNull MaterialCardView cvAudio,
            @NonNull MaterialCardView cvPhotos,
            @NonNull ShapeableImageView imageView,
            @NonNull ShapeableImageView ivAudio,
            @NonNull LinearLayout tvVideos,
            @NonNull MaterialTextView tvAudio) {
        classId = 2;
        this.rootView = rootView;
        this.cvVideos = cvVideos;
        this.clButtonsContainer = clButtonsContainer;
        this.ivVideos = ivVideos;
        this.cvAudio = cvAudio;
        this.cvPhotos = cvPhotos;
        this.imageView = imageView;
        this.ivAudio = ivAudio;
        this.tvVideos = tvVideos;
        this.tvAudio = tvAudio;
    }

    public FragmentCastBinding(
            @NonNull ScrollView rootView,
            @NonNull ConstraintLayout clButtonsContainer,
            @NonNull MaterialCardView cvAudio,
            @NonNull MaterialCardView cvPhotos,
            @NonNull MaterialCardView cvVideos,
            @NonNull ShapeableImageView imageView,
            @NonNull ShapeableImageView ivAudio,
            @NonNull ShapeableImageView ivVideos,
            @NonNull MaterialTextView tvAudio,
            @NonNull MaterialTextView tvVideos, int classId) {
        this.classId = classId;
        this.rootView = rootView;
        this.clButtonsContainer = clButtonsContainer;
        this.cvAudio = cvAudio;
        this.cvPhotos = cvPhotos;
        this.cvVideos = cvVideos;
        this.imageView = imageView;
        this.ivAudio = ivAudio;
        this.ivVideos = ivVideos;
        this.tvAudio = tvAudio;
        this.tvVideos = tvVideos;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Every classId, including 0 and 2, returns the ScrollView root.
        switch (this.classId) {
            default: return rootView;
        }
    }

    /**
     * The cast screen's layout (classId 0).
     */
    @NonNull
    public static FragmentCastBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // parent must be non-null when attachToParent is true, since addView is called on it.
        View root = inflater.inflate(R.layout.fragment_cast, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // The index positions must match the casts below: v[0] is cl_buttons_container, v[3] is
        // cv_videos as a MaterialCardView, and v[8] is tv_videos. Reordering one list without the
        // other misplaces views or throws ClassCastException.
        int[] ids = {R.id.cl_buttons_container, R.id.cv_audio, R.id.cv_photos, R.id.cv_videos, R.id.image_view,
                R.id.iv_audio, R.id.iv_videos, R.id.tv_audio, R.id.tv_videos};
        View[] v = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            v[i] = ViewBindings.findChildViewById(root, ids[i]);
            // Stops at the first missing id. If cv_photos (i = 2) is absent, cl_buttons_container
            // and cv_audio were found, and the exception names cv_photos without checking the last
            // six ids.
            if (v[i] == null) throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(ids[i]));
        }
        // The root must be a ScrollView for this cast; the trailing 0 becomes classId.
        return new FragmentCastBinding((ScrollView) root, (ConstraintLayout) v[0], (MaterialCardView) v[1], (MaterialCardView) v[2],
                (MaterialCardView) v[3], (ShapeableImageView) v[4], (ShapeableImageView) v[5], (ShapeableImageView) v[6],
                (MaterialTextView) v[7], (MaterialTextView) v[8], 0);
    }
}
