/*
 * Logs any error from a dismissed consent form, then checks the shared consent information: if ads
 * may now be requested, it marks ads as loadable and starts the ad SDKs, passing onCompletion on
 * to run after they finish. The consent callback runs afterwards whether or not ads were allowed.
 */
package com.example.ads.admobs.utils;

import android.app.Activity;
import android.util.Log;

import com.example.ads.Constants;
import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ConsentFormDismissedListener implements ConsentForm.OnConsentFormDismissedListener {

    public final RemoteXMobileAds ads;
    public final Activity activity;
    public final Function0<Unit> consentCompletionCallback;
    public final Function0<Unit> onCompletion;

    public ConsentFormDismissedListener(Activity activity, RemoteXMobileAds ads,
            Function0<Unit> consentCompletionCallback, Function0<Unit> onCompletion) {
        this.ads = ads;
        this.activity = activity;
        this.consentCompletionCallback = consentCompletionCallback;
        this.onCompletion = onCompletion;
    }

    @Override
    public void onConsentFormDismissed(FormError error) {
        // With a null error, the logged line reads null: null.
        Log.e(
                "REMOTEX_CONSENT_GDPR",
                String.format("%s: %s",
                        error != null ? Integer.valueOf(error.getErrorCode()) : null,
                        error != null ? error.getMessage() : null));
        // Reads the consentInformation of the given ads instance, so that field has to be non-null
        // by the time the form is dismissed.
        if (ads.consentInformation.canRequestAds()) {
            Log.e("REMOTEX_CONSENT_GDPR", "checkAdmobConsent: CAN LOAD ADS");
            // Set before initialize, because initialize does nothing while CAN_LOAD_ADS is false.
            Constants.CAN_LOAD_ADS = true;
            RemoteXMobileAds.initialize(activity.getApplicationContext(), onCompletion);
        }
        consentCompletionCallback.invoke();
    }

}
