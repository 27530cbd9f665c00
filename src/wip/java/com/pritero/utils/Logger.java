package com.pritero.utils;

import android.util.Log;

import java.util.logging.Level;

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
public final class Logger {

    public static boolean disableDebug;

    /**
     * Maps java log level to Android log level
     *
     * @param level java log level
     * @return Android log level
     */
    public static int level(Level level) {
        // Matching is by intValue, so a custom Level with a standard value maps the same way. A
        // null level throws NullPointerException.
        if (level.intValue() == Level.INFO.intValue()) {
            return Log.INFO;
        }
        if (level.intValue() == Level.WARNING.intValue()) {
            return Log.WARN;
        }
        if (level.intValue() == Level.SEVERE.intValue()) {
            return Log.ERROR;
        }
        if (level.intValue() == Level.CONFIG.intValue()) {
            return Log.DEBUG;
        }
        if (level.intValue() == Level.ALL.intValue()) {
            return Log.VERBOSE;
        }
        if (level.intValue() == Level.FINEST.intValue()) {
            return Log.VERBOSE;
        }
        if (level.intValue() == Level.FINER.intValue()) {
            return Log.VERBOSE;
        }
        if (level.intValue() == Level.FINE.intValue()) {
            return Log.VERBOSE;
        }
        // Any level not matched above, including OFF, falls back to VERBOSE.
        return Log.VERBOSE;
    }

}
