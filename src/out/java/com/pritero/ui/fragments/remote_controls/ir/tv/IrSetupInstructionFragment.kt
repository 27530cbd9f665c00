package com.pritero.ui.fragments.remote_controls.ir.tv

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ScrollView

import androidx.compose.ui.node.NodeChain
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController

import com.ac.remote.tv.remote.control.screenmirroring.R
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.parser.DropShadowEffect
import com.example.ads.admobs.utils.BannerType
import com.example.ads.admobs.utils.NativeAdType
import com.example.inapp.helpers.logFirebaseEvent
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.material.button.MaterialButton
import com.pritero.remote_config.RemoteConfigViewModel
import com.pritero.ui.activities.IRRemoteTestingActivity
import com.pritero.utils.onSingleClick

import kotlin.io.findChildViewById
import kotlin.io.toBannerType
import kotlin.io.toNativeAdType
import kotlin.text.getNativeAdViews
import kotlin.text.setCardViewStroke
import kotlin.text.showBannersSequentially
import kotlin.text.showNativeAdsSequentially
import kotlin.time.gone
import kotlin.time.visible

import org.koin.androidx.viewmodel.ext.android.activityViewModel

/**
 * Shows the IR setup instructions. The animation is chosen by the device category of the remote
 * under test. One ad slot is shown: native first, then banner, else none. The start button leads
 * to the tap-to-test screen.
 */
class IrSetupInstructionFragment : Fragment() {
    private var _binding: NodeChain? = null
    private val remoteViewModel: RemoteConfigViewModel by activityViewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_ir_setup_instruction, container, false)
        // Each required child view is looked up in turn; the first one missing is reported by its id
        var missingId = R.id.ads_container
        run {
            val adsContainer = findChildViewById<ConstraintLayout>(R.id.ads_container, view) ?: return@run
            missingId = R.id.animView
            val animView = findChildViewById<LottieAnimationView>(R.id.animView, view) ?: return@run
            missingId = R.id.banner_container
            val bannerContainer = findChildViewById<ConstraintLayout>(R.id.banner_container, view) ?: return@run
            missingId = R.id.banner_layout
            val bannerLayoutView = findChildViewById<View>(R.id.banner_layout, view) ?: return@run
            val bannerLayout = DropShadowEffect.bind(bannerLayoutView)
            missingId = R.id.btn_start
            val btnStart = findChildViewById<MaterialButton>(R.id.btn_start, view) ?: return@run
            missingId = R.id.ll_tips_container
            findChildViewById<LinearLayout>(R.id.ll_tips_container, view) ?: return@run
            missingId = R.id.native_container
            val nativeContainer = findChildViewById<ConstraintLayout>(R.id.native_container, view) ?: return@run
            missingId = R.id.native_layout
            val nativeLayoutView = findChildViewById<View>(R.id.native_layout, view) ?: return@run
            val nativeLayout = NodeChain.bind(nativeLayoutView)
            missingId = R.id.scroll_container
            findChildViewById<ScrollView>(R.id.scroll_container, view) ?: return@run

            // Assumes the layout root is a ConstraintLayout; any other root type throws
            // ClassCastException here.
            val root = view as ConstraintLayout
            _binding = NodeChain(root, adsContainer, animView, bannerContainer, bannerLayout, btnStart,
                nativeContainer, nativeLayout, 5)
            return root
        }
        // Reached only when a lookup above returned null. missingId then holds the id of that
        // view, because it is set before each lookup.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onDestroy() {
        super.onDestroy()
        activity?.logFirebaseEvent("IrSetupInstructionFrag_onDestroy")

    }

    override fun onDestroyView() {
        super.onDestroyView()
        activity?.logFirebaseEvent("IrSetupInstructionFrag_onDestroyView")
        // Cleared so the destroyed view hierarchy is not kept alive; onViewCreated reads the
        // binding only through a null check.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activity?.logFirebaseEvent("IrSetupInstructionFrag_onViewCreated")
        _binding?.let { binding ->
            val adsContainer = binding.innerCoordinator as ConstraintLayout
            val animView = binding.outerCoordinator as LottieAnimationView
            val btnStart = binding.current as MaterialButton
            // The button stays disabled for 1000 ms after the view is created and is then
            // re-enabled on its own handler.
            btnStart.isEnabled = false
            btnStart.postDelayed({btnStart.isEnabled = true}, 1000)

            // With any other host activity, no animation, ads or click handler are set, so the
            // start button does nothing.
            val irActivity = activity as? IRRemoteTestingActivity
            irActivity?.let {
                // A missing test remote or category falls back to "TV"; only an exact "AC" selects
                // the AC animation.
                val modelType = it.tempRemoteForTest?.deviceCategory ?: "TV"
                animView.setAnimation(if (modelType == "AC") R.raw.ir_ac_setup_instruction else R.raw.ir_tv_setup_instruction)
                animView.playAnimation()

                val bannerContainer = binding.tail as ConstraintLayout
                val nativeContainer = binding.buffer as ConstraintLayout
                val bannerLayout = binding.head as DropShadowEffect
                val shimmerLayout = bannerLayout.radius as ShimmerFrameLayout
                adsContainer.visible()
                val adConfig = remoteViewModel.getAdConfig(it)
                // Native takes precedence when both formats are enabled; with neither, the whole
                // ads area is hidden.
                if (adConfig.irTipsNative.isEnable) {
                    val layoutType = adConfig.irTipsNative.layoutType.toNativeAdType(NativeAdType.INLINE_NATIVE)
                    val nativeAdViews = (binding.cachedDiffer as NodeChain).getNativeAdViews(layoutType)
                    nativeAdViews.cardView.setCardViewStroke()

                    // The last callback collapses the entire ads container, not only the native
                    // slot.
                    it.showNativeAdsSequentially(
                        adConfig.irTipsNative.adUnitIds, nativeAdViews.layoutResId,
                        nativeContainer, nativeAdViews.adContainer, nativeAdViews.shimmerView,
                        false, layoutType, {}, { adsContainer.gone() }
                    )
                } else if (adConfig.irTipsBanner.isEnable) {
                    // The native slot is hidden so that only the banner takes space.
                    nativeContainer.gone()
                    bannerContainer.visible()
                    shimmerLayout.visible()

                    it.showBannersSequentially(
                        adConfig.irTipsBanner.adUnitIds, bannerContainer,
                        bannerLayout.opacity as FrameLayout, shimmerLayout,
                        adConfig.irTipsBanner.layoutType.toBannerType(BannerType.ADAPTIVE_BANNER),
                        false, {}, { adsContainer.gone() }
                    )
                } else {
                    adsContainer.gone()
                }


                // The navigation is attached only after the host check above.
                btnStart.onSingleClick(600L) {
                    findNavController().navigate(R.id.navigateIRSetupInstructionToTapToTest)
                }
            }
        }
    }
}
