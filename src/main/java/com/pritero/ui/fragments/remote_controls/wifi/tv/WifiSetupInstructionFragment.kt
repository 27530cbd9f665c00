/*
 * Shows the Wi-Fi setup instructions screen within the device search flow. onCreateView inflates
 * the layout and builds a view binding by hand, throwing if any required child is missing.
 * onViewCreated fills in the banner slot and the start button from that binding. Smooth
 * transitions apply for every host, but logging, the title change, the banner and the button run
 * only when the host is a SearchNewDevicesHostActivity.
 */
package com.pritero.ui.fragments.remote_controls.wifi.tv

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ScrollView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBindings.findChildViewById

import com.ac.remote.tv.remote.control.screenmirroring.R
import com.airbnb.lottie.LottieAnimationView
import com.example.ads.admobs.utils.showBannersSequentially
import com.example.inapp.helpers.logFirebaseEvent
import com.google.android.material.button.MaterialButton
import com.pritero.databinding.BannerLayoutBinding
import com.pritero.databinding.FragmentWifiSetupInstructionBinding
import com.pritero.remote_config.RemoteConfigViewModel
import com.pritero.ui.activities.SearchNewDevicesHostActivity
import com.pritero.utils.applySmoothTransitions
import com.pritero.utils.gone
import com.pritero.utils.onSingleClick
import com.pritero.utils.visible

import org.koin.android.ext.android.get

class WifiSetupInstructionFragment : Fragment() {
    /**
     * Set in onCreateView and nulled in onDestroyView, so it is non-null only while the view
     * exists; both blocks in onViewCreated read it null-safely.
     */
    private var _binding: FragmentWifiSetupInstructionBinding? = null
    /**
     * Resolved from Koin when the fragment object is constructed.
     */
    private val remoteViewModel: RemoteConfigViewModel = get()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_wifi_setup_instruction, container, false)
        // Each required child view is looked up in turn; the first one missing is reported by its id
        var missingId = R.id.ads_container
        // Each failed lookup leaves the run block with missingId naming that view, so the throw
        // below reports the first missing one.
        run {
            val adsContainer = findChildViewById<ConstraintLayout>(view, R.id.ads_container) ?: return@run
            missingId = R.id.animView
            // The animation view is only checked for presence; unlike on the IR screen, it is
            // neither stored in the binding nor given an animation.
            findChildViewById<LottieAnimationView>(view, R.id.animView) ?: return@run
            missingId = R.id.banner_container
            val bannerContainer = findChildViewById<ConstraintLayout>(view, R.id.banner_container) ?: return@run
            missingId = R.id.banner_layout
            val bannerLayoutView = findChildViewById<View>(view, R.id.banner_layout) ?: return@run
            val bannerLayout = BannerLayoutBinding.bind(bannerLayoutView)
            missingId = R.id.btn_start
            val btnStart = findChildViewById<MaterialButton>(view, R.id.btn_start) ?: return@run
            missingId = R.id.ll_tips_container
            findChildViewById<LinearLayout>(view, R.id.ll_tips_container) ?: return@run
            missingId = R.id.scroll_container
            findChildViewById<ScrollView>(view, R.id.scroll_container) ?: return@run

            val root = view as ConstraintLayout
            _binding = FragmentWifiSetupInstructionBinding(root, adsContainer, bannerContainer, bannerLayout, btnStart)
            return root
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onDestroy() {
        super.onDestroy()
        activity?.logFirebaseEvent("WifiSetupInstructionFrag_onDestroy")

    }

    override fun onDestroyView() {
        super.onDestroyView()
        activity?.logFirebaseEvent("WifiSetupInstructionFrag_onDestroyView")
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Applied before the host check, so it runs for every host activity.
        applySmoothTransitions(view)

        val searchNewDeviceActivity = activity as? SearchNewDevicesHostActivity
        searchNewDeviceActivity?.let {activity ->
            activity.logFirebaseEvent("WifiSetupInstructionFrag_onViewCreated")
            // An empty title is passed to the host each time this view is created.
            activity.changeTitle("")

            _binding?.let { binding ->
                val adsContainer = binding.adsContainer
                val bannerContainer = binding.bannerContainer
                val bannerLayout = binding.bannerLayout
                // The ads area is shown first; it is hidden again when the flag is off or when the
                // second callback given to showBannersSequentially runs.
                adsContainer.visible()
                // the search screen's banner setting switches this slot
                if (remoteViewModel.getRemoteConfig(activity).searchDevicesBanner.isTrue()) {
                    bannerContainer.visible()
                    showBannersSequentially(
                        activity, bannerContainer, bannerLayout.adContainer, bannerLayout.shimmerViewContainer,
                        {}, { adsContainer.gone() }
                    )
                } else {
                    adsContainer.gone()
                }

            }

            // The binding is read again in a second null-safe block; both blocks see the same
            // binding set in onCreateView.
            _binding?.let { binding ->
                val btnStart = binding.btnStart
                // Only visibility is delayed: the button is made visible one second after view
                // creation, while its click handler, with 600L passed to onSingleClick, is
                // attached at once.
                btnStart.postDelayed({btnStart.visible()}, 1000)
                btnStart.onSingleClick(600L) {
                    findNavController().navigate(R.id.navItemNavigateWifiSetupInstructionToTapToTest)
                }
            }
        }


    }
}
