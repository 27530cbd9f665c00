/*
 * Shows a dialog of extra TV remote buttons and sends each press either over Wi-Fi or as an
 * infrared signal. A shared touch listener gives optional vibration and click-sound feedback when
 * a finger goes down, and runs handleClick when it lifts. handleClick asks isWiFiRemote which
 * route to take: the Wi-Fi route passes a key code to a TVWifiRemoteFragment, and the IR route
 * looks up the button's stored frame in remoteList and transmits it through onAction. The feedback
 * flags are refreshed from DataStore flows, and remoteList is refilled from the activity-scoped
 * view model. onAttach must store mContext before onViewCreated fetches the IR and vibrator
 * services.
 */
package com.pritero.ui.dialogs

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.hardware.ConsumerIrManager
import android.os.Build
import android.os.Bundle
import android.os.VibrationEffect
import android.os.Vibrator
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.NavHostFragment
import com.ac.remote.tv.remote.control.screenmirroring.R
import com.example.inapp.helpers.logEvents
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.transition.MaterialFade
import com.google.android.material.transition.MaterialSharedAxis
import com.multi.tv.utils.android_tv_remote.remote_communication_tv.TVRemoteMessage
import com.pritero.app.AppClass
import com.pritero.data.local.room.entity.TVIRRemoteEntity
import com.pritero.databinding.DlgTvRemoteMoreBinding
import com.pritero.remote_config.RemoteConfigViewModel
import com.pritero.ui.activities.TvRemoteActivity
import com.pritero.ui.fragments.remote_controls.wifi.tv.TVWifiRemoteFragment
import com.pritero.ui.view_state.DataResult
import com.pritero.ui.viewmodels.MainViewModel
import com.pritero.utils.DataStoreUtil
import com.pritero.utils.compatVibrator
import com.pritero.utils.log
import com.pritero.utils.playValueClickSound
import com.pritero.utils.showSnackBar
import com.pritero.utils.showWifiDialog
import com.pritero.utils.stringToIntArray
import dagger.hilt.android.AndroidEntryPoint
import java.util.logging.Level
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import org.koin.android.ext.android.get

@AndroidEntryPoint
class TVRemoteMoreDialog : Hilt_TVRemoteMoreDialog() {
    /**
     * Created in onCreateView only when null, and cleared in onDestroyView, so each new view gets
     * a fresh binding.
     */
    var _binding: DlgTvRemoteMoreBinding? = null
    var vibrator: Vibrator? = null
    var irManager: ConsumerIrManager? = null
    var mContext: Context? = null
    var lastTouchedView: ShapeableImageView? = null
    /**
     * Both flags start false and only change once the matching DataStore flow emits in
     * onViewCreated, so the first presses may get no feedback.
     */
    var shouldVibrate: Boolean = false
    var shouldSound: Boolean = false
    /**
     * Holds Any, but handleClick casts every element to TVIRRemoteEntity; an element of another
     * type throws there and is caught and logged.
     */
    val remoteList = arrayListOf<Any>()
    /**
     * Scoped to the host activity, so the IR remote list is shared with the screens that loaded
     * it.
     */
    val viewModel by activityViewModels<MainViewModel>()
    /**
     * Resolved through Koin when the dialog is constructed, while dataStoreUtil is injected by
     * Hilt.
     */
    val remoteViewModel: RemoteConfigViewModel = get()

    @Inject
    lateinit var dataStoreUtil: DataStoreUtil


    /**
     * Shared by all thirteen buttons and dispatched on v.id; returning false leaves the event to
     * the view's own touch handling.
     */
    val touchListener = View.OnTouchListener { v, event ->
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                val imageView = v as ShapeableImageView
                lastTouchedView = imageView

                if (shouldVibrate) {
                    // VibrationEffect exists from API 26; older devices use the plain millisecond
                    // overload, so both paths vibrate for 20 ms.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        vibrator?.vibrate(
                            VibrationEffect.createOneShot(
                                20,
                                VibrationEffect.DEFAULT_AMPLITUDE
                            )
                        )
                    } else {
                        vibrator?.vibrate(20)
                    }
                }

                if (shouldSound) {
                    requireActivity().playValueClickSound()
                }
            }

            MotionEvent.ACTION_UP -> {
                // Buttons have no click listeners, so the key is sent when the touch ends
                when (v.id) {
                    // Several buttons share a key code: Index and Info send KEYCODE_INFO, AVTV and
                    // Input send COMPONENT_1, Source and PIP send HDMI_1, and ADSUB, Tool and
                    // Cross send KEYCODE_UNKNOWN. They differ only on the IR path, where
                    // buttonSource picks the stored frame.
                    R.id.iv_index -> handleClick(
                        code = TVRemoteMessage.RemoteKeyCode.KEYCODE_INFO,
                        buttonSource = "Index",
                    )
                    R.id.iv_av_tv -> handleClick(
                        code = TVRemoteMessage.RemoteKeyCode.KEYCODE_TV_INPUT_COMPONENT_1,
                        buttonSource = "AVTV",
                    )
                    R.id.iv_ch_list -> handleClick(
                        code = TVRemoteMessage.RemoteKeyCode.KEYCODE_TV_TELETEXT,
                        buttonSource = "CHList",
                    )
                    R.id.iv_source -> handleClick(
                        code = TVRemoteMessage.RemoteKeyCode.KEYCODE_TV_INPUT_HDMI_1,
                        buttonSource = "Source",
                    )
                    R.id.iv_search -> handleClick(
                        code = TVRemoteMessage.RemoteKeyCode.KEYCODE_TV_INPUT,
                        buttonSource = "Search",
                    )
                    R.id.iv_sleep -> handleClick(
                        code = TVRemoteMessage.RemoteKeyCode.KEYCODE_SLEEP,
                        buttonSource = "Sleep",
                    )
                    R.id.iv_pip -> handleClick(
                        code = TVRemoteMessage.RemoteKeyCode.KEYCODE_TV_INPUT_HDMI_1,
                        buttonSource = "PIP",
                    )
                    R.id.iv_ad_sub -> handleClick(
                        code = TVRemoteMessage.RemoteKeyCode.KEYCODE_UNKNOWN,
                        buttonSource = "ADSUB",
                    )
                    R.id.iv_info -> handleClick(
                        code = TVRemoteMessage.RemoteKeyCode.KEYCODE_INFO,
                        buttonSource = "Info",
                    )
                    R.id.iv_tool -> handleClick(
                        code = TVRemoteMessage.RemoteKeyCode.KEYCODE_UNKNOWN,
                        buttonSource = "Tool",
                    )
                    R.id.iv_return -> handleClick(
                        code = TVRemoteMessage.RemoteKeyCode.KEYCODE_BACK,
                        buttonSource = "Return",
                    )
                    R.id.iv_input -> handleClick(
                        code = TVRemoteMessage.RemoteKeyCode.KEYCODE_TV_INPUT_COMPONENT_1,
                        buttonSource = "Input",
                    )
                    R.id.iv_cross -> handleClick(
                        code = TVRemoteMessage.RemoteKeyCode.KEYCODE_UNKNOWN,
                        buttonSource = "Cross",
                    )
                }
            }

            // A cancelled gesture, such as a drag out of the dialog, sends nothing because only
            // ACTION_UP triggers handleClick.
            MotionEvent.ACTION_CANCEL -> { /*NO OP.*/
            }

            MotionEvent.ACTION_OUTSIDE -> { /*NO OP.*/
            }
        }
        false
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The transparent window background lets the layout's own shape show, and the custom style
        // animates the dialog opening and closing.
        return super.onCreateDialog(savedInstanceState).apply {
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            window?.attributes?.windowAnimations = R.style.CustomDialogAnimation
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        if (_binding == null) {
            _binding = DlgTvRemoteMoreBinding.inflate(layoutInflater, null, false)
        }
        activity?.logEvents("TVRemoteMoreDialog_onCreateView")
        // Returns null if the binding is missing, which only happens when inflation has not run.
        return _binding?.rootView
    }


    override fun onDestroyView() {
        super.onDestroyView()
        activity?.logEvents("TvRemoteMoreDialog_onDestroyView")
        // Releases the view references once the view is gone; the touch listener and onAction
        // treat a null binding as nothing to do.
        _binding = null
    }

    override fun onStart() {
        super.onStart()
        // Width is 90 percent of the screen, for example 1080 px gives 972 px, and the height
        // follows the content.
        val width = (resources.displayMetrics.widthPixels * 0.9).toInt()
        dialog?.window?.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
    }


    override fun onAttach(context: Context) {
        super.onAttach(context)
        this.mContext = context
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        enterTransition = MaterialSharedAxis(MaterialSharedAxis.Y, true).apply {
            addTarget(view)
        }
        reenterTransition = MaterialSharedAxis(MaterialSharedAxis.Y, false).apply {
            addTarget(view)
        }
        exitTransition = MaterialFade().apply {
            addTarget(view)
        }
        // The safe cast yields null on devices without the service; onAction then fails its
        // hasIrEmitter check and shows the no-emitter snackbar.
        irManager = mContext?.getSystemService(Context.CONSUMER_IR_SERVICE) as? ConsumerIrManager
        vibrator = mContext?.compatVibrator()
        dialog?.setCancelable(true)

        // Only a successful, non-empty result replaces the list; errors, loading states and empty
        // lists keep the previous entries.
        viewModel.predefinedTvIrRemoteResult.observe(viewLifecycleOwner) { dataResult ->
            val result = (dataResult as? DataResult.Success)?.data
            if (!result.isNullOrEmpty()) {
                remoteList.clear()
                remoteList.addAll(result)
            }
        }
        // Both collectors run in the fragment's lifecycleScope; catch logs any error and ends that
        // flow, so its flag keeps its last value.
        lifecycleScope.launch {
            launch {
                dataStoreUtil.shouldVibrateFlow
                    .catch { throwable -> throwable.message?.log(level = Level.SEVERE) }
                    .collect {
                        shouldVibrate = it
                    }
            }
            launch {
                dataStoreUtil.shouldSoundFlow
                    .catch { throwable -> throwable.message?.log(level = Level.SEVERE) }
                    .collect {
                        shouldSound = it
                    }
            }
        }

        _binding?.apply {
            ivIndex.setOnTouchListener(touchListener)
            ivAvTv.setOnTouchListener(touchListener)
            ivChList.setOnTouchListener(touchListener)
            ivSource.setOnTouchListener(touchListener)
            ivSearch.setOnTouchListener(touchListener)
            ivSleep.setOnTouchListener(touchListener)
            ivPip.setOnTouchListener(touchListener)
            ivAdSub.setOnTouchListener(touchListener)
            ivInfo.setOnTouchListener(touchListener)
            ivTool.setOnTouchListener(touchListener)
            ivReturn.setOnTouchListener(touchListener)
            ivInput.setOnTouchListener(touchListener)
            ivCross.setOnTouchListener(touchListener)

            // Setting even a null click listener makes each view clickable, so the view consumes
            // ACTION_DOWN and the later ACTION_UP still reaches touchListener.
            ivIndex.setOnClickListener(null)
            ivAvTv.setOnClickListener(null)
            ivChList.setOnClickListener(null)
            ivSource.setOnClickListener(null)
            ivSearch.setOnClickListener(null)
            ivSleep.setOnClickListener(null)
            ivPip.setOnClickListener(null)
            ivAdSub.setOnClickListener(null)
            ivInfo.setOnClickListener(null)
            ivTool.setOnClickListener(null)
            ivReturn.setOnClickListener(null)
            ivInput.setOnClickListener(null)
            ivCross.setOnClickListener(null)
        }
    }

    /**
     * Routes one press: Wi-Fi remotes get the key code, and IR remotes get the stored frame whose
     * remoteButtonFragments equals buttonSource.
     */
    fun handleClick(code: TVRemoteMessage.RemoteKeyCode, buttonSource: String) {
        val isWifiRemote = isWiFiRemote()

        if (isWifiRemote) {
            // When Wi-Fi is not connected, no command is sent and the Wi-Fi prompt is shown
            // instead.
            if (AppClass._isWifiConnected.value == true) {
                try {
                    // The dialog may be shown directly from the Wi-Fi remote fragment or from a
                    // NavHostFragment that hosts it, so both parents are checked.
                    val parentFragment = parentFragment
                    if (parentFragment is TVWifiRemoteFragment) {
                        parentFragment.sendRemoteCommandOrAppLink(code = code)
                    } else if (parentFragment is NavHostFragment) {
                        // Fallback for cases using NavHostFragment
                        val navHostChild = parentFragment.childFragmentManager.primaryNavigationFragment
                        // Inside a NavHostFragment, the visible destination is read as the primary
                        // navigation fragment.
                        if (navHostChild is TVWifiRemoteFragment) {
                            navHostChild.sendRemoteCommandOrAppLink(code = code)
                        } else {
                            "No TVWifiRemoteFragment found in NavHostFragment".log(level = Level.FINE)
                        }
                    } else {
                        "No parent fragment or unexpected parent fragment type: ${parentFragment?.javaClass?.simpleName}".log(level = Level.FINE)
                    }
                } catch (e: Exception) {
                    "tryOrPrintException: $e".log("TAG", Level.SEVERE)
                    e.printStackTrace()
                }
            } else {
                mContext?.showWifiDialog()
            }
        } else {
            try {
                // Takes the first entry whose remoteButtonFragments matches, for example "Tool";
                // if none matches the result is null and nothing is transmitted.
                val predefinedTVRemote =
                    remoteList.find { (it as TVIRRemoteEntity).remoteButtonFragments == buttonSource } as TVIRRemoteEntity?
                predefinedTVRemote?.apply {
                    if (irRemoteFrame != null) {
                        // The stored frame string is converted to the int pattern that
                        // ConsumerIrManager.transmit expects, paired with the entry's carrier
                        // frequency.
                        onAction(frequency, irRemoteFrame.stringToIntArray())
                    }
                }

            } catch (e: Exception) {
                "tryOrPrintException: $e".log("TAG", Level.SEVERE)
                e.printStackTrace()
            }

        }
    }

    /**
     * Transmits only when an IR emitter exists and the frequency is non-null; a null frequency
     * does nothing, and a missing emitter shows an error snackbar.
     */
    fun onAction(frequency: Int?, pattern: IntArray) {
        try {
            if (irManager?.hasIrEmitter() == true) {
                if (frequency != null) {
                    irManager?.transmit(frequency, pattern)
                }
            } else {
                _binding?.rootView?.showSnackBar(
                    message = getString(R.string.no_ir_emitter),
                    isError = true
                )
            }
        } catch (e: Exception) {
            "tryOrPrintException: $e".log("TAG", Level.SEVERE)
            e.printStackTrace()
        }
    }

    fun isWiFiRemote(): Boolean {
        // Only a TvRemoteActivity whose remote has remoteType "WIFI_REMOTE" counts as Wi-Fi; any
        // other host activity, or a null tvRemote, uses the IR path.
        return if (activity is TvRemoteActivity) {
            val tvRemote = (activity as TvRemoteActivity).tvRemote
            tvRemote?.remoteType == "WIFI_REMOTE"
        } else {
            false
        }
    }
}
