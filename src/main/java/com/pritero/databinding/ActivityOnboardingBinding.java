/*
 * Holds a reference to the activity_onboarding layout's root and its ViewPager2. inflate creates
 * the layout and calls bind, which throws a NullPointerException naming vp_slides if that view is
 * missing.
 */
package com.pritero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ac.remote.tv.remote.control.screenmirroring.R;
import androidx.viewpager2.widget.ViewPager2;

public final class ActivityOnboardingBinding implements ViewBinding {
    @NonNull public final ConstraintLayout rootView;
    @NonNull public final ViewPager2 vpSlides;

    public ActivityOnboardingBinding(ConstraintLayout rootView, ViewPager2 vpSlides) {
        this.rootView = rootView;
        this.vpSlides = vpSlides;
    }

    @Override
    @NonNull public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent: the root is left detached, without container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityOnboardingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent gives layout params only; attaching happens afterwards, and a null parent with
        // attachToParent true throws.
        View root = inflater.inflate(R.layout.activity_onboarding, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityOnboardingBinding bind(@NonNull View rootView) {
        int id = R.id.vp_slides;
        ViewPager2 vpSlides = ViewBindings.findChildViewById(rootView, id);
        if (vpSlides == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The root is cast, so the layout's top element must be a ConstraintLayout.
        return new ActivityOnboardingBinding((ConstraintLayout) rootView, vpSlides);
    }
}
