/*
 * Holds the consent state that the form listener reads, and starts the ad SDKs once consent allows
 * it.
 */
package com.example.ads.admobs.utils;

import android.content.Context;

import com.example.ads.Constants;
import com.facebook.ads.AudienceNetworkAds;
import com.google.android.gms.ads.MobileAds;
import com.google.android.ump.ConsentInformation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RemoteXMobileAds {

    /**
     * ConsentFormDismissedListener reads this field to decide whether ads may be requested.
     */
    public ConsentInformation consentInformation;

    // Starts AdMob (then Audience Network) once, only when ads may be loaded; failures are ignored.
    public static void initialize(Context context, Function0<Unit> onCompletion) {
        try {
            if (!Constants.ADS_SDK_INITIALIZE.get() && Constants.CAN_LOAD_ADS) {
                // The rest runs only after AdMob reports its status: Audience Network starts, the
                // flag is set, then onCompletion runs. If the check above fails, onCompletion is
                // never called.
                MobileAds.initialize(context, status -> {
                    AudienceNetworkAds.initialize(context);
                    Constants.ADS_SDK_INITIALIZE.set(true);
                    onCompletion.invoke();
                });
            }
        } catch (Throwable ignored) {
        }
    }

}
