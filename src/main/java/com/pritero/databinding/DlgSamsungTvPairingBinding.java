/*
 * Inflates dlg_samsung_tv_pairing and wraps its root and two buttons; inflate() is the only way to
 * get an instance.
 */
package com.pritero.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ac.remote.tv.remote.control.screenmirroring.R;
import com.google.android.material.button.MaterialButton;

/** Binding of dlg_samsung_tv_pairing (SamsungPairingDialog). */
public final class DlgSamsungTvPairingBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final MaterialButton btnNegative;
    public final MaterialButton btnPositive;

    private DlgSamsungTvPairingBinding(ConstraintLayout rootView, MaterialButton btnNegative, MaterialButton btnPositive) {
        this.rootView = rootView;
        this.btnNegative = btnNegative;
        this.btnPositive = btnPositive;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * No lookup here throws: findViewById yields null for an absent id, and that null is stored as
     * the button field. The root cast throws ClassCastException if the layout root is not a
     * ConstraintLayout.
     */
    public static DlgSamsungTvPairingBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.dlg_samsung_tv_pairing, null, false);
        return new DlgSamsungTvPairingBinding((ConstraintLayout) root, root.findViewById(R.id.btn_negative), root.findViewById(R.id.btn_positive));
    }
}
