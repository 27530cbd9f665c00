// Stand-in for the Mobile Ads media content of a native ad.
package com.google.android.gms.ads;

public interface MediaContent {
    float getAspectRatio();
}
