package com.pritero.utils

import android.util.Log
import androidx.datastore.preferences.core.longPreferencesKey
import java.util.logging.Level

/**
 * Levels are mapped to the following Logcat levels:
 *
 * FINEST ,FINER, FINE, ALL = VERBOSE
 * CONFIG = DEBUG
 * INFO = INFO
 * WARN = WARN
 * SEVERE = ERROR
 * any other level = VERBOSE
 */
object Logger {

    @JvmField
    var disableDebug: Boolean = false

    // IPTV: when AskToWatchAdDialog's rewarded ad last granted its reward (epoch ms)
    @JvmField
    val REWARD_GRANTED_FOR_IPTV_TIMESTAMP = longPreferencesKey("reward_granted_for_iptv_timestamp")

    /**
     * Writes message to Logcat under tag at the mapped level, followed by the throwable's stack
     * trace if one is given. Nothing is written while disableDebug is set.
     */
    @JvmStatic
    @JvmOverloads
    fun log(message: String?, tag: String = "TAG", level: Level = Level.INFO, throwable: Throwable? = null) {
        if (disableDebug) return
        val text = if (throwable != null) "$message\n${Log.getStackTraceString(throwable)}" else message.toString()
        Log.println(level(level), tag, text)
    }

    // cast folder screens: a debug line (Logcat DEBUG)
    @JvmStatic
    fun debugLog(message: String?) = log(message, level = Level.CONFIG)

    /**
     * Maps java log level to Android log level
     *
     * @param level java log level
     * @return Android log level
     */
    @JvmStatic
    fun level(level: Level): Int {
        // Matching is by intValue, so a custom Level with a standard value maps the same way.
        if (level.intValue() == Level.INFO.intValue()) {
            return Log.INFO
        }
        if (level.intValue() == Level.WARNING.intValue()) {
            return Log.WARN
        }
        if (level.intValue() == Level.SEVERE.intValue()) {
            return Log.ERROR
        }
        if (level.intValue() == Level.CONFIG.intValue()) {
            return Log.DEBUG
        }
        if (level.intValue() == Level.ALL.intValue()) {
            return Log.VERBOSE
        }
        if (level.intValue() == Level.FINEST.intValue()) {
            return Log.VERBOSE
        }
        if (level.intValue() == Level.FINER.intValue()) {
            return Log.VERBOSE
        }
        if (level.intValue() == Level.FINE.intValue()) {
            return Log.VERBOSE
        }
        // Any level not matched above, including OFF, falls back to VERBOSE.
        return Log.VERBOSE
    }

}
