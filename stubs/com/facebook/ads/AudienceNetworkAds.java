// Stand-in for the Meta Audience Network SDK: initialization does nothing; no ad is served.
package com.facebook.ads;

import android.content.Context;

public final class AudienceNetworkAds {
    private AudienceNetworkAds() {
    }

    public static void initialize(Context context) {
    }
}
