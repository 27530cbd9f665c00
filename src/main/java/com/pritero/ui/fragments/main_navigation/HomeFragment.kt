/*
 * Runs the home screen, which offers adding an IR or Wi-Fi remote and, once the shared view model
 * reports success, shows remotes in a tabbed pager instead. onCreateView inflates the binding only
 * once, wires the click handlers and posts the pager setup 200 ms later on a main-looper handler.
 * Every action checks the IR emitter: with one it goes to IR remote selection, without one it goes
 * to Wi-Fi device search or a Wi-Fi dialog, depending on AppClass._isWifiConnected. onViewCreated
 * observes MainViewModel to switch between the empty panel and the tabs. The binding is released
 * in onDestroy, not when the view is destroyed.
 */
package com.pritero.ui.fragments.main_navigation

import com.pritero.utils.gone
import android.content.Context
import android.hardware.ConsumerIrManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.navigation.ActionOnlyNavDirections
import androidx.viewpager2.widget.ViewPager2
import com.ac.remote.tv.remote.control.screenmirroring.R
import com.elvishew.xlog.XLog
import com.example.ads.admobs.utils.dpToPx
import com.example.inapp.helpers.Constants
import com.example.inapp.helpers.logEvents
import com.google.android.material.card.MaterialCardView
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.android.material.transition.MaterialFade
import com.google.android.material.transition.MaterialSharedAxis
import com.pritero.app.AppClass
import com.pritero.databinding.DlgAddRemoteBinding
import com.pritero.databinding.FragmentHomeBinding
import com.pritero.ui.activities.MainActivity
import com.pritero.ui.activities.SearchNewDevicesHostActivity
import com.pritero.ui.adapters.view_pager.RemoteVPAdapter
import com.pritero.ui.fragments.remote_controls.ir.shared.RemoteSelectionFragment
import com.pritero.ui.view_state.DataResult
import com.pritero.ui.viewmodels.MainViewModel
import com.pritero.utils.getMaterialColorInt
import com.pritero.utils.onSingleClick
import com.pritero.utils.openActivity
import com.pritero.utils.setMargins
import com.pritero.utils.showSnackBar
import com.pritero.utils.showWifiDialog
import dagger.hilt.android.AndroidEntryPoint
import com.pritero.utils.log
import java.util.logging.Level

@AndroidEntryPoint
class HomeFragment : Hilt_HomeFragment() {

    /**
     * Survives view destruction and is cleared only in onDestroy, so a fragment returning from the
     * back stack gets the same view tree back, with its listeners and pager intact.
     */
    private var binding: FragmentHomeBinding? = null

    private val viewModel: MainViewModel by activityViewModels()

    /**
     * Set in onAttach and null before it; used for the IR service, strings, snackbars and activity
     * launches.
     */
    private var mContext: Context? = null
    /**
     * Used by the floating add button when the device has an IR emitter; it opens the add-remote
     * dialog destination.
     */
    private val selectRemoteDialogDirections =
        ActionOnlyNavDirections(R.id.action_remoteFragment_to_addRemoteDialog)

    /**
     * Null when the context or the consumer IR service is missing. Every check treats null the
     * same as hasIrEmitter() returning false.
     */
    private var irManager: ConsumerIrManager? = null

    /**
     * Runs the delayed pager setup. Its callbacks are cleared before posting, after the setup
     * runs, and in onDestroy.
     */
    private val latencyViewHandler = Handler(Looper.getMainLooper())

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    @Suppress("DEPRECATION")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // A binding that already exists means setup already ran, so the old root is returned
        // without adding listeners or a second TabLayoutMediator.
        if (binding == null)
            binding = FragmentHomeBinding.inflate(layoutInflater)
        else
            return binding?.root

        irManager = mContext?.getSystemService(Context.CONSUMER_IR_SERVICE) as? ConsumerIrManager
        activity?.logEvents("HomeFrag_onCreateView")
        binding?.apply {
            // iAddRemote is typed loosely in the binding, so it is cast to DlgAddRemoteBinding to
            // reach the add-remote cards.
            val llAddRemote = iAddRemote as DlgAddRemoteBinding

            // Without an IR emitter, the IR card and the don't-know button are hidden and the
            // title switches to the Wi-Fi setup text.
            if (irManager == null || !irManager!!.hasIrEmitter()) {
                llAddRemote.cvIrRemote.gone()
                llAddRemote.btnDontKnow.gone()
                (llAddRemote.tvTitleToolbar as TextView).text = getString(R.string.set_up_wi_fi_remote)
            }

            // Makes the add-remote card transparent so it blends into the home layout; this is
            // skipped when there is no context.
            mContext?.let {
                (llAddRemote.cvRoot as MaterialCardView).setCardBackgroundColor(
                    ContextCompat.getColor(it, android.R.color.transparent)
                )
            }

            // Drops any pending setup so only one delayed pager configuration can be queued at a
            // time.
            latencyViewHandler.removeCallbacksAndMessages(null)
            latencyViewHandler.postDelayed({
                // The emitter is read once, so the adapter flag and the tab titles below are based
                // on the same value.
                val hasIREmitter = irManager?.hasIrEmitter() ?: false
                activity?.let {
                    (vpRemote as ViewPager2).adapter = RemoteVPAdapter(it).apply {
                        this.hasIREmitter = hasIREmitter
                    }
                    TabLayoutMediator(tlRemote as TabLayout, vpRemote as ViewPager2) { tab, position ->

                        when {

                            // Tab titles: with an emitter, tab 0 is IR and tab 1 is Wi-Fi. Without
                            // one, tab 0 is blank and any other position falls to else and reads
                            // Wi-Fi. Example: hasIREmitter false and position 1 gives the Wi-Fi
                            // title.
                            position == 0 && !hasIREmitter -> {
                                tab.text = ""
                            }

                            position == 0 && hasIREmitter -> {
                                tab.text = getString(R.string.ir_remote)
                            }

                            position == 1 && hasIREmitter -> {
                                tab.text = getString(R.string.wifi_remote)
                            }

                            else -> {
                                tab.text = getString(R.string.wifi_remote)
                            }

                        }
                    }.attach()
                }
                // Clears the handler once setup is done, so nothing from this post stays queued.
                latencyViewHandler.removeCallbacksAndMessages(null)
            }, 200)

            // The IR card and the don't-know button behave the same: they open IR remote selection
            // when an emitter exists, and otherwise show the no-emitter snackbar.
            llAddRemote.cvIrRemote.onSingleClick {
                activity?.logEvents("HomeFrag_cvIrRemote_click")
                if (irManager != null && irManager!!.hasIrEmitter()) {
                    handleRemoteSelection()
                } else {
                    mContext?.let { context ->
                        root.showSnackBar(
                            context.getString(R.string.no_ir_emitter),
                            true
                        )
                    }
                }
            }

            llAddRemote.cvWifiRemote.onSingleClick {
                activity?.logEvents("HomeFrag_cvWifiRemote_click")
                handleOnAddWifiRemote()
            }

            llAddRemote.btnDontKnow.onSingleClick {
                activity?.logEvents("HomeFrag_btnDontKnow_click")
                if (irManager != null && irManager!!.hasIrEmitter()) {
                    handleRemoteSelection()
                } else {
                    mContext?.let { context ->
                        root.showSnackBar(
                            context.getString(R.string.no_ir_emitter),
                            true
                        )
                    }
                }
            }

            // Acts only when the host is MainActivity; any other host makes the tap do nothing.
            // Exceptions thrown during navigation are logged and swallowed, so a failed navigate
            // does not crash the screen.
            fabAddRemote.onSingleClick {
                activity?.logEvents("HomeFrag_fabAddRemote_click")
                try {
                    activity?.apply {
                        if (this is MainActivity) {
                            if (irManager != null && irManager!!.hasIrEmitter())
                                navigate(R.id.homeFragment, selectRemoteDialogDirections)
                            else
                                handleOnAddWifiRemote()
                        }
                    }
                } catch (e: Exception) {
                    log("tryOrPrintException: ${e.message}", "TAG", Level.SEVERE)
                    e.printStackTrace()
                }
            }
        }
        return binding?.root
    }

    /**
     * Only an explicit true from the Wi-Fi LiveData opens device search; false or a null value
     * shows the Wi-Fi dialog instead.
     */
    private fun handleOnAddWifiRemote() {
        if (AppClass._isWifiConnected.value == true)
            mContext?.let {
                it.openActivity(SearchNewDevicesHostActivity::class.java)
            }
        else
            mContext?.let {
                it.showWifiDialog()
            }
    }

    @Suppress("DEPRECATION")
    override fun onDestroy() {
        super.onDestroy()
        activity?.logEvents("HomeFrag_onDestroy")
        // Stops a setup that is still pending, so it cannot run after the binding is released.
        latencyViewHandler.removeCallbacksAndMessages(null)
        binding = null
    }

    override fun onResume() {
        super.onResume()
        // Resets the stored remote selection position to 0 each time the screen resumes.
        viewModel.lastRemoteSelectionPosition = 0
        (binding?.iAddRemote as? DlgAddRemoteBinding)?.apply {
            if (irManager != null && irManager!!.hasIrEmitter()) {
                val pulseAnim: Animation = AnimationUtils.loadAnimation(root.context, R.anim.pulse)
                ivRemoteIr.startAnimation(pulseAnim)
            } else {
                val pulseAnim: Animation = AnimationUtils.loadAnimation(root.context, R.anim.pulse)
                ivRemoteWifi.startAnimation(pulseAnim)
            }

            binding?.fabAddRemote?.startAnimation(
                AnimationUtils.loadAnimation(
                    root.context,
                    R.anim.pulse
                )
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Slides in along the X axis on entry and in reverse on return, and fades out on exit;
        // each transition targets only this view.
        val sharedAxisX = MaterialSharedAxis(MaterialSharedAxis.X, true)
            .addTarget(view)
        enterTransition = sharedAxisX

        val sharedAxisXReturn = MaterialSharedAxis(MaterialSharedAxis.X, false)
            .addTarget(view)
        reenterTransition = sharedAxisXReturn

        val materialFadeOut = MaterialFade()
            .addTarget(view)
        exitTransition = materialFadeOut

        binding?.apply {
            // Holds the FragmentHomeBinding itself, not the add-remote binding, and is passed to
            // setTabLayoutVisibility.
            val iAddRemote = this
            // Success shows the tabs and Error shows the empty add-remote panel. Loading and Idle
            // leave the current views as they are.
            viewModel.checkIfTVIRRemoteSaved.observe(viewLifecycleOwner) { state ->
                when (state) {
                    is DataResult.Loading -> {}

                    is DataResult.Success -> {
                        setTabLayoutVisibility(iAddRemote, true)
                    }

                    is DataResult.Error -> {
                        setTabLayoutVisibility(iAddRemote, false)
                    }

                    is DataResult.Idle -> {}
                }
            }

            viewModel.mainNativeStatus.observe(viewLifecycleOwner) {
                // Shows the empty-remote image when the status string is "failed" or the app is
                // the pro version.
                binding?.ivEmptyRemote?.isVisible = it == "failed" || Constants.isProVersion()
                // On "loaded", pushes the add-remote title down by 20 dp, converted to pixels for
                // this context.
                if (it == "loaded" && mContext != null) {
                    val topMargin = dpToPx(mContext!!, 20)
                    (binding?.iAddRemote as? DlgAddRemoteBinding)?.tvTitleToolbar?.let { tvTitle ->
                        tvTitle.setMargins(topMargin = topMargin)
                    }
                }
            }
        }
    }

    /**
     * Keeps the empty panel and the tab group mutually exclusive: the scroll panel shows when
     * isVisible is false, and the tabs, pager and add button show when it is true.
     */
    private fun setTabLayoutVisibility(binding: FragmentHomeBinding, isVisible: Boolean) {
        try {
            binding.svEmpty.isVisible = !isVisible
            binding.tlRemote.isVisible = isVisible
            binding.vpRemote.isVisible = isVisible
            binding.fabAddRemote.isVisible = isVisible

            // Posted so it runs after the visibility change is applied. Without an emitter it
            // removes the tab indicator and the background, so the single Wi-Fi tab does not look
            // like a selection.
            binding.tlRemote.post {
                if (binding.tlRemote.isVisible)
                    mContext?.let {
                        try {
                            if (irManager == null || !irManager!!.hasIrEmitter()) {
                                (binding.tlRemote as TabLayout).setSelectedTabIndicator(null)
                                (binding.tlRemote as TabLayout).setSelectedTabIndicatorColor(
                                    it.getMaterialColorInt(
                                        R.attr.colorSurfaceContainerLow
                                    )
                                )
                                binding.tlRemote.background = null
                            }
                        } catch (e: Exception) {
                            log("tryOrPrintException: ${e.message}", "TAG", Level.SEVERE)
                            e.printStackTrace()
                        }
                    }
            }
            // The Wi-Fi heading appears only when the tabs are visible and there is no IR emitter.
            binding.tvWifiTitle.isVisible =
                (irManager == null || !irManager!!.hasIrEmitter()) && binding.tlRemote.isVisible

            (binding.iAddRemote as DlgAddRemoteBinding).ivRemoteIr.apply {
                // The IR icon pulses only while the empty panel is shown; otherwise its running
                // animation is cancelled.
                if (binding.svEmpty.isVisible) {
                    val pulseAnim: Animation = AnimationUtils.loadAnimation(
                        binding.root.context, R.anim.pulse
                    )
                    startAnimation(pulseAnim)
                } else {
                    animation?.cancel()
                }
            }
        } catch (e: Exception) {
            // Any failure while toggling views is logged and swallowed, which can leave the views
            // partly updated.
            log("tryOrPrintException: ${e.message}", "TAG", Level.SEVERE)
            e.printStackTrace()
        }

    }

    /**
     * Opens remote selection with the IR_REMOTE type name as the argument; nothing happens unless
     * the host is MainActivity.
     */
    private fun handleRemoteSelection() {
        activity?.apply {
            if (this is MainActivity) {
                navigate(
                    R.id.homeFragment,
                    HomeFragmentDirections.actionHomeFragmentToRemoteSelectionFragment(
                        remoteType = RemoteSelectionFragment.RemoteSelection.IR_REMOTE.name
                    )
                )
            }
        }
    }

}
