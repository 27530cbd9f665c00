/*
 * Runs the first-launch onboarding carousel. onCreate builds a list of slide data, adds two blank
 * ad slides only when the user is not pro and the remote config enables them, and passes that list
 * to the pager adapter. The pager position is used directly as an index into the same list, so
 * onBtnNextClick and setIsAdLoaded change the entry for the page on screen. Native ads sit in
 * static companion slots and are destroyed and cleared in onDestroy. The Next tap on the last page
 * records that first install is done and opens the next screen.
 */
package com.pritero.ui.activities

import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowInsetsController
import android.view.WindowManager
import androidx.activity.addCallback
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.lifecycleScope
import com.ac.remote.tv.remote.control.screenmirroring.R
import com.example.inapp.helpers.Constants
import com.example.inapp.helpers.logEvents
import com.google.android.gms.ads.nativead.NativeAd
import com.pritero.data.models.OnboardingSlideData
import com.pritero.databinding.ActivityOnboardingBinding
import com.pritero.remote_config.RemoteConfigViewModel
import com.pritero.ui.adapters.view_pager.OnboardingPagerAdapter
import com.pritero.utils.DataStoreUtil
import com.pritero.utils.IS_FIRST_INSTALL
import com.pritero.utils.applyNativeAdCustomization
import com.pritero.utils.getSavedLanguage
import com.pritero.utils.setLocale
import dagger.hilt.android.AndroidEntryPoint
import com.pritero.utils.log
import java.util.ArrayList
import java.util.logging.Level
import javax.inject.Inject
import kotlinx.coroutines.launch
import org.koin.android.ext.android.get

@AndroidEntryPoint
class OnboardingActivity : Hilt_MainActivity(6) {

    /**
     * These slots are static, so they outlive any single activity instance. onCreate reads only
     * slots 1, 3 and 5, to set isAdLoaded, while onDestroy releases all five.
     */
    companion object {
        @JvmField
        var onBoardingNativeSlide1: NativeAd? = null
        @JvmField
        var onBoardingFullNativeSlide2: NativeAd? = null
        @JvmField
        var onBoardingNativeSlide3: NativeAd? = null
        @JvmField
        var onBoardingFullNativeSlide4: NativeAd? = null
        @JvmField
        var onBoardingNativeSlide5: NativeAd? = null
    }

    @Inject
    lateinit var dataStoreUtil: DataStoreUtil

    val binding: ActivityOnboardingBinding by lazy { ActivityOnboardingBinding.inflate(layoutInflater) }

    var slides: List<OnboardingSlideData> = emptyList()
    /**
     * Maps the pager's current position onto slides, so it throws if it is read before onCreate
     * fills the list.
     */
    val slideItem get() = slides[binding.vpSlides.currentItem]

    val remoteViewModel: RemoteConfigViewModel = get()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before the lazy binding is first inflated on the next line and before the slide
        // texts are read with getString.
        setLocale(this, getSavedLanguage(this))
        setContentView(binding.rootView)
        logEvents("OnboardingActivity_onCreate")
        // A failure while styling the window is only logged, so onboarding still opens.
        try {
            val bgDrawable = ResourcesCompat.getDrawable(resources, R.drawable.onboarding_background, theme)
            window.apply {
                addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                statusBarColor = Color.TRANSPARENT;
                setBackgroundDrawable(bgDrawable)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    // On API 30 and above, passing 0 as the value with
                    // APPEARANCE_LIGHT_STATUS_BARS as the mask clears that flag. Older versions
                    // clear the same bit from systemUiVisibility instead.
                    insetsController?.setSystemBarsAppearance(
                        0, // Clear the flag so the status bar icons stay light
                        WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS
                    )
                }
                else {
                    decorView.systemUiVisibility =
                        decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
                }
            }
        } catch (e: Exception) {
            log("tryOrPrintException: $e", "TAG", Level.SEVERE)
            e.printStackTrace()
        }
        // This local list shadows the field until it is assigned at the end. Each slide kind has a
        // fixed slideIndex from 0 to 4, so slideIndex and pager position differ when ad slides are
        // left out. For example, with both ad flags false there are three pages, with slideIndex
        // values 0, 2 and 4.
        val slides = ArrayList<OnboardingSlideData>()
        slides.add(
                OnboardingSlideData(
                title = getString(R.string.just_turn_on_and_connect),
                description = getString(R.string.ensure_tv_and_phone_are_on_the_same_wi_fi),
                btnText = getString(R.string.next),
                animResId = R.raw.onboarding_1,
                indicatorResId = R.drawable.ic_onboarding_slide_1_indicator,
                slideIndex = 0,
                isAdLoaded = onBoardingNativeSlide1 != null
            )
        )
        // Ad slides are blank placeholders with isAdLoaded false. They are added only for non-pro
        // users when the remote flag is true.
        val isShowSlide2FullNative = !Constants.isProVersion() && remoteViewModel.getRemoteConfig(this).onboardingSlide2FullNative.isTrue()
        if (isShowSlide2FullNative) {
            slides.add(
                OnboardingSlideData(
                    title = "",
                    description = "",
                    btnText = "",
                    animResId = 0,
                    indicatorResId = 0,
                    slideIndex = 1,
                    isAdLoaded = false
                )
            )
        }
        slides.add(
            OnboardingSlideData(
                title = getString(R.string.easily_control_your_tv_with_mobile),
                description = getString(R.string.your_phone_will_replace_your_remote_and_give_you_many_new_features),
                btnText = getString(R.string.next),
                animResId = R.raw.onboarding_2,
                indicatorResId = R.drawable.ic_onboarding_slide_2_indicator,
                slideIndex = 2,
                isAdLoaded = onBoardingNativeSlide3 != null
            )
        )
        val isShowSlide4FullNative = !Constants.isProVersion() && remoteViewModel.getRemoteConfig(this).onboardingSlide4FullNative.isTrue()
        if (isShowSlide4FullNative) {
            slides.add(
                OnboardingSlideData(
                    title = "",
                    description = "",
                    btnText = "",
                    animResId = 0,
                    indicatorResId = 0,
                    slideIndex = 3,
                    isAdLoaded = false
                )
            )
        }
        slides.add(
            OnboardingSlideData(
                title = getString(R.string.stream_media_directly_to_your_tv),
                description = getString(R.string.watch_your_favorite_videos_and_family_album_on_big_screen),
                btnText = getString(R.string.let_s_go),
                animResId = R.raw.onboarding_3,
                indicatorResId = R.drawable.ic_onboarding_slide_3_indicator,
                slideIndex = 4,
                isAdLoaded = onBoardingNativeSlide5 != null
            )
        )
        this.slides = slides


        binding.apply {
            if (!Constants.isProVersion()) {
                applyNativeAdCustomization(remoteViewModel.getRemoteConfig(this@OnboardingActivity))
            }
            vpSlides.adapter = OnboardingPagerAdapter(this@OnboardingActivity, slides)
        }

        // The empty callback consumes every back press, so the user cannot leave in the middle of
        // onboarding.
        onBackPressedDispatcher.addCallback(this) {
            // Back navigation is ignored on the onboarding screens
        }
    }

    fun onBtnNextClick() {
        // With five slides, positions 0 to 3 mark the current slide as navigated and then advance
        // one page. Position 4 takes the finishing branch.
        if (binding.vpSlides.currentItem < slides.size  -1) {
            slides[binding.vpSlides.currentItem].hasNavigated = true
            binding.vpSlides.currentItem += 1
        } else {
            // Clearing IS_FIRST_INSTALL runs asynchronously in lifecycleScope, while navigation
            // continues at once.
            lifecycleScope.launch {
                dataStoreUtil.saveBoolean(IS_FIRST_INSTALL, false)
            }
            // Pro users go to MainActivity and everyone else goes to the subscription screen. Any
            // extras this activity was started with are copied onto the new intent.
            val intent = if(Constants.isProVersion()) MainActivity::class.java else PremiumSubscriptionActivity::class.java
            val activityIntent = Intent(this, intent).apply {
                this@OnboardingActivity.intent.extras?.let { extras ->
                    putExtras(extras)
                }
            }
            startActivity(activityIntent)
            // finishAffinity closes this activity and the ones below it in the task, so back
            // cannot return to onboarding.
            finishAffinity()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        logEvents("OnboardingActivity_onDestroy")
        // Each ad is destroyed and then set to null, so a later onCreate sees that slot as not
        // loaded.
        onBoardingNativeSlide1?.destroy()
        onBoardingNativeSlide1 = null

        onBoardingFullNativeSlide2?.destroy()
        onBoardingFullNativeSlide2 = null

        onBoardingNativeSlide3?.destroy()
        onBoardingNativeSlide3 = null

        onBoardingFullNativeSlide4?.destroy()
        onBoardingFullNativeSlide4 = null

        onBoardingNativeSlide5?.destroy()
        onBoardingNativeSlide5 = null
    }

    /**
     * Marks the page currently shown as having its ad loaded. The isNotEmpty check stops a call
     * made before onCreate fills slides from indexing an empty list.
     */
    fun setIsAdLoaded() {
        if (slides.isNotEmpty()) {
            slides[binding.vpSlides.currentItem].isAdLoaded = true
        }
    }
}
