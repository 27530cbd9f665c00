/*
 * Holds the app's ad placement settings as one object that Gson fills from a JSON document, with
 * each property bound to a JSON key by its @SerializedName. Every constructor parameter has a
 * default, so Kotlin also emits a no-argument constructor, and Gson can build an instance whose
 * properties keep these defaults for any key absent from the JSON. Each setting is a
 * RemoteAdDetails, built here either with a positional Boolean or with a named time, counter or
 * color argument. The properties are var, so code can replace entries after parsing, and
 * eventCounters reads two of the counters at the moment it is accessed.
 */
package com.pritero.remote_config

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class RemoteAdSettings(

    @SerializedName("splash_app_open")
    var splashAppOpen: RemoteAdDetails = RemoteAdDetails(false),

    @SerializedName("splash_interstitial")
    var splashInterstitial: RemoteAdDetails = RemoteAdDetails(true),

    @SerializedName("splash_banner")
    var splashBanner: RemoteAdDetails = RemoteAdDetails(true),

    @SerializedName("splash_timer_to_support_ad_loading")
    var splashTimerToSupportAdLoading: RemoteAdDetails = RemoteAdDetails(time = 20_000),


    //Onboarding
    @SerializedName("onboarding_slide_1_native")
    var onboardingSlide1Native: RemoteAdDetails = RemoteAdDetails(true),

    @SerializedName("onboarding_slide_2_full_native")
    var onboardingSlide2FullNative: RemoteAdDetails = RemoteAdDetails(true),

    @SerializedName("onboarding_slide_3_banner")
    var onboardingSlide3Banner: RemoteAdDetails = RemoteAdDetails(true),

    @SerializedName("onboarding_slide_4_full_native")
    var onboardingSlide4FullNative: RemoteAdDetails = RemoteAdDetails(true),

    @SerializedName("onboarding_slide_5_native")
    var onboardingSlide5Native: RemoteAdDetails = RemoteAdDetails(true),

    @SerializedName("onboarding_full_native_ad_interval")
    var onboardingFullNativeAdInterval: RemoteAdDetails = RemoteAdDetails(true),

    //Main Activity
    @SerializedName("main_app_open")
    var mainAppOpen: RemoteAdDetails = RemoteAdDetails(true),

    @SerializedName("main_interstitial")
    var mainInterstitial: RemoteAdDetails = RemoteAdDetails(true),

    @SerializedName("native_main_activity")
    var nativeMainActivity: RemoteAdDetails = RemoteAdDetails(true),

    @SerializedName("native_exit_dialog")
    var nativeExitDialog: RemoteAdDetails = RemoteAdDetails(true),

    @SerializedName("languages_banner")
    var languagesBanner: RemoteAdDetails = RemoteAdDetails(true),

    @SerializedName("premium_interstitial")
    var premiumInterstitial: RemoteAdDetails = RemoteAdDetails(true),

    //Remote Home
    @SerializedName("ir_ac_remote_brands_list_interstitial_on_device_click")
    var irAcRemoteBrandsListInterstitialOnDeviceClick: RemoteAdDetails = RemoteAdDetails(true),

    @SerializedName("ir_tv_remote_brands_list_interstitial_on_device_click")
    var irTvRemoteBrandsListInterstitialOnDeviceClick: RemoteAdDetails = RemoteAdDetails(true),

    @SerializedName("ir_remote_testing_banner")
    var irRemoteTestingBanner: RemoteAdDetails = RemoteAdDetails(true),

    //Wifi Remote
    @SerializedName("search_devices_banner")
    var searchDevicesBanner: RemoteAdDetails = RemoteAdDetails(true),

    @SerializedName("device_pairing_interstitial")
    var devicePairingInterstitial: RemoteAdDetails = RemoteAdDetails(true),

    @SerializedName("save_device_interstitial")
    var saveDeviceInterstitial: RemoteAdDetails = RemoteAdDetails(true),

    @SerializedName("tv_remote_back_press_interstitial")
    var tvRemoteBackPressInterstitial: RemoteAdDetails = RemoteAdDetails(true),

    @SerializedName("ac_remote_banner")
    var acRemoteBanner: RemoteAdDetails = RemoteAdDetails(true),

    @SerializedName("tv_remote_banner")
    var tvRemoteBanner: RemoteAdDetails = RemoteAdDetails(true),

    @SerializedName("tv_remote_button_click_interstitial")
    var tvRemoteButtonClickInterstitial: RemoteAdDetails = RemoteAdDetails(true),

    @SerializedName("ac_remote__button_click_interstitial")
    var acRemoteButtonClickInterstitial: RemoteAdDetails = RemoteAdDetails(true),

    @SerializedName("ac_remote_back_press_interstitial")
    var acRemoteBackPressInterstitial: RemoteAdDetails = RemoteAdDetails(true),

    //Cast Logic
    @SerializedName("casting_host_banner")
    var castingHostBanner: RemoteAdDetails = RemoteAdDetails(true),

    @SerializedName("casting_all_photos_interstitial")
    var castingAllPhotosInterstitial: RemoteAdDetails = RemoteAdDetails(true),

    @SerializedName("casting_photo_folder_interstitial")
    var castingPhotoFolderInterstitial: RemoteAdDetails = RemoteAdDetails(true),

    @SerializedName("casting_photo_folder_content_interstitial")
    var castingPhotoFolderContentInterstitial: RemoteAdDetails = RemoteAdDetails(true),

    @SerializedName("casting_all_videos_interstitial")
    var castingAllVideosInterstitial: RemoteAdDetails = RemoteAdDetails(true),

    @SerializedName("casting_videos_folder_interstitial")
    var castingVideosFolderInterstitial: RemoteAdDetails = RemoteAdDetails(true),

    @SerializedName("casting_videos_folder_content_interstitial")
    var castingVideosFolderContentInterstitial: RemoteAdDetails = RemoteAdDetails(true),

    @SerializedName("casting_all_audios_interstitial")
    var castingAllAudiosInterstitial: RemoteAdDetails = RemoteAdDetails(true),

    @SerializedName("casting_audios_folder_interstitial")
    var castingAudiosFolderInterstitial: RemoteAdDetails = RemoteAdDetails(true),

    @SerializedName("casting_audios_folder_content_interstitial")
    var castingAudiosFolderContentInterstitial: RemoteAdDetails = RemoteAdDetails(true),

    @SerializedName("expanded_control_banner")
    var expandedControlBanner: RemoteAdDetails = RemoteAdDetails(true),

    @SerializedName("tutorial_activity_interstitial")
    var tutorialActivityInterstitial: RemoteAdDetails = RemoteAdDetails(true),

    @SerializedName("tutorial_activity_banner")
    var tutorialActivityBanner: RemoteAdDetails = RemoteAdDetails(true),

    @SerializedName("iptv_host_banner")
    var iptvHostBanner: RemoteAdDetails = RemoteAdDetails(true),

    @SerializedName("iptv_folder_interstitial")
    var iptvFolderInterstitial: RemoteAdDetails = RemoteAdDetails(true),

    @SerializedName("iptv_folder_content_interstitial")
    var iptvFolderContentInterstitial: RemoteAdDetails = RemoteAdDetails(true),

    @SerializedName("cross_promo_ads")
    var crossPromoAds: RemoteAdDetails = RemoteAdDetails(true),

    @SerializedName("should_show_bottom_sheet_interstitial")
    var shouldShowBottomSheetInterstitial: RemoteAdDetails = RemoteAdDetails(true),

    @SerializedName("bottom_sheet_interstitial_counter")
    var bottomSheetInterstitialCounter: RemoteAdDetails = RemoteAdDetails(counter = 4),

    @SerializedName("main_interstitial_counter")
    var mainInterstitialCounter: RemoteAdDetails = RemoteAdDetails(counter = 0),

    @SerializedName("remote_interstitial_counter")
    var remoteInterstitialCounter: RemoteAdDetails = RemoteAdDetails(counter = 5),

    @SerializedName("main_interstitial_max_counter")
    var mainInterstitialMaxCounter: RemoteAdDetails = RemoteAdDetails(counter = 2),

    @SerializedName("premium_screen_counter")
    var premiumScreenCounter: RemoteAdDetails = RemoteAdDetails(counter = 2),

    //Native Background Colors
    @SerializedName("native_background_color")
    var nativeBackgroundColor: RemoteAdDetails = RemoteAdDetails(color = ""),

    @SerializedName("native_cta_color")
    var nativeCtaColor: RemoteAdDetails = RemoteAdDetails(color = ""),

    @SerializedName("native_cta_text_color")
    var nativeCtaTextColor: RemoteAdDetails = RemoteAdDetails(color = ""),

    @SerializedName("native_border_color")
    var nativeBorderColor: RemoteAdDetails = RemoteAdDetails(color = ""),

    @SerializedName("native_text_color")
    var nativeTextColor: RemoteAdDetails = RemoteAdDetails(color = ""),

    // Samsung/Roku remotes (i11): the newer remote screens' native slot
    @SerializedName("tv_remote_native")
    var tvRemoteNative: RemoteAdDetails = RemoteAdDetails(false)
) {
    /** The newer screens read the main interstitial counters under these names. */
    class EventCounters(val mainInterstitial: Long, val mainInterstitialMax: Long)

    // Builds a new EventCounters on every read from the counter values of mainInterstitialCounter
    // and mainInterstitialMaxCounter. Because those properties are var, each read reflects what
    // they hold at that moment, while an EventCounters already handed out keeps the numbers it was
    // built with. With the defaults, a read gives mainInterstitial 0 and mainInterstitialMax 2. If
    // parsed JSON or later code sets mainInterstitialCounter to a RemoteAdDetails whose counter is
    // 3, the next read gives 3 and 2, and earlier results still show 0 and 2. Both counter values
    // must be Long, since EventCounters takes Long parameters.
    val eventCounters get() = EventCounters(mainInterstitialCounter.counter, mainInterstitialMaxCounter.counter)
}
