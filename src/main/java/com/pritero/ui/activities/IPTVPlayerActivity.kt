/*
 * Plays the stream URL passed in the launching intent in a full-screen Media3 ExoPlayer, choosing
 * the media source type from the URL. onCreate hides the system bars, builds the bandwidth meter
 * and data source factory, installs a process-wide cookie manager, creates the player, wires it
 * into the player view and toolbar, then builds the source and starts playback. A Player.Listener
 * shows or hides the progress bar, keeps the screen on while playing, and stops the player on
 * errors. onPause and onStop clear playWhenReady, and onDestroy releases the player.
 */
package com.pritero.ui.activities

import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.media3.common.C
import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.common.util.Util
import androidx.media3.datasource.DefaultDataSourceFactory
import androidx.media3.datasource.DefaultHttpDataSource
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.dash.DashMediaSource
import androidx.media3.exoplayer.dash.DefaultDashChunkSource
import androidx.media3.exoplayer.hls.HlsMediaSource
import androidx.media3.exoplayer.rtsp.RtspMediaSource
import androidx.media3.exoplayer.smoothstreaming.DefaultSsChunkSource
import androidx.media3.exoplayer.smoothstreaming.SsMediaSource
import androidx.media3.exoplayer.source.BaseMediaSource
import androidx.media3.exoplayer.source.ProgressiveMediaSource
import androidx.media3.exoplayer.upstream.DefaultBandwidthMeter
import androidx.media3.extractor.DefaultExtractorsFactory
import androidx.media3.ui.PlayerView
import com.ac.remote.tv.remote.control.screenmirroring.R
import com.example.ads.admobs.utils.dpToPx
import com.example.inapp.helpers.logEvents
import com.google.android.material.imageview.ShapeableImageView
import com.pritero.databinding.ActivityIptvPlayerBinding
import com.pritero.remote_config.RemoteConfigViewModel
import com.pritero.utils.Logger
import com.pritero.utils.onSingleClick
import com.pritero.utils.player.RemoteXBrightnessVolumeControl
import com.pritero.utils.player.RemoteXPlayerView
import com.pritero.utils.gone
import com.pritero.utils.showSnackBar
import com.pritero.utils.visible
import java.net.CookieHandler
import java.net.CookieManager
import java.net.CookiePolicy
import java.util.logging.Level
import org.koin.android.ext.android.get

class IPTVPlayerActivity : AppCompatActivity() {

    /**
     * Inflated lazily on first access, which happens in setContentView in onCreate.
     */
    private val binding: ActivityIptvPlayerBinding by lazy {
        ActivityIptvPlayerBinding.inflate(layoutInflater)
    }

    /**
     * Set in onCreate before buildMediaSource reads it. Its transfers feed the bandwidth meter,
     * and it serves the segment, HLS and progressive requests.
     */
    private lateinit var mediaDataSourceFactory: DefaultDataSourceFactory
    /**
     * Stays null until onCreate builds it, so every later use goes through a safe call.
     */
    private var exoPlayer: ExoPlayer? = null
    private val remoteViewModel: RemoteConfigViewModel = get()

    private var remoteXPlayerView: RemoteXPlayerView? = null

    companion object {
        /**
         * Lives in the companion, so every instance shares one manager. It accepts cookies only
         * from the server that set them and becomes the JVM-wide CookieHandler in onCreate.
         */
        val DEFAULT_COOKIE_MANAGER: CookieManager = CookieManager().also {
            it.setCookiePolicy(CookiePolicy.ACCEPT_ORIGINAL_SERVER)
        }
    }

    // variables for bandwidth meter
    private lateinit var bandwidthMeter: DefaultBandwidthMeter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // Sticky immersive flags let a swipe bring the bars back briefly, after which they hide
        // again. Any exception here is only logged, so the screen still opens.
        try {
            if (!isDestroyed && !isFinishing) {
                val decorView = window.decorView
                val uiOptions = (View.SYSTEM_UI_FLAG_IMMERSIVE
                        or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                        or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        or View.SYSTEM_UI_FLAG_FULLSCREEN
                        or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
                decorView.systemUiVisibility = uiOptions
            } else {
                Log.i("logs", "hideStatusAndNavigationBar: destroy")
            }
        } catch (e: Exception) {
            Log.e("error", e.toString())
        }

        logEvents("IPTVPlayerActivity_onCreate")

        // Must run before the next line, because buildDataSourceFactory(true) reads this lateinit
        // field and would throw UninitializedPropertyAccessException if it were still unset.
        bandwidthMeter = DefaultBandwidthMeter.Builder(this).build()
        mediaDataSourceFactory = buildDataSourceFactory(true)

        // Compares references, so the shared manager is installed once and later launches leave it
        // in place.
        if (CookieHandler.getDefault() != DEFAULT_COOKIE_MANAGER) {
            CookieHandler.setDefault(DEFAULT_COOKIE_MANAGER)
        }

        // create a player instance
        exoPlayer = ExoPlayer.Builder(this).build()

        remoteXPlayerView = binding.pvIptv
        remoteXPlayerView?.apply {
            player = exoPlayer
            setShowVrButton(false)
            setShowSubtitleButton(true)
            setShowFastForwardButton(true)
            setShowRewindButton(true)
            setFullscreenButtonClickListener(object : PlayerView.FullscreenButtonClickListener {
                override fun onFullscreenButtonClick(isFullScreen: Boolean) {

                }
            })
            setShowNextButton(false)
            setShowPreviousButton(false)
            setShowShuffleButton(false)
            controllerHideOnTouch = true
            controllerAutoShow = true
            videoSurfaceView?.rotation = 0f

            // Call to enable brightness/volume gestures
            setBrightnessControl(RemoteXBrightnessVolumeControl(this@IPTVPlayerActivity))
            setControllerVisibilityListener(
                object : PlayerView.ControllerVisibilityListener {
                    override fun onVisibilityChanged(visibility: Int) {
                    }
                })
        }

        binding.includedToolbar.apply {
            (iAddRemote as View).gone()
            svEmpty.gone()
            vpRemote.gone()
            // The toolbar root gets a fixed height: whatever dpToPx returns for 60 is applied
            // through its layout params.
            val height = dpToPx(this.clRoot.context, 60)
            val layoutParams = this.clRoot.layoutParams
            layoutParams.height = height
            this.clRoot.layoutParams = layoutParams
            val txt = ContextCompat.getColorStateList(this@IPTVPlayerActivity, R.color.white)
            this.clRoot.setBackgroundColor(Color.parseColor("#9E000000"))
            this.tvWifiTitle.setTextColor(txt)
            this.ivEmptyRemote.imageTintList = txt
            this.tvWifiTitle.text = intent?.getStringExtra("name") ?: ""
            (tlRemote as ShapeableImageView).imageTintList = txt
            tlRemote.onSingleClick {
                logEvents(
                    "IPTVPlayerActivity_screenRotate_clicked"
                )
                // Flips the orientation from the current configuration. Landscape requests
                // portrait, and anything else, including undefined, requests landscape.
                requestedOrientation =
                    if (this@IPTVPlayerActivity.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                        ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                    } else {
                        ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                    }
            }
            ivEmptyRemote.onSingleClick {
                logEvents(
                    "IPTVPlayerActivity_ivBack_clicked"
                )
                finish()
            }
        }
        // create the media source
        val uri = Uri.parse(intent?.getStringExtra("url") ?: "")
        // Only IllegalStateException is caught, which is what buildMediaSource throws for
        // unsupported types. In that case the player keeps no media source and does not play.
        try {
            val mediaSource = buildMediaSource(uri)
            exoPlayer?.apply {
                setMediaSource(mediaSource)
                prepare()
                playWhenReady = true
            }
        } catch (e: IllegalStateException) {
            binding.root.showSnackBar("Error creating media source: ${e.message}")
            Logger.log(
                "Error creating media source: ${e.message}",
                "PlayerActivity",
                Level.SEVERE
            )
        }

        exoPlayer?.addListener(object : Player.Listener {
            override fun onPlaybackStateChanged(state: Int) {
                // Only buffering and ready change the progress bar. Idle and ended leave it as it
                // was.
                when (state) {
                    Player.STATE_BUFFERING -> {
                        binding.pbPlayer.visible()
                    }

                    Player.STATE_READY -> {
                        binding.pbPlayer.gone()
                    }
                }
            }

            override fun onIsPlayingChanged(isPlaying: Boolean) {
                // Ties screen wake to actual playback, so a paused or stalled stream lets the
                // display sleep.
                remoteXPlayerView?.keepScreenOn = isPlaying
            }

            override fun onPlayerError(error: PlaybackException) {
                exoPlayer?.stop()
                binding.pbPlayer.gone()
                // When the error has no message, this returns before showing a snackbar. The stop
                // above has still run.
                binding.root.showSnackBar(error.message ?: return)
            }
        })

    }

    /*
    IMP functions and methods
*/

    private fun buildMediaSource(uri: Uri): BaseMediaSource {
        // inferContentType looks at the URI path. For example, a path ending in .m3u8 takes the
        // HLS branch, .mpd takes DASH, and a plain file path such as .mp4 falls to
        // CONTENT_TYPE_OTHER and progressive playback.
        val type = Util.inferContentType(uri)
        return when (type) {
            // Segments go through the metered factory, while the manifest uses a factory built
            // without a meter, so manifest fetches do not affect bandwidth estimates. The same
            // split applies to SmoothStreaming below.
            C.CONTENT_TYPE_DASH -> {
                DashMediaSource.Factory(
                    DefaultDashChunkSource.Factory(mediaDataSourceFactory),
                    buildDataSourceFactory(false)
                ).createMediaSource(MediaItem.fromUri(uri))
            }

            C.CONTENT_TYPE_SS -> {
                SsMediaSource.Factory(
                    DefaultSsChunkSource.Factory(mediaDataSourceFactory),
                    buildDataSourceFactory(false)
                ).createMediaSource(MediaItem.fromUri(uri))
            }

            C.CONTENT_TYPE_HLS -> {
                HlsMediaSource.Factory(mediaDataSourceFactory)
                    .createMediaSource(MediaItem.fromUri(uri))
            }

            // RTSP does not use the HTTP data source factory, so the custom user agent does not
            // apply to it.
            C.CONTENT_TYPE_RTSP -> RtspMediaSource.Factory().createMediaSource(MediaItem.fromUri(uri))

            C.CONTENT_TYPE_OTHER -> {
                ProgressiveMediaSource.Factory(
                    mediaDataSourceFactory,
                    DefaultExtractorsFactory()
                ).createMediaSource(MediaItem.fromUri(uri))
            }

            else -> {
                // Any type not matched above ends up here, and the IllegalStateException is caught
                // in onCreate.
                throw IllegalStateException("Unsupported type: $type")
            }
        }
    }

    /**
     * The local bandwidthMeter shadows the field. When useBandwidthMeter is false, null is passed
     * both to DefaultDataSourceFactory and as the transfer listener, so no transfers are reported.
     * The user agent is the app name, a slash, then the version name, falling back to "?" if the
     * package lookup fails, followed by the Android release. Redirects may switch between http and
     * https, and a POST stays a POST after a 302.
     */
    private fun buildDataSourceFactory(useBandwidthMeter: Boolean): DefaultDataSourceFactory {
        val bandwidthMeter = if (useBandwidthMeter) this.bandwidthMeter else null
        return DefaultDataSourceFactory(
            this, bandwidthMeter,
            DefaultHttpDataSource.Factory()
                .setUserAgent(
                    "${getString(R.string.app_name)}/${
                        try {
                            packageManager.getPackageInfo(
                                packageName,
                                0
                            ).versionName
                        } catch (e: PackageManager.NameNotFoundException) {
                            "?"
                        }
                    } (Linux;Android ${Build.VERSION.RELEASE}) AndroidXMedia3/1.4.0"
                )
                .setTransferListener(bandwidthMeter)
                .setAllowCrossProtocolRedirects(true)
                .setKeepPostFor302Redirects(true)
        )
    }

/*
Overrides functions
*/

    override fun onDestroy() {
        super.onDestroy()
        logEvents("IPTVPlayerActivity_onDestroy")
        // Playback is cleared and stopped before release, and this runs after super.onDestroy.
        exoPlayer?.let {
            it.playWhenReady = false
            it.stop()
            it.release()
        }
    }

    /**
     * Only pauses. No override here sets playWhenReady back to true, so after returning, playback
     * resumes only through the player controls.
     */
    override fun onPause() {
        super.onPause()
        exoPlayer?.let {
            if (it.playWhenReady) {
                it.playWhenReady = false
                it.playbackState
            }
        }
    }

    /**
     * Repeats the onPause step. When onPause has already run, playWhenReady is false and this
     * block does nothing.
     */
    override fun onStop() {
        super.onStop()
        exoPlayer?.let {
            if (it.playWhenReady) {
                it.playWhenReady = false
                it.playbackState
            }
        }
    }

}
