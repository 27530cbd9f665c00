package com.pritero.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

/**
 * Two-button yes/no binding. getRoot always returns rootView, and every field is final and set
 * once in the constructor.
 */
public final class DlgItemDeleteBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final MaterialButton btnNo;

    @NonNull
    public final MaterialButton btnYes;

    public DlgItemDeleteBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull MaterialButton btnNo,
            @NonNull MaterialButton btnYes, int classId) {
        this.rootView = rootView;
        this.btnNo = btnNo;
        this.btnYes = btnYes;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
