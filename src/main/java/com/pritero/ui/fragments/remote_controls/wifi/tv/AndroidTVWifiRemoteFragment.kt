/*
 * Runs a Wi-Fi TV remote screen. Touch and click listeners on the button views call onButtonClick.
 * It gives sound and vibration feedback, logs an analytics event and, when the host is
 * AndroidIrTvRemoteActivity with a paired and connected device, passes the view id to
 * handleRemoteClick. handleRemoteClick turns each id into a key code, an app link, a dialog
 * navigation or a voice-mode toggle, and sendRemoteCommandOrAppLink sends keys and links on an IO
 * coroutine through the shared SearchNewDeviceFragment.androidRemoteTv. Voice mode starts a speech
 * recognizer whose results are sent to the TV as text and scanned for app keywords. onViewCreated
 * must run before clicks, because it sets remoteConfig and wires the listeners.
 */
package com.pritero.ui.fragments.remote_controls.wifi.tv

import android.Manifest
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Vibrator
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.Toast

import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavDirections

import com.ac.remote.tv.remote.control.screenmirroring.R
import com.example.inapp.helpers.Constants
import com.example.inapp.helpers.logFirebaseEvent
import com.google.android.material.imageview.ShapeableImageView
import com.multi.tv.utils.android_tv_remote.remote_communication_tv.RemoteXVoiceInput
import com.multi.tv.utils.android_tv_remote.remote_communication_tv.TVRemoteMessage.RemoteDirection
import com.multi.tv.utils.android_tv_remote.remote_communication_tv.TVRemoteMessage.RemoteKeyCode
import com.multi.tv.utils.android_tv_remote.utils.MyPreferences
import com.multi.tv.utils.RunUtil
import com.pritero.databinding.FragmentTvWifiRemoteBinding
import com.pritero.remote_config.RemoteAdSettings
import com.pritero.remote_config.RemoteConfigViewModel
import com.pritero.ui.activities.PremiumSubscriptionActivity
import com.pritero.ui.activities.tv_remote.AndroidIrTvRemoteActivity
import com.pritero.ui.fragments.SearchNewDeviceFragment
import com.pritero.utils.DataStoreUtil
import com.pritero.utils.Logger
import com.pritero.utils.SOUND
import com.pritero.utils.SoundPlayer
import com.pritero.utils.VIBRATE
import com.pritero.utils.applySmoothTransitions
import com.pritero.utils.compatVibrator
import com.pritero.utils.onSingleClick
import com.pritero.utils.requestXPermissions
import com.pritero.utils.compatVibrate
import com.pritero.utils.viewIdToCamelCaseName

import java.util.Locale
import java.util.logging.Level

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

import org.koin.android.ext.android.get

/**
 * Hilt injects dataStoreUtil, while remoteViewModel is fetched from Koin through get() when the
 * fragment is constructed.
 */
@dagger.hilt.android.AndroidEntryPoint
class AndroidTVWifiRemoteFragment : Hilt_AndroidTVWifiRemoteFragment() {

    /**
     * Set in onAttach and used for the sound effect and the vibrator lookup.
     */
    private var mContext: Context? = null
    /**
     * Inflated only when null and cleared only in onDestroy, so a view recreated on the same
     * fragment instance reuses the views inflated the first time.
     */
    private var _binding: FragmentTvWifiRemoteBinding? = null
    /**
     * Assigned only in onViewCreated when an activity is present. If it is still unset, the read
     * in onButtonClick throws inside its try and is logged, and that click is not forwarded.
     */
    lateinit var remoteConfig: RemoteAdSettings
    private val remoteViewModel: RemoteConfigViewModel = get()

    /**
     * Together with isViewPressed and isLongPressing, this tracks the one press the touch listener
     * is following, shared across all remote buttons.
     */
    private var lastTouchedView: ShapeableImageView? = null
    private var isViewPressed = false
    private var isLongPressing = false
    /**
     * Tags each ACTION_DOWN so a delayed long-press check can tell it belongs to an older press.
     * Example: down (counter 1), up, down again (counter 2) within the timeout; the first check
     * sees 1 != 2 and does nothing.
     */
    private var pressCounter = 0
    /**
     * The last send coroutine. Each call to sendRemoteCommandOrAppLink cancels it before starting
     * another.
     */
    private var job: Job? = null

    /**
     * Looked up in onViewCreated and dropped in onDestroy.
     */
    private var vibrator: Vibrator? = null
    /**
     * Both flags start false and are updated from DataStore flows once the view exists.
     */
    private var shouldVibrate = false
    private var shouldSound = false

    /**
     * Set only after a recognizer has started. Its isActive decides whether a mic tap starts or
     * stops voice mode.
     */
    private var remoteXVoiceInput: RemoteXVoiceInput? = null

    @Inject
    lateinit var dataStoreUtil: DataStoreUtil

    // A press turns into a long press once it is held past the long press timeout
    private val touchListener = View.OnTouchListener { v, event ->
        when (event.action) {
            // A new press becomes the tracked one, replacing any earlier press on another button.
            MotionEvent.ACTION_DOWN -> {
                lastTouchedView = v as? ShapeableImageView
                isViewPressed = true
                isLongPressing = false
                val currentPress = ++pressCounter
                // This runnable is never removed on release. Instead it re-checks that the same
                // press on the same view is still held and no long press has started yet. A release
                // before the long press timeout clears isViewPressed, so the runnable then does nothing.
                v.postDelayed({
                    if (currentPress == pressCounter && v == lastTouchedView && isViewPressed && !isLongPressing) {
                        isLongPressing = true
                        onButtonClick(v.id, true)
                    }
                }, ViewConfiguration.getLongPressTimeout().toLong())
            }

            // A release after a long press sends the long-press end. A short press fires only on
            // ACTION_UP, so a cancelled gesture sends nothing unless it had already become a long
            // press.
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                if (v == lastTouchedView && isViewPressed) {
                    if (isLongPressing) {
                        onButtonClick(v.id, true, true)
                    } else if (event.action == MotionEvent.ACTION_UP) {
                        onButtonClick(v.id)
                    }
                }
                // Only the view that owns the tracked press may reset it, so a release from
                // another view leaves the current press alone.
                if (v == lastTouchedView) {
                    isViewPressed = false
                    isLongPressing = false
                }
            }
        }
        // Returning true consumes every event, so the view's own click handling never runs for
        // these buttons.
        true
    }

    /**
     * The flags encode three cases: (false, false) is a tap, (true, false) starts a long press,
     * (true, true) ends one. Feedback and logging happen before any connection check, so they
     * occur even when nothing is sent.
     */
    fun onButtonClick(
        viewId: Int,
        startLongClick: Boolean = false,
        endLongClick: Boolean = false
    ) {
        if (shouldSound)
            mContext?.let { SoundPlayer.getInstance().playSoundEffect(it) }

        // Vibrates only if the setting is on and the device reports vibrator hardware.
        if (shouldVibrate && vibrator != null && vibrator!!.hasVibrator()) {
            vibrator?.let { vibrator -> vibrator.compatVibrate() }
        }

        // A detached fragment has no activity, so the whole click is ignored.
        activity?.let { activity ->

            viewIdToCamelCaseName(viewId, activity)?.let { camelCaseName ->
                activity.logFirebaseEvent(
                    "TVWifiRemoteFrag_${camelCaseName}_click"
                )
            }

            if (activity is AndroidIrTvRemoteActivity) {
                // The pairing code is stored under the MAC address, or the URI string when there
                // is no MAC. With no device at all this key is the string "null", but the
                // null-device check below routes that case to connectToDevice anyway.
                val mac = activity.mDevice?.macAddress ?: activity.mDevice?.uri.toString()
                val pairingCode =
                    MyPreferences.getDeviceString(
                        activity,
                        mac
                    )
                // A missing or empty pairing code means the device has not been paired, so the tap
                // triggers a reconnect instead of a command.
                val needValidation = pairingCode.isNullOrEmpty()
                if (activity.mDevice == null || needValidation) {
                    activity.connectToDevice()
                } else {
                    // The connection check runs through RunUtil.runOnBackground, and nothing is
                    // sent unless it reports connected.
                    RunUtil.runOnBackground {
                        activity.checkConnection { isConnected ->
                            if (isConnected) {
                                // Input and mic taps are not counted toward the interstitial
                                // limit.
                                val isInputAndMic =
                                    viewId == R.id.iv_input || viewId == R.id.iv_mic || viewId == R.id.lav_mic
                                // Free users add one per counted tap. Example with a configured
                                // counter of 5 and a counter starting from zero: the fifth counted
                                // tap reaches 5 >= 5, resets the counters and opens the
                                // subscription screen instead of sending the command.
                                val inAppPurchase = Constants.isProVersion()
                                if (!inAppPurchase && !isInputAndMic) {
                                    activity.tvRemoteCounter += 1
                                }
                                try {
                                    if (!Constants.isProVersion()) {
                                        if (remoteConfig.tvRemoteButtonClickInterstitial.isEnable) {
                                            if (activity.tvRemoteCounter >= remoteConfig.remoteInterstitialCounter.counter.toLong()) {
                                                activity.resetCounters()
                                                Intent(
                                                    activity,
                                                    PremiumSubscriptionActivity::class.java
                                                ).apply {
                                                    // CLEAR_TOP with SINGLE_TOP reuses an existing
                                                    // subscription activity in the task, clearing the
                                                    // activities above it, instead of stacking a new
                                                    // copy.
                                                    flags =
                                                        Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                                                    putExtra("action", "finish_with_interstitial")
                                                }.run { activity.startActivity(this) }
                                                // Leaves the connection callback, so the command for
                                                // this tap is never sent.
                                                return@checkConnection
                                            }
                                        }
                                    }
                                    handleRemoteClick(viewId, startLongClick, endLongClick)
                                } catch (e: Exception) {
                                    // Any failure in the limit check or the dispatch is logged and
                                    // the tap is dropped.
                                    Logger.log("tryOrPrintException: ${e.message}", "TAG", Level.SEVERE, e)
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Only power and the volume keys pass the direction on. The other keys always send SHORT, so a
     * long press on them sends SHORT once when the long press starts and again on release.
     */
    fun handleRemoteClick(viewId: Int, startLongClick: Boolean, endLongClick: Boolean) {
        val direction = if (startLongClick)
            if (endLongClick) RemoteDirection.END_LONG else RemoteDirection.START_LONG
        else RemoteDirection.SHORT

        when (viewId) {
            R.id.iv_power ->
                sendRemoteCommandOrAppLink(RemoteKeyCode.KEYCODE_POWER, direction = direction)

            R.id.iv_home -> sendRemoteCommandOrAppLink(RemoteKeyCode.KEYCODE_HOME)
            // Dialog destinations go through navigateToDialogFrags and need no TV connection
            // beyond the one already checked in onButtonClick.
            R.id.iv_more_options ->
                navigateToDialogFrags(AndroidTVWifiRemoteFragmentDirections.actionAndroidTvWifiRemoteFragmentToAndroidTvRemoteMoreDialog())

            R.id.iv_numerics ->
                navigateToDialogFrags(AndroidTVWifiRemoteFragmentDirections.actionAndroidTvWifiRemoteFragmentToAndroidTvNumPadDialog())

            // Mic views use a single-click listener, so they always arrive here as a plain tap.
            // Pro users toggle voice mode, and everyone else is sent to the subscription screen
            // with action "finish".
            R.id.iv_mic, R.id.lav_mic -> {
                if (Constants.isProVersion()) {

                    // A null recognizer counts as inactive, so the first tap asks for
                    // RECORD_AUDIO, and so does every tap while voice is off.
                    val shouldRequestPermission = remoteXVoiceInput?.isActive != true
                    if (shouldRequestPermission) {
                        activity?.let { context ->
                            requestXPermissions(
                                context,
                                arrayOf(Manifest.permission.RECORD_AUDIO)
                            ) { granted ->
                                if (granted) {
                                    startVoiceMode()
                                }
                            }
                        }
                    } else {
                        // Stops an active recognizer without showing the help toast.
                        stopVoiceMode(false)
                    }

                } else {
                    context?.let {
                        Intent(it, PremiumSubscriptionActivity::class.java).apply {
                            flags =
                                Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                            putExtra("action", "finish")
                        }.run { it.startActivity(this) }
                    }
                }
            }

            R.id.iv_mute ->
                sendRemoteCommandOrAppLink(RemoteKeyCode.KEYCODE_VOLUME_MUTE)

            R.id.iv_menu_ok ->
                sendRemoteCommandOrAppLink(RemoteKeyCode.KEYCODE_ENTER)

            R.id.iv_menu_up ->
                sendRemoteCommandOrAppLink(RemoteKeyCode.KEYCODE_DPAD_UP)

            R.id.iv_menu_bottom ->
                sendRemoteCommandOrAppLink(RemoteKeyCode.KEYCODE_DPAD_DOWN)

            R.id.iv_menu_right ->
                sendRemoteCommandOrAppLink(RemoteKeyCode.KEYCODE_DPAD_RIGHT)

            R.id.iv_menu_left ->
                sendRemoteCommandOrAppLink(RemoteKeyCode.KEYCODE_DPAD_LEFT)

            R.id.iv_ch_up ->
                sendRemoteCommandOrAppLink(RemoteKeyCode.KEYCODE_CHANNEL_UP)

            R.id.iv_ch_down ->
                sendRemoteCommandOrAppLink(RemoteKeyCode.KEYCODE_CHANNEL_DOWN)

            R.id.iv_vol_up ->
                sendRemoteCommandOrAppLink(RemoteKeyCode.KEYCODE_VOLUME_UP, direction = direction)

            R.id.iv_vol_down ->
                sendRemoteCommandOrAppLink(RemoteKeyCode.KEYCODE_VOLUME_DOWN, direction = direction)

            // Input selection is a pro feature, with the same subscription redirect as the mic.
            R.id.iv_input ->
                if (Constants.isProVersion()) {
                    navigateToDialogFrags(AndroidTVWifiRemoteFragmentDirections.actionAndroidTvWifiRemoteFragmentToInputDialogForAndroid())
                } else {
                    context?.let {
                        Intent(it, PremiumSubscriptionActivity::class.java).apply {
                            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                            putExtra("action", "finish")
                        }.run { it.startActivity(this) }
                    }
                }

            // App-link buttons pass no key code, so only sendAppLink runs for them.
            R.id.iv_spotify ->
                sendRemoteCommandOrAppLink(appLink = "https://open.spotify.com/category")

            R.id.iv_netflix ->
                sendRemoteCommandOrAppLink(appLink = "https://www.netflix.com/title.*")

            R.id.iv_youtube_kids ->
                sendRemoteCommandOrAppLink(appLink = "https://www.kids.youtube.com")

            R.id.iv_salto ->
                sendRemoteCommandOrAppLink(appLink = "https://www.salto.fr*")

            R.id.iv_ted ->
                sendRemoteCommandOrAppLink(appLink = "ted://featured")

            R.id.iv_prime_video ->
                sendRemoteCommandOrAppLink(appLink = "https://app.primevideo.com")

            R.id.iv_tune_in ->
                sendRemoteCommandOrAppLink(appLink = "https://tunein.com/")

            R.id.iv_play_store ->
                sendRemoteCommandOrAppLink(appLink = "http://play.google.com/store/apps/")

            R.id.iv_youtube ->
                sendRemoteCommandOrAppLink(appLink = "https://www.youtube.com/title.*")

            R.id.iv_youtube_music ->
                sendRemoteCommandOrAppLink(appLink = "https://music.youtube.com/title.*")

            R.id.iv_plex ->
                sendRemoteCommandOrAppLink(appLink = "http://watch.plex.tv/movies-and-shows/list/")

            R.id.iv_disney_plus ->
                sendRemoteCommandOrAppLink(appLink = "https://www.disneyplus.com")

            // Sends the TV back key.
            R.id.iv_tv_arrow_left ->
                sendRemoteCommandOrAppLink(RemoteKeyCode.KEYCODE_BACK)
        }
    }

    /**
     * Either or both of a key and a link may be given. The key is sent first, and if it throws,
     * the link is skipped.
     */
    fun sendRemoteCommandOrAppLink(
        commandKey: RemoteKeyCode? = null,
        appLink: String? = null,
        direction: RemoteDirection = RemoteDirection.SHORT
    ) {
        activity?.let { activity ->
            job?.cancel()

            fun sendRemoteCommand() {
                // Launched in the fragment's lifecycleScope rather than the view's, so a send can
                // outlive the view until the fragment is destroyed.
                job = lifecycleScope.launch(Dispatchers.IO) {
                    try {
                        commandKey?.let {
                            SearchNewDeviceFragment.androidRemoteTv.sendCommand(
                                commandKey,
                                direction
                            )
                        }
                    } catch (e: Exception) {
                        Logger.log("tryOrPrintException: ${e.message}", "TAG", Level.SEVERE, e)
                        return@launch
                    }

                    appLink?.let {
                        try {
                            SearchNewDeviceFragment.androidRemoteTv.sendAppLink(appLink)
                        } catch (e: Exception) {
                            Logger.log("tryOrPrintException: ${e.message}", "TAG", Level.SEVERE, e)
                            return@launch
                        }
                    }
                }
            }
            // Nothing is sent unless the host is AndroidIrTvRemoteActivity and checkConnection
            // reports connected. Otherwise the call does nothing.
            if (activity is AndroidIrTvRemoteActivity) {
                RunUtil.runOnBackground {
                    activity.checkConnection { isConnected ->
                        if (isConnected)
                            sendRemoteCommand()
                    }
                }
            }
        }
    }

    /**
     * Navigation is posted through RunUtil.runOnUIDelayed with a delay of 100L. This screen's
     * destination id is passed along with the directions, and only AndroidIrTvRemoteActivity hosts
     * navigate.
     */
    private fun navigateToDialogFrags(navDirections: NavDirections) {
        activity?.let {
            if (it is AndroidIrTvRemoteActivity) {
                RunUtil.runOnUIDelayed({
                    it.let { androidTvRemoteActivity ->
                        androidTvRemoteActivity.navigate(
                            R.id.androidTvWifiRemoteFragment,
                            navDirections
                        )
                    }
                }, 100L)
            }
        }
    }


    /**
     * Keeps the context for feedback calls that run outside the view callbacks.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    /**
     * Inflates with the fragment's own layoutInflater and without the container, and only once per
     * fragment instance.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Initialize binding and root view
        if (_binding == null) {
            _binding = FragmentTvWifiRemoteBinding.inflate(layoutInflater)
        }
        // Logs an analytics event each time the view is created.
        activity?.logFirebaseEvent("TVWifiRemoteFrag_onCreateView")
        return _binding?.root
    }

    /**
     * Ends voice on the TV in the background, then drops the vibrator and the binding.
     */
    override fun onDestroy() {
        super.onDestroy()
        activity?.let {
            it.logFirebaseEvent("TVWifiRemoteFrag_onDestroy")
            RunUtil.runOnBackground { SearchNewDeviceFragment.androidRemoteTv.stopVoice() }
        }
        vibrator = null
        _binding = null
    }


    /**
     * Whenever the screen stops, the local recognizer is stopped without a toast. The TV-side
     * voice session is ended only in onDestroy.
     */
    override fun onStop() {
        super.onStop()
        stopVoiceMode(false)
    }

    /**
     * Order matters here: the vibrator and remoteConfig are set up before the listeners are wired,
     * so the first tap finds both in place.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        applySmoothTransitions(view)
        mContext?.let { context ->
            vibrator = context.compatVibrator()
        }
        _binding?.apply {
            // Pro or premium icons are chosen once per view, so a change in pro status shows only
            // after the view is created again.
            ivMic.setImageResource(if (Constants.isProVersion()) R.drawable.ic_mic_off_3d else R.drawable.ic_mic_off_3d_premium)
            ivInput.setImageResource(if (Constants.isProVersion()) R.drawable.ic_input_3d else R.drawable.ic_input_3d_premium)
        }

        activity?.let {
            if (it is AndroidIrTvRemoteActivity) {
                // Connects when there is no device or the device is not marked as already
                // connected.
                if (it.mDevice == null || it.mDevice?.alreadyConnected == false) {
                    it.connectToDevice()
                }
            }
            remoteConfig = remoteViewModel.getAdConfig(it)
        }

        _binding?.apply {

            // Clears any click listeners, leaving the shared touch listener as the only input path
            // for these buttons.
            listOf(
                ivPower, ivHome, ivMoreOptions, ivNumerics, ivMute, ivChUp, ivChDown, ivVolUp, ivVolDown,
                ivTvArrowLeft, ivInput, ivMenuOk, ivMenuUp, ivMenuBottom, ivMenuRight, ivMenuLeft, ivSpotify,
                ivNetflix, ivYoutubeKids, ivSalto, ivTed, ivPrimeVideo, ivTuneIn, ivPlayStore, ivYoutube,
                ivYoutubeMusic, ivPlex, ivDisneyPlus
            ).forEach { it.setOnClickListener(null) }


            // Mic views get no touch listener and so no long press. They use a single-click
            // listener with an interval of 600L instead.
            listOf(
                ivMic, lavMic
            ).forEach { micView ->
                micView.setOnTouchListener(null)
                micView.onSingleClick(600L) {
                    onButtonClick(micView.id)
                }
            }

            // Every non-mic button shares one touch listener, which is why the press state fields
            // are shared.
            listOf(
                ivPower, ivHome, ivMoreOptions, ivNumerics, ivMute, ivChUp, ivChDown, ivVolUp, ivVolDown,
                ivTvArrowLeft, ivInput, ivMenuOk, ivMenuUp, ivMenuBottom, ivMenuRight, ivMenuLeft, ivSpotify,
                ivNetflix, ivYoutubeKids, ivSalto, ivTed, ivPrimeVideo, ivTuneIn, ivPlayStore, ivYoutube,
                ivYoutubeMusic, ivPlex, ivDisneyPlus
            ).forEach {
                it.setOnTouchListener(touchListener)
            }
        }

        // Both flows are collected under the view lifecycle and stop with it. A flow error is
        // logged and ends that flow's collection, leaving its flag at the last value received.
        viewLifecycleOwner.lifecycleScope.launch {
            launch {
                dataStoreUtil.getBooleanFlow(VIBRATE, true)
                    .catch { ex -> ex.message?.let { Logger.log(it, level = Level.SEVERE) } }
                    .collect {
                        shouldVibrate = it
                    }
            }
            launch {
                dataStoreUtil.getBooleanFlow(
                    SOUND, false
                )
                    .catch { ex -> ex.message?.let { Logger.log(it, level = Level.SEVERE) } }.collect {
                        shouldSound = it
                    }
            }
        }
    }

    /**
     * Voice starts in three steps: a connection check, a voice session on the TV, then a local
     * recognizer. If the TV refuses the session, stopVoiceMode(true) shows the help toast instead.
     */
    private fun startVoiceMode() {
        val activity = activity
        if (activity is AndroidIrTvRemoteActivity) {
            RunUtil.runOnBackground {
                activity.checkConnection { isConnected ->
                    if (isConnected) {
                        lifecycleScope.launch(Dispatchers.IO) {
                            if (!SearchNewDeviceFragment.androidRemoteTv.startVoice()) {
                                stopVoiceMode(true)
                            } else {
                                // The recognizer is built with the application context rather than
                                // the activity.
                                val voiceInput = RemoteXVoiceInput(requireContext().applicationContext)
                                voiceInput.start(object : RemoteXVoiceInput.Listener {
                                    override fun onTextResults(text: String?, confidence: Double) {
                                        if (text != null) {
                                            try {
                                                // Non-empty results are sent to the TV as text
                                                // first. The keyword scan below runs for any
                                                // non-null result, so one phrase can both type text
                                                // and open an app.
                                                if (text.isNotEmpty()) {
                                                    SearchNewDeviceFragment.androidRemoteTv.sendText(null, text)
                                                }
                                            } catch (e: Exception) {
                                                Logger.log("tryOrPrintException: ${e.message}", "TAG", Level.SEVERE, e)
                                            }
                                            // The first keyword found wins, so moving a branch
                                            // changes which app a phrase opens. Matching is by
                                            // substring in lowercase; "ted" only as a whole word.
                                            text.lowercase(Locale.getDefault()).let { location ->
                                                when {
                                                    "youtube" in location ->
                                                        SearchNewDeviceFragment.androidRemoteTv.sendAppLink("https://www.youtube.com/title.*")

                                                    "netflix" in location ->
                                                        SearchNewDeviceFragment.androidRemoteTv.sendAppLink("https://www.netflix.com/title.*")

                                                    "disney" in location || "plus" in location ->
                                                        SearchNewDeviceFragment.androidRemoteTv.sendAppLink("https://www.disneyplus.com")

                                                    "prime" in location || "amazon" in location || "video" in location ->
                                                        SearchNewDeviceFragment.androidRemoteTv.sendAppLink("https://app.primevideo.com")

                                                    // For example, "play ted talks" matches and opens
                                                    // the TED link, while "trusted" does not, because
                                                    // the word boundaries exclude letters around "ted".
                                                    Regex("\\bted\\b").containsMatchIn(location) ->
                                                        SearchNewDeviceFragment.androidRemoteTv.sendAppLink("ted://featured")

                                                    "spotify" in location ->
                                                        SearchNewDeviceFragment.androidRemoteTv.sendAppLink("https://open.spotify.com/category")

                                                    "plex" in location ->
                                                        SearchNewDeviceFragment.androidRemoteTv.sendAppLink("http://watch.plex.tv/movies-and-shows/list/")

                                                    "ytm" in location || "music" in location ->
                                                        SearchNewDeviceFragment.androidRemoteTv.sendAppLink("https://music.youtube.com/title.*")

                                                    "salto" in location ->
                                                        SearchNewDeviceFragment.androidRemoteTv.sendAppLink("https://www.salto.fr*")

                                                    "tune in" in location || "tune" in location ->
                                                        SearchNewDeviceFragment.androidRemoteTv.sendAppLink("https://tunein.com/")

                                                    "kids" in location ->
                                                        SearchNewDeviceFragment.androidRemoteTv.sendAppLink("https://www.kids.youtube.com")
                                                }
                                            }
                                        }
                                    }

                                    // Every error stops voice mode, but only error type 1 also
                                    // shows the help toast.
                                    override fun onError(type: Int, description: String?) {
                                        stopVoiceMode(type == 1)
                                    }
                                })
                                // Stored only after start returns, so until then a mic tap still
                                // sees voice as inactive.
                                remoteXVoiceInput = voiceInput
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Runs on the UI thread because it may be called from the recognizer callback or the IO
     * coroutine. The toast is shown even when no recognizer is running.
     */
    fun stopVoiceMode(showHelpToast: Boolean) {
        activity?.runOnUiThread {

            // Check if device doesn't support voice mode
            if (showHelpToast) {
                this@AndroidTVWifiRemoteFragment.context?.let {
                    Toast.makeText(it, getString(R.string.voice_help_text), Toast.LENGTH_SHORT).show()
                }
            }

            // Returns early when there is no recognizer or it is already inactive, so the mic
            // animation is left untouched in those cases.
            val voiceInput = remoteXVoiceInput
            if (voiceInput == null || !voiceInput.isActive)
                return@runOnUiThread

            voiceInput.stop()

            // Stops and clears the mic animation. Both calls are skipped once the binding has been
            // cleared.
            _binding?.lavMic?.apply {
                cancelAnimation()
                clearAnimation()
            }
        }
    }


}
