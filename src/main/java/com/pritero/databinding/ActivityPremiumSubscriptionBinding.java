/*
 * Holds references to the views of the activity_premium_subscription layout: one container, four
 * plan containers, a dismiss image and nine text views for prices, titles, trial, billing and
 * policy text. inflate creates the layout and calls bind, which looks up all fourteen children in
 * a fixed order and throws a NullPointerException naming the first one absent.
 */
package com.pritero.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import com.ac.remote.tv.remote.control.screenmirroring.R;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public final class ActivityPremiumSubscriptionBinding implements ViewBinding {
    /**
     * All fields are set once by the constructor, which bind calls only after every lookup
     * succeeded, so none is null.
     */
    @NonNull public final ConstraintLayout rootView;
    @NonNull public final ConstraintLayout appOpenBackgroundDisableContainer;
    @NonNull public final MaterialTextView billingInfo;
    @NonNull public final ConstraintLayout clLifetime;
    @NonNull public final ConstraintLayout clLifetimeContainer;
    @NonNull public final ConstraintLayout clMonthlyWithTrial;
    @NonNull public final ConstraintLayout clWeekly;
    @NonNull public final ShapeableImageView ivDismiss;
    @NonNull public final MaterialTextView privacyPolicyTerms;
    @NonNull public final MaterialTextView trialInfo;
    @NonNull public final MaterialTextView tvLifetimePrice;
    @NonNull public final MaterialTextView tvMonthlyPrice;
    @NonNull public final MaterialTextView tvMonthlySub;
    @NonNull public final MaterialTextView tvMonthlyTitle;
    @NonNull public final MaterialTextView tvWeeklyPrice;

    public ActivityPremiumSubscriptionBinding(ConstraintLayout rootView, ConstraintLayout appOpenBackgroundDisableContainer, MaterialTextView billingInfo, ConstraintLayout clLifetime, ConstraintLayout clLifetimeContainer, ConstraintLayout clMonthlyWithTrial, ConstraintLayout clWeekly, ShapeableImageView ivDismiss, MaterialTextView privacyPolicyTerms, MaterialTextView trialInfo, MaterialTextView tvLifetimePrice, MaterialTextView tvMonthlyPrice, MaterialTextView tvMonthlySub, MaterialTextView tvMonthlyTitle, MaterialTextView tvWeeklyPrice) {
        this.rootView = rootView;
        this.appOpenBackgroundDisableContainer = appOpenBackgroundDisableContainer;
        this.billingInfo = billingInfo;
        this.clLifetime = clLifetime;
        this.clLifetimeContainer = clLifetimeContainer;
        this.clMonthlyWithTrial = clMonthlyWithTrial;
        this.clWeekly = clWeekly;
        this.ivDismiss = ivDismiss;
        this.privacyPolicyTerms = privacyPolicyTerms;
        this.trialInfo = trialInfo;
        this.tvLifetimePrice = tvLifetimePrice;
        this.tvMonthlyPrice = tvMonthlyPrice;
        this.tvMonthlySub = tvMonthlySub;
        this.tvMonthlyTitle = tvMonthlyTitle;
        this.tvWeeklyPrice = tvWeeklyPrice;
    }

    @Override
    @NonNull public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPremiumSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflating without a parent leaves the root detached and without container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPremiumSubscriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // parent only supplies layout params; the view is added afterwards when asked, and
        // attachToParent true with a null parent throws.
        View root = inflater.inflate(R.layout.activity_premium_subscription, parent, false);
        if (attachToParent) {
            // Done after inflating, so bind always receives the inflated root whether or not it
            // was attached.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPremiumSubscriptionBinding bind(@NonNull View rootView) {
        // id is set before each lookup, so the exception names the first missing view.
        int id;
        // A break jumps out of this labeled block past the return, straight to the exception after
        // it.
        missingId: {
            // Order of lookups decides which view is reported: if both cl_weekly and
            // tv_weekly_price are missing, cl_weekly is named because it is checked first, and no
            // later view is searched.
            id = R.id.app_open_background_disable_container;
            ConstraintLayout appOpenBackgroundDisableContainer = ViewBindings.findChildViewById(rootView, id);
            if (appOpenBackgroundDisableContainer == null) {
                break missingId;
            }

            id = R.id.billing_info;
            MaterialTextView billingInfo = ViewBindings.findChildViewById(rootView, id);
            if (billingInfo == null) {
                break missingId;
            }

            id = R.id.cl_lifetime;
            ConstraintLayout clLifetime = ViewBindings.findChildViewById(rootView, id);
            if (clLifetime == null) {
                break missingId;
            }

            id = R.id.cl_lifetime_container;
            ConstraintLayout clLifetimeContainer = ViewBindings.findChildViewById(rootView, id);
            if (clLifetimeContainer == null) {
                break missingId;
            }

            id = R.id.cl_monthly_with_trial;
            ConstraintLayout clMonthlyWithTrial = ViewBindings.findChildViewById(rootView, id);
            if (clMonthlyWithTrial == null) {
                break missingId;
            }

            id = R.id.cl_weekly;
            ConstraintLayout clWeekly = ViewBindings.findChildViewById(rootView, id);
            if (clWeekly == null) {
                break missingId;
            }

            id = R.id.iv_dismiss;
            ShapeableImageView ivDismiss = ViewBindings.findChildViewById(rootView, id);
            if (ivDismiss == null) {
                break missingId;
            }

            id = R.id.privacy_policy_terms;
            MaterialTextView privacyPolicyTerms = ViewBindings.findChildViewById(rootView, id);
            if (privacyPolicyTerms == null) {
                break missingId;
            }

            id = R.id.trial_info;
            MaterialTextView trialInfo = ViewBindings.findChildViewById(rootView, id);
            if (trialInfo == null) {
                break missingId;
            }

            id = R.id.tv_lifetime_price;
            MaterialTextView tvLifetimePrice = ViewBindings.findChildViewById(rootView, id);
            if (tvLifetimePrice == null) {
                break missingId;
            }

            id = R.id.tv_monthly_price;
            MaterialTextView tvMonthlyPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvMonthlyPrice == null) {
                break missingId;
            }

            id = R.id.tv_monthly_sub;
            MaterialTextView tvMonthlySub = ViewBindings.findChildViewById(rootView, id);
            if (tvMonthlySub == null) {
                break missingId;
            }

            id = R.id.tv_monthly_title;
            MaterialTextView tvMonthlyTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvMonthlyTitle == null) {
                break missingId;
            }

            id = R.id.tv_weekly_price;
            MaterialTextView tvWeeklyPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvWeeklyPrice == null) {
                break missingId;
            }

            // Arguments follow the constructor's parameter order; the root is cast, so the
            // layout's top element must be a ConstraintLayout.
            return new ActivityPremiumSubscriptionBinding((ConstraintLayout) rootView, appOpenBackgroundDisableContainer, billingInfo, clLifetime, clLifetimeContainer, clMonthlyWithTrial, clWeekly, ivDismiss, privacyPolicyTerms, trialInfo, tvLifetimePrice, tvMonthlyPrice, tvMonthlySub, tvMonthlyTitle, tvWeeklyPrice);
        }
        // The numeric id becomes its resource name, so the message shows a readable view name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
