/*
 * Stand-in for the theme-engine library (com.quickersilver.themeengine), which no registry serves:
 * only the members that the app calls. It keeps the theme mode in its own preferences and applies it
 * as the app's night mode to every activity.
 */
package com.quickersilver.themeengine

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import androidx.appcompat.app.AppCompatDelegate

class ThemeEngine private constructor(context: Context) {

    val prefs: SharedPreferences = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE)

    /** One of the AppCompatDelegate night modes; follows the system until set. */
    var themeMode: Int
        get() = prefs.getInt(KEY_THEME_MODE, AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
        set(value) = prefs.edit().putInt(KEY_THEME_MODE, value).apply()

    companion object {
        private const val PREFS = "theme_engine_prefs"
        private const val KEY_THEME_MODE = "theme_mode"

        @Volatile
        private var instance: ThemeEngine? = null

        @JvmStatic
        fun getInstance(context: Context): ThemeEngine =
            instance ?: synchronized(this) {
                instance ?: ThemeEngine(context.applicationContext).also { instance = it }
            }

        /** Applies the stored theme mode before the activity draws its views. */
        @JvmStatic
        fun applyToActivity(activity: Activity) {
            val mode = getInstance(activity).themeMode
            if (AppCompatDelegate.getDefaultNightMode() != mode) AppCompatDelegate.setDefaultNightMode(mode)
        }
    }
}
