/*
 * Gives typed access to the fragment_settings layout, a ScrollView that holds thirteen
 * ConstraintLayout rows, a RecyclerView, two switches, two text views and ten divider views.
 * Callers get a binding either from an inflate overload, which builds the tree from the layout
 * resource and then calls bind, or by calling bind on a tree that already exists. bind resolves
 * all twenty-eight children by ID in a fixed order. It either returns a full binding or throws
 * NullPointerException, so a binding obtained this way has no null field.
 */
package com.pritero.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import com.ac.remote.tv.remote.control.screenmirroring.R;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.materialswitch.MaterialSwitch;
import com.google.android.material.textview.MaterialTextView;

public final class FragmentSettingsBinding implements ViewBinding {
    /**
     * Must be a ScrollView, because bind casts the inflated root to this type before it constructs
     * the binding.
     */
    @NonNull
    public final ScrollView rootView;

    /**
     * All thirteen row fields are typed ConstraintLayout, so changing a row's root element to
     * another class makes its typed lookup in bind throw ClassCastException.
     */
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

    /**
     * recommendedAppsRv is the only list in this layout. Its ID sorts between cl_wifi and s_sound,
     * which is where bind looks it up.
     */
    @NonNull
    public final RecyclerView recommendedAppsRv;

    /**
     * sSound and sVibrate must be MaterialSwitch instances; a plain Switch with the same ID would
     * fail the cast in bind.
     */
    @NonNull
    public final MaterialSwitch sSound;

    @NonNull
    public final MaterialSwitch sVibrate;

    @NonNull
    public final MaterialTextView tvMoreApps;

    @NonNull
    public final MaterialTextView tvWifiStatus;

    /**
     * The ten divider fields are plain View, so any widget class is accepted for them. A divider
     * lookup can fail only when its ID is absent.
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
     * Parameter order matches field order and the argument list in bind. Many neighbouring
     * parameters share a type, so swapping two of them still compiles and silently binds the wrong
     * rows.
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
        // Views are stored as given, without checks. The @NonNull annotations are not enforced at
        // runtime, so presence is guaranteed only when the binding comes from bind.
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

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
        // This overload passes no parent and no attach, so the root has no parent layout
        // parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent contributes layout parameters only, since attach is false here. Attaching is
        // done below, so attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.fragment_settings, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSettingsBinding bind(@NonNull View rootView) {
        // id is set before each lookup, so the exception names the first missing view.
        int id;
        // Lookups run in alphabetical ID order. For example, with cl_rate and v_divider_wifi both
        // absent, the block breaks at cl_rate and v_divider_wifi is never searched.
        missingId: {
            id = R.id.cl_app_theme;
            // findChildViewById searches the views under rootView for the ID. Assigning the result
            // to ConstraintLayout casts it, so a view of another class with this ID throws
            // ClassCastException.
            ConstraintLayout clAppTheme = ViewBindings.findChildViewById(rootView, id);
            if (clAppTheme == null) {
                break missingId;
            }

            id = R.id.cl_feedback;
            ConstraintLayout clFeedback = ViewBindings.findChildViewById(rootView, id);
            if (clFeedback == null) {
                break missingId;
            }

            id = R.id.cl_how_to_cast_feature;
            ConstraintLayout clHowToCastFeature = ViewBindings.findChildViewById(rootView, id);
            if (clHowToCastFeature == null) {
                break missingId;
            }

            id = R.id.cl_how_to_connect_remote;
            ConstraintLayout clHowToConnectRemote = ViewBindings.findChildViewById(rootView, id);
            if (clHowToConnectRemote == null) {
                break missingId;
            }

            id = R.id.cl_how_to_iptv;
            ConstraintLayout clHowToIptv = ViewBindings.findChildViewById(rootView, id);
            if (clHowToIptv == null) {
                break missingId;
            }

            id = R.id.cl_how_to_mirror;
            ConstraintLayout clHowToMirror = ViewBindings.findChildViewById(rootView, id);
            if (clHowToMirror == null) {
                break missingId;
            }

            id = R.id.cl_language;
            ConstraintLayout clLanguage = ViewBindings.findChildViewById(rootView, id);
            if (clLanguage == null) {
                break missingId;
            }

            id = R.id.cl_privacy_policy;
            ConstraintLayout clPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
            if (clPrivacyPolicy == null) {
                break missingId;
            }

            id = R.id.cl_rate;
            ConstraintLayout clRate = ViewBindings.findChildViewById(rootView, id);
            if (clRate == null) {
                break missingId;
            }

            id = R.id.cl_share;
            ConstraintLayout clShare = ViewBindings.findChildViewById(rootView, id);
            if (clShare == null) {
                break missingId;
            }

            // clSound and clVibration are rows looked up like the others. The switches inside them
            // are resolved separately further down, so a missing switch still breaks out even if
            // its row exists.
            id = R.id.cl_sound;
            ConstraintLayout clSound = ViewBindings.findChildViewById(rootView, id);
            if (clSound == null) {
                break missingId;
            }

            id = R.id.cl_vibration;
            ConstraintLayout clVibration = ViewBindings.findChildViewById(rootView, id);
            if (clVibration == null) {
                break missingId;
            }

            id = R.id.cl_wifi;
            ConstraintLayout clWifi = ViewBindings.findChildViewById(rootView, id);
            if (clWifi == null) {
                break missingId;
            }

            id = R.id.recommended_apps_rv;
            RecyclerView recommendedAppsRv = ViewBindings.findChildViewById(rootView, id);
            if (recommendedAppsRv == null) {
                break missingId;
            }

            id = R.id.s_sound;
            MaterialSwitch sSound = ViewBindings.findChildViewById(rootView, id);
            if (sSound == null) {
                break missingId;
            }

            // sVibrate sorts after sSound, so if both are missing the message names s_sound.
            id = R.id.s_vibrate;
            MaterialSwitch sVibrate = ViewBindings.findChildViewById(rootView, id);
            if (sVibrate == null) {
                break missingId;
            }

            id = R.id.tv_more_apps;
            MaterialTextView tvMoreApps = ViewBindings.findChildViewById(rootView, id);
            if (tvMoreApps == null) {
                break missingId;
            }

            id = R.id.tv_wifi_status;
            // tvWifiStatus is resolved as a MaterialTextView. Any other text view class with this
            // ID fails the cast.
            MaterialTextView tvWifiStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvWifiStatus == null) {
                break missingId;
            }

            id = R.id.v_divider_feedback;
            // Divider lookups assign to View, so no cast can fail; only a missing ID breaks out of
            // the block.
            View vDividerFeedback = ViewBindings.findChildViewById(rootView, id);
            if (vDividerFeedback == null) {
                break missingId;
            }

            id = R.id.v_divider_how_to_cast;
            View vDividerHowToCast = ViewBindings.findChildViewById(rootView, id);
            if (vDividerHowToCast == null) {
                break missingId;
            }

            id = R.id.v_divider_how_to_connect_remote;
            View vDividerHowToConnectRemote = ViewBindings.findChildViewById(rootView, id);
            if (vDividerHowToConnectRemote == null) {
                break missingId;
            }

            id = R.id.v_divider_how_to_mirror;
            View vDividerHowToMirror = ViewBindings.findChildViewById(rootView, id);
            if (vDividerHowToMirror == null) {
                break missingId;
            }

            id = R.id.v_divider_language;
            View vDividerLanguage = ViewBindings.findChildViewById(rootView, id);
            if (vDividerLanguage == null) {
                break missingId;
            }

            id = R.id.v_divider_rate;
            View vDividerRate = ViewBindings.findChildViewById(rootView, id);
            if (vDividerRate == null) {
                break missingId;
            }

            id = R.id.v_divider_share;
            View vDividerShare = ViewBindings.findChildViewById(rootView, id);
            if (vDividerShare == null) {
                break missingId;
            }

            id = R.id.v_divider_sound;
            View vDividerSound = ViewBindings.findChildViewById(rootView, id);
            if (vDividerSound == null) {
                break missingId;
            }

            id = R.id.v_divider_vibrate;
            View vDividerVibrate = ViewBindings.findChildViewById(rootView, id);
            if (vDividerVibrate == null) {
                break missingId;
            }

            // This is the last lookup. Reaching the return below means all twenty-eight views were
            // found.
            id = R.id.v_divider_wifi;
            View vDividerWifi = ViewBindings.findChildViewById(rootView, id);
            if (vDividerWifi == null) {
                break missingId;
            }

            // Arguments follow the constructor's order. The root cast throws ClassCastException if
            // the layout root is not a ScrollView.
            return new FragmentSettingsBinding((ScrollView) rootView, clAppTheme, clFeedback, clHowToCastFeature, clHowToConnectRemote, clHowToIptv, clHowToMirror, clLanguage, clPrivacyPolicy, clRate, clShare, clSound, clVibration, clWifi, recommendedAppsRv, sSound, sVibrate, tvMoreApps, tvWifiStatus, vDividerFeedback, vDividerHowToCast, vDividerHowToConnectRemote, vDividerHowToMirror, vDividerLanguage, vDividerRate, vDividerShare, vDividerSound, vDividerVibrate, vDividerWifi);
        }
        // getResourceName returns the full name in package:type/entry form for the ID left in id.
        String missingId = rootView.getResources().getResourceName(id);
        // The failure is thrown rather than returned as null, so callers of bind receive either a
        // complete binding or an exception.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
