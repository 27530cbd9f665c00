/*
 * A single FullScreenContentCallback serves two ad formats, chosen by classId. With 0 it drives
 * AppOpen. Any other value takes the interstitial paths, where owner is a Function0 and callback
 * is the Interstitial. Showing raises Constants.OTHER_AD_ON_DISPLAY. Dismissal or a failed show
 * lowers it and drops the held ad. After a dismissal, an app open ad reloads at once through
 * AppOpen.loadAd, while an interstitial reloads one second later through a main-looper Handler, in
 * both cases only if shouldPreLoad is set.
 */
package com.example.ads.admobs.scripts;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.example.ads.Constants;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.time.DurationUnit;
import kotlin.time.DurationUnitKt;

public final class AppOpenFullScreenCallback extends FullScreenContentCallback {
    /**
     * 0 selects the app open branches. Only 1 gets its own click and impression logs, while every
     * non-zero value follows the interstitial branches for show, dismiss and failure.
     */
    public final int classId;
    public final Object owner;
    /**
     * Stored untyped and cast only when an event arrives, so a mismatch with classId surfaces then
     * as a ClassCastException.
     */
    public final Object callback;
    public final boolean shouldPreLoad;
    public final Activity activity;

    // classId 0: owner is the AppOpen, callback its listener; classId 1: owner is a Function0, callback the Interstitial
    public AppOpenFullScreenCallback(Object obj, Object obj2, boolean shouldPreLoad, Activity activity, int classId) {
        this.classId = classId;
        this.owner = obj;
        this.callback = obj2;
        this.shouldPreLoad = shouldPreLoad;
        this.activity = activity;
    }

    @Override
    public final void onAdClicked() {
        int i = this.classId;
        switch (i) {
            case 1:
                Log.e("Interstitial", "Ad was clicked.");
                return;
            default:
                super.onAdClicked();
                return;
        }
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        int i = this.classId;
        Activity activity = this.activity;
        boolean z = this.shouldPreLoad;
        Object obj = this.owner;
        Object obj2 = this.callback;
        switch (i) {
            case 0:
                AppOpen appOpen = (AppOpen) obj;
                appOpen.getClass();
                Log.e("REMOTEX_APP_OPEN", "Ad dismissed fullscreen content.");
                // The shared flag, the ad reference and isShowingAd are all reset before the
                // listener runs. This way a listener that immediately calls showAdIfAvailable or
                // loadAd is not blocked by stale state.
                Constants.OTHER_AD_ON_DISPLAY = false;
                appOpen.appOpenAd = null;
                appOpen.isShowingAd = false;
                ((AppOpen.OnShowAdCompleteListener) obj2).onShowAdComplete();
                if (z) {
                    // appOpenAd was just set to null, so loadAd's guard does not stop this reload.
                    // It can still be skipped while the app is in the background. Both load
                    // outcomes are ignored.
                    appOpen.loadAd(activity, () -> Unit.INSTANCE, () -> Unit.INSTANCE);
                    return;
                }
                return;
            default:
                Constants.OTHER_AD_ON_DISPLAY = false;
                ((Function0) obj).invoke();
                Log.e("Interstitial", "Ad dismissed fullscreen content.");
                Interstitial interstitial = (Interstitial) obj2;
                interstitial.mInterstitialAd = null;
                if (z) {
                    Handler handler = new Handler(Looper.getMainLooper());
                    interstitial.timeHandler = handler;
                    Runnable reload = () -> interstitial.loadInterstitial(activity);
                    DurationUnit durationUnit = DurationUnit.SECONDS;
                    // One SECONDS unit converted through TimeUnit gives 1000 ms. The Handler is
                    // kept on the interstitial in timeHandler.
                    handler.postDelayed(reload, DurationUnitKt.toTimeUnit(durationUnit).toMillis(1));
                    return;
                }
                return;
        }
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        int i = this.classId;
        boolean z = this.shouldPreLoad;
        Object obj = this.owner;
        Object obj2 = this.callback;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(adError, "adError");
                AppOpen appOpen = (AppOpen) obj;
                appOpen.getClass();
                Log.e("REMOTEX_APP_OPEN", adError.getMessage());
                Constants.OTHER_AD_ON_DISPLAY = false;
                appOpen.appOpenAd = null;
                appOpen.isShowingAd = false;
                ((AppOpen.OnShowAdCompleteListener) obj2).onShowAdComplete();
                return;
            default:
                Intrinsics.checkNotNullParameter(adError, "adError");
                Constants.OTHER_AD_ON_DISPLAY = false;
                Log.e("Interstitial", "Ad failed to show fullscreen content.");
                Interstitial interstitial = (Interstitial) obj2;
                Activity activity = this.activity;
                interstitial.mInterstitialAd = null;
                if (z) {
                    Handler handler = new Handler(Looper.getMainLooper());
                    interstitial.timeHandler = handler;
                    Runnable reload = () -> interstitial.loadInterstitial(activity);
                    DurationUnit durationUnit = DurationUnit.SECONDS;
                    handler.postDelayed(reload, DurationUnitKt.toTimeUnit(durationUnit).toMillis(1));
                    return;
                }
                return;
        }
    }

    @Override
    public final void onAdImpression() {
        switch (this.classId) {
            case 1:
                Log.e("Interstitial", "Ad recorded an impression.");
                return;
            default:
                super.onAdImpression();
                return;
        }
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        int i = this.classId;
        Object obj = this.owner;
        switch (i) {
            case 0:
                Constants.OTHER_AD_ON_DISPLAY = true;
                ((AppOpen) obj).isShowingAd = true;
                Log.e("REMOTEX_APP_OPEN", "Ad showed fullscreen content.");
                return;
            default:
                Constants.OTHER_AD_ON_DISPLAY = true;
                Log.e("Interstitial", "Ad showed fullscreen content.");
                return;
        }
    }
}
