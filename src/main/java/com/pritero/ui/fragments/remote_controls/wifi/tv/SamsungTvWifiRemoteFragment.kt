/*
 * Shows a Wi‑Fi TV remote and turns taps on its buttons into key commands for the host
 * SamsungTvRemoteActivity. Each bound button routes its touches through touchListener to
 * onButtonClick. onButtonClick plays sound and vibration, logs the tap, and then does one of two
 * things: it asks the activity to connect, or it runs handleRemoteClick on a background thread.
 * handleRemoteClick maps the view id to a WakeLockManager key send, a dialog navigation or the
 * subscription screen. Volume and channel buttons repeat while held; other buttons send once on
 * press. The sound and vibration flags come from data-store flows collected in onViewCreated.
 */
package com.pritero.ui.fragments.remote_controls.wifi.tv

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Vibrator
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.lifecycleScope
import com.multi.tv.utils.samsung_tv_remote.WakeLockManager
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController

import com.ac.remote.tv.remote.control.screenmirroring.R
import com.connectsdk.core.Util
import com.example.inapp.helpers.Constants
import com.example.inapp.helpers.logFirebaseEvent
import com.google.android.material.imageview.ShapeableImageView
import com.multi.tv.utils.android_tv_remote.utils.MyPreferences
import com.multi.tv.utils.RunUtil
import com.pritero.databinding.FragmentTvWifiRemoteBinding
import com.pritero.remote_config.RemoteAdSettings
import com.pritero.remote_config.RemoteConfigViewModel
import com.pritero.ui.activities.PremiumSubscriptionActivity
import com.pritero.ui.activities.tv_remote.SamsungTvRemoteActivity
import com.pritero.utils.DataStoreUtil
import com.pritero.utils.Logger
import com.pritero.utils.SoundPlayer
import com.pritero.utils.applySmoothTransitions
import com.pritero.utils.compatVibrator
import com.pritero.utils.viewIdToCamelCaseName

import java.util.logging.Level

import javax.inject.Inject

import com.pritero.utils.gone
import com.pritero.utils.SOUND
import com.pritero.utils.VIBRATE
import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch

import org.koin.android.ext.android.get

@AndroidEntryPoint
class SamsungTvWifiRemoteFragment : Hilt_SamsungTvWifiRemoteFragment() {
    /**
     * Cleared only in onDestroy, so a view recreated while the fragment lives reuses the same
     * inflated layout (see onCreateView).
     */
    private var _binding: FragmentTvWifiRemoteBinding? = null
    /**
     * Set in onViewCreated from the attached context; while null, taps give no haptic feedback.
     */
    private var vibrator: Vibrator? = null

    @Inject
    lateinit var dataStoreUtil: DataStoreUtil
    /**
     * Mirrors the VIBRATE setting. It stays false until the data-store flow started in
     * onViewCreated emits, so taps made before that do not vibrate.
     */
    private var shouldVibrate: Boolean = false
    /**
     * Mirrors the SOUND setting, updated by the second collector in onViewCreated.
     */
    private var shouldSound: Boolean = false

    /**
     * Filled in onViewCreated from the view model for the host activity.
     */
    private var remoteConfig: RemoteAdSettings? = null
    /**
     * Resolved through Koin when the fragment instance is constructed, not when it attaches.
     */
    private val remoteViewModel: RemoteConfigViewModel = get()

    /**
     * True from ACTION_DOWN until ACTION_UP or ACTION_CANCEL on a repeating button; the repeat
     * runnable checks it before every send.
     */
    private var isLongPressing = false
    private var volumeRepeatRunnable: Runnable? = null
    /**
     * Records whether the runnable has fired during the current press, so the release does not add
     * an extra send after repeats.
     */
    private var repeatSent = false

    /**
     * Works in two modes: volume and channel ids send on a timer while held, and every other id
     * sends once on ACTION_DOWN with a translucent pressed look.
     */
    @SuppressLint("ClickableViewAccessibility")
    val touchListener =
        View.OnTouchListener { v, event ->

            // Volume and channel buttons repeat while held
            if (v.id == R.id.iv_vol_up || v.id == R.id.iv_vol_down || v.id == R.id.iv_vol_mute || v.id == R.id.iv_ch_up || v.id == R.id.iv_ch_down) {
                // Events other than DOWN, UP and CANCEL fall through this when and are still
                // consumed by the true below.
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> {
                        isLongPressing = true

                        // Create a repeating Runnable to keep calling sendKey
                        volumeRepeatRunnable = object : Runnable {
                            override fun run() {
                                if (isLongPressing) {
                                    repeatSent = true
                                    // Each tick goes through the full onButtonClick path, so every
                                    // repeat also sounds, vibrates, logs and rechecks the
                                    // connection.
                                    onButtonClick(v.id, shouldVibrate, shouldSound)
                                    // Repeat every 300ms
                                    v.postDelayed(this, 300)
                                }
                            }
                        }
                        // The first send happens 300 ms after the press, not on the press itself.
                        // Holding for 1 s sends at 300, 600 and 900 ms, and lifting before 300 ms
                        // sends once, on the release.
                        repeatSent = false
                        v.postDelayed(volumeRepeatRunnable, 300)
                    }

                    MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                        // Only ACTION_UP sends the quick-press key; a press cancelled before 300
                        // ms sends nothing.
                        if (event.action == MotionEvent.ACTION_UP && isLongPressing && !repeatSent) {
                            onButtonClick(v.id, shouldVibrate, shouldSound)
                        }
                        isLongPressing = false
                        // Removing the callback drops a queued tick. Clearing isLongPressing also
                        // stops a tick that is already running from rescheduling itself.
                        volumeRepeatRunnable?.let { v.removeCallbacks(it) }
                        volumeRepeatRunnable = null
                    }
                }
                // Consuming every event keeps the rest of the gesture coming to this listener.
                true
            } else {
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> {
                        // isViewPressed is shared by all buttons and only drives the MOVE handling
                        // below.
                        isViewPressed = true
                        v.alpha = 0.5f // Make it translucent
                        v.isPressed = true
                        // Null when the touched view is not a ShapeableImageView.
                        lastTouchedView = v as? ShapeableImageView
                        onButtonClick(v.id, shouldVibrate, shouldSound)
                        true
                    }

                    // Reapplies the pressed look while the finger is still down, in case something
                    // reset the alpha or pressed state mid-gesture.
                    MotionEvent.ACTION_MOVE -> {
                        // Check if we still have the pressed state
                        if (isViewPressed && v.alpha != 0.5f) {
                            v.alpha = 0.5f
                        }
                        if (isViewPressed && !v.isPressed) {
                            v.isPressed = true
                        }
                        true
                    }

                    // Release and cancel only restore the look; non-repeating buttons already sent
                    // on ACTION_DOWN.
                    MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                        isViewPressed = false
                        // Restore opacity
                        v.alpha = 1.0f
                        v.isPressed = false
                        lastTouchedView = null
                        true
                    }

                    else -> false
                }
            }
        }

    @SuppressLint("ClickableViewAccessibility")
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // Inflates only once per fragment instance, using the fragment's own layoutInflater and no
        // parent container.
        if (_binding == null) {
        _binding = FragmentTvWifiRemoteBinding.inflate(layoutInflater)
        }
        activity?.logFirebaseEvent("SamsungTVWifiRemoteFrag_onCreateView")
        return _binding?.root
    }

    private var mContext: Context? = null
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Kept for the vibrator and the sound effect; this class never clears it.
        mContext = context
    }

    override fun onDestroy() {
        super.onDestroy()
        activity?.let {
            it.logFirebaseEvent("SamsungTVWifiRemoteFrag_onDestroy")

            RunUtil.runOnBackground {
            }
        }

        // Binding and vibrator are released together; later taps then skip vibration because
        // vibrator is null.
        _binding = null
        vibrator = null
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        applySmoothTransitions(view)
        mContext?.let {
            // Without an attached context the vibrator stays null and taps give no haptic
            // feedback.
            vibrator = it.compatVibrator()
        }

        // Non‑pro users see the premium variants of the mic and input icons, matching
        // handleRemoteClick, which opens the subscription screen for these ids when not pro.
        _binding?.ivMic?.setImageResource(
            if (Constants.isProVersion()) R.drawable.ic_mic_off_3d
            else R.drawable.ic_mic_off_3d_premium
        )

        _binding?.ivInput?.setImageResource(
            if (Constants.isProVersion()) R.drawable.ic_input_3d
            else R.drawable.ic_input_3d_premium
        )

        activity?.let { act ->

            if (act is SamsungTvRemoteActivity) {
                // Connects when the activity has no device yet or its device is not connected; a
                // connected device is left alone.
                act.mDevice?.let {
                    if (!it.isConnected) {
                        act.connectToDevice()
                    }
                } ?: run {
                    act.connectToDevice()
                }
            }
            remoteConfig = remoteViewModel.getAdConfig(act)
        }

        // Every listed button gets the touch listener instead of a click listener, so all of its
        // input goes through touchListener and then onButtonClick.
        _binding?.let { bindings ->
            for (imgView in listOf(
                bindings.ivMoreOptions, bindings.ivNumerics, bindings.ivPower, bindings.ivHome, bindings.ivMute,
                bindings.ivMenuOk, bindings.ivMenuUp, bindings.ivMenuBottom, bindings.ivMenuRight, bindings.ivMenuLeft,
                bindings.ivChUp, bindings.ivChDown, bindings.ivVolUp, bindings.ivVolDown, bindings.ivTvArrowLeft,
                bindings.ivInput, bindings.ivSpotify, bindings.ivNetflix, bindings.ivYoutubeKids, bindings.ivSalto,
                bindings.ivTed, bindings.ivPrimeVideo, bindings.ivTuneIn, bindings.ivPlayStore, bindings.ivYoutube,
                bindings.ivYoutubeMusic, bindings.ivPlex, bindings.ivDisneyPlus
            )) {
                imgView.setOnClickListener(null)
                imgView.setOnTouchListener(touchListener)
            }

            // The mic button is hidden on this screen regardless of pro status.
            for (view in listOf(
                bindings.ivMic
            )) {
                view.gone()
            }
        }

        // Both collectors run as children of the view lifecycle scope and stop when the view is
        // destroyed. If a flow throws, catch logs the message and that flow completes, so its flag
        // keeps its last value.
        viewLifecycleOwner.lifecycleScope.launch {
            launch {
                // The second argument is the default handed to getBooleanFlow: true for vibration
                // here, false for sound below.
                dataStoreUtil.getBooleanFlow(VIBRATE, true)
                    .catch { exception ->
                        exception.message?.let { Logger.log(it, level = Level.SEVERE) }
                    }
                    .collect { isOn ->
                        shouldVibrate = isOn
                    }
            }

            launch {
                dataStoreUtil.getBooleanFlow(SOUND, false)
                    .catch { exception ->
                        exception.message?.let { Logger.log(it, level = Level.SEVERE) }
                    }
                    .collect { isOn ->
                        shouldSound = isOn
                    }
            }
        }
    }

    // Add this to track pressed state
    private var isViewPressed = false
    /**
     * Set on ACTION_DOWN and cleared on release or cancel, and only by touchListener.
     */
    private var lastTouchedView: ShapeableImageView? = null

    /**
     * Acts only when the host is SamsungTvRemoteActivity. The 100 ms delayed block re-checks that
     * the fragment is attached and that the nav graph is still on this fragment. For example, two
     * taps on iv_numerics within the delay navigate once; the second finds the dialog already
     * current and is dropped.
     */
    private fun navigateToDialogFrags(action: NavDirections) {
        activity?.let { act ->
            if (act is SamsungTvRemoteActivity) {
                RunUtil.runOnUIDelayed({
                    if (isAdded && !isDetached && findNavController().currentDestination?.id == R.id.samsungTvWifiRemoteFragment)
                        findNavController().navigate(action)
                }, 100L)
            }
        }
    }

    /**
     * Called from onButtonClick inside runOnBackground with exceptions swallowed, so a failing
     * send is silent; ids not listed here do nothing.
     */
    private fun handleRemoteClick(viewId: Int) {
        if (viewId == R.id.iv_more_options) {
            navigateToDialogFrags(ActionOnlyNavDirections(R.id.action_SamsungTvWifiRemoteFragment_to_samsungTvRemoteMoreDialog))
        } else if (viewId == R.id.iv_numerics) {
            navigateToDialogFrags(ActionOnlyNavDirections(R.id.action_SamsungTvWifiRemoteFragment_to_samsungTvNumPadDialog))
        } else if (viewId == R.id.iv_mic || viewId == R.id.lav_mic) {
            // Pro users get no action from this branch; others are sent to
            // PremiumSubscriptionActivity. CLEAR_TOP with SINGLE_TOP reuses an existing instance
            // of it in the task instead of stacking a new one.
            if (!Constants.isProVersion()) {
                context?.let { ctx ->
                    val intent = Intent(ctx, PremiumSubscriptionActivity::class.java)
                    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                    intent.putExtra("action", "finish")
                    ctx.startActivity(intent)
                }
            }
        } else if (viewId == R.id.iv_power) {
            // Each key button sends its fixed key name through the WakeLockManager instance
            // obtained for the current activity.
            WakeLockManager.getInstance(
                activity
            ).sendKeyCode("KEY_POWER")
        } else if (viewId == R.id.iv_home) {
            WakeLockManager.getInstance(
                activity
            ).sendKeyCode("KEY_HOME")
        } else if (viewId == R.id.iv_mute) {
            WakeLockManager.getInstance(
                activity
            ).sendKeyCode("KEY_MUTE")
        } else if (viewId == R.id.iv_menu_ok) {
            WakeLockManager.getInstance(
                activity
            ).sendKeyCode("KEY_ENTER")
        } else if (viewId == R.id.iv_menu_up) {
            WakeLockManager.getInstance(
                activity
            ).sendKeyCode("KEY_UP")
        } else if (viewId == R.id.iv_menu_bottom) {
            WakeLockManager.getInstance(
                activity
            ).sendKeyCode("KEY_DOWN")
        } else if (viewId == R.id.iv_menu_right) {
            WakeLockManager.getInstance(
                activity
            ).sendKeyCode("KEY_RIGHT")
        } else if (viewId == R.id.iv_menu_left) {
            WakeLockManager.getInstance(
                activity
            ).sendKeyCode("KEY_LEFT")
        } else if (viewId == R.id.iv_ch_up) {
            WakeLockManager.getInstance(
                activity
            ).sendKeyCode("KEY_CHUP")
        } else if (viewId == R.id.iv_ch_down) {
            WakeLockManager.getInstance(
                activity
            ).sendKeyCode("KEY_CHDOWN")
        } else if (viewId == R.id.iv_vol_up) {
            WakeLockManager.getInstance(
                activity
            ).sendKeyCode("KEY_VOLUP")
        } else if (viewId == R.id.iv_vol_down) {
            WakeLockManager.getInstance(
                activity
            ).sendKeyCode("KEY_VOLDOWN")
        } else if (viewId == R.id.iv_tv_arrow_left) {
            WakeLockManager.getInstance(
                activity
            ).sendKeyCode("KEY_RETURN")
        } else if (viewId == R.id.iv_input) {
            // Same subscription redirect as the mic branch; pro users get no action here.
            if (!Constants.isProVersion()) {
                context?.let { ctx ->
                    val intent = Intent(ctx, PremiumSubscriptionActivity::class.java)
                    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                    intent.putExtra("action", "finish")
                    ctx.startActivity(intent)
                }
            }
        } else if (viewId == R.id.iv_spotify) {
            // All twelve app buttons make the same sendAppKey() call with no argument, so the
            // pressed button's identity is not passed on.
            WakeLockManager.getInstance(activity).sendAppKey()
        } else if (viewId == R.id.iv_netflix) {
            WakeLockManager.getInstance(activity).sendAppKey()
        } else if (viewId == R.id.iv_youtube_kids) {
            WakeLockManager.getInstance(activity).sendAppKey()
        } else if (viewId == R.id.iv_salto) {
            WakeLockManager.getInstance(activity).sendAppKey()
        } else if (viewId == R.id.iv_ted) {
            WakeLockManager.getInstance(activity).sendAppKey()
        } else if (viewId == R.id.iv_prime_video) {
            WakeLockManager.getInstance(activity).sendAppKey()
        } else if (viewId == R.id.iv_tune_in) {
            WakeLockManager.getInstance(activity).sendAppKey()
        } else if (viewId == R.id.iv_play_store) {
            WakeLockManager.getInstance(activity).sendAppKey()
        } else if (viewId == R.id.iv_youtube) {
            WakeLockManager.getInstance(activity).sendAppKey()
        } else if (viewId == R.id.iv_youtube_music) {
            WakeLockManager.getInstance(activity).sendAppKey()
        } else if (viewId == R.id.iv_plex) {
            WakeLockManager.getInstance(activity).sendAppKey()
        } else if (viewId == R.id.iv_disney_plus) {
            WakeLockManager.getInstance(activity).sendAppKey()
        }
    }

    /**
     * Feedback follows the shouldSound and shouldVibrate fields as they are at call time. Feedback
     * and logging happen before the connection check, so a tap that only triggers a reconnect
     * still sounds and vibrates.
     */
    private fun onButtonClick(view: Int, isVibrate: Boolean, isSound: Boolean) {
        if (shouldSound) {
            mContext?.also { SoundPlayer.getInstance().playSoundEffect(it) }
        }
        if (shouldVibrate) {
            vibrator?.let { if (it.hasVibrator()) it.vibrate(30) }
        }
        // With no attached activity, feedback has already played but nothing is logged or sent.
        val activity = activity ?: return
        // Only ids that resolve to a name are logged, as SamsungTVWifiRemoteFrag_<name>_click.
        val viewName = viewIdToCamelCaseName(view, activity)
        if (viewName != null)
            activity.logFirebaseEvent("SamsungTVWifiRemoteFrag_${viewName}_click")

        // Hosts other than SamsungTvRemoteActivity get feedback and logging but no command.
        if (activity is SamsungTvRemoteActivity) {
            // No stored pairing for this device means it has to be connected first
            val isNotPairedDevice = MyPreferences.getDeviceString(
                activity, Util.getStableUUID(activity.mDevice)
                    ?: activity.mDevice?.ipAddress.orEmpty()
            ).isNullOrEmpty()
            // The pairing lookup is keyed by the device's stable UUID, or by its IP address when
            // that is null. For example, a device with no stored string under that key makes this
            // tap call connectToDevice, and the key itself is not sent.
            if (activity.mDevice == null || isNotPairedDevice) {
                activity.connectToDevice()
            } else {
                // The key send runs through RunUtil.runOnBackground, and any exception from
                // handleRemoteClick is swallowed.
                RunUtil.runOnBackground {
                    try {
                        handleRemoteClick(view)
                    } catch (_: Exception) {
                    }
                }
            }
        }
    }

}
