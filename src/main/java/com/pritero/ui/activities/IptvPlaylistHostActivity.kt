/*
 * Hosts the IPTV playlist screens in a navigation graph, sets the shared toolbar from the current
 * destination, shows banners gated by Remote Config and casts a chosen stream to a Cast receiver.
 * onCreate builds the graph, wires the toolbar clicks and back handling, and starts the
 * asynchronous Cast context lookup. onResume adds the Cast listeners and onPause removes them, so
 * session events are handled only while the screen is in the foreground. The Cast context and
 * session live in nullable fields. The context is filled when the lookup task succeeds, and the
 * session comes from the listener or from onResume. castMedia reads both fields, so media is
 * loaded only once a connected session exists.
 */
package com.pritero.ui.activities

import android.content.Intent
import android.content.pm.ActivityInfo
import android.net.Uri
import android.os.Bundle
import androidx.activity.addCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.navigation.NavDirections
import androidx.navigation.NavHostController
import androidx.navigation.Navigation
import androidx.navigation.fragment.NavHostFragment
import com.ac.remote.tv.remote.control.screenmirroring.R
import com.example.ads.admobs.utils.onPauseBanner
import com.example.ads.admobs.utils.onResumeBanner
import com.example.ads.admobs.utils.showBannersSequentially
import com.example.ads.admobs.utils.showInterstitial
import com.example.inapp.helpers.logEvents
import com.google.android.gms.cast.MediaInfo
import com.google.android.gms.cast.MediaLoadRequestData
import com.google.android.gms.cast.MediaMetadata
import com.google.android.gms.cast.framework.CastButtonFactory
import com.google.android.gms.cast.framework.CastContext
import com.google.android.gms.cast.framework.CastSession
import com.google.android.gms.cast.framework.CastStateListener
import com.google.android.gms.cast.framework.SessionManagerListener
import com.google.android.gms.cast.framework.media.RemoteMediaClient
import com.multi.tv.utils.RunUtil
import com.pritero.databinding.ActivityIptvPlaylistHostBinding
import com.pritero.remote_config.RemoteConfigViewModel
import com.pritero.ui.activities.cast.ExpandedControlsActivity
import com.pritero.ui.activities.cast.MediaCastHostActivity
import com.pritero.utils.casting.WebService
import com.pritero.utils.dialogs_helpers.LoadingDialogHelper
import com.pritero.utils.findIPAddress
import com.pritero.utils.gone
import com.pritero.utils.inVisible
import com.pritero.utils.log
import com.pritero.utils.onSingleClick
import com.pritero.utils.openActivity
import com.pritero.utils.showSnackBar
import com.pritero.utils.visible
import dagger.hilt.android.AndroidEntryPoint
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.logging.Level
import org.koin.android.ext.android.get

/**
 * Hilt's entry-point annotation lets the generated base class inject into this activity, while the
 * remote-config view model is taken from Koin through get().
 */
@AndroidEntryPoint
class IptvPlaylistHostActivity : Hilt_MainActivity(4) {

    /**
     * Inflated on first access, which is the setContentView call in onCreate; every later access
     * returns the same view tree, so listeners and helpers always touch the views on screen.
     */
    val binding by lazy { ActivityIptvPlaylistHostBinding.inflate(layoutInflater) }

    /**
     * Kept in a field so the same instance can be added in onResume and removed in onPause.
     */
    private var mCastStateListener: CastStateListener? = null

    /**
     * Single thread handed to CastContext.getSharedInstance for its background work. It is shut
     * down in onDestroy together with the activity.
     */
    private val castExecutor: ExecutorService =
        Executors.newSingleThreadExecutor()

    /**
     * Tracked Cast session. It is set by onSessionStarted and onSessionResumed, and also by
     * onResume or the context callback when it is still null. onSessionEnded clears it only for
     * the matching session. castMedia requires it to be non-null and connected.
     */
    var mCastSession: CastSession? = null
    /**
     * Stays null until the shared-instance task succeeds; every use is null-checked, so Cast calls
     * made before that point are skipped.
     */
    private var mCastContext: CastContext? = null

    /**
     * Taken from the NavHostFragment in onCreate. If that lookup throws, it stays null and
     * handleBackPressed then does nothing.
     */
    var navController: NavHostController? = null

    /**
     * A single instance, so the add in onResume and the remove in onPause refer to the same
     * listener object.
     */
    private val mSessionManagerListener = MySessionManagerListener()
    /**
     * Resolved at construction. Its config is read again in onCreate, onResume and onPause to
     * decide whether banners run.
     */
    private val remoteViewModel: RemoteConfigViewModel = get()

    /**
     * ------------------------------------------ Application Overrides.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The content view must be set before the NavHostFragment lookup below, because that
        // fragment lives in this layout.
        setContentView(binding.root)

        logEvents("IptvPlaylistHostActivity_onCreate")
        try {
            // The cast throws if the container holds no NavHostFragment. The catch below then logs
            // the error and navController stays null.
            val navHostFragment = supportFragmentManager.findFragmentById(R.id.iptv_playlist_nav_host_fragment) as NavHostFragment
            navController = navHostFragment.navController as NavHostController
            // Inflating and setting the graph here gives the host its start destination. If the
            // controller were missing, the graph would be null and no graph would be set.
            val navGraph = navController?.navInflater?.inflate(R.navigation.iptv_playlist_nav_graph)
            if (navGraph != null) {
                navController?.setGraph(navGraph, null)
            }
            // Toolbar actions depend on the shown destination
            navController?.addOnDestinationChangedListener { _, destination, _ ->
                binding.includedToolbar.apply {
                    // Only the selected-folder screen shows the Cast button. Slideshow and refresh
                    // are hidden on every screen (with inVisible here and gone elsewhere), and
                    // help is shown on both branches.
                    if (destination.id == R.id.iptvSelectedFolderFragment) {
                        root.visible()
                        ivSlideShow.inVisible()
                        ivCast.visible()
                        ivRefresh.inVisible()
                        ivHelp.visible()
                        // Both branches lock portrait, so every destination in this graph runs in
                        // portrait.
                        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                    } else {
                        root.visible()
                        ivSlideShow.gone()
                        ivCast.gone()
                        ivRefresh.gone()
                        ivHelp.visible()
                        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                    }
                }
            }
            // Sets the initial title. It sits inside the try, so it is skipped if the graph setup
            // throws.
            updateTitle(getString(R.string.my_playlist))
        } catch (e: Exception) {
            log("tryOrPrintException: ${e.message}", "TAG", Level.SEVERE)
            e.printStackTrace()
        }

        binding.includedToolbar.apply {
            // The toolbar back button goes through the same handler as the system back callback
            // registered below.
            ivBack.onSingleClick { handleBackPressed() }

            ivHelp.onSingleClick {
                logEvents("IptvPlaylistHostActivity_help_clicked")
                openActivity(TutorialActivity::class.java) { putExtra("tutorial_type", "how_to_use_IPTV") }
            }
        }

        // Set up the Cast button and the Cast context
        configureCastContext()

        // Show or hide the banners based on Remote Config
        manageBannerVisibility()

        // Handle back button press with dispatcher
        onBackPressedDispatcher.addCallback(this) {
            // Bound to this activity's lifecycle, so while the activity is started every system
            // back press is routed through handleBackPressed instead of the default behaviour.
            handleBackPressed()
        }
    }

    override fun onResume() {
        super.onResume()

        // Checked again on each resume with the same flag that manageBannerVisibility used in
        // onCreate.
        if (remoteViewModel.getRemoteConfig(this).iptvHostBanner.isTrue()) {
            onResumeBanner(
                this,
                null,
                binding.bannerContainer,
                binding.smallBannerLayout.adContainer,
                binding.smallBannerLayout.shimmerViewContainer,
                null,
                {},
                {}
            )
        }

        // Cast registration is repeated on every resume because onPause removes it. If the context
        // task has not finished yet, these calls are skipped and the success callback in
        // configureCastContext registers instead.
        try {
            // Register listener for Cast state changes
            mCastStateListener?.let { listener ->
                mCastContext?.addCastStateListener(listener)
            }

            // Register session manager listener
            mCastContext?.sessionManager?.addSessionManagerListener(
                mSessionManagerListener,
                CastSession::class.java
            )

            // Handle intent-to-join logic if applicable
            intentToJoin()

            // Retrieve the current Cast session if not already set
            if (mCastSession == null) {
                // Fallback lookup of an already connected session. Task.getResult throws if the
                // task is not complete yet; that lands in the catch below, and the session stays
                // null until a listener callback sets it.
                mCastSession = CastContext.getSharedInstance(this, castExecutor)
                    .result
                    .sessionManager
                    .currentCastSession
            }
        } catch (e: Exception) {
            // Log the exact location of the exception
            var message = "MediaCastHostAct_onResume: "
            message += e.message
            log(message, level = Level.SEVERE)
        }
    }

    override fun onPause() {
        // Dismiss the loading dialog if it is showing
        LoadingDialogHelper.loader?.apply {
            if (isShowing) {
                // The loader is shared through LoadingDialogHelper. Dismissal is delayed 500 ms,
                // and runCatching swallows any failure of dismiss at that later point.
                RunUtil.runOnUIDelayed({
                    runCatching { dismiss() }
                }, 500L)
            }
        }

        if (remoteViewModel.getRemoteConfig(this).iptvHostBanner.isTrue()) {
            onPauseBanner()
        }

        // Removes exactly what onResume added, using the same listener instances.
        try {
            // Unregister listeners to prevent memory leaks
            mCastStateListener?.let { listener ->
                mCastContext?.removeCastStateListener(listener)
            }
            mCastContext?.sessionManager?.removeSessionManagerListener(
                mSessionManagerListener, CastSession::class.java
            )
            super.onPause()
        } catch (e: Exception) {
            // Log the exact location of the exception
            log("MediaCastHostAct_onPause: ${e.message}", level = Level.SEVERE)
        }
    }

    override fun onDestroy() {
        // Stops the Cast lookup thread: tasks already queued still run, and new submissions are
        // rejected.
        castExecutor.shutdown()
        super.onDestroy()
    }

    /**
     * Sets the toolbar title text; onCreate uses it for the initial playlist title.
     */
    fun updateTitle(title: String) {
        binding.includedToolbar.apply {
            tvTitle.text = title
        }
    }

    /**
     * Handles the back button press logic for the playlist screens.
     */
    public fun handleBackPressed() {
        logEvents("IptvPlaylistHostActivity_back_pressed")

        // On the playlist screen, back closes the activity. On any other destination it pops one
        // back-stack entry. With a null controller neither happens.
        if (navController?.currentDestination?.id == R.id.iptvPlaylistFragment) {
            finish()
        } else {
            navController?.popBackStack()
        }
    }

    /**
     * Sets up the Cast button and obtains the Cast context.
     */
    private fun configureCastContext() {
        try {
            // Binds the toolbar Cast icon to route selection. The destination listener shows that
            // icon only on the selected-folder screen.
            CastButtonFactory.setUpMediaRouteButton(
                /* context = */ this,
                /* mediaRouteButton = */ binding.includedToolbar.ivCast
            )

            mCastStateListener =
                CastStateListener { }

            // getSharedInstance returns a Task; the context is stored once it completes. Until then,
            // or on failure, mCastContext stays null and every cast call is skipped by the null checks.
            CastContext.getSharedInstance(this, castExecutor).addOnSuccessListener { castContext ->
                mCastContext = castContext
                // The task can finish after onResume has already run with a null context.
                // Registering here when already resumed fills that gap, and otherwise the next
                // onResume does it. Example: the lookup completes while the activity is RESUMED,
                // so both listeners are added here and onPause removes them later.
                if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                    mCastStateListener?.let { castContext.addCastStateListener(it) }
                    castContext.sessionManager.addSessionManagerListener(mSessionManagerListener, CastSession::class.java)
                    if (mCastSession == null) mCastSession = castContext.sessionManager.currentCastSession
                }
            }
        } catch (e: Exception) {
            log("Error initializing CastContext: ${e.message}", "CastContext", Level.SEVERE)
        }
    }

    /**
     * Starts a Cast session from the launching intent only when its data equals the fixed join
     * address. Because it is called from onResume, it does nothing while mCastContext is still
     * null.
     */
    fun intentToJoin() {
        try {
            val intent = intent
            val appLinkData = intent?.data
            // Uri equality compares the whole string, so a link with an extra path segment or
            // query does not match.
            if (appLinkData != null && appLinkData == Uri.parse("https://castvideos.com/cast/join")) {
                mCastContext?.let {
                    it.sessionManager?.startSession(intent)
                }
            }
        } catch (e: Exception) {
            log("tryOrPrintException: ${e.message}", "intentToJoin_Exp: ", Level.SEVERE)
            e.printStackTrace()
        }
    }

    /**
     * Called once from onCreate. With the flag off, all three banner views are hidden.
     */
    private fun manageBannerVisibility() {
        if (remoteViewModel.getRemoteConfig(this).iptvHostBanner.isTrue()) {
            showBannersSequentially(
                this,
                binding.bannerContainer,
                binding.smallBannerLayout.adContainer,
                binding.smallBannerLayout.shimmerViewContainer,
                {},
                {}
            )
        } else {
            binding.bannerContainer.gone()
            binding.smallBannerLayout.adContainer.gone()
            binding.smallBannerLayout.shimmerViewContainer.gone()
        }
    }

    /**
     * Both branches use the movie media type and buffered streaming; only the content type
     * differs. Example: "live.m3u8" gives application/x-mpegURL, while "clip.ts" falls through to
     * video/mp4. The stream duration is set to -1, the Cast value for an unknown duration.
     */
    fun buildMediaInfo(title: String, url: String): MediaInfo {
        log("buildMediaInfo: $url")

        // Determine content type and stream type based on the URL
        val (mediaType, contentType, streamType) = when {
            url.endsWith(".m3u8") -> Triple(MediaMetadata.MEDIA_TYPE_MOVIE, "application/x-mpegURL", MediaInfo.STREAM_TYPE_BUFFERED)
            else -> Triple(MediaMetadata.MEDIA_TYPE_MOVIE, "video/mp4", MediaInfo.STREAM_TYPE_BUFFERED)
        }

        // Add metadata to the media
        val mediaMetadata = MediaMetadata(mediaType).apply {
            // The title is the app name followed by "Casting", and the item's name goes in the
            // subtitle.
            putString(MediaMetadata.KEY_TITLE, "${getString(R.string.app_name)} Casting")
            putString(MediaMetadata.KEY_SUBTITLE, title)
        }

        // Build and return the MediaInfo
        return MediaInfo.Builder(url)
            .setStreamType(streamType)
            .setContentType(contentType)
            .setMetadata(mediaMetadata)
            .setStreamDuration(-1L)
            .build()
    }

    /**
     * If the context or session is missing or not connected, only a snackbar is shown. Otherwise
     * it needs the device IP, which it stores in MediaCastHostActivity.deviceIpAddress before
     * starting WebService, and then loads the stream with autoplay from time 0.
     */
    fun castMedia(name: String, url: String, shouldShowInterstitial: Boolean) {
        try {
            if (mCastContext == null || mCastSession == null || mCastSession?.isConnected != true) {
                binding.root.showSnackBar(getString(R.string.chromecast_not_connected), true)
            } else {
                try {
                    // When findIPAddress returns null, nothing is cast and a snackbar reports it.
                    val ipAddress = findIPAddress()
                    if (ipAddress != null) {
                        MediaCastHostActivity.deviceIpAddress = ipAddress
                        // Start the casting web service
                        startService(Intent(this, WebService::class.java))

                        // If the session has no remote media client, nothing is loaded. The
                        // callback is registered before load so the first status update from this
                        // load is not missed.
                        mCastSession?.remoteMediaClient?.apply {
                            // Open the controls once the receiver reports a status
                            registerCallback(object : RemoteMediaClient.Callback() {
                                override fun onStatusUpdated() {
                                    // The callback removes itself on the first status update, so
                                    // the controls screen opens once per load; without this, every
                                    // later status change would open another
                                    // ExpandedControlsActivity.
                                    this@apply.unregisterCallback(this)
                                    // With shouldShowInterstitial, the controls open from the
                                    // interstitial callback. Both paths pass the item name and
                                    // mark the stream as live.
                                    if (shouldShowInterstitial) {
                                        showInterstitial {
                                            openActivity(ExpandedControlsActivity::class.java) {
                                                putExtra("file_name", name)
                                                putExtra("is_live", true)
                                            }
                                        }
                                    } else {
                                        openActivity(ExpandedControlsActivity::class.java) {
                                            putExtra("file_name", name)
                                            putExtra("is_live", true)
                                        }
                                    }
                                }
                            })
                            // Load video into the Cast session
                            load(
                                MediaLoadRequestData.Builder()
                                    .setMediaInfo(buildMediaInfo(name, url))
                                    .setAutoplay(true)
                                    .setCurrentTime(0L).build()
                            )
                        }
                    } else {
                        binding.root.showSnackBar(getString(R.string.mjpeg_error_ip_address_not_found), true)
                    }
                } catch (e: Exception) {
                    log("tryOrPrintException: ${e.message}", "TAG", Level.SEVERE)
                    e.printStackTrace()
                }
            }
        } catch (e: Exception) {
            log("tryOrPrintException: ${e.message}", "TAG", Level.SEVERE)
            e.printStackTrace()
        }
    }

    /**
     * Inner class, so it can update mCastSession and show the loader and snackbars on this
     * activity. Starting and ending show the shared loader, and the outcome callbacks dismiss it
     * after 800 ms.
     */
    private inner class MySessionManagerListener : SessionManagerListener<CastSession> {

        override fun onSessionEnded(session: CastSession, error: Int) {
            try {
                // Ignores the end of any session other than the tracked one. For the tracked
                // session, clearing mCastSession makes castMedia refuse to cast until a new
                // session starts or resumes.
                if (session == mCastSession) {
                    LoadingDialogHelper.loader?.apply {
                        if (isShowing) {
                            RunUtil.runOnUIDelayed({
                                runCatching { dismiss() }
                            }, 800L)
                        }
                    }

                    binding.root.showSnackBar(getString(R.string.chromecast_disconnected), false)
                    mCastSession = null
                    invalidateOptionsMenu()
                }
            } catch (e: Exception) {
                log("tryOrPrintException: ${e.message}", "TAG", Level.SEVERE)
                e.printStackTrace()
            }
        }

        override fun onSessionEnding(session: CastSession) {
            try {
                // Shown while disconnecting; it stays up until a later callback dismisses it.
                LoadingDialogHelper.showLoader(this@IptvPlaylistHostActivity, getString(R.string.disconnecting), false)
            } catch (e: Exception) {
                log("tryOrPrintException: ${e.message}", "TAG", Level.SEVERE)
                e.printStackTrace()
            }
        }

        override fun onSessionResumeFailed(session: CastSession, error: Int) {
            try {
                LoadingDialogHelper.loader?.apply {
                    if (isShowing) {
                        RunUtil.runOnUIDelayed({
                            runCatching { dismiss() }
                        }, 800L)
                    }
                }

                invalidateOptionsMenu()
            } catch (e: Exception) {
                log("tryOrPrintException: ${e.message}", "TAG", Level.SEVERE)
                e.printStackTrace()
            }
        }

        override fun onSessionResumed(session: CastSession, wasSuspended: Boolean) {
            try {
                LoadingDialogHelper.loader?.apply {
                    if (isShowing) {
                        RunUtil.runOnUIDelayed({
                            runCatching { dismiss() }
                        }, 800L)
                    }
                }
                // A resumed session replaces the tracked one, so castMedia can use it again.
                mCastSession = session
            } catch (e: Exception) {
                log("tryOrPrintException: ${e.message}", "TAG", Level.SEVERE)
                e.printStackTrace()
            }
        }

        override fun onSessionResuming(session: CastSession, sessionId: String) {
            // Nothing to do while the session is resuming
        }

        override fun onSessionStartFailed(session: CastSession, error: Int) {
            try {
                invalidateOptionsMenu()
                LoadingDialogHelper.loader?.apply {
                    if (isShowing) {
                        RunUtil.runOnUIDelayed({
                            runCatching { dismiss() }
                        }, 800L)
                    }
                }

                binding.root.showSnackBar(getString(R.string.something_went_wrong), true)
            } catch (e: Exception) {
                log("tryOrPrintException: ${e.message}", "TAG", Level.SEVERE)
                e.printStackTrace()
            }
        }

        override fun onSessionStarted(session: CastSession, sessionId: String) {
            try {
                // The new session is tracked before the connected snackbar appears, so castMedia
                // works as soon as the user sees it.
                mCastSession = session
                LoadingDialogHelper.loader?.apply {
                    if (isShowing) {
                        RunUtil.runOnUIDelayed({
                            runCatching { dismiss() }
                        }, 800L)
                    }
                }

                binding.root.showSnackBar(getString(R.string.chromecast_connected))
            } catch (e: Exception) {
                log("tryOrPrintException: ${e.message}", "TAG", Level.SEVERE)
                e.printStackTrace()
            }
        }

        override fun onSessionStarting(session: CastSession) {
            try {
                // Shown while connecting; both onSessionStarted and onSessionStartFailed dismiss
                // it.
                LoadingDialogHelper.showLoader(this@IptvPlaylistHostActivity, getString(R.string.connecting), false)
            } catch (e: Exception) {
                log("tryOrPrintException: ${e.message}", "TAG", Level.SEVERE)
                e.printStackTrace()
            }
        }

        override fun onSessionSuspended(session: CastSession, reason: Int) {
            try {
                LoadingDialogHelper.loader?.apply {
                    if (isShowing) {
                        RunUtil.runOnUIDelayed({
                            runCatching { dismiss() }
                        }, 800L)
                    }
                }

                // mCastSession is kept here; only onSessionEnded clears it.
                binding.root.showSnackBar(getString(R.string.chromecast_disconnected), false)
            } catch (e: Exception) {
                log("tryOrPrintException: ${e.message}", "TAG", Level.SEVERE)
                e.printStackTrace()
            }
        }
    }

    /**
     * Navigates only while the graph is still at currentDestinationId. A repeated call after the
     * first navigation therefore does nothing, instead of trying an action that the new
     * destination may not have. Example: two quick taps both pass the current id; the first moves
     * away, so the second finds a different id and is ignored. The controller is looked up from
     * the host view rather than taken from the navController field.
     */
    public fun navigate(currentDestinationId: Int, navDirections: NavDirections) {

        try {
            val navController = Navigation.findNavController(binding.iptvPlaylistNavHostFragment)
            val currentDestination = navController.currentDestination

            if (currentDestination != null && currentDestination.id == currentDestinationId) {
                Navigation.findNavController(binding.iptvPlaylistNavHostFragment).navigate(navDirections)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
