/*
 * Loads and shows an AdMob app open ad, holding at most one loaded ad at a time. loadAd sends a
 * request only when no request is in flight, no ad is held, and the app is in the foreground. Its
 * callback stores the ad and clears isLoadingAd. showAdIfAvailable attaches an
 * AppOpenFullScreenCallback with classId 0 and then shows the ad. That callback later releases the
 * ad, resets isShowingAd, calls the listener, and reloads if asked. So a held ad is used once, and
 * the next one is loaded only after that.
 */
package com.example.ads.admobs.scripts;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.ac.remote.tv.remote.control.screenmirroring.R;
import com.example.ads.Constants;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;

public final class AppOpen {
    /**
     * Non-null from a successful load until the full-screen callback drops it after dismissal or a
     * failed show. While it is non-null, loadAd returns early.
     */
    public AppOpenAd appOpenAd;
    /**
     * True from the request until either load callback fires. It stops duplicate requests and
     * makes showAdIfAvailable finish at once.
     */
    public boolean isLoadingAd;
    public boolean isShowingAd;

    /**
     * Told that the show attempt is over. This happens right away when there is nothing to show,
     * or later when the ad closes or fails to show.
     */
    public interface OnShowAdCompleteListener {
        void onShowAdComplete();
    }

    public AppOpen() {
    }

    /**
     * onAdLoaded or onAdFailed runs only when a request is actually sent. The early return and the
     * background path invoke neither, so callers must not wait on them in those cases.
     */
    public final void loadAd(Context context, final Function0 onAdLoaded, final Function0 onAdFailed) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Cleared before the guard, so even a call that finds an ad already held or loading marks
        // no further load as needed.
        Constants.needToLoadAppOpen = false;
        if (this.isLoadingAd || this.appOpenAd != null) {
            Log.e("REMOTEX_APP_OPEN", "Ad already loaded.");
            return;
        }
        AdRequest adRequest = new AdRequest.Builder().build();
        Intrinsics.checkNotNullExpressionValue(adRequest, "build(...)");
        if (Constants.appIsForeground) {
            this.isLoadingAd = true;
            AppOpenAd.AppOpenAdLoadCallback appOpenAdLoadCallback = new AppOpenAd.AppOpenAdLoadCallback() {
                @Override
                public final void onAdFailedToLoad(LoadAdError loadAdError) {
                    Intrinsics.checkNotNullParameter(loadAdError, "loadAdError");
                    AppOpen appOpen = AppOpen.this;
                    appOpen.getClass();
                    Log.e("REMOTEX_APP_OPEN", "onAdFailedToLoad: " + loadAdError.getMessage());
                    appOpen.isLoadingAd = false;
                    Constants.needToLoadAppOpen = true;
                    onAdFailed.invoke();
                }

                @Override
                public final void onAdLoaded(AppOpenAd appOpenAd) {
                    AppOpenAd appOpenAd2 = appOpenAd;
                    Intrinsics.checkNotNullParameter(appOpenAd2, "ad");
                    AppOpen appOpen = AppOpen.this;
                    appOpen.getClass();
                    Log.e("REMOTEX_APP_OPEN", "Ad was loaded.");
                    appOpen.appOpenAd = appOpenAd2;
                    appOpenAd2.setOnPaidEventListener(adValue -> {
                    });
                    appOpen.isLoadingAd = false;
                    onAdLoaded.invoke();
                }
            };
            // The ad unit id comes from the app's string resources.
            String string = context.getString(R.string.app_open);
            AppOpenAd.load(context, string, adRequest, appOpenAdLoadCallback);
        } else {
            // No request was made, so a later call must still load.
            Constants.needToLoadAppOpen = true;
        }
    }

    /**
     * Checks run in order: another ad on screen, this ad showing, loading, ad held, nothing held.
     * The first two branches only log and never call the listener. The loading and not-ready
     * branches call it at once, so the caller can continue without an ad.
     */
    public final void showAdIfAvailable(Activity activity, boolean shouldPreLoad, OnShowAdCompleteListener listener) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        if (Constants.OTHER_AD_ON_DISPLAY) {
            Log.e("REMOTEX_APP_OPEN", "The other ad is already showing.");
        } else if (this.isShowingAd) {
            Log.e("REMOTEX_APP_OPEN", "The app open ad is already showing.");
        } else if (this.isLoadingAd) {
            Log.e("REMOTEX_APP_OPEN", "The app open ad is loading ad.");
            listener.onShowAdComplete();
        } else if (this.appOpenAd != null) {
            AppOpenAd appOpenAd = this.appOpenAd;
            if (appOpenAd != null) {
                // shouldPreLoad travels with the callback, so the dismissal handler knows whether
                // to request the next ad.
                appOpenAd.setFullScreenContentCallback(new AppOpenFullScreenCallback(this, listener, shouldPreLoad, activity, 0));
            }
            AppOpenAd appOpenAd2 = this.appOpenAd;
            if (appOpenAd2 != null) {
                appOpenAd2.show(activity);
            } else {
                listener.onShowAdComplete();
            }
        } else {
            Log.e("REMOTEX_APP_OPEN", "The app open ad is not ready yet.");
            listener.onShowAdComplete();
        }
    }
}
