/*
 * Stand-in for the theme-engine library (com.quickersilver.themeengine), which no registry serves:
 * only the members that the app calls. It keeps the theme mode, dynamic colour, true black and the
 * colour theme in its own preferences and applies them to every activity (night mode and a colour
 * overlay).
 */
package com.quickersilver.themeengine

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import androidx.appcompat.app.AppCompatDelegate

class ThemeEngine private constructor(context: Context) {

    val prefs: SharedPreferences = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE)

    /** The stored mode (0 auto, 1 light, 2 dark) as an AppCompatDelegate night mode. */
    val themeMode: Int
        get() = when (prefs.getInt(KEY_THEME_MODE, 0)) {
            1 -> AppCompatDelegate.MODE_NIGHT_NO
            2 -> AppCompatDelegate.MODE_NIGHT_YES
            else -> AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
        }

    /** Saves the mode (0 auto, 1 light, 2 dark) and applies it to the running activities at once. */
    fun setThemeMode(mode: Int) {
        prefs.edit().putInt(KEY_THEME_MODE, mode).apply()
        AppCompatDelegate.setDefaultNightMode(themeMode)
    }

    fun isDynamicTheme(): Boolean = prefs.getBoolean(KEY_DYNAMIC, false)

    fun setDynamicTheme(enabled: Boolean) = prefs.edit().putBoolean(KEY_DYNAMIC, enabled).apply()

    fun setTrueBlack(enabled: Boolean) = prefs.edit().putBoolean(KEY_TRUE_BLACK, enabled).apply()

    companion object {
        private const val PREFS = "theme_engine_prefs"
        private const val KEY_THEME_MODE = "theme_mode"
        private const val KEY_DYNAMIC = "dynamic_theme"
        private const val KEY_TRUE_BLACK = "true_black"
        private const val KEY_APP_THEME = "app_theme"

        /** All state is in the preferences, so each call may build a new engine over them. */
        @JvmStatic
        fun getInstance(context: Context): ThemeEngine = ThemeEngine(context.applicationContext)

        /**
         * Applies the stored theme before the activity draws its views: the night mode, then the
         * saved colour theme's overlay (unless dynamic colour is on) and true black.
         */
        @JvmStatic
        fun applyToActivity(activity: Activity) {
            val engine = getInstance(activity)
            val mode = engine.themeMode
            if (AppCompatDelegate.getDefaultNightMode() != mode) AppCompatDelegate.setDefaultNightMode(mode)
            if (!engine.isDynamicTheme() && engine.prefs.contains(KEY_APP_THEME)) {
                activity.theme.applyStyle(Theme.entries[engine.prefs.getInt(KEY_APP_THEME, 0)].themeId, true)
            }
            if (engine.prefs.getBoolean(KEY_TRUE_BLACK, false)) activity.theme.applyStyle(Theme.TRUE_BLACK_OVERLAY, true)
        }
    }
}
