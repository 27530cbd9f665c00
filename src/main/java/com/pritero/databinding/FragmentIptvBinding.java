/*
 * Carries the IPTV tab's scroll root, button container, the three source cards and their images
 * and texts as one object built from views found elsewhere. There is no inflate or bind here, so
 * each field is only as valid as what the caller passes in. The constructor stores every argument
 * without checking it.
 */
package com.pritero.databinding;

import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binding for the IPTV tab (fragment_iptv): the default-list, M3U and Xtream cards. Formerly merged
 * into FragmentCastBinding (its second constructor with classId 1); IPTVFragment looks the views
 * up itself.
 */
public final class FragmentIptvBinding implements ViewBinding {
    /**
     * Typed ScrollView here, but getRoot hands it out as a plain View, so scrolling calls should
     * go through this field.
     */
    @NonNull
    public final ScrollView rootView;

    @NonNull
    public final ConstraintLayout clButtonsContainer;

    @NonNull
    public final MaterialCardView cvDefaultList;

    @NonNull
    public final MaterialCardView cvM3u;

    @NonNull
    public final MaterialCardView cvXtream;

    @NonNull
    public final ShapeableImageView ivApi;

    @NonNull
    public final ShapeableImageView ivApiHome;

    @NonNull
    public final ShapeableImageView ivUrl;

    @NonNull
    public final MaterialTextView tvSubtitle;

    @NonNull
    public final MaterialTextView tvXtreamDescription;

    /**
     * Arguments follow field order. The card, image and text types repeat, so swapping two of the
     * same type still compiles and binds the wrong view.
     */
    public FragmentIptvBinding(
            @NonNull ScrollView rootView,
            @NonNull ConstraintLayout clButtonsContainer,
            @NonNull MaterialCardView cvDefaultList,
            @NonNull MaterialCardView cvM3u,
            @NonNull MaterialCardView cvXtream,
            @NonNull ShapeableImageView ivApi,
            @NonNull ShapeableImageView ivApiHome,
            @NonNull ShapeableImageView ivUrl,
            @NonNull MaterialTextView tvSubtitle,
            @NonNull MaterialTextView tvXtreamDescription) {
        this.rootView = rootView;
        this.clButtonsContainer = clButtonsContainer;
        this.cvDefaultList = cvDefaultList;
        this.cvM3u = cvM3u;
        this.cvXtream = cvXtream;
        this.ivApi = ivApi;
        this.ivApiHome = ivApiHome;
        this.ivUrl = ivUrl;
        this.tvSubtitle = tvSubtitle;
        this.tvXtreamDescription = tvXtreamDescription;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
