/*
 * Holds typed references to the views of dlg_exit_layout, so callers reach them as fields instead
 * of looking them up by id. inflate inflates the layout without attaching it, adds it to the
 * parent only when asked, then hands the root to bind. bind finds six required children by id in a
 * fixed order and builds the instance through the first constructor. The child
 * medium_native_layout is wrapped in its own FullNativeLayoutBinding before being stored. Each
 * field is final and set once in a constructor.
 */
package com.pritero.databinding;

import android.view.View;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import com.ac.remote.tv.remote.control.screenmirroring.R;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.example.ads.databinding.FullNativeLayoutBinding;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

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

    /**
     * Typed as Object because bind stores the FullNativeLayoutBinding that wraps
     * medium_native_layout, while the second constructor stores a MaterialTextView. Readers must
     * cast to the type the creating constructor used.
     */
    @NonNull
    public final Object mediumNativeLayout;

    @NonNull
    public final ViewGroup nativeContainer;

    /**
     * This is the constructor bind calls; each argument is a view bind has already found, plus the
     * nested binding.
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
     * The argument order differs from the field order: lavExit and nativeContainer come before
     * btnCancel, and btnExit takes a RecyclerView.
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

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static DlgExitLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DlgExitLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attachToRoot false still lets parent supply layout params; attaching, if
        // asked, is done by addView below. When attachToParent is true, parent must be non-null.
        View root = inflater.inflate(R.layout.dlg_exit_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DlgExitLayoutBinding bind(@NonNull View rootView) {
        // id is set before each lookup, so the exception names the first missing view.
        int id;
        // Any failed lookup breaks out of this block, skipping the return and landing on the throw
        // below.
        missingId: {
            id = R.id.btn_cancel;
            MaterialButton btnCancel = ViewBindings.findChildViewById(rootView, id);
            if (btnCancel == null) {
                break missingId;
            }

            id = R.id.btn_exit;
            MaterialButton btnExit = ViewBindings.findChildViewById(rootView, id);
            if (btnExit == null) {
                break missingId;
            }

            id = R.id.container;
            ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            id = R.id.lav_exit;
            LottieAnimationView lavExit = ViewBindings.findChildViewById(rootView, id);
            if (lavExit == null) {
                break missingId;
            }

            id = R.id.medium_native_layout;
            View mediumNativeLayout = ViewBindings.findChildViewById(rootView, id);
            if (mediumNativeLayout == null) {
                break missingId;
            }

            id = R.id.native_container;
            ConstraintLayout nativeContainer = ViewBindings.findChildViewById(rootView, id);
            if (nativeContainer == null) {
                break missingId;
            }

            // This runs only after all six outer lookups succeed, so the nested layout is bound
            // last.
            FullNativeLayoutBinding binding_mediumNativeLayout = FullNativeLayoutBinding.bind$1(mediumNativeLayout);
            // rootView must be a ConstraintLayout, or this cast throws ClassCastException.
            return new DlgExitLayoutBinding((ConstraintLayout) rootView, btnCancel, btnExit, container, lavExit, binding_mediumNativeLayout, nativeContainer);
        }
        // getResourceName turns the numeric id of the first missing view into its full resource
        // name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
