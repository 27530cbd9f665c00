/*
 * Tracks the most recently started activity through activity callbacks, and the app's foreground
 * state through lifecycle events. The same object has to be registered as both kinds of observer
 * for both kinds of state to update. Foreground state goes into the shared
 * Constants.appIsForeground flag on ON_START and ON_STOP. adPreloadEligibleActivity reads the
 * tracked activity and hides it when it is MainActivity or PremiumSubscriptionActivity.
 */
package com.pritero.utils

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.example.ads.Constants
import com.pritero.ui.activities.MainActivity
import com.pritero.ui.activities.PremiumSubscriptionActivity

class AppObserver : LifecycleEventObserver, Application.ActivityLifecycleCallbacks {

    /**
     * Only onActivityStarted assigns this. No other callback clears it, so it keeps the last
     * started activity after that activity stops.
     */
    private var mCurrentActivity: Activity? = null

    /**
     * Returns the current activity unless it is one where ads must not be preloaded.
     *
     * @return the eligible activity, or null
     */
    val adPreloadEligibleActivity: Activity?
        get() {
            if (mCurrentActivity is MainActivity || mCurrentActivity is PremiumSubscriptionActivity) {
                log("::Current Activity (${mCurrentActivity?.javaClass?.simpleName}) is not eligible")
                return null
            }
            log("::Current Activity: ${mCurrentActivity?.javaClass?.simpleName}")

            // This is null until the first activity has started.
            return mCurrentActivity
        }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {

    }

    override fun onActivityStarted(activity: Activity) {
        // Keep the activity behind an app open ad from replacing the tracked one
        if (Constants.appOpen.isShowingAd) return

        mCurrentActivity = activity

    }

    override fun onActivityResumed(activity: Activity) {
    }

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivityStopped(activity: Activity) {
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_START -> {
                Constants.appIsForeground = true
                // The flag above is set at once. The 300 ms post only delays a log line.
                Handler(Looper.getMainLooper()).postDelayed({
                    log("::ON_START")
                }, 300)
            }

            Lifecycle.Event.ON_STOP -> {
                // ON_STOP is the only place the flag is reset, so it stays true between a start
                // and the next stop.
                Constants.appIsForeground = false
            }

            else -> {}
        }
    }
}
