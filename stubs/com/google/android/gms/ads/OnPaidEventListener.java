// Stand-in for the Mobile Ads paid-event listener; never called, since no ad is served.
package com.google.android.gms.ads;

public interface OnPaidEventListener {
    void onPaidEvent(AdValue adValue);
}
