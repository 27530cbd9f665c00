/*
 * Shows a step-by-step tutorial as swipeable slides, picking the title and slide list from the
 * "tutorial_type" extra, and gates its banner and interstitial ads behind remote config flags and
 * the pro check. onCreate builds the slide list, attaches it to the pager with a dots indicator
 * and a page callback, and wires the next button, the left arrow, the toolbar back icon and system
 * back. All exits go through finishActivity, which advances the interstitial counter held on
 * MainActivity and only sometimes shows an interstitial before finishing.
 * TutorialPageChangeCallback keeps the button label and left arrow in step with the current page.
 */
package com.pritero.ui.activities

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.activity.addCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.viewpager2.widget.ViewPager2
import com.ac.remote.tv.remote.control.screenmirroring.R
import com.pritero.utils.gone
import com.example.ads.admobs.utils.onPauseBanner
import com.example.ads.admobs.utils.onResumeBanner
import com.example.ads.admobs.utils.showBannersSequentially
import com.example.ads.admobs.utils.showInterstitial
import com.example.inapp.helpers.Constants
import com.example.inapp.helpers.logEvents
import com.pritero.databinding.ActivityTutorialBinding
import com.pritero.remote_config.RemoteConfigViewModel
import com.pritero.ui.adapters.view_pager.SlideData
import com.pritero.ui.adapters.view_pager.SlidePagerAdapter
import com.pritero.utils.onSingleClick
import com.pritero.utils.log
import org.koin.android.ext.android.get
import java.util.logging.Level

class TutorialActivity : Hilt_TutorialActivity() {
    /**
     * Inflated lazily on first access, which is the setContentView call in onCreate, so every
     * later use sees the same view tree.
     */
    private val binding by lazy { ActivityTutorialBinding.inflate(layoutInflater) }
    /**
     * Null when the extra is absent; null and unrecognised values fall through to the else
     * branches, giving the title "Tutorial" and no slides.
     */
    private val tutorialType: String? by lazy { intent.getStringExtra("tutorial_type") }
    /**
     * Resolved through Koin's get() as the property initializer runs, so the dependency must be
     * available once the activity object exists.
     */
    private val remoteViewModel: RemoteConfigViewModel = get()
    /**
     * Decides whether leaving the tutorial shows an interstitial, then advances the shared counter
     * and finishes. Every exit path (toolbar back, system back on the first slide, the final "Got
     * it") funnels through here, so each exit moves the counter exactly once.
     */
    private fun finishActivity() {
        // An interstitial is shown only when the shared counter equals the configured trigger
        // value, the user is not on the pro version and the tutorial interstitial flag is on;
        // otherwise the else branch finishes right away.
        if (MainActivity.mainAdCounter == remoteViewModel.getRemoteConfig(this).mainInterstitialCounter.counter && !Constants.isProVersion() && remoteViewModel.getRemoteConfig(
                this
            ).tutorialActivityInterstitial.isTrue()
        ) {
            // Counter update and finish() live inside the callback handed to showInterstitial, so
            // in this branch they run only when that callback runs.
            showInterstitial {
                // The counter wraps: with a max of 3, a counter of 3 becomes 0, while a counter of
                // 1 becomes 2. The same rule is repeated in the else branch so both paths advance
                // it identically.
                MainActivity.mainAdCounter = if (MainActivity.mainAdCounter >= remoteViewModel.getRemoteConfig(this).mainInterstitialMaxCounter.counter) {
                    0
                } else {
                    ++MainActivity.mainAdCounter
                }
                finish()
            }
        } else {
            MainActivity.mainAdCounter = if (MainActivity.mainAdCounter >= remoteViewModel.getRemoteConfig(this).mainInterstitialMaxCounter.counter) {
                0
            } else {
                ++MainActivity.mainAdCounter
            }
            finish()
        }
    }

    /**
     * Shared by the left arrow and system back: steps the pager back one slide, or leaves the
     * tutorial through finishActivity when already on the first slide.
     */
    private fun onBack(binding: ActivityTutorialBinding) = with(binding.vpSlides) {
        // Any exception from paging or finishing is logged at SEVERE and printed instead of being
        // rethrown.
        try {
            when {
                currentItem > 0 -> {
                    setCurrentItem(currentItem - 1)
                }

                else -> {
                    finishActivity()
                }
            }
        } catch (e: Exception) {
            log("tryOrPrintException: $e", "TAG", Level.SEVERE)
            e.printStackTrace()
        }
    }

    @SuppressLint("MissingInflatedId")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Touching binding here triggers the lazy inflation; it must happen before any view in
        // binding is used below.
        setContentView(binding.root)
        logEvents("TutorialAct_onCreate")

        with(binding) {
            with(includedToolbar) {
                // Both remote tutorial types share one title; the IPTV title is a literal, not a
                // string resource.
                tvTitle.text = when (tutorialType) {
                    "how_to_add_wifi_remote", "how_to_add_ir_remote" -> {
                        getString(R.string.how_to_connect_remote)
                    }

                    "how_to_cast" -> {
                        getString(R.string.how_to_use_casting_feature)
                    }

                    "how_to_use_IPTV" -> {
                        "IPTV"
                    }

                    "how_to_mirror" -> {
                        getString(R.string.mirror_your_phone)
                    }

                    else -> {
                        "Tutorial"
                    }
                }
                // The toolbar back icon skips slide-by-slide navigation and goes straight to
                // finishActivity, even mid-tutorial.
                ivBack.setOnClickListener {
                    logEvents("TutorialAct_ivBack_click")
                    finishActivity()
                }
            }
            // Each branch yields the slides for one tutorial type as step label, description and
            // image name; the else branch yields null so nothing below the ?.let is attached.
            when (tutorialType) {
                "how_to_use_IPTV" -> {
                    listOf(
                        SlideData(
                            getString(R.string.step_1),
                            getString(R.string.tap_on_the_iptv_url_m3u8_or_xtream_api_to_load_your_playlist),
                            "t_how_to_use_iptv_1"
                        ),
                        SlideData(
                            getString(R.string.step_2),
                            getString(R.string.add_your_iptv_playlist_url_to_the_app),
                            "t_how_to_use_iptv_2"
                        ),
                        SlideData(
                            getString(R.string.step_3),
                            getString(R.string.select_your_preferred_playlist_to_view_available_channels),
                            "t_how_to_use_iptv_3"
                        ),
                        SlideData(
                            getString(R.string.step_4),
                            getString(R.string.explore_new_channels_by_browsing_different_categories),
                            "t_how_to_use_iptv_4"
                        ),
                        SlideData(
                            getString(R.string.step_5),
                            getString(R.string.select_your_favorite_channels_from_the_playlist_and_enjoy_watching_them),
                            "t_how_to_use_iptv_5"
                        ),
                    )
                }

                "how_to_cast" -> {
                    listOf(
                        SlideData(
                            getString(R.string.step_1),
                            getString(R.string.cast_photos_videos_or_music_on_your_tv_with_remote_x),
                            "t_how_to_cast_1"
                        ),
                        SlideData(
                            getString(R.string.step_2),
                            getString(R.string.choose_which_video_you_want_to_cast_on_tv),
                            "t_how_to_cast_2"
                        ),
                        SlideData(
                            getString(R.string.step_3),
                            getString(R.string.tap_to_connect_nearby_wifi_device_your_phone_and_tv_device_must_be_connected_to_same_wifi),
                            "t_how_to_cast_3"
                        ), SlideData(
                            getString(R.string.step_4),
                            getString(R.string.control_your_video_cast_on_tv_with_smart_remote),
                            "t_how_to_cast_4"
                        )
                    )
                }

                "how_to_add_wifi_remote" -> {
                    listOf(
                        SlideData(
                            getString(R.string.step_1),
                            getString(R.string.choose_which_type_of_remote_you_need),
                            "t_how_to_use_wifi_remote_1"
                        ),
                        SlideData(
                            getString(R.string.step_2),
                            getString(R.string.tap_to_connect_nearby_device_your_phone_and_tv_device_must_be_connected_to_same_wifi),
                            "t_how_to_use_wifi_remote_2"
                        ),
                        SlideData(
                            getString(R.string.step_3),
                            getString(R.string.the_device_will_display_a_code_pair_it_with_the_chosen_device),
                            "t_how_to_use_wifi_remote_3"
                        ),
                        SlideData(
                            getString(R.string.step_4),
                            getString(R.string.enter_remote_name_choose_a_location_and_save),
                            "t_how_to_use_ir_remote_4"
                        )
                    )
                }

                "how_to_mirror" -> {
                    // Seven slides in two runs: the step labels restart at step 1 on the fifth
                    // slide, so the labels do not number the slides continuously.
                    listOf(
                        SlideData(
                            getString(R.string.step_1),
                            getString(R.string.tap_to_mirror_your_screen),
                            "t_how_to_mirror_1"
                        ),
                        SlideData(
                            getString(R.string.step_2),
                            getString(R.string.enable_the_cast_feature_to_get_started),
                            "t_how_to_mirror_2"
                        ),
                        SlideData(
                            getString(R.string.step_3),
                            getString(R.string.confirm_your_selection_by_tapping_on_your_tv_s_name),
                            "t_how_to_mirror_3"
                        ), SlideData(
                            getString(R.string.step_4),
                            getString(R.string.tap_start_now_to_begin_the_mirroring_process),
                            "t_how_to_mirror_4"
                        ),
                        SlideData(
                            getString(R.string.step_1),
                            getString(R.string.tap_on_web_browser_to_view_the_mirrored_content_in_your_web_browser),
                            "t_how_to_mirror_5"
                        ),
                        SlideData(
                            getString(R.string.step_2),
                            getString(R.string.tap_start_stream_to_mirror_on_the_browser),
                            "t_how_to_mirror_6"
                        ),
                        SlideData(
                            getString(R.string.step_3),
                            getString(R.string.copy_the_url_and_paste_it_into_the_web_browser),
                            "t_how_to_mirror_7"
                        ),
                    )
                }

                "how_to_add_ir_remote" -> {
                    // Eight slides: four IR remote steps followed by the four Wi-Fi remote steps,
                    // with the step labels restarting at step 1 halfway through.
                    listOf(
                        SlideData(
                            getString(R.string.step_1),
                            getString(R.string.choose_which_type_of_remote_you_need),
                            "t_how_to_use_ir_remote_1"
                        ),
                        SlideData(
                            getString(R.string.step_2),
                            getString(R.string.choose_remote_brand_according_to_your_tv_brand),
                            "t_how_to_use_ir_remote_2"
                        ),
                        SlideData(
                            getString(R.string.step_3),
                            getString(R.string.test_remote_with_power_button_try_different_remotes_if_tv_doesn_t_respond),
                            "t_how_to_use_ir_remote_3"
                        ), SlideData(
                            getString(R.string.step_4),
                            getString(R.string.save_remote_if_your_tv_respond_and_customize_remote_name_and_location),
                            "t_how_to_use_ir_remote_4"
                        ),
                        SlideData(
                            getString(R.string.step_1),
                            getString(R.string.choose_which_type_of_remote_you_need),
                            "t_how_to_use_wifi_remote_1"
                        ),
                        SlideData(
                            getString(R.string.step_2),
                            getString(R.string.tap_to_connect_nearby_device_your_phone_and_tv_device_must_be_connected_to_same_wifi),
                            "t_how_to_use_wifi_remote_2"
                        ),
                        SlideData(
                            getString(R.string.step_3),
                            getString(R.string.the_device_will_display_a_code_pair_it_with_the_chosen_device),
                            "t_how_to_use_wifi_remote_3"
                        ),
                        SlideData(
                            getString(R.string.step_4),
                            getString(R.string.enter_remote_name_choose_a_location_and_save),
                            "t_how_to_use_ir_remote_4"
                        ),
                    )
                }


                else -> {
                    null
                }
            }?.let {
                // Only reached with a non-null list; the adapter gets the activity and the slide
                // list.
                vpSlides.apply {
                    adapter = SlidePagerAdapter(
                        this@TutorialActivity,
                        it
                    )
                }.also {
                    // Runs after the adapter assignment in apply, so the dots indicator is bound
                    // to a pager that already has its pages.
                    dotsIndicator.setViewPager2(binding.vpSlides)
                }
                // Registered only when slides exist; this callback sets the button text and left
                // arrow visibility on each page selection.
                vpSlides.registerOnPageChangeCallback(
                    TutorialPageChangeCallback(
                        binding,
                        this@TutorialActivity
                    )
                )
            }
            // Advances one slide until the last one, then exits. With 5 slides the range is 0
            // until 4, so positions 0 to 3 move forward and position 4 calls finishActivity.
            btnNextGotIt.onSingleClick(300) {
                vpSlides.apply {
                    try {
                        when (currentItem) {
                            in 0..<adapter!!.itemCount.minus(1) -> {
                                setCurrentItem(currentItem + 1)
                            }

                            else -> {
                                finishActivity()
                            }
                        }
                    } catch (e: Exception) {
                        log("tryOrPrintException: $e", "TAG", Level.SEVERE)
                        e.printStackTrace()
                    }
                }
            }
            cvSlideLeft.onSingleClick(300) {
                onBack(binding)
            }
            // The same tutorialActivityBanner flag gates onPause and onResume, so banners are only
            // paused or resumed when they were set up here.
            if (remoteViewModel.getRemoteConfig(this@TutorialActivity).tutorialActivityBanner.isTrue()) {
                // Both trailing callbacks are empty lambdas, so this screen takes no action on
                // whatever those callbacks report.
                showBannersSequentially(
                    this@TutorialActivity,
                    bannerContainer,
                    smallBannerLayout.adContainer,
                    smallBannerLayout.shimmerViewContainer,
                    {},
                    {}
                )
            } else {
                // With banners off, the container, ad slot and shimmer placeholder are all hidden
                // so they take no space.
                bannerContainer.gone()
                smallBannerLayout.adContainer.gone()
                smallBannerLayout.shimmerViewContainer.gone()
            }
        }
        // Passing this ties the callback to the activity's lifecycle; system back then pages
        // backwards like the left arrow instead of closing at once.
        onBackPressedDispatcher.addCallback(this) {
            onBack(binding = binding)
        }
    }

    /**
     * Hides the app-open background container at once, then posts the status bar color change to
     * white on the main looper 100 ms later.
     */
    private fun hideAppOpenBackground() {
        binding.appOpenBackgroundDisableContainer.gone()
        Handler(Looper.getMainLooper()).postDelayed({
            window.apply {
                statusBarColor = ContextCompat.getColor(
                    this@TutorialActivity, R.color.white
                )
            }
        }, 100)
    }


    /**
     * Pauses the banner only when the banner flag is on, matching the condition under which
     * onCreate showed it.
     */
    override fun onPause() {
        super.onPause()
        if (remoteViewModel.getRemoteConfig(this@TutorialActivity).tutorialActivityBanner.isTrue()){
            onPauseBanner()
        }
    }

    /**
     * Re-checks the banner flag on each resume and hands the same containers used in onCreate to
     * onResumeBanner, with null for the second and sixth arguments and empty callbacks.
     */
    override fun onResume() {
        super.onResume()
        if (remoteViewModel.getRemoteConfig(this@TutorialActivity).tutorialActivityBanner.isTrue()) {
            onResumeBanner(
                this@TutorialActivity,
                null,
                binding.bannerContainer,
                binding.smallBannerLayout.adContainer,
                binding.smallBannerLayout.shimmerViewContainer,
                null,
                {},
                {}
            )
        }
    }


}

/**
 * Per-page state of the tutorial: the main button reads "Got it" on the last slide and "Next"
 * before it, and the left arrow shows only after the first slide.
 */
private class TutorialPageChangeCallback(
    private val binding: ActivityTutorialBinding,
    private val activity: TutorialActivity
) : ViewPager2.OnPageChangeCallback() {
    /**
     * Derives the whole per-page UI from the position alone, so it stays correct whether the page
     * changed by swipe, button, arrow or back.
     */
    override fun onPageSelected(position: Int) {
        super.onPageSelected(position)
        // With no adapter the count is 0 and lastPage is -1, so every position counts as last.
        // With 4 slides lastPage is 3: positions 0 to 2 show "Next" and 3 shows "Got it".
        val lastPage = (binding.vpSlides.adapter?.itemCount ?: 0) - 1
        binding.btnNextGotIt.text = activity.getString(
            if (position >= lastPage) R.string.media_got_it else R.string.media_next
        )
        // INVISIBLE rather than GONE keeps the arrow's space in the layout on the first slide.
        binding.cvSlideLeft.visibility = if (position > 0) View.VISIBLE else View.INVISIBLE
    }
}
