/*
 * Holds references to the views of the activity_main layout: containers, a bottom navigation bar,
 * a toolbar with title and three image buttons, the main nav-host container and an included native
 * layout. inflate creates the layout and calls bind, which checks each required view in a fixed
 * order through nested null tests, building the binding only when all are present and otherwise
 * throwing a NullPointerException that names the absent view.
 */
package com.pritero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ac.remote.tv.remote.control.screenmirroring.R;
import com.example.ads.databinding.FullNativeLayoutBinding;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public final class ActivityMainBinding implements ViewBinding {
    /**
     * Every field is set once in the constructor from bind; none may be null because bind throws
     * before construction if any lookup fails.
     */
    @NonNull public final ConstraintLayout rootView;
    @NonNull public final ConstraintLayout adsContainer;
    @NonNull public final ConstraintLayout appOpenBackgroundDisableContainer;
    @NonNull public final BottomNavigationView bottomNav;
    @NonNull public final FrameLayout flTvTitleContainer;
    @NonNull public final ShapeableImageView ivBack;
    @NonNull public final ShapeableImageView ivHelp;
    @NonNull public final ShapeableImageView ivPro;
    @NonNull public final FragmentContainerView mainNavHostFragment;
    @NonNull public final ConstraintLayout nativeContainer;
    /**
     * Wraps the included small_native_layout view rather than holding it directly.
     */
    @NonNull public final FullNativeLayoutBinding smallNativeLayout;
    @NonNull public final Toolbar toolbar;
    @NonNull public final MaterialTextView tvTitle;
    @NonNull public final View vDivider;

    public ActivityMainBinding(ConstraintLayout rootView, ConstraintLayout adsContainer, ConstraintLayout appOpenBackgroundDisableContainer, BottomNavigationView bottomNav, FrameLayout flTvTitleContainer, ShapeableImageView ivBack, ShapeableImageView ivHelp, ShapeableImageView ivPro, FragmentContainerView mainNavHostFragment, ConstraintLayout nativeContainer, FullNativeLayoutBinding smallNativeLayout, Toolbar toolbar, MaterialTextView tvTitle, View vDivider) {
        this.rootView = rootView;
        this.adsContainer = adsContainer;
        this.appOpenBackgroundDisableContainer = appOpenBackgroundDisableContainer;
        this.bottomNav = bottomNav;
        this.flTvTitleContainer = flTvTitleContainer;
        this.ivBack = ivBack;
        this.ivHelp = ivHelp;
        this.ivPro = ivPro;
        this.mainNavHostFragment = mainNavHostFragment;
        this.nativeContainer = nativeContainer;
        this.smallNativeLayout = smallNativeLayout;
        this.toolbar = toolbar;
        this.tvTitle = tvTitle;
        this.vDivider = vDivider;
    }

    @Override
    @NonNull public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the root gets no container layout params and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only provides layout params; adding the view is a separate step, and
        // attachToParent true with a null parent throws.
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds every required child view of activity_main. missingId is updated before each lookup,
     * so when a lookup returns null it holds the id that was not found and the exception names it.
     */
    @NonNull
    public static ActivityMainBinding bind(@NonNull View view) {
        // Lookups run in a fixed order and stop at the first failure: if iv_help is absent,
        // missingId was last set at iv_help's step, so the exception names iv_help and iv_pro and
        // later views are never searched.
        int missingId = R.id.ads_container;
        ConstraintLayout adsContainer = ViewBindings.findChildViewById(view, R.id.ads_container);
        if (adsContainer != null) {
            missingId = R.id.app_open_background_disable_container;
            ConstraintLayout appOpenBackgroundDisableContainer =
                    ViewBindings.findChildViewById(view, R.id.app_open_background_disable_container);
            if (appOpenBackgroundDisableContainer != null) {
                missingId = R.id.bottom_nav;
                BottomNavigationView bottomNav = ViewBindings.findChildViewById(view, R.id.bottom_nav);
                if (bottomNav != null) {
                    // cl_toolbar must be present for binding to succeed, but the view found is
                    // only tested, not kept in any field.
                    missingId = R.id.cl_toolbar;
                    if (ViewBindings.<ConstraintLayout>findChildViewById(view, R.id.cl_toolbar) != null) {
                        missingId = R.id.fl_tv_title_container;
                        FrameLayout flTvTitleContainer =
                                ViewBindings.findChildViewById(view, R.id.fl_tv_title_container);
                        if (flTvTitleContainer != null) {
                            missingId = R.id.iv_back;
                            ShapeableImageView ivBack = ViewBindings.findChildViewById(view, R.id.iv_back);
                            if (ivBack != null) {
                                missingId = R.id.iv_help;
                                ShapeableImageView ivHelp = ViewBindings.findChildViewById(view, R.id.iv_help);
                                if (ivHelp != null) {
                                    missingId = R.id.iv_pro;
                                    ShapeableImageView ivPro = ViewBindings.findChildViewById(view, R.id.iv_pro);
                                    if (ivPro != null) {
                                        missingId = R.id.main_nav_host_fragment;
                                        FragmentContainerView mainNavHostFragment =
                                                ViewBindings.findChildViewById(view, R.id.main_nav_host_fragment);
                                        if (mainNavHostFragment != null) {
                                            missingId = R.id.native_container;
                                            ConstraintLayout nativeContainer =
                                                    ViewBindings.findChildViewById(view, R.id.native_container);
                                            if (nativeContainer != null) {
                                                missingId = R.id.small_native_layout;
                                                View smallNativeLayout =
                                                        ViewBindings.findChildViewById(view, R.id.small_native_layout);
                                                if (smallNativeLayout != null) {
                                                    // The included native layout is wrapped by
                                                    // FullNativeLayoutBinding.bind$1 before lookups
                                                    // continue with the toolbar.
                                                    FullNativeLayoutBinding smallNativeLayoutBinding =
                                                            FullNativeLayoutBinding.bind$1(smallNativeLayout);
                                                    missingId = R.id.toolbar;
                                                    Toolbar toolbar = ViewBindings.findChildViewById(view, R.id.toolbar);
                                                    if (toolbar != null) {
                                                        missingId = R.id.tv_title;
                                                        MaterialTextView tvTitle =
                                                                ViewBindings.findChildViewById(view, R.id.tv_title);
                                                        if (tvTitle != null) {
                                                            missingId = R.id.v_divider;
                                                            View vDivider = ViewBindings.findChildViewById(view, R.id.v_divider);
                                                            if (vDivider != null) {
                                                                // Reached only when every nested check passed; the
                                                                // root is cast, so the layout's top element must be
                                                                // a ConstraintLayout.
                                                                return new ActivityMainBinding(
                                                                        (ConstraintLayout) view,
                                                                        adsContainer,
                                                                        appOpenBackgroundDisableContainer,
                                                                        bottomNav,
                                                                        flTvTitleContainer,
                                                                        ivBack,
                                                                        ivHelp,
                                                                        ivPro,
                                                                        mainNavHostFragment,
                                                                        nativeContainer,
                                                                        smallNativeLayoutBinding,
                                                                        toolbar,
                                                                        tvTitle,
                                                                        vDivider);
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Every failing branch falls through to here; the numeric id becomes its resource name for
        // the message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
