/*
 * Full-screen remote control for the current Cast session, using its own layout in place of the
 * SDK's default expanded controller UI. onCreate takes the session's RemoteMediaClient once. It
 * registers a status callback that keeps the play/pause icon current, and a one-second progress
 * listener that drives the seekbar and the time labels. Button taps send seek, stop, play/pause
 * and volume commands to the client or session. A remote-config flag decides whether banner ads
 * are shown, paused and resumed. onDestroy removes the listener and callback it registered.
 */
package com.pritero.ui.activities.cast

import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowInsetsController
import android.view.WindowManager
import android.widget.SeekBar
import com.ac.remote.tv.remote.control.screenmirroring.R
import com.example.ads.admobs.utils.onPauseBanner
import com.example.ads.admobs.utils.onResumeBanner
import com.example.ads.admobs.utils.showBannersSequentially
import com.example.inapp.helpers.logEvents
import com.google.android.gms.cast.MediaStatus
import com.google.android.gms.cast.framework.CastContext
import com.google.android.gms.cast.framework.media.RemoteMediaClient
import com.google.android.gms.cast.framework.media.widget.ExpandedControllerActivity
import com.quickersilver.themeengine.ThemeEngine
import com.pritero.databinding.CustomExpandedControlsActivityBinding
import com.pritero.remote_config.RemoteConfigViewModel
import com.pritero.utils.Logger
import com.pritero.utils.convertDurationToString
import com.pritero.utils.getMaterialColorInt
import com.pritero.utils.gone
import com.pritero.utils.onSingleClick
import com.pritero.utils.showSnackBar
import java.util.logging.Level
import org.koin.android.ext.android.get

class ExpandedControlsActivity : ExpandedControllerActivity() {

    /**
     * Inflated on first use, which is the setContentView call in onCreate; the status callback
     * also reads it when it refreshes the icon.
     */
    private val binding by lazy { CustomExpandedControlsActivityBinding.inflate(layoutInflater) }
    /**
     * Resolved from Koin when the activity is constructed, not in onCreate.
     */
    private val remoteViewModel: RemoteConfigViewModel = get()
    /**
     * Captured once in onCreate and never refreshed; while it is null, every command sent through
     * it does nothing.
     */
    private var remoteMediaClient: RemoteMediaClient? = null
    /**
     * Volume saved when muting from this screen, so unmuting can restore it; cleared once it has
     * been restored.
     */
    private var prevVolumeLevel: Double? = null
    /**
     * Kept so onDestroy can remove the exact listener instance that was added.
     */
    private var progressListener: RemoteMediaClient.ProgressListener? = null
    // Play and pause take effect when the device reports its new state, so the icon follows each report.
    private val statusCallback = object : RemoteMediaClient.Callback() {
        override fun onStatusUpdated() = updatePlayPauseButton(binding)
    }
    /**
     * Falls back to the cast string when the intent carries no file name.
     */
    private val fileName by lazy { intent.getStringExtra("file_name") ?: getString(R.string.cast) }
    /**
     * Only consulted when the stream reports no positive duration.
     */
    private val isLive by lazy { intent.getBooleanExtra("is_live", false) }

    /**
     * Adds delta to the current session volume and clamps the result to 0..1. For example, 0.99 +
     * 0.02 gives 1.01, which is stored as 1.0. Without an active session nothing happens.
     */
    private fun adjustVolume(delta: Float) {
        CastContext.getSharedInstance(this).sessionManager.currentCastSession?.let { session ->
            val currentVolume = session.volume
            val newVolume = (currentVolume + delta).coerceIn(0.0, 1.0)
            session.volume = newVolume
        }
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ThemeEngine.applyToActivity(this)
        setContentView(binding.root)
        logEvents("ExpandedControlsAct_onCreate")
        // Null when no cast session is active at creation; a session started later is not picked
        // up by this screen.
        remoteMediaClient = CastContext.getSharedInstance(this).sessionManager.currentCastSession?.remoteMediaClient
        remoteMediaClient?.registerCallback(statusCallback)
        val title = fileName
        binding.tvTitle.text = title
        // Sets the icon from the status already known, instead of waiting for the first status
        // report.
        updatePlayPauseButton(binding)
        // Lets the layout extend behind the status bar.
        window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
        window.apply {
            // Styling failures are logged and swallowed, so the screen still opens with default
            // bar colors.
            try {
                addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                statusBarColor = Color.parseColor("#0D0E13")
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    // A zero value with this mask clears the light-status-bar appearance, giving
                    // light icons on the dark bar.
                    insetsController?.setSystemBarsAppearance(0, WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS)
                } else {
                    @Suppress("DEPRECATION")
                    decorView.systemUiVisibility = decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
                }
            } catch (e: Exception) {
                Logger.log("tryOrPrintException: ${e.message}", "TAG", Level.SEVERE)
                e.printStackTrace()
            }
        }

        binding.apply {
            ivBack.onSingleClick { logEvents("ExpandedControlsAct_ivBack_clicked"); finish() }
            tvShuffle.onSingleClick { logEvents("ExpandedControlsAct_tvShuffle_clicked"); root.showSnackBar("coming soon...") }
            tvStop.onSingleClick { logEvents("ExpandedControlsAct_tvStop_clicked"); remoteMediaClient?.stop() }
            tvNoRepeat.onSingleClick { logEvents("ExpandedControlsAct_tvNoRepeat_clicked"); root.showSnackBar("coming soon...") }
            tvMute.onSingleClick {
                logEvents("ExpandedControlsAct_tvMute_clicked")
                // Unlike the other commands, this looks up the current session on every tap.
                CastContext.getSharedInstance(this@ExpandedControlsActivity).sessionManager.currentCastSession?.let { session ->
                    try {
                        if (session.isMute) {
                            // restore the volume saved when muting, or nudge it up if none was saved
                            prevVolumeLevel?.let { prevVol ->
                                session.volume = prevVol.coerceIn(0.0, 1.0)
                                prevVolumeLevel = null
                            } ?: run { adjustVolume(0.1f) }
                            session.isMute = false
                        } else {
                            // For example, at 0.4 this saves 0.4, sets the volume to 0 and mutes;
                            // the next tap restores 0.4 and unmutes. If the device was muted
                            // elsewhere, nothing is saved, so unmuting raises the volume by 0.1
                            // instead.
                            prevVolumeLevel = session.volume
                            session.volume = 0.0
                            session.isMute = true
                        }
                    } catch (e: Exception) {
                        Logger.log("tryOrPrintException: ${e.message}", "TAG", Level.SEVERE)
                        e.printStackTrace()
                    }
                }
            }
            tvQueue.onSingleClick { logEvents("ExpandedControlsAct_tvQueue_clicked"); root.showSnackBar("coming soon...") }
            sbCast.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                    // The progress listener sets sbCast.progress in code, which also calls this
                    // method with fromUser false; without this check every progress report would
                    // trigger a seek.
                    if (fromUser) {
                        try {
                            remoteMediaClient?.let { client ->
                                val mediaInfo = client.mediaInfo
                                val duration = mediaInfo?.streamDuration ?: 0L
                                // seekbar progress is a percentage of the stream duration
                                val newPosition = (progress * duration) / 100
                                val options = com.google.android.gms.cast.MediaSeekOptions.Builder().setPosition(newPosition).build()
                                client.seek(options)
                            }
                        } catch (e: Exception) {
                            Logger.log("tryOrPrintException: ${e.message}", "TAG", Level.SEVERE)
                            e.printStackTrace()
                        }
                    }
                }

                override fun onStartTrackingTouch(seekBar: SeekBar?) {}

                override fun onStopTrackingTouch(seekBar: SeekBar?) {

                }
            })
            // Added only if a client existed at creation; it fires roughly every 1000 ms with the
            // position in milliseconds.
            remoteMediaClient?.let { client ->
                client.addProgressListener(RemoteMediaClient.ProgressListener { progress, _ ->
                    Logger.log("remoteMediaClient.isLiveStream : ${client.mediaInfo?.contentId}")

                    val mediaDuration = client.mediaInfo?.streamDuration ?: 0L
                    tvCurrentSeekbarDuration.apply {
                        // With a known duration the seekbar shows a percentage: 30000 ms of 120000
                        // gives 25. When the duration is not positive and the stream is not live,
                        // nothing on screen is updated.
                        if (mediaDuration > 0) {
                            if (!sbCast.isEnabled) sbCast.isEnabled = true
                            sbCast.progress = ((progress * 100) / mediaDuration).toInt()
                            text = progress.convertDurationToString()
                            tvTotalSeekbarDuration.text = mediaDuration.convertDurationToString()
                            tvTotalSeekbarDuration.setTextColor(ColorStateList.valueOf(getMaterialColorInt(R.attr.colorOnSurfaceVariant)))
                        } else if (isLive) {
                            // live streams have no duration, so the seekbar just cycles with the elapsed seconds
                            sbCast.isEnabled = true
                            // Whole elapsed seconds wrap at the seekbar max; with a max of 100,
                            // 125000 ms gives 125 s and so progress 25.
                            sbCast.progress = (progress / 1000).toInt() % sbCast.max
                            text = progress.convertDurationToString()
                            tvTotalSeekbarDuration.text = getString(com.google.android.gms.cast.framework.R.string.cast_live_label)
                            tvTotalSeekbarDuration.setTextColor(ColorStateList.valueOf(getMaterialColorInt(R.attr.colorPrimary)))
                        }
                    }
                }.also { progressListener = it }, 1000L)
            }
            ivVolDown.onSingleClick { logEvents("ExpandedControlsAct_ivVolDown_clicked"); adjustVolume(-0.02f) }
            ivVolUp.onSingleClick { logEvents("ExpandedControlsAct_ivVolUp_clicked"); adjustVolume(0.02f) }
            // Only a playing stream is paused and only a paused one is played; buffering, idle or
            // unknown states do nothing. The icon refresh in finally still reads the old state, so
            // the status callback sets the final icon.
            ivPlay.onSingleClick {
                remoteMediaClient?.let { client ->
                    val player = client.mediaStatus?.playerState
                    try {
                        if (player == MediaStatus.PLAYER_STATE_PLAYING) client.pause()
                        else if (player == MediaStatus.PLAYER_STATE_PAUSED) client.play()
                    } finally { updatePlayPauseButton(binding) }
                }
            }
            ivNext.onSingleClick { logEvents("ExpandedControlsAct_ivNext_clicked"); root.showSnackBar("coming soon...") }
            ivPrev.onSingleClick { logEvents("ExpandedControlsAct_ivPrev_clicked"); root.showSnackBar("coming soon...") }

            ivForward10Second.onSingleClick {
                logEvents("ExpandedControlsAct_Forward10Sec_clicked")
                // Starts from the client's estimated current position; with no client the seek
                // call is skipped.
                val duration = (remoteMediaClient?.approximateStreamPosition ?: 0L) + 10000 //get 10sec forward
                val options = com.google.android.gms.cast.MediaSeekOptions.Builder().setPosition(duration).build()
                remoteMediaClient?.seek(options)
            }
            ivBackward10Second.onSingleClick {
                logEvents("ExpandedControlsAct_Back10Sec_clicked")
                val duration = (remoteMediaClient?.approximateStreamPosition ?: 0L) - 10000 //get 10sec backward
                val options = com.google.android.gms.cast.MediaSeekOptions.Builder().setPosition(duration).build()
                remoteMediaClient?.seek(options)
            }
        }

        // The same flag gates the banner calls in onPause and onResume, so those calls only run
        // when banners were shown here.
        if (remoteViewModel.getRemoteConfig(this).expandedControlBanner.isTrue()) { showBannersSequentially (
                this, binding.bannerContainer, binding.smallBannerLayout.adContainer, binding.smallBannerLayout.shimmerViewContainer, {
                }, {
            })
        } else {
            // With banners off, all three ad views are hidden so they take no space.
            binding.bannerContainer.gone(); binding.smallBannerLayout.adContainer.gone(); binding.smallBannerLayout.shimmerViewContainer.gone()
        }

    }

    /**
     * Shows ic_play_media only while the player reports PLAYING; any other state, and a missing
     * status, shows ic_pause_media.
     */
    private fun updatePlayPauseButton(binding: CustomExpandedControlsActivityBinding) {
        binding.ivPlay.setImageResource(
            if (remoteMediaClient?.mediaStatus?.playerState == MediaStatus.PLAYER_STATE_PLAYING) R.drawable.ic_play_media
            else R.drawable.ic_pause_media
        )
    }

    override fun onDestroy() {
        // Listener and callback are removed before super.onDestroy, so the client no longer calls
        // into this activity after it is torn down.
        progressListener?.let { remoteMediaClient?.removeProgressListener(it) }
        progressListener = null
        remoteMediaClient?.unregisterCallback(statusCallback)
        super.onDestroy()
        logEvents("ExpandedControlsAct_onDestroy")
    }

    public override fun onPause() {
        super.onPause()
        // Pauses the banner only when the flag enabled it in onCreate.
        if (remoteViewModel.getRemoteConfig(this).expandedControlBanner.isTrue()) onPauseBanner()
    }

    public override fun onResume() {
        super.onResume()
        // Resumes the banner into the same containers that onCreate filled.
        if (remoteViewModel.getRemoteConfig(this).expandedControlBanner.isTrue()) onResumeBanner (
            this,
            null,
            binding.bannerContainer,
            binding.smallBannerLayout.adContainer,
            binding.smallBannerLayout.shimmerViewContainer,
            null,
            {
            },{
            }
        )
    }

}
