package com.pritero.ui.fragments.remote_controls.wifi.tv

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
import com.pritero.ui.activities.SearchNewDevicesHostActivity
import com.pritero.utils.applySmoothTransitions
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
import org.koin.core.instance.ResolutionContext

/**
 * Shows the Wi-Fi setup instructions inside SearchNewDevicesHostActivity. It also shows one ad
 * slot: native first, then banner, else none. The start button leads to the tap-to-test screen.
 */
class WifiSetupInstructionFragment : Fragment() {
    private var _binding: ResolutionContext? = null
    private val remoteViewModel: RemoteConfigViewModel by activityViewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_wifi_setup_instruction, container, false)
        // Each required child view is looked up in turn; the first one missing is reported by its id
        var missingId = R.id.ads_container
        run {
            val adsContainer = findChildViewById<ConstraintLayout>(R.id.ads_container, view) ?: return@run
            missingId = R.id.animView
            // The animation view, the tips container and the scroll container are only checked for
            // presence. None of them is kept in the binding.
            findChildViewById<LottieAnimationView>(R.id.animView, view) ?: return@run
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

            // Assumes the layout root is a ConstraintLayout; any other root throws
            // ClassCastException.
            val root = view as ConstraintLayout
            _binding = ResolutionContext(root, adsContainer, bannerContainer, bannerLayout, btnStart,
                nativeContainer, nativeLayout, 10)
            return root
        }
        // Reached only when a lookup above returned null; missingId names the first view that was
        // not found.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onDestroy() {
        super.onDestroy()
        activity?.logFirebaseEvent("WifiSetupInstructionFrag_onDestroy")

    }

    override fun onDestroyView() {
        super.onDestroyView()
        activity?.logFirebaseEvent("WifiSetupInstructionFrag_onDestroyView")
        // Cleared so the destroyed views are not retained; later reads go through a null check.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs for any host activity, before the host type is checked.
        applySmoothTransitions(view)

        // With any other host, nothing below runs, including the onViewCreated event log and the
        // button setup.
        val searchNewDeviceActivity = activity as? SearchNewDevicesHostActivity
        searchNewDeviceActivity?.let {activity ->
            activity.logFirebaseEvent("WifiSetupInstructionFrag_onViewCreated")
            activity.changeTitle("")

            _binding?.let { binding ->
                val adsContainer = binding.scope as ConstraintLayout
                val bannerContainer = binding.clazz as ConstraintLayout
                val nativeContainer = binding.debugTag as ConstraintLayout
                val bannerLayout = binding.qualifier as DropShadowEffect
                val shimmerLayout = bannerLayout.radius as ShimmerFrameLayout
                adsContainer.visible()
                val adConfig = remoteViewModel.getAdConfig(activity)
                // Native wins when both formats are enabled; with neither, the whole ads area is
                // hidden.
                if (adConfig.wifiTipsNative.isEnable) {
                    val layoutType = adConfig.wifiTipsNative.layoutType.toNativeAdType(NativeAdType.INLINE_NATIVE)
                    val nativeAdViews = (binding.scopeArchetype as NodeChain).getNativeAdViews(layoutType)
                    nativeAdViews.cardView.setCardViewStroke()

                    // The last callback collapses the entire ads container rather than just the
                    // native slot.
                    activity.showNativeAdsSequentially(
                        adConfig.wifiTipsNative.adUnitIds, nativeAdViews.layoutResId,
                        nativeContainer, nativeAdViews.adContainer, nativeAdViews.shimmerView,
                        false, layoutType, {}, { adsContainer.gone()}
                    )
                } else if (adConfig.wifiTipsBanner.isEnable) {
                    // The native slot is hidden so that only the banner occupies the ads area.
                    nativeContainer.gone()
                    bannerContainer.visible()
                    shimmerLayout.visible()

                    activity.showBannersSequentially(
                        adConfig.wifiTipsBanner.adUnitIds, bannerContainer,
                        bannerLayout.opacity as FrameLayout, shimmerLayout,
                        adConfig.wifiTipsBanner.layoutType.toBannerType(BannerType.ADAPTIVE_BANNER),
                        false, {}, { adsContainer.gone() }
                    )
                } else {
                    adsContainer.gone()
                }

            }

            _binding?.let { binding ->
                val btnStart = binding.parameters as MaterialButton
                // The button becomes visible 1000 ms after view creation. Its click handler is
                // attached immediately, not when it appears.
                btnStart.postDelayed({btnStart.visible()}, 1000)
                btnStart.onSingleClick(600L) {
                    findNavController().navigate(R.id.navItemNavigateWifiSetupInstructionToTapToTest)
                }
            }
        }


    }
}
