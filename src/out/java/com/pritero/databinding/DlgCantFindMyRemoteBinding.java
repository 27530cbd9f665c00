/*
 * One holder type serves three inflated layouts and, in a fourth mode, acts as a builder for a
 * Material ShapeAppearanceModel. Each constructor fixes classId: 0 for a form with text inputs,
 * tabs and two buttons; 2 for a layout with a list, a progress bar and a floating button; 3 for a
 * layout holding a cast-queue binding and an animation view; 1 for the two constructors that take
 * no views. The twelve fields are public and typed Object, so readers must cast each one to the
 * type stored by the constructor that matches classId.
 */
package com.pritero.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.compose.ui.node.NodeChain;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.emoji2.text.flatbuffer.Utf8Safe;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.shape.AbsoluteCornerSize;
import com.google.android.material.shape.CornerSize;
import com.google.android.material.shape.CutCornerTreatment;
import com.google.android.material.shape.RoundedCornerTreatment;
import com.google.android.material.shape.ShapeAppearanceModel;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.multi.tv.utils.samsung_tv_remote.BsCastQueueBinding;
import com.pritero.logger.AppLogger;

// Shared holder for several layouts and a shape builder; classId tells which one it is.
public final class DlgCantFindMyRemoteBinding implements ViewBinding {
    /**
     * Set once by a constructor to 0, 1, 2 or 3; getRoot switches on it.
     */
    public final int classId;
    /**
     * The fields are not final, so a caller can replace any slot before calling build.
     */
    public Object rootView;
    public Object btnCancel;
    public Object btnSubmit;
    public Object etBrandName;
    public Object etModelName;
    public Object ivCross1;
    public Object ivCross2;
    public Object tilDeviceType;
    public Object tilOsType;
    public Object tlRemoteTypes;
    public Object tvDeviceType;
    public Object tvOsType;

    /**
     * The boolean is ignored and every field stays null. build on this instance therefore yields a
     * model whose twelve corner, size and edge slots are null unless the caller fills the fields
     * first.
     */
    public DlgCantFindMyRemoteBinding(boolean uninitialized) {
        this.classId = 1;
    }

    public DlgCantFindMyRemoteBinding() {
        this.classId = 1;
        // Default shape, with each slot a separate instance. The first four fields become rounded
        // corner treatments, the next four zero-pixel absolute corner sizes, and the last four
        // Utf8Safe edges. build reads them as corners top-left, top-right, bottom-right,
        // bottom-left, then sizes in that same order, then edges top, right, bottom, left. With
        // every size at zero, the rounded treatments draw square corners.
        this.rootView = new RoundedCornerTreatment();
        this.btnCancel = new RoundedCornerTreatment();
        this.btnSubmit = new RoundedCornerTreatment();
        this.etBrandName = new RoundedCornerTreatment();
        this.etModelName = new AbsoluteCornerSize(0.0F);
        this.ivCross1 = new AbsoluteCornerSize(0.0F);
        this.ivCross2 = new AbsoluteCornerSize(0.0F);
        this.tilDeviceType = new AbsoluteCornerSize(0.0F);
        this.tilOsType = new Utf8Safe();
        this.tlRemoteTypes = new Utf8Safe();
        this.tvDeviceType = new Utf8Safe();
        this.tvOsType = new Utf8Safe();
    }

    public DlgCantFindMyRemoteBinding(ConstraintLayout rootView, BsCastQueueBinding btnSubmit, ConstraintLayout etBrandName, LottieAnimationView etModelName, MaterialButton btnCancel, ConstraintLayout ivCross2, ShapeableImageView ivCross1, NodeChain tilDeviceType, ConstraintLayout tilOsType, ScrollView tlRemoteTypes, MaterialTextView tvDeviceType, MaterialTextView tvOsType) {
        // Mode 3. Here the field names do not describe what is stored: btnSubmit holds a
        // BsCastQueueBinding and tlRemoteTypes a ScrollView. Code reading this mode must cast by
        // these parameter types, not by field name.
        this.classId = 3;
        this.rootView = rootView;
        this.btnSubmit = btnSubmit;
        this.etBrandName = etBrandName;
        this.etModelName = etModelName;
        this.btnCancel = btnCancel;
        this.ivCross2 = ivCross2;
        this.ivCross1 = ivCross1;
        this.tilDeviceType = tilDeviceType;
        this.tilOsType = tilOsType;
        this.tlRemoteTypes = tlRemoteTypes;
        this.tvDeviceType = tvDeviceType;
        this.tvOsType = tvOsType;
    }

    public DlgCantFindMyRemoteBinding(ConstraintLayout rootView, MaterialButton btnCancel, MaterialButton btnSubmit, TextInputEditText etBrandName, TextInputEditText etModelName, ShapeableImageView ivCross1, ShapeableImageView ivCross2, TextInputLayout tilDeviceType, TextInputLayout tilOsType, TabLayout tlRemoteTypes, MaterialAutoCompleteTextView tvDeviceType, MaterialAutoCompleteTextView tvOsType) {
        // Mode 0. Each argument lands in the field of the same name, so field names match the
        // stored types only in this mode.
        this.classId = 0;
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnSubmit = btnSubmit;
        this.etBrandName = etBrandName;
        this.etModelName = etModelName;
        this.ivCross1 = ivCross1;
        this.ivCross2 = ivCross2;
        this.tilDeviceType = tilDeviceType;
        this.tilOsType = tilOsType;
        this.tlRemoteTypes = tlRemoteTypes;
        this.tvDeviceType = tvDeviceType;
        this.tvOsType = tvOsType;
    }

    public DlgCantFindMyRemoteBinding(ConstraintLayout rootView, MaterialButton btnCancel, MaterialButton btnSubmit, ConstraintLayout ivCross1, TextInputEditText etBrandName, TextInputEditText etModelName, TextInputEditText ivCross2, TextInputEditText tilDeviceType, FloatingActionButton tilOsType, LinearLayout tlRemoteTypes, ProgressBar tvDeviceType, RecyclerView tvOsType) {
        // Mode 2. ivCross1 holds a ConstraintLayout, tilOsType a FloatingActionButton and tvOsType
        // a RecyclerView. As in mode 3, the parameter types give the cast to use.
        this.classId = 2;
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnSubmit = btnSubmit;
        this.ivCross1 = ivCross1;
        this.etBrandName = etBrandName;
        this.etModelName = etModelName;
        this.ivCross2 = ivCross2;
        this.tilDeviceType = tilDeviceType;
        this.tilOsType = tilOsType;
        this.tlRemoteTypes = tlRemoteTypes;
        this.tvDeviceType = tvDeviceType;
        this.tvOsType = tvOsType;
    }

    public static void compatCornerTreatmentSize(AppLogger logger) {
        if (logger instanceof RoundedCornerTreatment) {
            ((RoundedCornerTreatment) logger).getClass();
            return;
        }
        if (logger instanceof CutCornerTreatment) {
            ((CutCornerTreatment) logger).getClass();
        }
    }

    public ShapeAppearanceModel build() {
        // A new model is made on each call, but the corner, size and edge objects are assigned by
        // reference. Later changes to those objects are therefore seen by both this holder and
        // every model built from it.
        ShapeAppearanceModel model = new ShapeAppearanceModel(0);
        // Each line casts a field to the slot's type. The casts assume the values the no-argument
        // constructor stores, and a null field passes through as null.
        model.topLeftCorner = (AppLogger) this.rootView;
        model.topRightCorner = (AppLogger) this.btnCancel;
        model.bottomRightCorner = (AppLogger) this.btnSubmit;
        model.bottomLeftCorner = (AppLogger) this.etBrandName;
        model.topLeftCornerSize = (CornerSize) this.etModelName;
        model.topRightCornerSize = (CornerSize) this.ivCross1;
        model.bottomRightCornerSize = (CornerSize) this.ivCross2;
        model.bottomLeftCornerSize = (CornerSize) this.tilDeviceType;
        model.topEdge = (Utf8Safe) this.tilOsType;
        model.rightEdge = (Utf8Safe) this.tlRemoteTypes;
        model.bottomEdge = (Utf8Safe) this.tvDeviceType;
        model.leftEdge = (Utf8Safe) this.tvOsType;
        return model;
    }

    @Override
    public View getRoot() {
        // Every branch casts rootView to ConstraintLayout. The constructors for modes 0, 2 and 3
        // all store a ConstraintLayout there.
        switch (this.classId) {
            case 0:
                return (ConstraintLayout) this.rootView;
            case 2:
                return (ConstraintLayout) this.rootView;
            default:
                return (ConstraintLayout) this.rootView;
        }
    }
}
