/*
 * Shows a dialog of extra TV remote keys and sends each pressed key either over Wi-Fi or as an
 * infrared pattern. A touch listener gives vibration or click-sound feedback on finger down and
 * calls handleClick on finger up with a key code and a text label. handleClick picks the path from
 * the host activity's remote type. The Wi-Fi path forwards the key code to the Wi-Fi remote
 * fragment that hosts the dialog. The IR path finds the entry in remoteList whose label matches
 * and passes its frequency and frame to onAction. onAttach must store mContext before
 * onViewCreated uses it to obtain the IR manager and vibrator.
 */
package com.pritero.ui.dialogs.anrdoid_tv_remote

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.hardware.ConsumerIrManager
import android.os.Bundle
import android.os.Vibrator
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.SoundEffectConstants
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.NavHostFragment
import com.ac.remote.tv.remote.control.screenmirroring.R
import com.pritero.utils.dialogs_helpers.WifiAlertDialogHelper
import com.google.android.material.imageview.ShapeableImageView
import com.multi.tv.utils.android_tv_remote.remote_communication_tv.TVRemoteMessage
import com.pritero.app.AppClass
import com.pritero.data.local.room.entity.TVIRRemoteEntity
import com.pritero.databinding.DlgTvRemoteMoreBinding
import com.pritero.remote_config.RemoteConfigViewModel
import com.pritero.ui.activities.tv_remote.AndroidIrTvRemoteActivity
import com.pritero.ui.fragments.remote_controls.wifi.tv.AndroidTVWifiRemoteFragment
import com.pritero.ui.viewmodels.MainViewModel
import com.pritero.utils.DataStoreUtil
import com.pritero.utils.Logger
import com.pritero.utils.SOUND
import com.pritero.utils.VIBRATE
import com.pritero.utils.applySmoothTransitions
import com.pritero.utils.compatVibrator
import com.pritero.utils.showSnackBar
import com.pritero.utils.stringToIntArray
import com.example.inapp.helpers.logFirebaseEvent
import java.util.logging.Level
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import org.koin.android.ext.android.get

@dagger.hilt.android.AndroidEntryPoint
class AndroidTvRemoteMoreDialog : Hilt_AndroidTvRemoteMoreDialog() {

    /**
     * Set in onCreateView and cleared in onDestroyView; onAction reads it null-safely, so a key
     * sent after the view is gone shows no snackbar.
     */
    private var _binding: DlgTvRemoteMoreBinding? = null
    /**
     * Shared with the host activity; its predefinedTvIrRemoteResult supplies the IR codes that
     * fill remoteList.
     */
    private val viewModel by activityViewModels<MainViewModel>()
    /**
     * Resolved through Koin's get() when the fragment is constructed, unlike dataStoreUtil, which
     * Hilt injects.
     */
    private val remoteViewModel: RemoteConfigViewModel = get()

    /**
     * Written by the data store collectors in onViewCreated and read on ACTION_DOWN; when both
     * flags are true, only vibration happens.
     */
    var shouldVibrate: Boolean = false
    var shouldSound: Boolean = false
    @Inject
    lateinit var dataStoreUtil: DataStoreUtil
    private var irManager: ConsumerIrManager? = null
    /**
     * Set on ACTION_DOWN and cleared on ACTION_UP only if the same view is released.
     */
    private var lastTouchedView: ShapeableImageView? = null
    private var mContext: Context? = null
    private var vibrator: Vibrator? = null

    /**
     * Each Success emission is appended without clearing, and handleClick takes the first entry
     * whose label matches, so earlier entries win.
     */
    val remoteList = arrayListOf<TVIRRemoteEntity>()

    fun handleClick(
        code: TVRemoteMessage.RemoteKeyCode,
        remoteButtonFragments: String
    ) {

        // True only when the activity is an AndroidIrTvRemoteActivity whose tvRemote is non-null
        // with remoteType "WIFI_REMOTE"; no activity, another activity or a null tvRemote all lead
        // to the IR path.
        val isWifiRemoteEnabled = activity?.let { activity ->
            (activity as? AndroidIrTvRemoteActivity)?.tvRemote?.let {
                it.remoteType == "WIFI_REMOTE"
            }
        } == true

        if (isWifiRemoteEnabled) {
            // A null connection value counts as disconnected and shows the Wi-Fi dialog.
            if (AppClass._isWifiConnected.value == true) {
                try {
                    // The dialog may be shown directly from the Wi-Fi remote fragment or from a
                    // NavHostFragment, in which case its primary navigation fragment must be that
                    // remote fragment.
                    when (val parentFragment = parentFragment) {
                        is AndroidTVWifiRemoteFragment -> {
                            parentFragment.sendRemoteCommandOrAppLink(code)
                        }

                        is NavHostFragment -> {
                            val primaryNavFragment =
                                parentFragment.childFragmentManager.primaryNavigationFragment

                            if (primaryNavFragment is AndroidTVWifiRemoteFragment) {
                                primaryNavFragment.sendRemoteCommandOrAppLink(code)
                            } else {
                                Logger.log(
                                    message = "No TVWifiRemoteFragment found in NavHostFragment",
                                    level = Level.FINE
                                )
                            }
                        }

                        else -> {
                            Logger.log(
                                message = "No parent fragment or unexpected parent fragment type: ${parentFragment?.javaClass?.simpleName}",
                                level = Level.FINE
                            )
                        }
                    }
                } catch (e: Exception) {
                    Logger.log("tryOrPrintException: ${e.message}", "TAG", Level.SEVERE, e)
                }
            } else {
                // With no stored context the method returns without showing the dialog.
                WifiAlertDialogHelper.showWifiDialog(mContext ?: return)
            }

        } else {
            try {
                // For example, the Sleep button looks for the label "Sleep"; entries with a null
                // irRemoteFrame are skipped, and the frame string is turned into an IntArray
                // before sending.
                remoteList?.find { it.remoteButtonFragments == remoteButtonFragments }
                    ?.let { item ->
                        item.irRemoteFrame?.let {
                            onAction(item.frequency, it.stringToIntArray())
                        }
                    }
            } catch (e: Exception) {
                Logger.log("tryOrPrintException: ${e.message}", "TAG", Level.SEVERE, e)
            }
        }
    }

    /**
     * Transmits only when the IR manager reports an emitter and the frequency is non-null; a null
     * frequency is dropped silently, while a missing manager or emitter shows a snackbar.
     */
    fun onAction(frequency: Int?, array: IntArray) {
        try {
            if (irManager?.hasIrEmitter() == true) {
                if (frequency != null) {
                    irManager?.transmit(frequency, array)
                }
            } else {
                (_binding?.rootView as ConstraintLayout?)?.let {
                    it.showSnackBar(getString(R.string.no_ir_emitter))
                }
            }
        } catch (e: Exception) {
            Logger.log("tryOrPrintException: ${e.message}", "TAG", Level.SEVERE, e)
        }
    }

    /**
     * Only ACTION_DOWN and ACTION_UP are consumed; other actions return false. ACTION_UP sends the
     * key.
     */
    private val touchListener =
        View.OnTouchListener { view, event ->
            when (event.action) {
                // The key is sent on release, so a gesture that ends in ACTION_CANCEL sends
                // nothing.
                MotionEvent.ACTION_UP -> {
                    if (lastTouchedView == view) {
                        lastTouchedView = null
                    }
                    // The key is sent when the touch ends; the strings match remoteButtonFragments.
                    when (view.id) {
                        // Some buttons share a key code: KEYCODE_INFO for Index and Info,
                        // KEYCODE_TV_INPUT_HDMI_1 for Source and PIP, and KEYCODE_UNKNOWN for
                        // ADSUB, Tool and Cross. The Wi-Fi path sends the same key for each pair
                        // or group, while the IR path tells them apart by label.
                        R.id.iv_index -> handleClick(TVRemoteMessage.RemoteKeyCode.KEYCODE_INFO, "Index")
                        R.id.iv_av_tv -> handleClick(TVRemoteMessage.RemoteKeyCode.KEYCODE_TV_INPUT_COMPONENT_1, "AVTV")
                        R.id.iv_ch_list -> handleClick(TVRemoteMessage.RemoteKeyCode.KEYCODE_TV_TELETEXT, "CHList")
                        R.id.iv_source -> handleClick(TVRemoteMessage.RemoteKeyCode.KEYCODE_TV_INPUT_HDMI_1, "Source")
                        R.id.iv_search -> handleClick(TVRemoteMessage.RemoteKeyCode.KEYCODE_TV_INPUT, "Search")
                        R.id.iv_sleep -> handleClick(TVRemoteMessage.RemoteKeyCode.KEYCODE_SLEEP, "Sleep")
                        R.id.iv_pip -> handleClick(TVRemoteMessage.RemoteKeyCode.KEYCODE_TV_INPUT_HDMI_1, "PIP")
                        R.id.iv_ad_sub -> handleClick(TVRemoteMessage.RemoteKeyCode.KEYCODE_UNKNOWN, "ADSUB")
                        R.id.iv_info -> handleClick(TVRemoteMessage.RemoteKeyCode.KEYCODE_INFO, "Info")
                        R.id.iv_tool -> handleClick(TVRemoteMessage.RemoteKeyCode.KEYCODE_UNKNOWN, "Tool")
                        R.id.iv_return -> handleClick(TVRemoteMessage.RemoteKeyCode.KEYCODE_BACK, "Return")
                        R.id.iv_input -> handleClick(TVRemoteMessage.RemoteKeyCode.KEYCODE_TV_INPUT_COMPONENT_1, "Input")
                        R.id.iv_cross -> handleClick(TVRemoteMessage.RemoteKeyCode.KEYCODE_UNKNOWN, "Cross")
                    }
                    true
                }

                MotionEvent.ACTION_DOWN -> {
                    if (shouldVibrate) {
                        // Vibrates for 100 ms using the vibrator obtained in onViewCreated;
                        // nothing happens if it is null.
                        vibrator?.vibrate(100)
                    } else if (shouldSound) {
                        view.playSoundEffect(SoundEffectConstants.CLICK)
                    }
                    (view as? ShapeableImageView)?.let {
                        lastTouchedView = it
                    }
                    true
                }

                else -> {
                    // Returning false for moves and other actions leaves them unconsumed.
                    false
                }
            }
        }

    /**
     * Stores the context so onViewCreated and handleClick can use it.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)

        // The transparent window background lets the layout's own shape show, and the window
        // animation comes from CustomDialogAnimation.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window?.attributes?.let {
            it.windowAnimations = R.style.CustomDialogAnimation
        }

        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // An existing binding is reused; after onDestroyView it is null and gets inflated again.
        if (_binding == null) {
            _binding = DlgTvRemoteMoreBinding.inflate(layoutInflater)
        }

        activity?.logFirebaseEvent("AndroidTvRemoteMoreDlg_onCreateView")

        // The root is returned as a ConstraintLayout, the same cast onAction uses to show its
        // snackbar.
        return _binding?.rootView as ConstraintLayout?
    }

    override fun onDestroyView() {
        super.onDestroyView()
        activity?.logFirebaseEvent("AndroidTvRemoteMoreDlg_onDestroyView")

        _binding = null
    }

    override fun onStart() {
        super.onStart()

        dialog?.window?.let { window ->
            val width = (resources.displayMetrics.widthPixels * 0.9).toInt()
            window.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        applySmoothTransitions(view)

        // The cast yields null when the service is unavailable, and onAction then shows the
        // no-emitter snackbar.
        irManager = if (mContext != null) {
            mContext?.getSystemService(Context.CONSUMER_IR_SERVICE) as? ConsumerIrManager
        } else null

        mContext?.let {
            vibrator = it.compatVibrator()
        }

        // Lets back presses and outside taps close the dialog.
        dialog?.setCancelable(true)

        // Only Success results add items, and other states are ignored.
        viewModel.predefinedTvIrRemoteResult.observe(viewLifecycleOwner) {
            (it as? com.pritero.ui.view_state.DataResult.Success)?.data?.let { list -> remoteList.addAll(list) }
        }

        // Tied to the view's lifecycle. Until the stores emit, the flags stay
        // false. After an error the failing flow stops and its flag keeps the last value.
        viewLifecycleOwner.lifecycleScope.launch {
            // The two collectors run in parallel so neither flag waits on the other store.
            launch {
                // Collect the vibrate state
                dataStoreUtil.getBooleanFlow(VIBRATE, true)
                    .catch { exception ->
                        exception.message?.let {
                            Logger.log(message = it, level = Level.SEVERE)
                        }
                    }.collect { isVibrateEnabled ->
                        shouldVibrate = isVibrateEnabled
                    }
            }

            launch {
                // Collect the sound state
                dataStoreUtil.getBooleanFlow(SOUND, false)
                    .catch { exception ->
                        exception.message?.let {
                            Logger.log(message = it, level = Level.SEVERE)
                        }
                    }.collect { isSoundEnabled ->
                        shouldSound = isSoundEnabled
                    }
            }
        }

        _binding?.run {
            listOf(
                ivIndex, ivAvTv, ivChList, ivSource,
                ivSearch, ivSleep, ivPip, ivAdSub,
                ivInfo, ivTool, ivReturn, ivInput, ivCross
            ).forEach {
                // Clearing click listeners leaves the touch listener as the only handler; it
                // consumes down and up, so presses never reach a click handler.
                it.setOnClickListener(null)
                it.setOnTouchListener(touchListener)
            }
        }
    }
}
