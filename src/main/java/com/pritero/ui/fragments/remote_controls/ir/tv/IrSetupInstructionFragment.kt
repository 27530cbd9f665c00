/*
 * Shows the IR remote setup instructions screen. onCreateView inflates the layout and builds its
 * view binding by hand, failing at once if any required child view is missing. onViewCreated then
 * uses that binding to set up the animation, the banner slot and the start button. Apart from
 * logging and the button's one-second lock, that setup runs only when the host is an
 * IRRemoteTestingActivity, whose remote under test picks the AC or TV animation. The binding
 * exists only between onCreateView and onDestroyView.
 */
package com.pritero.ui.fragments.remote_controls.ir.tv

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
import com.pritero.databinding.FragmentIrSetupInstructionBinding
import com.pritero.remote_config.RemoteConfigViewModel
import com.pritero.ui.activities.IRRemoteTestingActivity
import com.pritero.utils.gone
import com.pritero.utils.onSingleClick
import com.pritero.utils.visible

import org.koin.android.ext.android.get

class IrSetupInstructionFragment : Fragment() {
    /**
     * Set in onCreateView and cleared in onDestroyView, so the fragment holds no views once they
     * are destroyed; onViewCreated reads it through a null-safe let.
     */
    private var _binding: FragmentIrSetupInstructionBinding? = null
    /**
     * Resolved from Koin when the fragment object is constructed, not lazily on first use.
     */
    private val remoteViewModel: RemoteConfigViewModel = get()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_ir_setup_instruction, container, false)
        // Each required child view is looked up in turn; the first one missing is reported by its id
        var missingId = R.id.ads_container
        // A failed lookup returns from run with missingId still naming that view, so control falls
        // to the throw below; only a full set of views reaches the return of the root.
        run {
            val adsContainer = findChildViewById<ConstraintLayout>(view, R.id.ads_container) ?: return@run
            missingId = R.id.animView
            val animView = findChildViewById<LottieAnimationView>(view, R.id.animView) ?: return@run
            missingId = R.id.banner_container
            val bannerContainer = findChildViewById<ConstraintLayout>(view, R.id.banner_container) ?: return@run
            missingId = R.id.banner_layout
            val bannerLayoutView = findChildViewById<View>(view, R.id.banner_layout) ?: return@run
            val bannerLayout = BannerLayoutBinding.bind(bannerLayoutView)
            missingId = R.id.btn_start
            val btnStart = findChildViewById<MaterialButton>(view, R.id.btn_start) ?: return@run
            missingId = R.id.ll_tips_container
            // The tips and scroll views must exist, but they are not kept in the binding.
            findChildViewById<LinearLayout>(view, R.id.ll_tips_container) ?: return@run
            missingId = R.id.scroll_container
            findChildViewById<ScrollView>(view, R.id.scroll_container) ?: return@run

            val root = view as ConstraintLayout
            _binding = FragmentIrSetupInstructionBinding(root, adsContainer, animView, bannerContainer, bannerLayout, btnStart)
            return root
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onDestroy() {
        super.onDestroy()
        activity?.logFirebaseEvent("IrSetupInstructionFrag_onDestroy")

    }

    override fun onDestroyView() {
        super.onDestroyView()
        activity?.logFirebaseEvent("IrSetupInstructionFrag_onDestroyView")
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activity?.logFirebaseEvent("IrSetupInstructionFrag_onViewCreated")
        _binding?.let { binding ->
            val adsContainer = binding.adsContainer
            val animView = binding.animView
            val btnStart = binding.btnStart
            // Re-enabled 1000 ms later by a callback posted to the button itself; this lock
            // applies whatever the host activity is.
            btnStart.isEnabled = false
            btnStart.postDelayed({btnStart.isEnabled = true}, 1000)

            val irActivity = activity as? IRRemoteTestingActivity
            irActivity?.let {
                // A null remote or category falls back to "TV", and only an exact "AC" selects the
                // AC animation, so "ac" still gets the TV one.
                val modelType = it.tempRemoteForTest?.deviceCategory ?: "TV"
                animView.setAnimation(if (modelType == "AC") R.raw.ir_ac_setup_instruction else R.raw.ir_tv_setup_instruction)
                animView.playAnimation()

                val bannerContainer = binding.bannerContainer
                val bannerLayout = binding.bannerLayout
                // The ads area is made visible first so the banner branch can use it; the second
                // callback passed below hides the whole area again.
                adsContainer.visible()
                // This generation's remote config has one flag for the testing screens' banner.
                if (remoteViewModel.getRemoteConfig(it).irRemoteTestingBanner.isTrue()) {
                    bannerContainer.visible()
                    showBannersSequentially(
                        it, bannerContainer, bannerLayout.adContainer, bannerLayout.shimmerViewContainer,
                        {}, { adsContainer.gone() }
                    )
                } else {
                    adsContainer.gone()
                }


                // The click handler is attached only inside the host check, so under any other
                // activity the button becomes enabled but does nothing.
                btnStart.onSingleClick(600L) {
                    findNavController().navigate(R.id.navigateIRSetupInstructionToTapToTest)
                }
            }
        }
    }
}
