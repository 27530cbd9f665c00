// Stand-in for the Singular attribution SDK: init succeeds locally without any network, no
// attribution or deep link is ever resolved, and events are written to the log only.
package com.singular.sdk;

import android.content.Context;
import android.util.Log;

import java.util.Arrays;

public final class Singular {
    private static final String TAG = "Singular";
    private static boolean initialized;

    private Singular() {
    }

    public static boolean init(Context context, SingularConfig config) {
        initialized = context != null && config != null;
        return initialized;
    }

    public static boolean event(String name) {
        Log.d(TAG, "event (local only): " + name);
        return initialized;
    }

    public static boolean event(String name, Object... args) {
        Log.d(TAG, "event (local only): " + name + " " + Arrays.toString(args));
        return initialized;
    }

    public static boolean customRevenue(String eventName, String currency, double amount, Object purchase) {
        Log.d(TAG, "customRevenue (local only): " + eventName + " " + amount + " " + currency);
        return initialized;
    }
}
