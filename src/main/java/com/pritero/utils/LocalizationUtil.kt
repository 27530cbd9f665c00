/*
 * Keeps the chosen language code in private shared preferences and applies it to an activity's
 * resources. setLocale reads the saved code, falls back to the system's first locale, and affects
 * resources loaded after it runs, so it belongs before views are inflated.
 */
package com.pritero.utils

import android.content.Context
import android.content.res.Resources

import androidx.appcompat.app.AppCompatActivity

import java.util.Locale

const val SHARED_PREFERENCE_NAME: String = "remotex_locale_pref"
const val KEY_CURRENT_LANGUAGE: String = "current_language"

object LocalizationUtil {

    fun getDefaultLanguage(): String {
        // Reads the system-wide configuration, so any locale the app has already applied to its
        // own resources does not change the result.
        return Resources.getSystem().configuration.locales[0].language
    }

    fun getSavedLanguage(context: AppCompatActivity): String {
        return context.getSharedPreferences(
                SHARED_PREFERENCE_NAME,
                Context.MODE_PRIVATE
            ).getString(KEY_CURRENT_LANGUAGE, getDefaultLanguage()) ?: getDefaultLanguage()
    }

    fun saveLanguage(context: Context, langCode: String?) {
        val sharedPreferences =
            context.getSharedPreferences(SHARED_PREFERENCE_NAME, Context.MODE_PRIVATE)
        val editor = sharedPreferences.edit()
        // Passing null removes the key, so later reads fall back to the system language.
        editor.putString(KEY_CURRENT_LANGUAGE, langCode)
        editor.apply()
    }

    fun setLocale(activity: AppCompatActivity) {
        val currentLanguage = getSavedLanguage(activity)
        // A saved empty string also falls back to the system language.
        val locale = Locale(if (currentLanguage.isEmpty()) getDefaultLanguage() else currentLanguage)
        Locale.setDefault(locale)
        val config = activity.resources.configuration
        config.setLocale(locale)
        activity.resources.updateConfiguration(config, activity.resources.displayMetrics)
    }
}
