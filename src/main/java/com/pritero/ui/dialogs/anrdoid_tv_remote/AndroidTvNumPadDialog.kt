/*
 * Shows a twelve-key number pad (0–9, clear, back) as a dialog and sends an infrared code through
 * the device's IR emitter when a key is released. One shared touch listener handles the press
 * highlight and the vibration or sound feedback. It then picks the Samsung code set when the host
 * activity is SamsungTvRemoteActivity, and the generic set for any other host. onAction passes the
 * chosen frequency and pattern to ConsumerIrManager. Vibration and sound toggles stream from
 * DataStore into two fields that the listener reads on each release. For non-Wi-Fi remotes, each
 * successful non-empty predefined-remote result from the activity-shared view model increments the
 * host's remote counter through AndroidTvNumPadDialogCallback.
 */
package com.pritero.ui.dialogs.anrdoid_tv_remote

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.hardware.ConsumerIrManager
import android.os.Bundle
import android.os.Vibrator
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.ac.remote.tv.remote.control.screenmirroring.R
import com.google.android.material.imageview.ShapeableImageView
import com.pritero.databinding.DlgTvRemoteNumericPadBinding
import com.pritero.remote_config.RemoteConfigViewModel
import com.pritero.ui.activities.tv_remote.AndroidIrTvRemoteActivity
import com.pritero.ui.activities.tv_remote.SamsungTvRemoteActivity
import com.pritero.ui.viewmodels.MainViewModel
import com.pritero.utils.AppConstants
import com.pritero.utils.DataStoreUtil
import com.pritero.utils.Logger
import com.pritero.utils.SoundPlayer
import com.pritero.utils.compatVibrator
import com.pritero.utils.showSnackBar
import com.pritero.utils.vibrateOrPlaySound
import com.example.inapp.helpers.logFirebaseEvent
import java.util.logging.Level
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import org.koin.android.ext.android.get

class AndroidTvNumPadDialog : Hilt_AndroidTvNumPadDialog() {

    /**
     * Inflated at most once and kept until onDestroy, not onDestroyView, so a recreated view
     * hierarchy reuses the same inflated views.
     */
    private var _binding: DlgTvRemoteNumericPadBinding? = null
    /**
     * Captured in onAttach so that onViewCreated can look up the IR service and the vibrator; it
     * is never cleared.
     */
    private var mContext: Context? = null
    /**
     * Stays null when the device exposes no ConsumerIrManager; onAction treats that the same as
     * having no emitter.
     */
    private var irManager: ConsumerIrManager? = null
    private var vibrator: Vibrator? = null
    val remoteList = ArrayList<Any>()

    /**
     * Scoped to the host activity, so the predefined remote result observed here is the same
     * instance the activity holds.
     */
    private val viewModel: MainViewModel by activityViewModels()
    private val remoteViewModel: RemoteConfigViewModel = get()

    /**
     * Field-injected, and must be set before onViewCreated, which collects its two flows.
     */
    @Inject
    lateinit var dataStoreUtil: DataStoreUtil

    /**
     * Both toggles start false and change only when their DataStore flow emits, so a tap before
     * the first emission gives no feedback.
     */
    private var shouldVibrate: Boolean = false
    private var shouldSound: Boolean = false
    /**
     * Holds the key currently shown as pressed, so that a press on another key can undo the old
     * highlight; it is reset to null on every ACTION_UP.
     */
    private var lastTouchedView: ShapeableImageView? = null


    /**
     * True only when the host is AndroidIrTvRemoteActivity and its tvRemote has remoteType
     * "WIFI_REMOTE". A null tvRemote, a Samsung host or no host all give false.
     */
    fun isWiFiRemote(): Boolean {
        val activity = activity
        return if (activity is AndroidIrTvRemoteActivity) {
            activity.tvRemote?.remoteType == "WIFI_REMOTE"
        } else false
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        mContext = context
    }

    @SuppressLint("ApplySharedPref", "ClickableViewAccessibility", "InternalInsetResource")
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Uses the default dialog and only restyles its window: a transparent background lets the
        // layout's own shapes show, plus custom enter and exit animations.
        val dialog = super.onCreateDialog(savedInstanceState)

        // Set the background to transparent to remove the default dialog background
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        // Apply animation for dialog entry and exit
        dialog.window?.attributes?.windowAnimations = R.style.CustomDialogAnimation

        return dialog
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflates with the fragment's own layoutInflater and no parent, ignoring the inflater and
        // container passed in.
        if (_binding == null) {
            _binding = DlgTvRemoteNumericPadBinding.inflate(layoutInflater)
        }

        activity?.logFirebaseEvent("AndroidTvRmtNumDlg_onCreateView")

        return _binding?.rootView
    }

    /**
     * Releases the process-wide SoundPlayer returned by getInstance, then drops the vibrator and
     * binding references.
     */
    override fun onDestroy() {
        super.onDestroy()
        activity?.logFirebaseEvent("AndroidTvRmtNumDlg_onDestroy")
        vibrator = null
        SoundPlayer.getInstance().release()
        _binding = null
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so the width follows current display metrics: a 1080 px wide screen
        // gives int(1080 × 0.9) = 972 px. The height wraps the content.
        dialog?.window?.setLayout(
            (resources.displayMetrics.widthPixels * 0.9).toInt(),
            WindowManager.LayoutParams.WRAP_CONTENT
        )
    }


    @SuppressLint("ClickableViewAccessibility", "InternalInsetResource")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The safe cast yields null rather than throwing when the service is unavailable.
        irManager = mContext?.getSystemService(Context.CONSUMER_IR_SERVICE) as? ConsumerIrManager
        dialog?.setCancelable(true)
        mContext?.let {
            vibrator = it.compatVibrator()
        }

        // Wi-Fi remotes skip the observer entirely. Otherwise each emission calls the callback
        // with classId 0, which adds 1 to the host AndroidIrTvRemoteActivity's tvRemoteCounter
        // only for a Success with a non-empty list.
        if (!isWiFiRemote()) {
            viewModel.predefinedTvIrRemoteResult.observe(viewLifecycleOwner)
            {
                it.handlePredefinedTvRemoteConfig(
                    context = requireContext(),
                    callback = AndroidTvNumPadDialogCallback(requireActivity(), 0)
                )
            }
        }

        // Launched in the fragment's lifecycleScope, so both collectors keep running until the
        // fragment itself is destroyed. The two child launches collect concurrently.
        lifecycleScope.launch {
            // Handle vibration settings update
            launch {
                // Vibration defaults to true when the key is absent. If the flow fails, catch logs
                // the message and ends collection, leaving the last value in place.
                dataStoreUtil.getBooleanFlow(com.pritero.utils.VIBRATE, true)
                    .catch {
                        it.message?.let { it1 -> Logger.log(it1, level = Level.SEVERE) }
                    }
                    .collect {
                        shouldVibrate = it
                    }
            }

            // Handle sound settings update
            launch {
                // Sound defaults to false when the key is absent, with the same log-and-stop
                // handling on failure.
                dataStoreUtil.getBooleanFlow(com.pritero.utils.SOUND, false)
                    .catch {
                        it.message?.let { it1 -> Logger.log(it1, level = Level.SEVERE) }
                    }
                    .collect {
                        shouldSound = it
                    }
            }
        }

        _binding?.apply {

            // These twelve views are the only keys wired up. Their ids must match the branches in
            // touchListener, or a release sends nothing.
            val list: ArrayList<ShapeableImageView> = ArrayList(
                listOf(
                    iv0, iv1, iv2,
                    iv3, iv4, iv5,
                    iv6, iv7, iv8,
                    iv9, ivClear, ivNumericPadArrowBack
                )
            )

            list.forEach {
                // Any click listener is removed. Because touchListener returns true for every
                // event, the views never run their own click handling anyway.
                it.setOnClickListener(null)
                it.setOnTouchListener(touchListener)
            }
        }
    }

    /**
     * Drives each key through down, move and up, and returns true for every event, consuming it.
     * ACTION_CANCEL and other actions match no branch, so a highlight can remain until another
     * key's ACTION_DOWN resets it. Exceptions thrown inside are logged and the event is still
     * consumed.
     */
    private val touchListener = View.OnTouchListener { v, event ->
        try {
            if (v is ShapeableImageView) {
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> {
                        // If there's a previously touched view, reset its state
                        if (lastTouchedView != null && lastTouchedView != v) {
                            lastTouchedView?.setBackgroundResource(R.drawable.item_background)
                            lastTouchedView?.setColorFilter(Color.WHITE)
                        }

                        // Set the current view as the last touched view
                        lastTouchedView = v

                        // Update the UI to indicate the view is being pressed
                        v.setBackgroundResource(R.drawable.item_circular_background)
                        v.setColorFilter(Color.WHITE)
                    }

                    // Bounds use the view's local coordinates with inclusive edges. Dragging
                    // outside drops the highlight but keeps lastTouchedView, and dragging back in
                    // does not restore it.
                    MotionEvent.ACTION_MOVE -> {
                        // Check if the touch has moved outside the view's bounds
                        val isInside = event.x in 0f..v.width.toFloat() &&
                                event.y in 0f..v.height.toFloat()
                        if (!isInside) {
                            v.setBackgroundResource(R.drawable.item_background)
                        }
                    }

                    // A command is sent only if the finger lifts inside the key. For a key 120 px
                    // wide, lifting at x = 130 sends nothing, but the reset below still runs.
                    MotionEvent.ACTION_UP -> {
                        val isInsideBounds = event.x in 0f..v.width.toFloat() &&
                                event.y in 0f..v.height.toFloat()

                        if (isInsideBounds) {
                            // Reset the background
                            v.setBackgroundResource(R.drawable.item_background)
                            v.setColorFilter(Color.WHITE)

                            // Feedback comes before the transmission and uses the latest toggles
                            // collected from DataStore.
                            v.vibrateOrPlaySound(v.context, shouldVibrate, shouldSound, R.raw.vib_1)
                            // Unified logic for remote commands
                            when (activity) {
                                is SamsungTvRemoteActivity -> {
                                    // For a Samsung host, each key id maps to a SAMSUNG_ constant
                                    // pair. The first value goes to transmit as the carrier
                                    // frequency and the second as the on/off pattern.
                                    activity?.let { fragmentActivity ->
                                        when (v.id) {
                                            R.id.iv_0 -> {
                                                onAction(AppConstants.SAMSUNG_NUMPAD_0IR, AppConstants.SAMSUNG_NUMPAD_0)
                                            }

                                            R.id.iv_1 -> {
                                                onAction(AppConstants.SAMSUNG_NUMPAD_1IR, AppConstants.SAMSUNG_NUMPAD_1)
                                            }

                                            R.id.iv_2 -> {
                                                onAction(AppConstants.SAMSUNG_NUMPAD_2IR, AppConstants.SAMSUNG_NUMPAD_2)
                                            }

                                            R.id.iv_3 -> {
                                                onAction(AppConstants.SAMSUNG_NUMPAD_3IR, AppConstants.SAMSUNG_NUMPAD_3)
                                            }

                                            R.id.iv_4 -> {
                                                onAction(AppConstants.SAMSUNG_NUMPAD_4IR, AppConstants.SAMSUNG_NUMPAD_4)
                                            }

                                            R.id.iv_5 -> {
                                                onAction(AppConstants.SAMSUNG_NUMPAD_5IR, AppConstants.SAMSUNG_NUMPAD_5)
                                            }

                                            R.id.iv_6 -> {
                                                onAction(AppConstants.SAMSUNG_NUMPAD_6IR, AppConstants.SAMSUNG_NUMPAD_6)
                                            }

                                            R.id.iv_7 -> {
                                                onAction(AppConstants.SAMSUNG_NUMPAD_7IR, AppConstants.SAMSUNG_NUMPAD_7)
                                            }

                                            R.id.iv_8 -> {
                                                onAction(AppConstants.SAMSUNG_NUMPAD_8IR, AppConstants.SAMSUNG_NUMPAD_8)
                                            }

                                            R.id.iv_9 -> {
                                                onAction(AppConstants.SAMSUNG_NUMPAD_9IR, AppConstants.SAMSUNG_NUMPAD_9)
                                            }

                                            R.id.iv_numeric_pad_arrow_back -> {
                                                onAction(
                                                    AppConstants.SAMSUNG_NUMPAD_BACKIR,
                                                    AppConstants.SAMSUNG_NUMPAD_BACK
                                                )
                                            }

                                            R.id.iv_clear -> {
                                                onAction(AppConstants.SAMSUNG_NUMPAD_CLEARIR, AppConstants.SAMSUNG_NUMPAD_CLEAR
                                                )
                                            }
                                        }
                                    }
                                }

                                // Handle other cases
                                else -> {
                                    // Every host other than SamsungTvRemoteActivity, including a
                                    // detached dialog with no activity, uses the generic constant
                                    // pairs.
                                    when (v.id) {
                                        R.id.iv_0 -> {
                                            onAction(AppConstants.NUMPAD_0IR, AppConstants.NUMPAD_0)
                                        }

                                        R.id.iv_1 -> {
                                            onAction(AppConstants.NUMPAD_1IR, AppConstants.NUMPAD_1)
                                        }

                                        R.id.iv_2 -> {
                                            onAction(AppConstants.NUMPAD_2IR, AppConstants.NUMPAD_2)
                                        }

                                        R.id.iv_3 -> {
                                            onAction(AppConstants.NUMPAD_3IR, AppConstants.NUMPAD_3)
                                        }

                                        R.id.iv_4 -> {
                                            onAction(AppConstants.NUMPAD_4IR, AppConstants.NUMPAD_4)
                                        }

                                        R.id.iv_5 -> {
                                            onAction(AppConstants.NUMPAD_5IR, AppConstants.NUMPAD_5)
                                        }

                                        R.id.iv_6 -> {
                                            onAction(AppConstants.NUMPAD_6IR, AppConstants.NUMPAD_6)
                                        }

                                        R.id.iv_7 -> {
                                            onAction(AppConstants.NUMPAD_7IR, AppConstants.NUMPAD_7)
                                        }

                                        R.id.iv_8 -> {
                                            onAction(AppConstants.NUMPAD_8IR, AppConstants.NUMPAD_8)
                                        }

                                        R.id.iv_9 -> {
                                            onAction(AppConstants.NUMPAD_9IR, AppConstants.NUMPAD_9)
                                        }

                                        R.id.iv_numeric_pad_arrow_back -> {
                                            onAction(AppConstants.NUMPAD_BACKIR, AppConstants.NUMPAD_BACK)
                                        }

                                        R.id.iv_clear -> {
                                            onAction(AppConstants.NUMPAD_CLEARIR, AppConstants.NUMPAD_CLEAR)
                                        }
                                    }
                                }
                            }
                        }

                        // Reset touched view
                        v.setBackgroundResource(R.drawable.item_background)
                        v.setColorFilter(Color.WHITE)
                        // Clearing this field means the next ACTION_DOWN has no previous key to
                        // reset.
                        lastTouchedView = null
                    }
                }
            }
        } catch (exception: Exception) {
            Logger.log("tryOrPrintException: ${exception.message}", "TAG", Level.SEVERE, exception)
        }
        // Always consumes the event, whichever branch ran or whether an exception was caught.
        true
    }

    /**
     * Receives a carrier frequency and a pattern. With no manager or no emitter it only shows a
     * snackbar on the dialog's view. With a null frequency it silently sends nothing. Any
     * exception thrown by transmit is logged rather than propagated to the touch handler.
     */
    fun onAction(integer: Int?, pattern: IntArray) {
        try {
            // Also covers devices where the IR service lookup returned null.
            if (irManager == null || irManager?.hasIrEmitter() == false) {
                _binding?.rootView?.showSnackBar(getString(R.string.no_ir_emitter))
            } else {
                integer?.let {
                    irManager?.transmit(
                        integer,
                        pattern
                    )
                }

            }
        } catch (e: Exception) {
            Logger.log("tryOrPrintException: ${e.message}", "TAG", Level.SEVERE, e)
        }
    }
}
