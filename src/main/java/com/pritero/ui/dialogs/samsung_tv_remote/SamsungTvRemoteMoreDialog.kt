/*
 * A dialog fragment that shows a panel of extra remote buttons, sized to 90% of the screen width.
 * Every button shares one touch listener. On release it optionally vibrates or plays a click,
 * using flags kept current by data store flows collected in onViewCreated. It then either
 * dismisses the dialog (cross button) or passes the view's tag string to handleClick. The binding
 * exists only between onCreateView and onDestroyView, so each use goes through a null-safe call on
 * _binding.
 */
package com.pritero.ui.dialogs.samsung_tv_remote

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Vibrator
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.SoundEffectConstants
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.multi.tv.utils.samsung_tv_remote.WakeLockManager
import com.ac.remote.tv.remote.control.screenmirroring.R
import com.pritero.utils.dialogs_helpers.WifiAlertDialogHelper
import com.example.inapp.helpers.logFirebaseEvent
import com.google.android.material.imageview.ShapeableImageView
import com.pritero.app.AppClass
import com.pritero.databinding.DlgTvRemoteMoreBinding
import com.pritero.remote_config.RemoteConfigViewModel
import com.pritero.ui.viewmodels.MainViewModel
import com.pritero.utils.DataStoreUtil
import com.pritero.utils.Logger
import com.pritero.utils.applySmoothTransitions
import com.pritero.utils.compatVibrator
import org.koin.android.ext.android.get
import javax.inject.Inject
import java.util.logging.Level
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

class SamsungTvRemoteMoreDialog : Hilt_SamsungTvRemoteMoreDialog() {

    private var _binding: DlgTvRemoteMoreBinding? = null

    private val viewModel: MainViewModel by activityViewModels()
    private val remoteViewModel: RemoteConfigViewModel = get()
    @Inject
    lateinit var dataStoreUtil: DataStoreUtil
    private var mContext: Context? = null
    private var vibrator: Vibrator? = null
    /**
     * Both flags start false and are overwritten once the data store flows emit, so vibration is
     * off until the first value arrives, even though the vibrate flow defaults to true.
     */
    private var shouldVibrate = false
    private var shouldSound = false
    private val remoteList = ArrayList<Any>()
    /**
     * Null when the pressed view is not a ShapeableImageView, because of the safe cast.
     */
    private var lastTouchedView: ShapeableImageView? = null

    // Handles presses on the remote buttons: feedback on release, then the button's action
    private val touchListener = View.OnTouchListener { touchedView, event ->
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                lastTouchedView = touchedView as? ShapeableImageView
                touchedView.isPressed = true
            }
            // Feedback and the button action happen only on release, so a gesture that ends in
            // ACTION_CANCEL triggers nothing.
            MotionEvent.ACTION_UP -> {
                touchedView.isPressed = false
                if (shouldVibrate) {
                    // The argument is a duration in milliseconds.
                    vibrator?.vibrate(50)
                }
                if (shouldSound) {
                    touchedView.playSoundEffect(SoundEffectConstants.CLICK)
                }
                // This is an identity check against the cross view. After onDestroyView, _binding
                // is null and the comparison is false.
                if (touchedView === _binding?.ivCross) {
                    dismiss()
                } else {
                    (touchedView.tag as? String)?.let { handleClick(it) }
                }
            }
            MotionEvent.ACTION_CANCEL -> touchedView.isPressed = false
        }
        // Returning true consumes every event, so the view's own click handling never runs and
        // this listener is the only path to an action.
        true
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Removes the default window background so only the inflated layout is drawn.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        dialog.window?.attributes?.windowAnimations = R.style.CustomDialogAnimation

        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflation happens only when no binding exists. onDestroyView resets it to null, so each
        // new view hierarchy gets a fresh binding.
        if (_binding == null) {
            _binding = DlgTvRemoteMoreBinding.inflate(layoutInflater)
        }
        activity?.logFirebaseEvent("SamsungTvRemoteMoreDlg_onCreateView")
        return _binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        activity?.logFirebaseEvent("SamsungTvRemoteMoreDlg_onDestroyView")
        _binding = null
    }


    override fun onStart() {
        super.onStart()
        // Done in onStart, once the dialog window exists. For example, a 1080 px wide screen gives
        // a width of 972 px.
        dialog?.window?.setLayout(
            (resources.displayMetrics.widthPixels * 0.9).toInt(),
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        applySmoothTransitions(view)
        mContext?.getSystemService(Context.CONSUMER_IR_SERVICE)
        mContext?.let { vibrator = it.compatVibrator() }

        dialog?.setCancelable(true)
        // Each result replaces remoteList with its non-null elements. A result that is not a List
        // leaves the list empty.
        viewModel.predefinedTvIrRemoteResult.observe(viewLifecycleOwner) { result ->
            remoteList.clear()
            (result as? List<*>)?.let { list -> list.filterNotNullTo(remoteList) }
        }

        // The two child coroutines collect independently. If a flow fails, catch logs the message
        // and that collection ends, so its flag keeps its last value.
        lifecycleScope.launch {
            launch {
                dataStoreUtil.getBooleanFlow(com.pritero.utils.VIBRATE, true)
                    .catch { e -> e.message?.let { Logger.log(it, level = Level.SEVERE) } }
                    .collect { shouldVibrate = it }
            }

            launch {
                dataStoreUtil.getBooleanFlow(com.pritero.utils.SOUND, false)
                    .catch { e -> e.message?.let { Logger.log(it, level = Level.SEVERE) } }
                    .collect { shouldSound = it }
            }

        }
        _binding?.apply {
            // These 13 views share one listener. The action comes from each view's tag, except for
            // ivCross, which dismisses.
            listOf(
                ivIndex, ivAvTv, ivChList, ivSource, ivSearch, ivSleep, ivPip,
                ivAdSub, ivInfo, ivTool, ivReturn, ivInput, ivCross
            ).forEach { view ->
                view.setOnClickListener(null) // clears the click listener
                view.setOnTouchListener(touchListener)
            }
        }

    }


    fun handleClick(key: String) {
        // Only an exact true sends the key. A false or null value shows the Wi-Fi dialog instead,
        // and nothing happens if mContext is null.
        if (AppClass._isWifiConnected.value == true) {
            WakeLockManager.getInstance(activity).sendKeyCode(key)
        } else {
            mContext?.let { context ->
                WifiAlertDialogHelper.showWifiDialog(context)
            }
        }
    }
}
