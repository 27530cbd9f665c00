package com.pritero.databinding;

import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.materialswitch.MaterialSwitch;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binding for the settings screen. Each setting row is exposed as a ConstraintLayout, while the
 * sound and vibration switches and the wifi status text are separate fields.
 */
public final class FragmentSettingsBinding implements ViewBinding {
    /**
     * A ScrollView root, returned by getRoot without a cast.
     */
    @NonNull
    public final ScrollView rootView;

    @NonNull
    public final ConstraintLayout clAppTheme;

    @NonNull
    public final ConstraintLayout clFeedback;

    @NonNull
    public final ConstraintLayout clHowToCastFeature;

    @NonNull
    public final ConstraintLayout clHowToConnectRemote;

    @NonNull
    public final ConstraintLayout clHowToIptv;

    @NonNull
    public final ConstraintLayout clHowToMirror;

    @NonNull
    public final ConstraintLayout clLanguage;

    @NonNull
    public final ConstraintLayout clPrivacyPolicy;

    @NonNull
    public final ConstraintLayout clRate;

    @NonNull
    public final ConstraintLayout clShare;

    @NonNull
    public final ConstraintLayout clSound;

    @NonNull
    public final ConstraintLayout clVibration;

    @NonNull
    public final ConstraintLayout clWifi;

    @NonNull
    public final RecyclerView recommendedAppsRv;

    @NonNull
    public final MaterialSwitch sSound;

    @NonNull
    public final MaterialSwitch sVibrate;

    @NonNull
    public final MaterialTextView tvMoreApps;

    @NonNull
    public final MaterialTextView tvWifiStatus;

    /**
     * Divider fields are typed as plain View, so any view type in the layout fits them.
     */
    @NonNull
    public final View vDividerFeedback;

    @NonNull
    public final View vDividerHowToCast;

    @NonNull
    public final View vDividerHowToConnectRemote;

    @NonNull
    public final View vDividerHowToMirror;

    @NonNull
    public final View vDividerLanguage;

    @NonNull
    public final View vDividerRate;

    @NonNull
    public final View vDividerShare;

    @NonNull
    public final View vDividerSound;

    @NonNull
    public final View vDividerVibrate;

    @NonNull
    public final View vDividerWifi;

    /**
     * Arguments are matched only by position. Thirteen ConstraintLayouts and ten divider Views
     * come in runs of the same type. A swapped pair still compiles and binds the wrong row or
     * divider.
     */
    public FragmentSettingsBinding(@NonNull ScrollView rootView,
            @NonNull ConstraintLayout clAppTheme, @NonNull ConstraintLayout clFeedback,
            @NonNull ConstraintLayout clHowToCastFeature,
            @NonNull ConstraintLayout clHowToConnectRemote,
            @NonNull ConstraintLayout clHowToIptv, @NonNull ConstraintLayout clHowToMirror,
            @NonNull ConstraintLayout clLanguage, @NonNull ConstraintLayout clPrivacyPolicy,
            @NonNull ConstraintLayout clRate, @NonNull ConstraintLayout clShare,
            @NonNull ConstraintLayout clSound, @NonNull ConstraintLayout clVibration,
            @NonNull ConstraintLayout clWifi, @NonNull RecyclerView recommendedAppsRv,
            @NonNull MaterialSwitch sSound, @NonNull MaterialSwitch sVibrate,
            @NonNull MaterialTextView tvMoreApps, @NonNull MaterialTextView tvWifiStatus,
            @NonNull View vDividerFeedback, @NonNull View vDividerHowToCast,
            @NonNull View vDividerHowToConnectRemote, @NonNull View vDividerHowToMirror,
            @NonNull View vDividerLanguage, @NonNull View vDividerRate,
            @NonNull View vDividerShare, @NonNull View vDividerSound,
            @NonNull View vDividerVibrate, @NonNull View vDividerWifi) {
        this.rootView = rootView;
        this.clAppTheme = clAppTheme;
        this.clFeedback = clFeedback;
        this.clHowToCastFeature = clHowToCastFeature;
        this.clHowToConnectRemote = clHowToConnectRemote;
        this.clHowToIptv = clHowToIptv;
        this.clHowToMirror = clHowToMirror;
        this.clLanguage = clLanguage;
        this.clPrivacyPolicy = clPrivacyPolicy;
        this.clRate = clRate;
        this.clShare = clShare;
        this.clSound = clSound;
        this.clVibration = clVibration;
        this.clWifi = clWifi;
        this.recommendedAppsRv = recommendedAppsRv;
        this.sSound = sSound;
        this.sVibrate = sVibrate;
        this.tvMoreApps = tvMoreApps;
        this.tvWifiStatus = tvWifiStatus;
        this.vDividerFeedback = vDividerFeedback;
        this.vDividerHowToCast = vDividerHowToCast;
        this.vDividerHowToConnectRemote = vDividerHowToConnectRemote;
        this.vDividerHowToMirror = vDividerHowToMirror;
        this.vDividerLanguage = vDividerLanguage;
        this.vDividerRate = vDividerRate;
        this.vDividerShare = vDividerShare;
        this.vDividerSound = vDividerSound;
        this.vDividerVibrate = vDividerVibrate;
        this.vDividerWifi = vDividerWifi;
    }

    /**
     * The root type is fixed, so no classId check is needed here.
     */
    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
