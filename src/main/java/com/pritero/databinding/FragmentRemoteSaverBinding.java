/*
 * Holds the fragment_remote_saver views for two different layout shapes in one class: one rooted
 * at a ScrollView and made of chips, a chip group and a text field, the other rooted at a
 * ConstraintLayout and made of buttons, a RecyclerView, switches and a toggle group. Each
 * constructor records its shape in classId, and getRoot casts the shared root field to match.
 * Fields are declared as common supertypes so both shapes fit, which means one field can hold a
 * different widget class depending on classId. inflate always builds the ScrollView shape.
 */
package com.pritero.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.ac.remote.tv.remote.control.screenmirroring.R;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.materialswitch.MaterialSwitch;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

public final class FragmentRemoteSaverBinding implements ViewBinding {

    // Selects which of the two merged layouts this binding wraps
    public final int classId;

    /**
     * Declared as ViewGroup so that it can hold either root; getRoot restores the concrete type.
     */
    @NonNull
    public final ViewGroup rootView;

    @NonNull
    public final MaterialButton btnSave;

    /**
     * Button covers both shapes: a Chip for classId 0 and a MaterialButton for classId 1. c2
     * follows the same rule.
     */
    @NonNull
    public final Button c1;

    @NonNull
    public final Button c2;

    /**
     * This is a plain View because the two shapes put unrelated types here: a Chip for classId 0
     * and a LinearLayout for classId 1. cAddNew, cgTvLocation, etDeviceName and tvTitle2 vary in
     * the same way, so any narrowing cast must check classId first.
     */
    @NonNull
    public final View c5;

    @NonNull
    public final View cAddNew;

    @NonNull
    public final View cgTvLocation;

    @NonNull
    public final View etDeviceName;

    @NonNull
    public final ShapeableImageView ivTick;

    @NonNull
    public final LinearLayout llAddShortcut;

    @NonNull
    public final MaterialSwitch sAddShortcut;

    @NonNull
    public final MaterialTextView tvDeviceConnected;

    @NonNull
    public final MaterialTextView tvTitle1;

    @NonNull
    public final View tvTitle2;

    @NonNull
    public final View vDivider;

    /**
     * This constructor builds the ScrollView-rooted shape and sets classId to 0. Its parameter
     * order follows field order.
     */
    public FragmentRemoteSaverBinding(@NonNull ScrollView rootView, @NonNull MaterialButton btnSave,
            @NonNull Chip c1, @NonNull Chip c2, @NonNull Chip c5, @NonNull Chip cAddNew,
            @NonNull ChipGroup cgTvLocation, @NonNull TextInputEditText etDeviceName,
            @NonNull ShapeableImageView ivTick, @NonNull LinearLayout llAddShortcut,
            @NonNull MaterialSwitch sAddShortcut, @NonNull MaterialTextView tvDeviceConnected,
            @NonNull MaterialTextView tvTitle1, @NonNull MaterialTextView tvTitle2,
            @NonNull View vDivider) {
        this.classId = 0;
        this.rootView = rootView;
        this.btnSave = btnSave;
        this.c1 = c1;
        this.c2 = c2;
        this.c5 = c5;
        this.cAddNew = cAddNew;
        this.cgTvLocation = cgTvLocation;
        this.etDeviceName = etDeviceName;
        this.ivTick = ivTick;
        this.llAddShortcut = llAddShortcut;
        this.sAddShortcut = sAddShortcut;
        this.tvDeviceConnected = tvDeviceConnected;
        this.tvTitle1 = tvTitle1;
        this.tvTitle2 = tvTitle2;
        this.vDivider = vDivider;
    }

    /**
     * This constructor builds the ConstraintLayout-rooted shape and sets classId to 1. Its
     * parameter order differs from field order (ivTick is fifth and tvTitle2 is last), so
     * arguments must follow this signature. In this shape cgTvLocation holds a MaterialSwitch and
     * etDeviceName holds a MaterialButtonToggleGroup.
     */
    public FragmentRemoteSaverBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton btnSave,
            @NonNull MaterialButton c1, @NonNull MaterialButton c2, @NonNull ShapeableImageView ivTick,
            @NonNull MaterialTextView tvDeviceConnected, @NonNull LinearLayout llAddShortcut,
            @NonNull LinearLayout c5, @NonNull RecyclerView cAddNew,
            @NonNull MaterialSwitch sAddShortcut,
            @NonNull MaterialSwitch cgTvLocation,
            @NonNull MaterialButtonToggleGroup etDeviceName,
            @NonNull MaterialTextView tvTitle1, @NonNull View vDivider,
            @NonNull View tvTitle2) {
        this.classId = 1;
        this.rootView = rootView;
        this.btnSave = btnSave;
        this.c1 = c1;
        this.c2 = c2;
        this.ivTick = ivTick;
        this.tvDeviceConnected = tvDeviceConnected;
        this.llAddShortcut = llAddShortcut;
        this.c5 = c5;
        this.cAddNew = cAddNew;
        this.sAddShortcut = sAddShortcut;
        this.cgTvLocation = cgTvLocation;
        this.etDeviceName = etDeviceName;
        this.tvTitle1 = tvTitle1;
        this.vDivider = vDivider;
        this.tvTitle2 = tvTitle2;
    }

    @Override
    @NonNull
    public final View getRoot() {
        int i = this.classId;
        ViewGroup viewGroup = this.rootView;
        // Any classId other than 0 takes the ConstraintLayout branch. Both branches return the
        // same object; the cast only matches the type that the constructor stored.
        switch (i) {
            case 0:
                return (ScrollView) viewGroup;
            default:
                return (ConstraintLayout) viewGroup;
        }
    }

    @NonNull
    public static FragmentRemoteSaverBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // No parent is given, so the root gets no parent layout parameters and is not attached
        // anywhere.
        View root = inflater.inflate(com.ac.remote.tv.remote.control.screenmirroring.R.layout.fragment_remote_saver, null, false);
        int[] ids = {R.id.btn_save, R.id.c1, R.id.c2, R.id.c5, R.id.c_add_new, R.id.cg_tv_location, R.id.et_device_name,
                R.id.iv_tick, R.id.ll_add_shortcut, R.id.s_add_shortcut, R.id.tv_device_connected, R.id.tv_title1,
                R.id.tv_title2, R.id.v_divider};
        View[] v = new View[ids.length];
        // v[i] is the view for ids[i], and the constructor call below depends on that index order.
        // For example, v[5] is cg_tv_location and goes to the ChipGroup parameter, and v[13] is
        // v_divider, passed as a plain View.
        for (int i = 0; i < ids.length; i++) v[i] = root.findViewById(ids[i]);
        // Each cast must match the layout. A root that is not a ScrollView, or a view of a
        // different class at any of these IDs, throws ClassCastException here.
        return new FragmentRemoteSaverBinding((ScrollView) root, (MaterialButton) v[0], (Chip) v[1], (Chip) v[2],
                (Chip) v[3], (Chip) v[4], (ChipGroup) v[5], (TextInputEditText) v[6], (ShapeableImageView) v[7],
                (LinearLayout) v[8], (MaterialSwitch) v[9], (MaterialTextView) v[10], (MaterialTextView) v[11],
                (MaterialTextView) v[12], v[13]);
    }
}
