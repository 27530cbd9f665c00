/*
 * Android fragment for a Wi-Fi TV remote: it keeps a view binding, asks the hosting
 * TvRemoteActivity to connect when its device is not already connected, and sends every button
 * press through one shared touch listener. On ACTION_DOWN the listener maps the touched view to a
 * RemoteKeyCode and passes it through touchCommand to sendRemoteCommandOrAppLink. That method
 * checks the connection with the activity, then sends on the IO dispatcher through the shared
 * androidRemoteTv object held by SearchNewDeviceFragment. Vibrate and sound preferences are
 * collected from DataStoreUtil into fields while the view exists, and the remote is disconnected
 * in onDestroy.
 */
package com.pritero.ui.fragments.remote_controls.wifi.tv

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.os.Vibrator
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavDirections

import com.ac.remote.tv.remote.control.screenmirroring.R
import com.example.inapp.helpers.logEvents
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.transition.MaterialFade
import com.google.android.material.transition.MaterialSharedAxis
import com.multi.tv.utils.android_tv_remote.remote_communication_tv.TVRemoteMessage.RemoteDirection
import com.multi.tv.utils.android_tv_remote.remote_communication_tv.TVRemoteMessage.RemoteKeyCode
import com.multi.tv.utils.android_tv_remote.remote_communication_tv.TVRemoteMessage.RemoteKeyCode.*
import com.pritero.databinding.FragmentTvWifiRemoteBinding
import com.pritero.remote_config.RemoteConfigViewModel
import com.pritero.ui.activities.TvRemoteActivity
import com.pritero.ui.fragments.SearchNewDeviceFragment
import com.pritero.utils.DataStoreUtil
import com.pritero.utils.Logger
import com.pritero.utils.SOUND
import com.pritero.utils.VIBRATE
import com.pritero.utils.compatVibrator
import com.pritero.utils.onSingleClick
import com.pritero.utils.pressedEffect

import dagger.hilt.android.AndroidEntryPoint
import java.util.logging.Level

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

import org.koin.android.ext.android.get

@AndroidEntryPoint
class TVWifiRemoteFragment : Hilt_TVWifiRemoteFragment() {
    /**
     * Nullable so every use goes through ?.; after onDestroy sets it to null, the touch listener
     * and onViewCreated do nothing.
     */
    private var _binding: FragmentTvWifiRemoteBinding? = null
    @Inject
    lateinit var dataStoreUtil: DataStoreUtil
    /**
     * The most recent send coroutine, replaced on each send; the previous one is cancelled first,
     * so a quick second press can cancel a send that has not finished.
     */
    private var job: Job? = null
    /**
     * Set on each ACTION_DOWN by an unchecked cast, so each view wired to touchListener must be a
     * ShapeableImageView or the cast throws.
     */
    private var lastTouchedView: ShapeableImageView? = null

    /**
     * Obtained from mContext in onViewCreated and set to null in onDestroy; pressedEffect receives
     * it and may receive null.
     */
    private var vibrator: Vibrator? = null
    /**
     * Both flags are written only by the DataStore collectors in onViewCreated and read false
     * until the first value arrives.
     */
    private var shouldVibrate: Boolean = false
    private var shouldSound: Boolean = false
    /**
     * Stored in onAttach so onViewCreated can build the vibrator.
     */
    private var mContext: Context? = null
    /**
     * Resolved through Koin's get() when the fragment is constructed, while dataStoreUtil is
     * injected by Hilt.
     */
    private val remoteViewModel: RemoteConfigViewModel = get()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // the binding is kept until onDestroy and reused when the view is recreated
        if (_binding == null) {
            _binding = FragmentTvWifiRemoteBinding.inflate(layoutInflater)
        }

        activity?.logEvents("TVWifiRemoteFrag_onCreateView")
        return _binding?.root
    }

    /**
     * The remote is disconnected only while an activity is still attached; the binding is dropped
     * here, not in onDestroyView, to match its reuse in onCreateView.
     */
    override fun onDestroy() {
        super.onDestroy()
        activity?.let{
            it.logEvents("TVWifiRemoteFrag_onDestroy")
            SearchNewDeviceFragment.androidRemoteTv.disconnect()
        }
        vibrator = null
        _binding = null
    }

    /**
     * stopVoiceMode is called with its default argument each time the fragment stops.
     */
    override fun onStop() {
        super.onStop()
        stopVoiceMode()
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Transitions are set on every view creation and target only this root view.
        enterTransition = MaterialSharedAxis(MaterialSharedAxis.Z, true).addTarget(view)
        reenterTransition = MaterialSharedAxis(MaterialSharedAxis.Z, false).addTarget(view)
        exitTransition = MaterialFade().addTarget(view)

        vibrator = mContext?.compatVibrator()

        // Only a TvRemoteActivity host is asked to connect; a null mDevice or a null or false
        // alreadyConnected makes notConnected true, so connectToDevice runs.
        activity?.let {
            if (it is TvRemoteActivity) {
                (it.mDevice?.alreadyConnected != true).let { notConnected ->
                    if (notConnected) it.connectToDevice()
                }
            }
        }
        // Click listeners are removed so presses are handled only by touchListener, which consumes
        // every event by returning true.
        _binding?.apply {
            ivPower.setOnClickListener(null)
            ivHome.setOnClickListener(null)
            ivMoreOptions.setOnClickListener(null)
            ivNumerics.setOnClickListener(null)
            ivMute.setOnClickListener(null)
            ivChUp.setOnClickListener(null)
            ivChDown.setOnClickListener(null)
            ivVolUp.setOnClickListener(null)
            ivVolDown.setOnClickListener(null)
            ivTvArrowLeft.setOnClickListener(null)
            ivInput.setOnClickListener(null)
            ivMenuOk.setOnClickListener(null)
            ivMenuUp.setOnClickListener(null)
            ivMenuBottom.setOnClickListener(null)
            ivMenuRight.setOnClickListener(null)
            ivMenuLeft.setOnClickListener(null)
            ivSpotify.setOnClickListener(null)
            ivNetflix.setOnClickListener(null)
            ivYoutubeKids.setOnClickListener(null)
            ivSalto.setOnClickListener(null)
            ivTed.setOnClickListener(null)
            ivPrimeVideo.setOnClickListener(null)
            ivTuneIn.setOnClickListener(null)
            ivPlayStore.setOnClickListener(null)
            ivYoutube.setOnClickListener(null)
            ivYoutubeMusic.setOnClickListener(null)
            ivPlex.setOnClickListener(null)
            ivDisneyPlus.setOnClickListener(null)

            // touch listeners
            ivPower.setOnTouchListener(touchListener)
            ivHome.setOnTouchListener(touchListener)
            ivMoreOptions.setOnTouchListener(touchListener)
            ivNumerics.setOnTouchListener(touchListener)
            ivMute.setOnTouchListener(touchListener)
            ivChUp.setOnTouchListener(touchListener)
            ivChDown.setOnTouchListener(touchListener)
            ivVolUp.setOnTouchListener(touchListener)
            ivVolDown.setOnTouchListener(touchListener)
            ivTvArrowLeft.setOnTouchListener(touchListener)
            ivInput.setOnTouchListener(touchListener)
            ivMenuOk.setOnTouchListener(touchListener)
            ivMenuUp.setOnTouchListener(touchListener)
            ivMenuBottom.setOnTouchListener(touchListener)
            ivMenuRight.setOnTouchListener(touchListener)
            ivMenuLeft.setOnTouchListener(touchListener)
            ivSpotify.setOnTouchListener(touchListener)
            ivNetflix.setOnTouchListener(touchListener)
            ivYoutubeKids.setOnTouchListener(touchListener)
            ivSalto.setOnTouchListener(touchListener)
            ivTed.setOnTouchListener(touchListener)
            ivPrimeVideo.setOnTouchListener(touchListener)
            ivTuneIn.setOnTouchListener(touchListener)
            ivPlayStore.setOnTouchListener(touchListener)
            ivYoutube.setOnTouchListener(touchListener)
            ivYoutubeMusic.setOnTouchListener(touchListener)
            ivPlex.setOnTouchListener(touchListener)
            ivDisneyPlus.setOnTouchListener(touchListener)
            ivDisneyPlus.setOnTouchListener(touchListener)

            // The mic button is the one view given no touch listener; it is handled through
            // onSingleClick instead.
            ivMic.setOnTouchListener(null)
            ivMic.onSingleClick {

            }
        }

        // Collectors run in the view lifecycle scope, so they stop when the view is destroyed;
        // each preference has its own child launch so one flow does not block the other.
        viewLifecycleOwner.lifecycleScope.launch {
            // vibration and sound
            launch {
                // On an error only the message is logged and that flow ends, leaving the field at
                // its last value.
                dataStoreUtil.getBooleanFlow(VIBRATE, true)
                    .catch { it.message?.let { Logger.log(it, level = Level.SEVERE) } }
                    .collect {
                        shouldVibrate = it
                    }
            }
            launch {
                dataStoreUtil.getBooleanFlow(SOUND, false)
                    .catch { it.message?.let { Logger.log(it, level = Level.SEVERE) } }
                    .collect {
                        shouldSound = it
                    }
            }
        }
    }

    /**
     * Returns true for every event, so the views never get default touch handling; only
     * ACTION_DOWN sends, so holding a button sends one command and the release sends nothing.
     */
    private val touchListener = View.OnTouchListener { button, event ->
        fun callingCommands(cmd: RemoteKeyCode) {
            when(event.action) {
                MotionEvent.ACTION_DOWN -> {
                    button.pressedEffect(vibrator, false)
                    lastTouchedView = button as ShapeableImageView
                    touchCommand(cmd) {}
                }
            }
        }

        _binding?.let { binding ->
            with(binding) {
                // Matches by view identity; for example a press on ivChUp sends
                // KEYCODE_CHANNEL_UP. ivYoutubeKids, ivSalto, ivTed, ivTuneIn and ivPlayStore have
                // the listener but no branch, so their touches are consumed without a command.
                when (button) {
                    ivPower -> callingCommands(KEYCODE_POWER)
                    ivHome -> callingCommands(KEYCODE_HOME)
                    ivMoreOptions -> callingCommands(KEYCODE_GUIDE)

                    ivNumerics -> callingCommands(KEYCODE_DVR)
                    ivMute -> callingCommands(KEYCODE_MEDIA_RECORD)

                    ivChUp -> callingCommands(KEYCODE_CHANNEL_UP)
                    ivChDown -> callingCommands(KEYCODE_CHANNEL_DOWN)

                    ivVolUp -> callingCommands(KEYCODE_VOLUME_UP)
                    ivVolDown -> callingCommands(KEYCODE_VOLUME_DOWN)
                    ivTvArrowLeft -> callingCommands(KEYCODE_SETTINGS)

                    ivInput -> callingCommands(KEYCODE_TV_INPUT)
                    ivMenuOk -> callingCommands(KEYCODE_DPAD_CENTER)
                    ivMenuUp -> callingCommands(KEYCODE_DPAD_UP)
                    ivMenuBottom -> callingCommands(KEYCODE_DPAD_DOWN)
                    ivMenuRight -> callingCommands(KEYCODE_DPAD_RIGHT)
                    ivMenuLeft -> callingCommands(KEYCODE_DPAD_LEFT)

                    ivNetflix -> callingCommands(KEYCODE_BUTTON_B)
                    ivSpotify -> callingCommands(KEYCODE_BUTTON_Y)

                    ivYoutube -> callingCommands(KEYCODE_MEDIA_NEXT)
                    ivYoutubeMusic -> callingCommands(KEYCODE_MEDIA_PREVIOUS)


                    ivPlex -> callingCommands(KEYCODE_MEDIA_STOP)

                    ivPrimeVideo -> callingCommands(KEYCODE_MEDIA_PLAY)
                    ivDisneyPlus -> callingCommands(KEYCODE_MEDIA_PAUSE)
                }
            }
        }

        true
    }

    /**
     * The key is sent first and spamProtect is invoked afterwards; the touch listener passes an
     * empty lambda.
     */
    private fun touchCommand(remoteKeyCode: RemoteKeyCode, spamProtect: (() -> Unit)? = null) {
        sendRemoteCommandOrAppLink(remoteKeyCode)
        // reset job and not spam
        spamProtect?.invoke()
    }

    /**
     * Sends a key, an app link, or both, with direction defaulting to SHORT. Nothing is sent when
     * the fragment is detached, the host is not a TvRemoteActivity, or isTvConnected reports
     * false. The earlier job is still cancelled in these cases as long as an activity is attached.
     */
    fun sendRemoteCommandOrAppLink(
        code: RemoteKeyCode? = null,
        link: String? = null,
        direction: RemoteDirection = RemoteDirection.SHORT
    ) {
        activity?.let { activity ->
            job?.cancel()
            (activity as? TvRemoteActivity)?.isTvConnected { connected ->
                if (connected) {
                    // Launched in the fragment's lifecycleScope, not the view's, on Dispatchers.IO
                    // so the network send stays off the main thread.
                    job = lifecycleScope.launch(Dispatchers.IO) {
                        // a failed key command skips the app link
                        try {
                            if (code != null) {
                                SearchNewDeviceFragment.androidRemoteTv.sendCommand(code, direction)
                            }
                            if (link != null) {
                                SearchNewDeviceFragment.androidRemoteTv.sendAppLink(link)
                            }
                        } catch (e: Exception) {
                            // Errors are logged and their stack traces printed but not rethrown,
                            // so the caller never learns a send failed.
                            val message = StringBuilder("tryOrPrintException").append(": $e").toString()
                            Logger.log(message, "TAG", Level.SEVERE)
                            e.printStackTrace()
                        }
                    }
                }
            }
        }
    }

    /**
     * Navigation goes through the host with this fragment's destination id; with any other host
     * the call does nothing.
     */
    private fun navigateToDialogFrags(direction: NavDirections) {
        activity?.let {
            if (it is TvRemoteActivity) {
                it.navigate(R.id.tvWifiRemoteFragment, direction)
            }
        }
    }

    /**
     * The block is posted to the UI thread through the activity and is skipped when the fragment
     * is detached.
     */
    fun stopVoiceMode(wait: Boolean = false) {
        activity?.runOnUiThread {

        }
    }
}
