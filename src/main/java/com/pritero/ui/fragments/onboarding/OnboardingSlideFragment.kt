/*
 * Shows one onboarding slide, built from a parcelable in the fragment arguments, together with an
 * optional native ad whose type depends on the slide index and remote config flags. onCreateView
 * assembles the view binding by hand. onViewCreated fills in or hides the slide content. onResume
 * picks a preloaded ad from OnboardingActivity's companion properties, or loads one by ad unit id,
 * and for full-native slides posts a timed auto-advance. The binding lives only between
 * onCreateView and onDestroyView, and the host activity reference only between onAttach and
 * onDetach; every ad call needs both.
 */
package com.pritero.ui.fragments.onboarding

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.ac.remote.tv.remote.control.screenmirroring.R
import com.airbnb.lottie.LottieAnimationView
import androidx.viewbinding.ViewBindings
import com.pritero.utils.gone
import com.example.ads.admobs.utils.NativeAdType
import com.example.ads.admobs.utils.setCardViewStroke
import com.example.ads.admobs.utils.showNative
import com.example.ads.admobs.utils.showPreLoadedNative
import com.example.ads.databinding.FullNativeLayoutBinding
import com.example.inapp.helpers.Constants
import com.example.inapp.helpers.logEvents
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.material.button.MaterialButton
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.textview.MaterialTextView
import com.multi.tv.utils.RunUtil
import com.pritero.data.models.OnboardingSlideData
import com.pritero.databinding.FragmentOnboardingSlideBinding
import com.pritero.remote_config.RemoteConfigViewModel
import com.pritero.ui.activities.OnboardingActivity
import com.pritero.utils.Logger
import com.pritero.utils.animateFadeOutAndUpdate
import com.pritero.utils.onSingleClick
import org.koin.android.ext.android.get

class OnboardingSlideFragment : Fragment() {

    /**
     * Resolved through Koin when the fragment instance is constructed, so it is available before
     * any lifecycle callback runs.
     */
    private val remoteViewModel: RemoteConfigViewModel = get()
    /**
     * Non-null only between onCreateView and onDestroyView; the `!!` reads in onViewCreated,
     * onResume and both display methods depend on being called inside that window.
     */
    private var _binding: FragmentOnboardingSlideBinding? = null
    /**
     * Stays null when the host is not an OnboardingActivity, which turns every `?.` logging,
     * navigation and ad-state call into a no-op.
     */
    private var onboardingActivity: OnboardingActivity? = null
    /**
     * Milliseconds used both as the ivCross animation duration and as the auto-advance delay;
     * onViewCreated replaces the 9000 default only when remote config supplies an interval.
     */
    private var slideTimeOut = 9000L
    /**
     * Incremented each time an auto-advance is posted; a delayed runnable acts only if its
     * captured value still matches. Example: two resumes post tokens 1 and 2, so the first
     * runnable sees 1 != 2 and does nothing.
     */
    private var autoAdvanceToken = 0

    override fun onAttach(context: Context) {
        super.onAttach(context)
        onboardingActivity = context as? OnboardingActivity
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Inflated with attachToRoot false because the fragment manager attaches the returned view
        // itself.
        val view = inflater.inflate(R.layout.fragment_onboarding_slide, container, false)

        // Fails with the resource name of a required view that is missing from the layout
        fun missingView(parent: View, id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: " + parent.resources.getResourceName(id))

        // Each lookup falls back to missingView, so a layout lacking a required id fails here with
        // the resource name instead of failing later on a null view.
        val adsContainer = ViewBindings.findChildViewById<View>(view, R.id.ads_container) as ConstraintLayout?
            ?: missingView(view, R.id.ads_container)
        val animView = ViewBindings.findChildViewById<View>(view, R.id.animView) as LottieAnimationView?
            ?: missingView(view, R.id.animView)
        val btnNext = ViewBindings.findChildViewById<View>(view, R.id.btn_next) as MaterialButton?
            ?: missingView(view, R.id.btn_next)
        val fullNativeContainer = ViewBindings.findChildViewById<View>(view, R.id.full_native_container) as ConstraintLayout?
            ?: missingView(view, R.id.full_native_container)
        val fullNativeLayout = ViewBindings.findChildViewById<View>(view, R.id.full_native_layout)
            ?: missingView(view, R.id.full_native_layout)
        // ad_container, ad_root and shimmer_view_container are searched inside full_native_layout,
        // not the slide root.
        val adContainer = ViewBindings.findChildViewById<View>(fullNativeLayout, R.id.ad_container) as FrameLayout?
            ?: missingView(fullNativeLayout, R.id.ad_container)
        // The ad_root result is discarded; the lookup only enforces that the view exists.
        ViewBindings.findChildViewById<View>(fullNativeLayout, R.id.ad_root) as ConstraintLayout?
            ?: missingView(fullNativeLayout, R.id.ad_root)
        // The full_native_layout view itself must be a CardView; it is passed as both the binding
        // root and nativeAdCv, which the display methods later give a stroke.
        val nativeAdCv = fullNativeLayout as CardView
        val shimmerViewContainer =
            ViewBindings.findChildViewById<View>(fullNativeLayout, R.id.shimmer_view_container) as ShimmerFrameLayout?
                ?: missingView(fullNativeLayout, R.id.shimmer_view_container)
        val fullNativeBinding = FullNativeLayoutBinding(nativeAdCv, adContainer, nativeAdCv, shimmerViewContainer, 0)
        val ivCross = ViewBindings.findChildViewById<View>(view, R.id.iv_cross) as ShapeableImageView?
            ?: missingView(view, R.id.iv_cross)
        val ivIndicator = ViewBindings.findChildViewById<View>(view, R.id.iv_indicator) as ShapeableImageView?
            ?: missingView(view, R.id.iv_indicator)
        val mediumNativeContainer = ViewBindings.findChildViewById<View>(view, R.id.medium_native_container) as ConstraintLayout?
            ?: missingView(view, R.id.medium_native_container)
        val mediumNativeLayout = ViewBindings.findChildViewById<View>(view, R.id.medium_native_layout)
            ?: missingView(view, R.id.medium_native_layout)
        // The medium ad binding comes from `bind$1` on the medium layout view rather than from the
        // field-by-field lookups used for the full ad.
        val mediumNativeBinding = FullNativeLayoutBinding.`bind$1`(mediumNativeLayout)
        val tvSubtitle = ViewBindings.findChildViewById<View>(view, R.id.tv_subtitle) as MaterialTextView?
            ?: missingView(view, R.id.tv_subtitle)
        val tvTitle = ViewBindings.findChildViewById<View>(view, R.id.tv_title) as MaterialTextView?
            ?: missingView(view, R.id.tv_title)

        // Throws ClassCastException if the layout root is not a ConstraintLayout.
        val root = view as ConstraintLayout
        // Arguments are positional, so their order must match the binding constructor's parameters
        // exactly.
        _binding = FragmentOnboardingSlideBinding(
            root, adsContainer, animView, btnNext, fullNativeContainer, fullNativeBinding,
            ivCross, ivIndicator, mediumNativeContainer, mediumNativeBinding, tvSubtitle, tvTitle
        )
        return root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Log the destruction of the fragment's view
        onboardingActivity?.logEvents("OnboardingSlide${getSlideNumber()}Frag_onDestroyView")
        // Any later `_binding!!` throws, including a display call arriving after the view is gone.
        _binding = null
    }

    override fun onDetach() {
        super.onDetach()
        // Cleared so the fragment keeps no reference to the activity once detached.
        onboardingActivity = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With no arguments, or arguments that slideData cannot read, nothing is bound and the
        // views keep their layout defaults.
        arguments?.let { args ->
            val binding = _binding!!
            val data = args.slideData()
            data?.let {
                onboardingActivity?.logEvents("OnboardingSlide${getSlideNumber()}Frag_onViewCreated")
                // Determine if the app is in pro version
                if (Constants.isProVersion()) {
                    // Hide the rating container if in pro version
                    binding.adsContainer.gone()
                }
                // Needs the attached activity to read remote config; without it, or without an
                // interval entry, slideTimeOut keeps its previous value.
                onboardingActivity?.let { al ->
                    remoteViewModel.getRemoteConfig(al).onboardingFullNativeAdInterval?.let { remoteAdDetails ->
                        slideTimeOut = remoteAdDetails.time
                    }
                }
                // Several local names differ from their views: curvedText is ivIndicator, subtitle
                // is tvTitle, desc is tvSubtitle and indicatorImage is animView.
                val slidePosition = data.slideIndex
                val curvedText = binding.ivIndicator
                val subtitle = binding.tvTitle
                val desc = binding.tvSubtitle
                val btn = binding.btnNext
                val indicatorImage = binding.animView

                // Indices 1 and 3 are the slides that onResume fills with a full native ad, so all
                // text, animation, button and indicator are hidden and only ivCross can advance;
                // index 1 is logged as slide number 2.
                if (slidePosition == 1 || slidePosition == 3) {
                    // Hide unnecessary views for specific slide positions
                    indicatorImage.gone()
                    subtitle.gone()
                    desc.gone()
                    btn.gone()
                    curvedText.gone()
                    // Unlike the next button, this path advances without logging a btnNextClick
                    // event.
                    binding.ivCross.onSingleClick {
                        onboardingActivity?.onBtnNextClick()
                    }
                } else {
                    // animResId, title, description, btnText and indicatorResId are resource ids
                    // taken from the slide data.
                    indicatorImage.setAnimation(data.animResId)
                    indicatorImage.playAnimation()
                    subtitle.setText(data.title)
                    desc.setText(data.description)
                    btn.setText(data.btnText)
                    curvedText.setImageResource(data.indicatorResId)
                    // Handle button click to go to the next slide
                    btn.onSingleClick {
                        onboardingActivity?.logEvents("OnboardingSlide${getSlideNumber()}Frag_btnNextClick")
                        onboardingActivity?.onBtnNextClick()
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // In pro mode the whole block is skipped, so no ad is shown and no auto-advance timer is
        // posted on any slide.
        if (Constants.isProVersion().not()) {
            arguments?.let { args ->
                val data = args.slideData()
                data?.let {
                    // Leaves onResume entirely when the fragment is detached, before any logging.
                    val activity = onboardingActivity ?: return
                    activity.logEvents("OnboardingSlide${getSlideNumber()}Frag_onResume")
                    // Fragment.isVisible requires the fragment to be added, not hidden, and its
                    // view attached and shown, so off-screen pages that are merely resumed skip
                    // the ad work.
                    if (isVisible) {
                        // A slideIndex outside 0 to 4 matches no branch and leaves the ad
                        // containers untouched.
                        when (data.slideIndex) {
                            0 -> {
                                // A preloaded ad held by OnboardingActivity takes priority; only
                                // when it is null is a fresh load started with the ad unit id from
                                // string resources.
                                if (remoteViewModel.getRemoteConfig(activity).onboardingSlide1Native.isTrue()) {
                                    OnboardingActivity.onBoardingNativeSlide1?.let {
                                        displayPreloadedNativeAd(activity, it, NativeAdType.MEDIUM_NATIVE)
                                    } ?: run {
                                        displayNativeAd(
                                            getString(R.string.onboarding_slide_1_native_3),
                                            activity
                                        )
                                    }
                                } else {
                                    // With the flag off, both the medium and full containers are
                                    // hidden.
                                    _binding!!.adsContainer.gone()
                                    _binding!!.fullNativeContainer.gone()
                                }
                            }

                            1 -> {
                                if (remoteViewModel.getRemoteConfig(activity).onboardingSlide2FullNative.isTrue()) {
                                    OnboardingActivity.onBoardingFullNativeSlide2?.let {
                                        displayPreloadedNativeAd(activity, it, NativeAdType.FULL_NATIVE)
                                    } ?: run {
                                        displayNativeAd(
                                            getString(R.string.onboarding_slide_2_full_native_3),
                                            activity, NativeAdType.FULL_NATIVE
                                        ) {
                                            // On a failed full-native load the slide has no other
                                            // content, so it moves on while still visible.
                                            if (isVisible) onboardingActivity?.onBtnNextClick()
                                        }
                                    }

                                    // ANIMATION
                                    if (_binding!!.ivCross.visibility != View.VISIBLE) _binding!!.ivCross.animateFadeOutAndUpdate(
                                        duration = slideTimeOut
                                    )
                                    // Each onResume posts a fresh auto-advance after slideTimeOut
                                    // ms. The guard stops a leftover runnable from acting once a
                                    // newer one is posted, the page is no longer visible or the
                                    // activity reports it has already navigated, so the slide is
                                    // not skipped twice.
                                    val token = ++autoAdvanceToken
                                    RunUtil.runOnUIDelayed(Runnable {
                                        // If the activity or slideItem is null, `hasNavigated ==
                                        // false` evaluates to false and the runnable does not
                                        // advance.
                                        if (token == autoAdvanceToken && isVisible && onboardingActivity?.slideItem?.hasNavigated == false) {
                                            onboardingActivity?.onBtnNextClick()
                                        }
                                    }, slideTimeOut)
                                } else {
                                    _binding!!.adsContainer.gone()
                                    _binding!!.fullNativeContainer.gone()
                                }
                            }

                            2 -> {
                                // Index 2 is gated by the onboardingSlide3Banner flag but shows a
                                // MEDIUM_NATIVE ad.
                                if (remoteViewModel.getRemoteConfig(activity).onboardingSlide3Banner.isTrue()) {
                                    OnboardingActivity.onBoardingNativeSlide3?.let {
                                        displayPreloadedNativeAd(activity, it, NativeAdType.MEDIUM_NATIVE)
                                    } ?: run {
                                        displayNativeAd(
                                            getString(R.string.onboarding_slide_3_native_3),
                                            activity
                                        )
                                    }
                                } else {
                                    _binding!!.adsContainer.gone()
                                    _binding!!.fullNativeContainer.gone()
                                }
                            }

                            3 -> {
                                if (remoteViewModel.getRemoteConfig(activity).onboardingSlide4FullNative.isTrue()) {
                                    OnboardingActivity.onBoardingFullNativeSlide4?.let {
                                        displayPreloadedNativeAd(activity, it, NativeAdType.FULL_NATIVE)
                                    } ?: run {
                                        displayNativeAd(
                                            getString(R.string.onboarding_slide_4_full_native_3),
                                            activity, NativeAdType.FULL_NATIVE
                                        ) {
                                            if (isVisible) onboardingActivity?.onBtnNextClick()
                                        }
                                    }

                                    // ANIMATION
                                    if (_binding!!.ivCross.visibility != View.VISIBLE) _binding!!.ivCross.animateFadeOutAndUpdate(
                                        duration = slideTimeOut
                                    )
                                    // Shares autoAdvanceToken with index 1, so a post from either
                                    // branch invalidates any earlier pending runnable of this
                                    // fragment.
                                    val token = ++autoAdvanceToken
                                    RunUtil.runOnUIDelayed(Runnable {
                                        if (token == autoAdvanceToken && isVisible && onboardingActivity?.slideItem?.hasNavigated == false) {
                                            onboardingActivity?.onBtnNextClick()
                                        }
                                    }, slideTimeOut)
                                } else {
                                    _binding!!.adsContainer.gone()
                                    _binding!!.fullNativeContainer.gone()
                                }
                            }

                            4 -> {
                                if (remoteViewModel.getRemoteConfig(activity).onboardingSlide5Native.isTrue()) {
                                    OnboardingActivity.onBoardingNativeSlide5?.let {
                                        displayPreloadedNativeAd(activity, it, NativeAdType.MEDIUM_NATIVE)
                                    } ?: run {
                                        displayNativeAd(
                                            getString(R.string.onboarding_slide_5_native_3),
                                            activity
                                        )
                                    }
                                } else {
                                    _binding!!.adsContainer.gone()
                                    _binding!!.fullNativeContainer.gone()
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    // Reads the slide data passed in the fragment arguments
    @Suppress("DEPRECATION")
    private fun Bundle.slideData(): OnboardingSlideData? = try {
        // On API 33 and above the typed getParcelable overload is used; older releases use the
        // deprecated untyped one.
        if (Build.VERSION.SDK_INT >= 33) {
            getParcelable("onboarding_slide_data", OnboardingSlideData::class.java)
        } else {
            getParcelable("onboarding_slide_data")
        }
    } catch (e: Exception) {
        // Any read failure becomes null, so callers handle unreadable arguments the same way as
        // absent slide data.
        e.printStackTrace()
        null
    }

    /**
     * Returns a one-based number for event names: slideIndex 2 gives 3, missing slide data gives 0
     * + 1 = 1, and missing arguments also give 1.
     */
    fun getSlideNumber(): Int {
        arguments?.let { args ->
            val data = args.slideData()
            val slidePosition = data?.slideIndex ?: 0
            return slidePosition + 1
        }
        return 1
    }

    // Wrapper function to handle the callback
    fun displayNativeAd(
        adUnitId: String,
        activity: OnboardingActivity,
        type: NativeAdType = NativeAdType.MEDIUM_NATIVE,
        onAdLoadFailed: (() -> Unit)? = null
    ) {
        // Requires a live view; calling it after onDestroyView throws.
        val binding = _binding!!
        // Hides the container of the other ad type so that only one ad slot remains on the slide.
        if (type == NativeAdType.MEDIUM_NATIVE) binding.fullNativeContainer.gone() else binding.mediumNativeContainer.gone()
        val fullNativeAdContainer =
            if (type == NativeAdType.MEDIUM_NATIVE) binding.mediumNativeLayout else binding.fullNativeLayout
        fullNativeAdContainer.nativeAdCv.setCardViewStroke()
        val layout = if (type == NativeAdType.MEDIUM_NATIVE) R.layout.medium_native_ad else R.layout.full_native_ad
        val root = if (type == NativeAdType.MEDIUM_NATIVE) binding.mediumNativeContainer else binding.fullNativeContainer
        val adContainer = fullNativeAdContainer.adContainer
        val shimmerContainer = fullNativeAdContainer.shimmerViewContainer
        // False when the activity or its slideItem is missing; the value is handed to showNative
        // with the load request.
        val isAdLoaded = onboardingActivity?.slideItem?.isAdLoaded == true

        // On success the activity is told an ad is loaded; on failure only the optional callback
        // runs, and the medium-native slides pass none.
        showNative(layout, activity, adContainer, root, type, shimmerContainer, adUnitId, {
            onboardingActivity?.setIsAdLoaded()
            Logger.log("Fallback native ad loaded successfully.")
        }, {
            onAdLoadFailed?.invoke() // Pass the ad load failure to the callback if provided
        }, isAdLoaded)
    }

    fun displayPreloadedNativeAd(
        activity: OnboardingActivity,
        preLoadedAd: NativeAd,
        type: NativeAdType,
    ) {
        // Same live-view precondition and container selection as displayNativeAd.
        val binding = _binding!!
        if (type == NativeAdType.MEDIUM_NATIVE) binding.fullNativeContainer.gone() else binding.mediumNativeContainer.gone()
        val fullNativeAdContainer =
            if (type == NativeAdType.MEDIUM_NATIVE) binding.mediumNativeLayout else binding.fullNativeLayout
        fullNativeAdContainer.nativeAdCv.setCardViewStroke()
        // Marked as loaded before showing, since the preloaded ad is already in hand and no load
        // result has to be awaited.
        onboardingActivity?.setIsAdLoaded()
        val layout = if (type == NativeAdType.MEDIUM_NATIVE) R.layout.medium_native_ad else R.layout.full_native_ad
        val root = if (type == NativeAdType.MEDIUM_NATIVE) binding.mediumNativeContainer else binding.fullNativeContainer
        val adContainer = fullNativeAdContainer.adContainer
        val shimmerContainer = fullNativeAdContainer.shimmerViewContainer
        // showPreLoadedNative takes root before adContainer, the reverse of showNative's order.
        activity.showPreLoadedNative(layout, root, adContainer, preLoadedAd, shimmerContainer, type)
    }
}
