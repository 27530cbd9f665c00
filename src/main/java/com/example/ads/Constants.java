/*
 * Process-wide mutable state shared by the ad code, plus one shared instance of each ad format.
 * The flags coordinate the full-screen ads. AppOpenFullScreenCallback raises OTHER_AD_ON_DISPLAY
 * when an app open or interstitial ad appears and lowers it when that ad closes or fails to show.
 * AppOpen refuses to show while the flag is set.
 */
package com.example.ads;

import com.example.ads.admobs.scripts.AdState;
import com.example.ads.admobs.scripts.AppOpen;
import com.example.ads.admobs.scripts.Banner;
import com.example.ads.admobs.scripts.Interstitial;
import com.example.ads.admobs.scripts.Native;
import com.example.ads.admobs.scripts.NewStaticInterstitialForSplash;
import com.example.ads.admobs.scripts.Rewarded;

import java.util.concurrent.atomic.AtomicBoolean;

import java.util.Collections;
import java.util.List;

public abstract class Constants {
    public static final AtomicBoolean ADS_SDK_INITIALIZE = new AtomicBoolean(false);
    /**
     * Plain static flag with no synchronization. It is true only while an app open or interstitial
     * ad is on screen, as tracked by AppOpenFullScreenCallback.
     */
    public static boolean OTHER_AD_ON_DISPLAY;
    public static boolean CAN_LOAD_ADS = true;

    public static String NATIVE_BACKGROUND_COLOR;
    public static String NATIVE_BORDER_COLOR;
    public static String NATIVE_CTA_COLOR;
    public static String NATIVE_CTA_TEXT_COLOR;
    public static String NATIVE_TEXT_COLOR;

    /**
     * Single shared instance, so its loaded ad and its loading and showing flags are seen by every
     * caller.
     */
    public static final AppOpen appOpen = new AppOpen();
    public static final Banner banner = new Banner();
    public static final Native native_ = new Native();
    public static final Interstitial interstitial = new Interstitial();
    public static final Rewarded rewarded = new Rewarded();
    /** Remote rewarded unit ids; empty, so AskToWatchAdDialog uses the bundled one. */
    public static final List<String> rewardedAdUnitIds = Collections.emptyList();

    static {
        // Initializes the AdState enum before the splash interstitial is created
        AdState state = AdState.LOAD;
    }

    public static final NewStaticInterstitialForSplash newStaticInterstitialForSplash = new NewStaticInterstitialForSplash();
    public static final List<Object> crossPromoAdsList = Collections.emptyList();

    public static final String placement = "";
    /** Intent extra naming the tutorial that TutorialActivity shows. */
    public static final String HELP_TYPE = "tutorial_type";

    /**
     * AppOpen.loadAd sends a request only while this is true. Otherwise it marks the load as still
     * needed.
     */
    public static boolean appIsForeground = true;
    /**
     * AppOpen.loadAd clears this when it starts a request. It is set back to true when the request
     * fails or when the load is skipped because the app is in the background.
     */
    public static boolean needToLoadAppOpen = true;
}
