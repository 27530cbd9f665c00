/*
 * Drives a Roku over the network from the shared TV wifi remote layout. onViewCreated walks the
 * whole view tree, puts one touch listener on the buttons named in the keys and channels maps, and
 * hides every other leaf view. A press plays the optional sound and vibration, turns the button id
 * into a KeypressRequest for the activity's Roku host, and sends it on a background thread.
 * Collecting DataStore flows keeps the two feedback flags current.
 */
package com.pritero.ui.fragments.remote_controls.wifi.tv

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.ac.remote.tv.remote.control.screenmirroring.R
import com.example.inapp.helpers.logFirebaseEvent
import com.multi.tv.utils.RunUtil
import com.pritero.databinding.FragmentTvWifiRemoteBinding
import com.pritero.ui.activities.tv_remote.RokuTvRemoteActivity
import com.pritero.utils.DataStoreUtil
import com.pritero.utils.Logger
import com.pritero.utils.SOUND
import com.pritero.utils.SoundPlayer
import com.pritero.utils.VIBRATE
import com.pritero.utils.compatVibrator
import com.pritero.utils.gone
import com.wellevio.core.JakuRequest
import com.wellevio.request.KeypressRequest
import dagger.hilt.android.AndroidEntryPoint
import java.util.logging.Level
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Start of roku_tv_remote_nav_graph: each button sends an ECP keypress (or an app launch) to the
 * Roku that RokuTvRemoteActivity read from the saved remote.
 */
@AndroidEntryPoint
class RokuTvWifiRemoteFragment : Hilt_RokuTvWifiRemoteFragment() {
    /**
     * Cleared only in onDestroy, and onCreateView inflates only when it is null, so a view
     * recreated from the back stack reuses the first tree.
     */
    private var _binding: FragmentTvWifiRemoteBinding? = null

    @Inject
    lateinit var dataStoreUtil: DataStoreUtil
    /**
     * These defaults match the DataStore defaults and hold until the flows emit.
     */
    private var shouldVibrate = true
    private var shouldSound = false

    /** ECP key names and channel ids, by button. */
    private val keys = mapOf(
        R.id.iv_power to "Power", R.id.iv_home to "Home", R.id.iv_mute to "VolumeMute",
        R.id.iv_menu_ok to "Select", R.id.iv_menu_up to "Up", R.id.iv_menu_bottom to "Down",
        R.id.iv_menu_left to "Left", R.id.iv_menu_right to "Right", R.id.iv_ch_up to "ChannelUp",
        R.id.iv_ch_down to "ChannelDown", R.id.iv_vol_up to "VolumeUp", R.id.iv_vol_down to "VolumeDown",
        R.id.iv_tv_arrow_left to "Back", R.id.iv_input to "InputTuner"
    )
    private val channels = mapOf(
        R.id.iv_netflix to "12", R.id.iv_youtube to "837", R.id.iv_prime_video to "13",
        R.id.iv_spotify to "22297", R.id.iv_disney_plus to "291097", R.id.iv_plex to "13535"
    )

    /**
     * Acts on ACTION_DOWN, so the command goes out on press. Returning true consumes every event,
     * and CANCEL restores the alpha when a press is interrupted.
     */
    @SuppressLint("ClickableViewAccessibility")
    private val touchListener = View.OnTouchListener { v, event ->
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                v.alpha = 0.5f
                onButtonClick(v.id)
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> v.alpha = 1.0f
        }
        true
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        if (_binding == null) _binding = FragmentTvWifiRemoteBinding.inflate(layoutInflater)
        activity?.logFirebaseEvent("RokuTVWifiRemoteFrag_onCreateView")
        return _binding?.root
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as? RokuTvRemoteActivity)?.let { if (!it.isTvConnected) it.connectToDevice() }
        _binding?.let { b ->
            val root = b.root as ViewGroup
            // Collects only leaf views. For example, a layout with two image buttons yields the
            // two buttons, so the layouts themselves are never hidden.
            fun all(v: View): List<View> = if (v is ViewGroup) (0 until v.childCount).flatMap { all(v.getChildAt(it)) } else listOf(v)
            all(root).forEach { v ->
                if (v.id in keys || v.id in channels) v.setOnTouchListener(touchListener) else v.gone()
            }
        }
        // Two child coroutines let both flows collect at the same time; a second collect placed
        // after the first would wait for the first to finish.
        lifecycleScope.launch {
            launch { dataStoreUtil.getBooleanFlow(VIBRATE, true).collect { shouldVibrate = it } }
            launch { dataStoreUtil.getBooleanFlow(SOUND, false).collect { shouldSound = it } }
        }
    }

    private fun onButtonClick(viewId: Int) {
        // Outside RokuTvRemoteActivity, a press does nothing.
        val act = activity as? RokuTvRemoteActivity ?: return
        if (shouldSound) SoundPlayer.getInstance().playSoundEffect(act)
        if (shouldVibrate) act.compatVibrator().let { if (it.hasVibrator()) it.vibrate(30) }
        val device = RokuTvRemoteActivity.rokuDevice
        // Until the saved Roku is read, a tap connects instead of sending.
        if (!act.isTvConnected || device == null) {
            act.connectToDevice()
            return
        }
        // A channel id takes priority and is set as the request key. Otherwise the key name is
        // used, and a button in neither map returns without sending. For example, iv_netflix gives
        // key "12" and iv_power gives "Power".
        val request = channels[viewId]?.let { KeypressRequest(device.mHost).apply { key = it } }
            ?: KeypressRequest(device.mHost, keys[viewId] ?: return)
        // The send runs off the main thread. Any exception is logged at SEVERE and dropped, so a
        // failed send shows nothing beyond the feedback already given.
        RunUtil.runOnBackground {
            try {
                JakuRequest(0, request, null).send()
            } catch (e: Exception) {
                Logger.log("roku send: ${e.message}", "RokuTvWifiRemoteFragment", Level.SEVERE)
            }
        }
    }
}
