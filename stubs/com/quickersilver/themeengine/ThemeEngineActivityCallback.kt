/*
 * Stand-in for the theme-engine library's activity callback (see ThemeEngine.kt): applies the
 * stored theme to each activity as it is created.
 */
package com.quickersilver.themeengine

import android.app.Activity
import android.app.Application
import android.os.Bundle

class ThemeEngineActivityCallback : Application.ActivityLifecycleCallbacks {
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = ThemeEngine.applyToActivity(activity)
    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityResumed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}
}
