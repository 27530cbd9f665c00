/*
 * Shows a numeric keypad dialog whose digit, clear and back keys each send the key named by their
 * tag through WakeLockManager as soon as they are pressed. onViewCreated attaches one shared touch
 * listener to all twelve keys. It also starts collecting the vibrate and sound preferences into
 * fields that the listener reads on every press. The listener moves a highlight stroke to the
 * latest key and tints it. The context saved in onAttach feeds the vibrator setup, and onDestroy
 * drops the binding and releases the shared sound player.
 */
package com.pritero.ui.dialogs.samsung_tv_remote

import android.app.Dialog
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Vibrator
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.lifecycleScope
import com.ac.remote.tv.remote.control.screenmirroring.R
import com.example.inapp.helpers.logFirebaseEvent
import com.google.android.material.imageview.ShapeableImageView
import com.multi.tv.utils.samsung_tv_remote.WakeLockManager
import com.pritero.databinding.DlgTvRemoteNumericPadBinding
import com.pritero.remote_config.RemoteConfigViewModel
import com.pritero.utils.DataStoreUtil
import com.pritero.utils.Logger
import com.pritero.utils.SoundPlayer
import com.pritero.utils.compatVibrator
import com.pritero.utils.vibrateDevice
import java.util.logging.Level
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import org.koin.android.ext.android.get

class SamsungTvNumPadDialog : Hilt_SamsungTvNumPadDialog() {
    private var _binding: DlgTvRemoteNumericPadBinding? = null
    private var vibrator: Vibrator? = null
    private var mContext: Context? = null
    /**
     * Both flags stay false until the preference flows started in onViewCreated emit, so presses
     * before that give no vibration or sound.
     */
    private var shouldVibrate: Boolean = false
    private var shouldSound: Boolean = false
    /**
     * Only this key keeps a visible stroke; keyStrokeWidth carries the width taken from the
     * previously highlighted key over to the next one.
     */
    private var lastTouchedView: ShapeableImageView? = null
    private var keyStrokeWidth: Float = 0f
    private val remoteViewModel: RemoteConfigViewModel = get()

    @Inject
    lateinit var dataStoreUtil: DataStoreUtil

    // Shared touch handler for every key of the numeric pad
    private val touchListener = View.OnTouchListener { view, motionEvent ->
        when (motionEvent.action) {
            MotionEvent.ACTION_DOWN -> {
                view?.let {
                    // Handle visual feedback and vibration for all buttons
                    if (it is ShapeableImageView) {
                        // Visual feedback
                        if (it != lastTouchedView) {
                            // Example: A (stroke 2) is pressed, then B, then A again. On B, A's 2
                            // is saved and A is set to 0. On A again, B's 2 is saved, B goes to 0,
                            // and A, now 0, gets 2 back.
                            lastTouchedView?.let { prev ->
                                keyStrokeWidth = prev.strokeWidth
                                prev.strokeWidth = 0f
                            }
                            if (it.strokeWidth == 0f) it.strokeWidth = keyStrokeWidth
                            lastTouchedView = it
                        }
                        it.isClickable = true
                        it.background =
                            ResourcesCompat.getDrawable(resources, R.drawable.btn_bg, null)
                        it.drawable?.setColorFilter(
                            ContextCompat.getColor(it.context, R.color.yellow_profile_bg_color),
                            PorterDuff.Mode.SRC_ATOP
                        )
                        it.strokeColor = ColorStateList.valueOf(
                            ContextCompat.getColor(it.context, R.color.yellow_profile_bg_color)
                        )

                        // Handle vibration and sound
                        if (shouldVibrate) {
                            // Vibration needs both the user setting and the remote-config check to
                            // be true.
                            if (remoteViewModel.isMonetizationEnabled()) {
                                vibrator?.vibrateDevice(lifecycleScope)
                            }
                        }
                        if (shouldSound) {
                            SoundPlayer.getInstance()
                                .playSoundEffect(requireContext())
                        }
                        // the key's tag names the Samsung key it sends, as in the more dialog
                        (it.tag as? String)?.let { key -> WakeLockManager.getInstance(activity).sendKeyCode(key) }
                    }
                }
            }
        }
        // Returning true consumes every event of the gesture, so keys act on ACTION_DOWN and the
        // views' click listeners never run.
        true
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.window?.run {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            attributes?.windowAnimations = R.style.CustomDialogAnimation
        }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding survives view recreation and is cleared only in onDestroy, so an existing
        // inflation is reused rather than rebuilt.
        if (_binding == null) {
            _binding = DlgTvRemoteNumericPadBinding.inflate(layoutInflater)
        }
        this.activity?.logFirebaseEvent("SamsungTvRmtNumDlg_onCreateView")
        return _binding?.root
    }

    override fun onDestroy() {
        super.onDestroy()
        this.activity?.logFirebaseEvent("SamsungTvRmtNumDlg_onDestroy")
        vibrator = null
        // This releases the same shared instance the touch listener uses for key sounds.
        SoundPlayer.getInstance().release()
        _binding = null
    }

    override fun onStart() {
        super.onStart()
        // On a screen 1080 pixels wide this gives 972 pixels, while the height follows the
        // content.
        dialog?.window?.setLayout(
            (resources.displayMetrics.widthPixels * 0.9).toInt(), // 90% of screen width
            WindowManager.LayoutParams.WRAP_CONTENT
        )
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val irManager = mContext?.getSystemService(Context.CONSUMER_IR_SERVICE)

        dialog?.setCancelable(true)

        mContext?.let { vibrator = it.compatVibrator() }

        lifecycleScope.launch {
            launch {
                // When nothing is stored, vibration defaults to on and sound to off. The catch
                // logs the error message and ends that flow, so the flag keeps its last value.
                dataStoreUtil.getBooleanFlow(com.pritero.utils.VIBRATE, true)
                    .catch { e ->
                        e.message?.let {
                            Logger.log(it, level = Level.SEVERE)
                        }
                    }.collect {
                        shouldVibrate = it
                    }
            }

            launch {
                dataStoreUtil.getBooleanFlow(com.pritero.utils.SOUND, false)
                    .catch { e ->
                        e.message?.let {
                            Logger.log(it, level = Level.SEVERE)
                        }
                    }.collect {
                        shouldSound = it
                    }
            }
        }

        _binding?.let {
            listOf(
                it.iv0, it.iv1, it.iv2, it.iv3, it.iv4,
                it.iv5, it.iv6, it.iv7, it.iv8, it.iv9,
                it.ivClear, it.ivNumericPadArrowBack
            ).forEach { view ->
                view.setOnClickListener(null) // Remove previous click listener
                // Every key shares one listener, which tells keys apart only by their tag; a key
                // without a String tag still gets feedback but sends nothing.
                view.setOnTouchListener(touchListener)
            }
        }
    }
}
