package com.multi.tv.utils.android_tv_remote.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Remembers paired TVs. The key is the TV's MAC address, or its URI when it has none.
 */
public final class MyPreferences {
    private static final String PREFS_NAME = "paired_tv_devices";

    private MyPreferences() {
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Returns the stored entry, or "" when the device was never paired.
     */
    public static String getDeviceString(Context context, String key) {
        return prefs(context).getString(key, "");
    }

    public static void saveDeviceString(Context context, String key) {
        prefs(context).edit().putString(key, key).apply();
    }
}
