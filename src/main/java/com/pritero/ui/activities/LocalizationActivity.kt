/*
 * Lets the user choose an app language from a list, then moves them on, while a native ad fills a
 * slot on the same screen. onCreate marks which list items are selected: the stored language, or
 * none when opened from splash. onItemClick records the tap and enables confirm. Confirm saves
 * "current_language" and opens the premium, onboarding or main screen. showAd uses a preloaded ad
 * from the companion fields, a single-id fallback or a two-id sequential load, and all three paths
 * share isAdLoaded.
 */
package com.pritero.ui.activities

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import androidx.activity.addCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.edit
import com.ac.remote.tv.remote.control.screenmirroring.R
import com.pritero.utils.gone
import com.example.ads.admobs.utils.NativeAdType
import com.example.ads.admobs.utils.loadInterstitial
import com.example.ads.admobs.utils.setCardViewStroke
import com.example.ads.admobs.utils.showNative
import com.example.ads.admobs.utils.showNativeAdsSequentially
import com.example.ads.admobs.utils.showPreLoadedNative
import com.example.inapp.helpers.Constants.isProVersion
import com.example.inapp.helpers.logEvents
import com.google.android.gms.ads.nativead.NativeAd
import com.pritero.app.AppClass
import com.pritero.databinding.ActivityLocalizationBinding
import com.pritero.remote_config.RemoteConfigViewModel
import com.pritero.ui.adapters.LocalizationAdapter
import com.pritero.ui.adapters.LocalizationAdapter.SelectedLanguageItemClick
import com.pritero.utils.Constants
import com.pritero.utils.Logger
import com.pritero.utils.applyNativeAdCustomization
import com.pritero.utils.getSavedLanguage
import com.pritero.utils.isInternetConnected
import com.pritero.utils.onSingleClick
import com.pritero.utils.openActivity
import com.pritero.utils.setLocale
import dagger.hilt.android.AndroidEntryPoint
import java.util.logging.Level
import org.koin.android.ext.android.get

@AndroidEntryPoint
class LocalizationActivity : Hilt_MainActivity(5), SelectedLanguageItemClick {

    /**
     * Null means no language has been picked yet; confirm does nothing while it stays null, and
     * the splash flow starts here.
     */
    var selectedLang: String? = null

    val binding: ActivityLocalizationBinding by lazy {
        ActivityLocalizationBinding.inflate(layoutInflater)
    }

    private val remoteViewModel: RemoteConfigViewModel = get()
    val languagesAdapter = LocalizationAdapter()

    /**
     * Read once from the launching intent and defaults to false; it decides back-button
     * visibility, the initial selection, the confirm destination and which ad path runs.
     */
    val fromSplash: Boolean by lazy {
        intent.getBooleanExtra("from_splash", false)
    }

    /**
     * When true, onCreate skips preloading the interstitial, so splash and this screen don't both
     * prepare one.
     */
    private val splashAdHasShown: Boolean by lazy {
        intent.getBooleanExtra("splash_ad_has_shown", false)
    }

    /**
     * Set by the load callbacks of both fallbackAd and the sequential loader, then fed into later
     * requests, so a second request knows an ad is already on screen.
     */
    var isAdLoaded = false

    /**
     * Held statically so they can be filled before this activity exists. The before-selection ad
     * serves the first showAd call and the after-selection ad serves showAd(true).
     */
    companion object {
        var preloadedNativeBeforeSelection: NativeAd? = null
        var preloadedNativeAfterSelection: NativeAd? = null
    }

    /**
     * Requests one medium native ad using the languages_native_3 id. It runs from splash when no
     * preloaded ad exists, or after both sequential ids fail.
     */
    fun fallbackAd(hideWarningAd: Boolean = false) {
        applyNativeAdCustomization(
            remoteViewModel.getRemoteConfig(this)
        )
        binding.mediumNativeLayout.nativeAdCv.setCardViewStroke()

        val adId = getString(R.string.languages_native_3)

        val nativeContainer = binding.nativeContainer
        val nativeAdContainer = binding.mediumNativeLayout.adContainer
        val shimmerViewContainer = binding.mediumNativeLayout.shimmerViewContainer

        showNative(
            layoutId = R.layout.medium_native_ad,
            activity = this,
            nativeAdContainer = nativeAdContainer,
            nativeContainer = nativeContainer,
            nativeAdType = NativeAdType.MEDIUM_NATIVE,
            shimmerViewContainer = shimmerViewContainer,
            id = adId,
            loadCallback = {
                isAdLoaded = true
            },
            failCallback = {
                if (!isAdLoaded)
                    binding.adsContainer.gone()
            },
            isRequestingAds = hideWarningAd || isAdLoaded
        )
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The saved locale is applied before inflation via setContentView, so the layout's strings
        // come out in that language.
        setLocale(this, getSavedLanguage(this))
        setContentView(binding.root)

        logEvents("LocalizationActivity_onCreate")

        // From splash nothing is preselected, confirm stays disabled until onItemClick, and the
        // back icon is hidden. Otherwise the stored code is used, falling back to "en" when none
        // is saved.
        selectedLang = if (fromSplash) {
            binding.ivConfirm.isEnabled = false
            binding.ivBack.gone()
            null
        } else {
            getSharedPreferences("remotex_locale_pref", MODE_PRIVATE)
                .getString("current_language", "en") ?: "en"
        }

        // The global language list is changed in place, so every flag is rewritten each time. With
        // stored "fr", only the item whose countryCode is "fr" ends up selected; from splash all
        // are false.
        for (i in Constants.languages) {
            if (selectedLang != null && !fromSplash) i.isSelected = i.countryCode == selectedLang
            else i.isSelected = false
        }

        languagesAdapter.listener = this

        languagesAdapter.languages.clear()
        languagesAdapter.languages.addAll(Constants.languages)
        languagesAdapter.englishLanguageIndex = languagesAdapter.languages.indexOfFirst { it.countryCode == "en" }
        // indexOfFirst gives -1 when nothing matches, which is always the case in the splash flow
        // because every flag was just cleared.
        languagesAdapter.previousSelectedPosition = languagesAdapter.languages.indexOfFirst { it.isSelected }
        languagesAdapter.showShowLottie = fromSplash
        languagesAdapter.notifyDataSetChanged()

        binding.rvLocalization.adapter = languagesAdapter

        // Preloads an interstitial only when online, the remote flag is on, the screen came from
        // splash and splash showed no ad. The empty callbacks mean this screen ignores the load
        // result.
        if (isInternetConnected() &&
            remoteViewModel.getRemoteConfig(this).mainInterstitial.isTrue() &&
            fromSplash && !splashAdHasShown
        ) {
            loadInterstitial(
                onLoaded = {},
                onFailed = {}
            )
        }

        binding.apply {

            ivBack.onSingleClick {
                logEvents("LocalizationActivity_back_clicked")
                try {
                    // Goes through the dispatcher so the callback registered at the end of
                    // onCreate handles it, the same as the system back gesture.
                    onBackPressedDispatcher.onBackPressed()
                } catch (e: Exception) {
                    Logger.log("tryOrPrintException: ${e.message}", "TAG", Level.SEVERE)
                    e.printStackTrace()
                }
            }

            ivConfirm.onSingleClick {
                logEvents("LocalizationActivity_confirm_clicked")
                // The choice is persisted before any navigation, so the next screen's setLocale
                // reads the new code.
                if (selectedLang != null) {
                    getSharedPreferences("remotex_locale_pref", MODE_PRIVATE).edit {
                        putString("current_language", selectedLang)
                    }

                    Logger.log("ivConfirm_selectedLang: $selectedLang")

                    // A non-pro user changing language from settings is sent to the premium screen
                    // with the chosen code; this activity is not finished on that path.
                    if (!isProVersion() && !fromSplash) {
                        openActivity(
                            PremiumSubscriptionActivity::class.java,
                            extras = {
                                putExtra("action", "set_locale")
                                putExtra("selected_language", selectedLang)
                            }
                        )
                    } else {
                        // Splash users go on to onboarding and others go to the main screen. The
                        // incoming extras, including from_splash, are copied across, and
                        // finishAffinity clears the task so back can't return here.
                        val destination = if (fromSplash) OnboardingActivity::class.java else MainActivity::class.java
                        val intent = Intent(this@LocalizationActivity, destination)
                        // Pass intent extras to the new activity
                        this@LocalizationActivity.intent.extras?.let { extras ->
                            intent.putExtras(extras)
                        }
                        startActivity(intent)
                        finishAffinity()
                    }
                }
            }
        }

        // With the default argument this shows the before-selection ad.
        showAd()

        // Leaving the splash flow by back resets the stored language to "en" before finishing, so
        // an earlier unconfirmed state doesn't linger.
        onBackPressedDispatcher.addCallback(this) {
            logEvents("LocalizationActivity_back_pressed")

            if (fromSplash) {
                getSharedPreferences("remotex_locale_pref", MODE_PRIVATE).edit {
                    putString("current_language", "en")
                }
            }
            finish()
        }
    }

    /**
     * Only the first pick in the splash flow calls showAd(true) to switch to the after-selection
     * ad. Later picks just overwrite selectedLang.
     */
    override fun onItemClick(countryCode: String) {
        logEvents("LocalizationActivity_lang_changed($countryCode)")
        if (selectedLang == null && fromSplash) {
            showAd(true)
        }
        selectedLang = countryCode
        binding.ivConfirm.isEnabled = true
    }

    /**
     * The remote banner flag gates everything. When it is on, the order is preloaded ad, then
     * fallbackAd for splash, then two ids tried in order. The argument is true only on the first
     * splash-flow pick, where it chooses the after-selection ad and is passed on as the request
     * flags.
     */
    fun showAd(disableHideAfterSelection: Boolean = false) {
        if (!remoteViewModel.getRemoteConfig(this).languagesBanner.isTrue()) {
            binding.adsContainer.gone()
        } else {
            val preloadedNativeAd = if (!disableHideAfterSelection) preloadedNativeBeforeSelection else preloadedNativeAfterSelection
            when {
                preloadedNativeAd != null -> {
                    val nativeContainer = binding.nativeContainer
                    val nativeAdContainer = binding.mediumNativeLayout.adContainer
                    val shimmerViewContainer = binding.mediumNativeLayout.shimmerViewContainer
                    this@LocalizationActivity.showPreLoadedNative(
                        layout = R.layout.medium_native_ad,
                        nativeContainer = nativeContainer,
                        nativeAdContainer = nativeAdContainer,
                        preloadedAd = preloadedNativeAd,
                        shimmerViewContainer = shimmerViewContainer,
                        nativeAdType = NativeAdType.MEDIUM_NATIVE
                    )
                }
                fromSplash -> {
                    fallbackAd(disableHideAfterSelection)
                }
                else -> {
                    applyNativeAdCustomization(
                        remoteViewModel.getRemoteConfig(this@LocalizationActivity)
                    )

                    binding.mediumNativeLayout.nativeAdCv.setCardViewStroke()

                    // The ids are tried in list order; if both fail, onAllAdsFailed calls
                    // fallbackAd with the languages_native_3 id.
                    val adIds = listOf(
                        getString(R.string.languages_native_1),
                        getString(R.string.languages_native_2)
                    )

                    val nativeContainer = binding.nativeContainer
                    val nativeAdContainer = binding.mediumNativeLayout.adContainer
                    val shimmerViewContainer = binding.mediumNativeLayout.shimmerViewContainer

                    showNativeAdsSequentially(
                        activity = this@LocalizationActivity,
                        ids = adIds,
                        layoutId = R.layout.medium_native_ad,
                        nativeContainer = nativeContainer,
                        nativeAdContainer = nativeAdContainer,
                        shimmerViewContainer = shimmerViewContainer,
                        adLoadedFromOnBoard = disableHideAfterSelection || isAdLoaded,
                        onAdLoaded = {
                            isAdLoaded = true
                        },
                        onAllAdsFailed = {
                            fallbackAd()
                        }
                    )
                }
            }
        }
        (application as? AppClass)?.preLoadAdsForOnboarding(remoteViewModel.getRemoteConfig(this))
    }

    /**
     * Both companion ads are destroyed and cleared, so the next instance of this screen has to
     * load its ads again.
     */
    override fun onDestroy() {
        super.onDestroy()
        logEvents("LocalizationActivity_onDestroy")
        preloadedNativeBeforeSelection?.destroy()
        preloadedNativeBeforeSelection = null

        preloadedNativeAfterSelection?.destroy()
        preloadedNativeAfterSelection = null
    }

}
