// Stand-in for the Mobile Ads load error; the stand-in loaders report noFill() for every request.
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }

    /** The error every stand-in ad load reports: no ad to serve. */
    public static LoadAdError noFill() {
        return new LoadAdError(AdRequest.ERROR_CODE_NO_FILL, "No fill.", "com.google.android.gms.ads");
    }

    /** Posts the no-fill failure to the main thread, as the SDK delivers load callbacks there. */
    static void postNoFill(Runnable before, AdListener listener) {
        new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> {
            before.run();
            if (listener != null) {
                listener.onAdFailedToLoad(noFill());
            }
        });
    }
}
