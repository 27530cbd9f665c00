/*
 * Holds references to the views of the activity_localization layout: containers, two image
 * buttons, a RecyclerView and an included native layout wrapped in FullNativeLayoutBinding.
 * inflate creates the layout and calls bind, which finds each required view in a fixed order and
 * throws a NullPointerException naming the first id it cannot find.
 */
package com.pritero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ac.remote.tv.remote.control.screenmirroring.R;

import com.example.ads.databinding.FullNativeLayoutBinding;
import com.google.android.material.imageview.ShapeableImageView;

public final class ActivityLocalizationBinding implements ViewBinding {
    @NonNull public final ConstraintLayout rootView;
    @NonNull public final ConstraintLayout adsContainer;
    @NonNull public final ConstraintLayout appOpenBackgroundDisableContainer;
    @NonNull public final ShapeableImageView ivBack;
    @NonNull public final ShapeableImageView ivConfirm;
    @NonNull public final FullNativeLayoutBinding mediumNativeLayout;
    @NonNull public final ConstraintLayout nativeContainer;
    @NonNull public final RecyclerView rvLocalization;

    public ActivityLocalizationBinding(ConstraintLayout rootView, ConstraintLayout adsContainer, ConstraintLayout appOpenBackgroundDisableContainer, ShapeableImageView ivBack, ShapeableImageView ivConfirm, FullNativeLayoutBinding mediumNativeLayout, ConstraintLayout nativeContainer, RecyclerView rvLocalization) {
        this.rootView = rootView;
        this.adsContainer = adsContainer;
        this.appOpenBackgroundDisableContainer = appOpenBackgroundDisableContainer;
        this.ivBack = ivBack;
        this.ivConfirm = ivConfirm;
        this.mediumNativeLayout = mediumNativeLayout;
        this.nativeContainer = nativeContainer;
        this.rvLocalization = rvLocalization;
    }

    @Override
    @NonNull public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityLocalizationBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the root is left detached and gets no container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLocalizationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent supplies layout params only; the view is added afterwards if asked, and
        // attachToParent true with a null parent throws.
        View root = inflater.inflate(R.layout.activity_localization, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLocalizationBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup, and a null result breaks out of this labeled block,
        // skipping the return; e.g. a missing iv_confirm leaves id at that view, and
        // medium_native_layout and later views are never searched.
        missingId: {
            id = R.id.ads_container;
            ConstraintLayout adsContainer = ViewBindings.findChildViewById(rootView, id);
            if (adsContainer == null) {
                break missingId;
            }

            id = R.id.app_open_background_disable_container;
            ConstraintLayout appOpenBackgroundDisableContainer = ViewBindings.findChildViewById(rootView, id);
            if (appOpenBackgroundDisableContainer == null) {
                break missingId;
            }

            id = R.id.iv_back;
            ShapeableImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.iv_confirm;
            ShapeableImageView ivConfirm = ViewBindings.findChildViewById(rootView, id);
            if (ivConfirm == null) {
                break missingId;
            }

            id = R.id.medium_native_layout;
            View mediumNativeLayout = ViewBindings.findChildViewById(rootView, id);
            if (mediumNativeLayout == null) {
                break missingId;
            }
            // The included native layout is wrapped by FullNativeLayoutBinding.bind$1.
            FullNativeLayoutBinding binding_mediumNativeLayout = FullNativeLayoutBinding.bind$1(mediumNativeLayout);

            id = R.id.native_container;
            ConstraintLayout nativeContainer = ViewBindings.findChildViewById(rootView, id);
            if (nativeContainer == null) {
                break missingId;
            }

            id = R.id.rv_localization;
            RecyclerView rvLocalization = ViewBindings.findChildViewById(rootView, id);
            if (rvLocalization == null) {
                break missingId;
            }

            // The root is cast, so the layout's top element must be a ConstraintLayout; arguments
            // follow the constructor's parameter order.
            return new ActivityLocalizationBinding((ConstraintLayout) rootView, adsContainer,
                    appOpenBackgroundDisableContainer, ivBack, ivConfirm, binding_mediumNativeLayout,
                    nativeContainer, rvLocalization);
        }
        // The id is turned into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
