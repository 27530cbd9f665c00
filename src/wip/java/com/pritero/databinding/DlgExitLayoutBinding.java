package com.pritero.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.example.ads.databinding.FullNativeLayoutBinding;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binding for the exit dialog. Several fields are typed loosely (View, ViewGroup, Object) so that
 * both constructors can fill them with different widget types; cast only to the type the chosen
 * constructor stored.
 */
public final class DlgExitLayoutBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final View btnCancel;

    @NonNull
    public final View btnExit;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final LottieAnimationView lavExit;

    @NonNull
    public final Object mediumNativeLayout;

    @NonNull
    public final ViewGroup nativeContainer;

    /**
     * Here both buttons are MaterialButtons, and mediumNativeLayout holds a
     * FullNativeLayoutBinding, which is a binding rather than a View.
     */
    public DlgExitLayoutBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull MaterialButton btnCancel,
            @NonNull MaterialButton btnExit,
            @NonNull ConstraintLayout container,
            @NonNull LottieAnimationView lavExit,
            @NonNull FullNativeLayoutBinding mediumNativeLayout,
            @NonNull ConstraintLayout nativeContainer) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnExit = btnExit;
        this.container = container;
        this.lavExit = lavExit;
        this.mediumNativeLayout = mediumNativeLayout;
        this.nativeContainer = nativeContainer;
    }

    /**
     * The argument order differs from the other constructor. btnCancel is a LinearLayout, btnExit
     * a RecyclerView and mediumNativeLayout a MaterialTextView.
     */
    public DlgExitLayoutBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull LottieAnimationView lavExit,
            @NonNull LinearLayout nativeContainer,
            @NonNull LinearLayout btnCancel,
            @NonNull ConstraintLayout container,
            @NonNull RecyclerView btnExit,
            @NonNull MaterialTextView mediumNativeLayout) {
        this.rootView = rootView;
        this.lavExit = lavExit;
        this.nativeContainer = nativeContainer;
        this.btnCancel = btnCancel;
        this.container = container;
        this.btnExit = btnExit;
        this.mediumNativeLayout = mediumNativeLayout;
    }

    /**
     * Both constructors set rootView, so the root never depends on which one was used.
     */
    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
