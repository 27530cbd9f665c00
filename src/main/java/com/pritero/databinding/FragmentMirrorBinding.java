/*
 * Holds typed references to the views of the mirror screen, whose root is a ScrollView, and
 * returns that root through getRoot. No inflate or bind appears here, so an instance is only as
 * complete as the views its caller passes in. The constructor copies each argument into a final
 * field and performs no lookup or check. composeView is an androidx ComposeView, a view that hosts
 * Compose content inside this classic view layout.
 */
package com.pritero.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public final class FragmentMirrorBinding implements ViewBinding {
    @NonNull
    public final ScrollView rootView;

    @NonNull
    public final MaterialButton btnAllow;

    @NonNull
    public final ConstraintLayout clButtonsContainer;

    @NonNull
    public final ComposeView composeView;

    @NonNull
    public final MaterialCardView cvScreenMirroring;

    @NonNull
    public final MaterialCardView cvWebBrowser;

    /**
     * Two separate pro-label images, one stored next to each card field. The holder sets no
     * visibility on them.
     */
    @NonNull
    public final ShapeableImageView ivProLabelSubScreenMirroring;

    @NonNull
    public final ShapeableImageView ivProLabelWebBrowser;

    @NonNull
    public final ShapeableImageView ivScreenMirroringHome;

    @NonNull
    public final LinearLayout llTipsContainer;

    @NonNull
    public final MaterialTextView tvAddress;

    public FragmentMirrorBinding(@NonNull ScrollView rootView, @NonNull MaterialButton btnAllow, @NonNull ConstraintLayout clButtonsContainer, @NonNull ComposeView composeView, @NonNull MaterialCardView cvScreenMirroring, @NonNull MaterialCardView cvWebBrowser, @NonNull ShapeableImageView ivProLabelSubScreenMirroring, @NonNull ShapeableImageView ivProLabelWebBrowser, @NonNull ShapeableImageView ivScreenMirroringHome, @NonNull LinearLayout llTipsContainer, @NonNull MaterialTextView tvAddress) {
        this.rootView = rootView;
        this.btnAllow = btnAllow;
        this.clButtonsContainer = clButtonsContainer;
        this.composeView = composeView;
        this.cvScreenMirroring = cvScreenMirroring;
        this.cvWebBrowser = cvWebBrowser;
        this.ivProLabelSubScreenMirroring = ivProLabelSubScreenMirroring;
        this.ivProLabelWebBrowser = ivProLabelWebBrowser;
        this.ivScreenMirroringHome = ivScreenMirroringHome;
        this.llTipsContainer = llTipsContainer;
        this.tvAddress = tvAddress;
    }

    /**
     * Returns the ScrollView given at construction; the final field means the holder never
     * replaces it.
     */
    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
