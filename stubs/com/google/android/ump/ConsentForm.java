// Stand-in for the User Messaging Platform consent form; the stand-in never needs one.
package com.google.android.ump;

public interface ConsentForm {
    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError formError);
    }
}
