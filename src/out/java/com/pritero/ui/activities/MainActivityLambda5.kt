/*
 * Groups four MainActivity callbacks chosen by classId: native-ad load success (0), native-ad
 * failure (1), building the main screen's view binding (2), and app-open ad shown (any other
 * value). The ad branches keep activity.isAdLoaded and viewModel.mainNativeStatus in step with
 * whether adsContainer is visible, so while isAdLoaded stays true a failure reported after a load
 * cannot hide an ad already shown. Branch 2 is the only one returning something other than Unit.
 * It returns a fully populated ActivityMainBinding or throws an error naming the first child view
 * it could not find.
 */
package com.pritero.ui.activities

import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentContainerView
import com.ac.remote.tv.remote.control.screenmirroring.R
import com.elvishew.xlog.XLog
import com.example.ads.databinding.FullNativeLayoutBinding
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.textview.MaterialTextView
import com.pritero.databinding.ActivityMainBinding
import io.ktor.util.log

class MainActivityLambda5(
    private val activity: MainActivity,
    private val classId: Int,
) : Function0<Any> {
    /**
     * Returns Any because branch 2 yields a binding while the other branches yield Unit.
     */
    override fun invoke(): Any {
        when (classId) {
            0 -> {
                // Shows the ad area and sets both the view-model status and the activity flag;
                // branch 1 checks that flag.
                XLog.visible(activity.binding.adsContainer)
                activity.viewModel.mainNativeStatus.value = "loaded"
                activity.isAdLoaded = true
            }

            1 -> {
                // Failure is ignored once an ad has loaded, so a late or repeated failure neither
                // hides a visible ad nor overwrites the loaded status.
                if (!activity.isAdLoaded) {
                    XLog.gone(activity.binding.adsContainer)
                    activity.viewModel.mainNativeStatus.value = "failed"
                }
            }

            2 -> {
                // Inflates the main layout and binds every required child view
                val view = activity.layoutInflater.inflate(R.layout.activity_main, null, false)
                // missingId always holds the id about to be looked up, so when a lookup yields
                // null the nesting falls through with that id for the error message below. For
                // example, if iv_help is absent, every view up to iv_back is found and the
                // exception names iv_help.
                var missingId = R.id.ads_container
                // A null result from each lookup is treated as the view being absent.
                val adsContainer = XLog.findChildViewById(R.id.ads_container, view) as ConstraintLayout?
                if (adsContainer != null) {
                    missingId = R.id.app_open_background_disable_container
                    val appOpenBackgroundDisableContainer =
                        XLog.findChildViewById(R.id.app_open_background_disable_container, view) as ConstraintLayout?
                    if (appOpenBackgroundDisableContainer != null) {
                        missingId = R.id.bottom_nav
                        val bottomNav = XLog.findChildViewById(R.id.bottom_nav, view) as BottomNavigationView?
                        if (bottomNav != null) {
                            missingId = R.id.cl_toolbar
                            // cl_toolbar must exist but is only checked, not kept, and it is not
                            // passed to ActivityMainBinding.
                            if ((XLog.findChildViewById(R.id.cl_toolbar, view) as ConstraintLayout?) != null) {
                                missingId = R.id.fl_tv_title_container
                                val flTvTitleContainer =
                                    XLog.findChildViewById(R.id.fl_tv_title_container, view) as FrameLayout?
                                if (flTvTitleContainer != null) {
                                    missingId = R.id.iv_back
                                    val ivBack = XLog.findChildViewById(R.id.iv_back, view) as ShapeableImageView?
                                    if (ivBack != null) {
                                        missingId = R.id.iv_help
                                        val ivHelp = XLog.findChildViewById(R.id.iv_help, view) as ShapeableImageView?
                                        if (ivHelp != null) {
                                            missingId = R.id.iv_pro
                                            val ivPro = XLog.findChildViewById(R.id.iv_pro, view) as ShapeableImageView?
                                            if (ivPro != null) {
                                                missingId = R.id.main_nav_host_fragment
                                                val mainNavHostFragment =
                                                    XLog.findChildViewById(R.id.main_nav_host_fragment, view) as FragmentContainerView?
                                                if (mainNavHostFragment != null) {
                                                    missingId = R.id.native_container
                                                    val nativeContainer =
                                                        XLog.findChildViewById(R.id.native_container, view) as ConstraintLayout?
                                                    if (nativeContainer != null) {
                                                        missingId = R.id.small_native_layout
                                                        val smallNativeLayout =
                                                            XLog.findChildViewById(R.id.small_native_layout, view) as View?
                                                        if (smallNativeLayout != null) {
                                                            // The included native-ad layout is wrapped in its
                                                            // own FullNativeLayoutBinding before the lookups
                                                            // continue.
                                                            val smallNativeLayoutBinding = FullNativeLayoutBinding.bind(smallNativeLayout)
                                                            missingId = R.id.toolbar
                                                            val toolbar = XLog.findChildViewById(R.id.toolbar, view) as Toolbar?
                                                            if (toolbar != null) {
                                                                missingId = R.id.tv_title
                                                                val tvTitle =
                                                                    XLog.findChildViewById(R.id.tv_title, view) as MaterialTextView?
                                                                if (tvTitle != null) {
                                                                    missingId = R.id.v_divider
                                                                    val vDivider = XLog.findChildViewById(R.id.v_divider, view) as View?
                                                                    if (vDivider != null) {
                                                                        // Reached only when every lookup returned a view;
                                                                        // the root is passed first, followed by thirteen of
                                                                        // the fourteen children (all except cl_toolbar).
                                                                        return ActivityMainBinding(
                                                                            view as ConstraintLayout,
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
                                                                            vDivider,
                                                                        )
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
                // getResourceName turns the numeric id into its full resource name so the message
                // identifies the view readably.
                val resourceName = view.resources.getResourceName(missingId)
                // Thrown rather than returning a partial binding, so callers never receive one
                // with a null child.
                throw NullPointerException("Missing required view with ID: $resourceName")
            }

            else -> {
                // Any classId other than 0, 1 or 2 lands here.
                log("Native showAppOpenAd: Ad shown", "MainActivity")
                // Hides appOpenBackgroundDisableContainer now that the app-open ad is showing.
                XLog.gone(activity.binding.appOpenBackgroundDisableContainer)
                // The follow-up MainActivityLambda1 step is posted to the main looper 100 ms later
                // rather than run inline, so it executes on the UI thread.
                Handler(
                    Looper.getMainLooper(),
                ).postDelayed(MainActivityLambda1(activity, 1), 100L)
            }
        }
        // Every branch except 2 ends here with Unit as the result.
        return Unit
    }
}
