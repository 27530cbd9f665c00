/*
 * Holds a ConstraintLayout root and fourteen child views of the theme settings layout as public
 * fields. There is no inflate or bind method, so the constructor is the only entry and its caller
 * must find each view.
 */
package com.pritero.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.materialswitch.MaterialSwitch;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binding of the theme dialog (dlg_theme_engine_settings): the ConstraintLayout-rooted half
 * (classId 1) of the merged FragmentRemoteSaverBinding, with its views under their own ids.
 */
public final class DlgThemeEngineSettingsBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final MaterialButton autoTheme;
    @NonNull
    public final MaterialButton btnApplyTheme;
    @NonNull
    public final MaterialButton btnReset;
    @NonNull
    public final ShapeableImageView ivCross;
    @NonNull
    public final MaterialTextView labelDynamicColor;
    @NonNull
    public final LinearLayout llDynamic;
    @NonNull
    public final LinearLayout llTrueBlack;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final MaterialSwitch sDynamic;
    @NonNull
    public final MaterialSwitch sTrueBlack;
    @NonNull
    public final MaterialButtonToggleGroup themeGroup;
    @NonNull
    public final MaterialTextView trueBlackLabel;
    @NonNull
    public final View vDivider;
    @NonNull
    public final View vDivider2;

    /**
     * Arguments are positional and several share a type: three MaterialButtons, two
     * MaterialTextViews, two LinearLayouts, two MaterialSwitches and two Views. Passing sTrueBlack
     * in the sDynamic slot, for example, compiles and binds the wrong switch.
     */
    public DlgThemeEngineSettingsBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton autoTheme,
            @NonNull MaterialButton btnApplyTheme, @NonNull MaterialButton btnReset, @NonNull ShapeableImageView ivCross,
            @NonNull MaterialTextView labelDynamicColor, @NonNull LinearLayout llDynamic,
            @NonNull LinearLayout llTrueBlack, @NonNull RecyclerView recyclerView,
            @NonNull MaterialSwitch sDynamic,
            @NonNull MaterialSwitch sTrueBlack,
            @NonNull MaterialButtonToggleGroup themeGroup,
            @NonNull MaterialTextView trueBlackLabel, @NonNull View vDivider,
            @NonNull View vDivider2) {
        // Values are stored without null checks, so the @NonNull annotations hold only as far as
        // the caller honours them.
        this.rootView = rootView;
        this.autoTheme = autoTheme;
        this.btnApplyTheme = btnApplyTheme;
        this.btnReset = btnReset;
        this.ivCross = ivCross;
        this.labelDynamicColor = labelDynamicColor;
        this.llDynamic = llDynamic;
        this.llTrueBlack = llTrueBlack;
        this.recyclerView = recyclerView;
        this.sDynamic = sDynamic;
        this.sTrueBlack = sTrueBlack;
        this.themeGroup = themeGroup;
        this.trueBlackLabel = trueBlackLabel;
        this.vDivider = vDivider;
        this.vDivider2 = vDivider2;
    }

    /**
     * Final and typed as View; use the rootView field when ConstraintLayout methods are needed.
     */
    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
