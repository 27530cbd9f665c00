package com.pritero.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

/**
 * View holder for the subscription screen layout. It does no work beyond holding the views.
 */
public final class ActivityPremiumSubscriptionBinding implements ViewBinding {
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

    /**
     * There are many same-typed parameters, so argument order must match the field order exactly.
     * A swap compiles and shows prices in the wrong views.
     */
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
        // Returns the root ConstraintLayout to attach as the activity content.
        return rootView;
    }
}
