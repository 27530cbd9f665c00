/*
 * Scans the device's images, videos or audio (picked by the "mediaType" intent extra) through a
 * CursorLoader, feeds the folders and files into GalleryViewModel, and sends a chosen file to a
 * Cast receiver as a URL on a local HTTP server. onCreate starts that server on port 8081 with
 * external storage as its root, asks for the shared CastContext, and starts the first scan.
 * LoadManagerCallback builds the MediaStore query and walks the cursor in an IO coroutine.
 * castChildMedia builds the file's URL from the device IP and the path under external storage,
 * then loads it through the session's RemoteMediaClient. MySessionManagerListener keeps
 * mCastSession current while the activity is resumed, and onDestroy stops the server, the scan and
 * the executor.
 */
package com.pritero.ui.activities.cast

import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.util.Log
import android.view.View

import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.net.toUri
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.loader.app.LoaderManager
import androidx.loader.content.CursorLoader
import androidx.loader.content.Loader
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment

import com.ac.remote.tv.remote.control.screenmirroring.R
import com.example.ads.admobs.utils.onPauseBanner
import com.example.ads.admobs.utils.onResumeBanner
import com.example.ads.admobs.utils.showBannersSequentially
import com.example.ads.admobs.utils.showInterstitial
import com.example.inapp.helpers.Constants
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
import com.project.gallery.data.model.GalleryChildModel
import com.project.gallery.data.model.GalleryModel
import com.project.gallery.ui.main.viewmodel.GalleryViewModel
import com.project.gallery.ui.main.viewstate.GalleryViewState
import com.pritero.app.AppClass
import com.pritero.databinding.ActivityMediaCastHostBinding
import com.pritero.remote_config.RemoteConfigViewModel
import com.pritero.ui.activities.TutorialActivity
import com.pritero.ui.fragments.cast.CastHostFragment
import com.pritero.utils.casting.WebService
import com.pritero.utils.convertDurationToString
import com.pritero.utils.dialogs_helpers.LoadingDialogHelper
import com.pritero.utils.findIPAddress
import com.pritero.utils.gone
import com.pritero.utils.log
import com.pritero.utils.onSingleClick
import com.pritero.utils.openActivity
import com.pritero.utils.showSnackBar
import com.pritero.utils.showWifiDialog

import io.github.dkbai.tinyhttpd.nanohttpd.core.util.ServerRunner
import io.github.dkbai.tinyhttpd.nanohttpd.webserver.SimpleWebServer

import java.io.File
import java.util.concurrent.Executors
import java.util.logging.Level

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.koin.android.ext.android.get

class MediaCastHostActivity : AppCompatActivity() {
    /**
     * Inflated on first access, which is the setContentView call in onCreate. After that,
     * companion navigate and the fragments all reach the same views through this one instance.
     */
    val binding: ActivityMediaCastHostBinding by lazy {
        ActivityMediaCastHostBinding.inflate(layoutInflater)
    }
    private var navController: NavController? = null
    private var navHostFragment: NavHostFragment? = null
    val galleryViewModel: GalleryViewModel by viewModels()
    /**
     * Resolved from Koin when the activity object is built, before onCreate runs. The
     * castingHostBanner flag is read from it again in onCreate, onPause and onResume.
     */
    private val remoteViewModel: RemoteConfigViewModel = get()
    /**
     * Written by the CastContext success listener, by onResume and by the session listener, and
     * cleared only in onSessionEnded. castChildMedia refuses to cast unless it is non-null and
     * connected.
     */
    var mCastSession: CastSession? = null
    private var mCastStateListener: CastStateListener? = null
    private var mCastContext: CastContext? = null
    /**
     * Holds the coroutine that is currently walking a cursor. It is cancelled before a newer scan
     * starts and in onDestroy, so two scans never fill the view model at once.
     */
    private var fetchMediaJob: Job? = null
    /**
     * Passed to both CastContext.getSharedInstance calls, and shut down in onDestroy.
     */
    private val castExecutor = Executors.newSingleThreadExecutor()
    private val mSessionManagerListener = MySessionManagerListener()
    private val loadManagerCallback = LoadManagerCallback()

    /**
     * Read lazily from the intent. Its values "allImagesWithFolder" and "allVideosWithFolder" pick
     * images and videos, and most branches treat any other value, including null, as audio.
     */
    val mediaType by lazy { intent.getStringExtra("mediaType") }
    /**
     * A missing extra falls through both checks. For example, a null mediaType gives the audios
     * title.
     */
    fun getTitleText(): String {
        return if (mediaType == "allImagesWithFolder") getString(R.string.photos) else if (mediaType == "allVideosWithFolder") getString(
            R.string.videos
        )
        else getString(R.string.audios)
    }

    companion object {
        /**
         * Stays empty until castChildMedia stores the address from findIPAddress. buildMediaInfo
         * puts it into every media URL, so it must be set before that call.
         */
        var deviceIpAddress: String = ""
        /**
         * Any failure in findNavController or navigate, such as an id with no route from the
         * current destination, is printed instead of crashing the caller.
         */
        fun navigate(activity: MediaCastHostActivity, id: Int) {
            try {
                activity.findNavController(activity.binding.fcvCasting.id)
                    .navigate(id, null, null)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        /**
         * Returns the bucket name, bucket id and file path column indices, in that order, which
         * onLoadFinished destructures as (name, id, data). Each lookup throws if the cursor's
         * projection lacks that column, so the projection in onCreateLoader must include all
         * three.
         */
        private fun MediaCastHostActivity.getIndices(cursor: Cursor): Triple<Int, Int, Int> =
            when (mediaType) {
                "allImagesWithFolder" -> {
                    Triple(
                        cursor.getColumnIndexOrThrow(MediaStore.Images.Media.BUCKET_DISPLAY_NAME),
                        cursor.getColumnIndexOrThrow(MediaStore.Images.Media.BUCKET_ID),
                        cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
                    )
                }

                "allVideosWithFolder" -> {
                    Triple(
                        cursor.getColumnIndexOrThrow(MediaStore.Video.Media.BUCKET_DISPLAY_NAME),
                        cursor.getColumnIndexOrThrow(MediaStore.Video.Media.BUCKET_ID),
                        cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATA)
                    )
                }

                else -> {
                    Triple(
                        cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.BUCKET_DISPLAY_NAME),
                        cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.BUCKET_ID),
                        cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DATA)
                    )
                }
            }

        /**
         * Reset to 0 in onDestroy.
         */
        var castingAdCounter: Long = 0

    }

    /**
     * The order matters here. The layout must be set before the nav host is looked up, the server
     * starts before any cast can point at it, and the Cast context is requested before fetchMedia
     * starts the scan.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        logEvents("MediaCastHostAct_onCreate")
        binding.toolbar.tvTitle.text = getTitleText()

        // An unchecked cast, so this throws if fcv_casting does not hold a NavHostFragment.
        navHostFragment =
            supportFragmentManager.findFragmentById(R.id.fcv_casting) as NavHostFragment
        navController = navHostFragment?.navController
        navController?.apply {
            // The slide show button shows only on photoCastingSlideShowFragment. Every other
            // destination hides it with INVISIBLE, so the toolbar layout keeps its space.
            addOnDestinationChangedListener { _, destination, _ ->
                binding.toolbar.ivSlideShow.visibility =
                    if (destination.id != R.id.photoCastingSlideShowFragment) View.INVISIBLE else
                        View.VISIBLE
            }
        }
        // The spinner is dropped at once because the scan reports its progress through the view
        // model's Loading, Success and Error states. fetchMedia(true) then clears the lists and
        // queries again.
        binding.mySwipeRefreshLayout.setOnRefreshListener {
            binding.mySwipeRefreshLayout.isRefreshing = false
            fetchMedia(true)
        }
        binding.toolbar.ivRefresh.visibility = View.INVISIBLE
        binding.toolbar.ivBack.onSingleClick {
            logEvents("MediaCastHostAct_ivBack_clicked")
            // Below the host destination, back pops one screen. On castHostFragment it asks the
            // CastHostFragment to reset its pager or finish the activity.
            if (navController?.currentDestination?.id != R.id.castHostFragment)
                navController?.popBackStack() else try {
                val currentCastingFragment =
                    (navHostFragment?.childFragmentManager?.fragments)
                        ?.find { it is CastHostFragment } as? CastHostFragment
                currentCastingFragment?.resetViewPagerOrFinish(this)
            } catch (e: Exception) {
                log("tryOrPrintException: ${e.message}", tag = "TAG", level = Level.SEVERE)
                e.printStackTrace()
            }
        }
        binding.toolbar.ivHelp.onSingleClick {
            logEvents("MediaCastHostAct_ivHelp_clicked")
            //--- show tutorial
            openActivity(TutorialActivity::class.java) { putExtra("tutorial_type", "how_to_cast") }
        }
        // Toggles the shared flag. A null value counts as false, so the first click sets it to
        // true.
        binding.toolbar.ivSlideShow.onSingleClick { galleryViewModel.ivSlideShowClicked.value = galleryViewModel.ivSlideShowClicked.value != true }
        lifecycleScope.launch(Dispatchers.IO) {
            try {
                SimpleWebServer.runServer(
                    arrayOf(
                        "-p",
                        "8081",
                        "-d",
                        Environment.getExternalStorageDirectory().absolutePath
                    )
                )
            } catch (e: Exception) {
                log("SimpleWebServer_Exp: ${e.message}", level = Level.SEVERE)
            }
        }
        try {
            // Setup MediaRouteButton
            CastButtonFactory.setUpMediaRouteButton(
                this,
                binding.toolbar.ivCast
            )
            // Initialize cast state listener
            mCastStateListener = CastStateListener { }
            // The context is stored once its Task completes. Until then, or on failure, mCastContext
            // stays null and every cast call is skipped by the null checks.
            val castContextTask = CastContext.getSharedInstance(this, castExecutor)
            // The Task listener runs on the main thread. Registration happens here only if the
            // activity is already resumed, because onResume ran while mCastContext was still null
            // and skipped it. If the Task finishes before resume, onResume registers instead, so
            // registration never happens twice.
            castContextTask.addOnSuccessListener { castContext ->
                mCastContext = castContext
                if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                    mCastStateListener?.let { castContext.addCastStateListener(it) }
                    castContext.sessionManager.addSessionManagerListener(mSessionManagerListener, CastSession::class.java)
                    if (mCastSession == null) mCastSession = castContext.sessionManager.currentCastSession
                }
            }
        } catch (e: Exception) {
            Log.e("CastContext", "Error initializing CastContext", e)
        }

        // Passing false means initLoader, so an existing loader with id 50 is reused rather than
        // running a new query.
        fetchMedia(false)


        // When the remote flag is off, all three banner views are hidden and no banner is
        // requested. onPause and onResume check the same flag before pausing or resuming banners.
        if (!remoteViewModel.getRemoteConfig(this).castingHostBanner.isTrue()) {
            binding.bannerContainer.gone()
            binding.smallBannerLayout.adContainer.gone()
            binding.smallBannerLayout.shimmerViewContainer.gone()
        } else {
            showBannersSequentially(
                this,
                binding.bannerContainer,
                binding.smallBannerLayout.adContainer,
                binding.smallBannerLayout.shimmerViewContainer,
                {},
                { binding.bannerContainer.gone() }
            )

        }

        // A second destination listener, separate from the slide show one, enables pull-to-refresh
        // only on castHostFragment.
        navController?.apply {
            addOnDestinationChangedListener { _, destination, _ ->
                binding.mySwipeRefreshLayout.isEnabled =
                    destination.id == R.id.castHostFragment
            }
        }

    }

    /**
     * The server latch is shared through ServerRunner. It is counted down once and then nulled, so
     * a later destroy logs "Server not started" instead of counting down again.
     */
    override fun onDestroy() {
        super.onDestroy()
        try {
            logEvents("MediaCastHostAct_onDestroy")
            ServerRunner.downLatch?.let {
                it.countDown()
                ServerRunner.downLatch = null
            } ?: ServerRunner.LOG.log(Level.SEVERE, "Server not started")

            // Cancelling the scan stops the while loop at its next isActive check. The loader with
            // id 50, the same one fetchMedia uses, is then stopped.
            fetchMediaJob?.cancel()
            castExecutor.shutdown()

            LoaderManager.getInstance(this).getLoader<Cursor>(50)?.stopLoading()

            castingAdCounter = 0
        } catch (e: Exception) {
            log("tryOrPrintException: ${e.message}", tag = "TAG", level = Level.SEVERE)
            e.printStackTrace()
        }

    }

    /**
     * restartLoader drops loader 50 and builds a new one through onCreateLoader, so a refresh
     * always queries again. initLoader keeps an existing loader and may hand back its earlier
     * cursor.
     */
    fun fetchMedia(restartLoader: Boolean) {
        // A refresh scans again from scratch, so the previous scan's folders and files go first.
        if (restartLoader) galleryViewModel.clearMedia()
        if (restartLoader) LoaderManager.getInstance(this).restartLoader(
            50,
            null,
            loadManagerCallback
        )
        else LoaderManager.getInstance(this).initLoader(
            50,
            null, loadManagerCallback
        )
    }


    /**
     * Checks Wi-Fi, then the Cast session, then the device IP; each failed check shows a dialog or
     * snackbar and returns. Otherwise it starts WebService, then loads a MediaInfo built from
     * obj.path into the receiver, possibly after an interstitial.
     */
    fun castChildMedia(obj: GalleryChildModel, isAdsLoaded: Boolean) {
        // Only an explicit false shows the Wi-Fi dialog. A null value is not equal to false, so
        // casting goes on.
        if (AppClass._isWifiConnected.value == false)
            showWifiDialog()
        else
            try {
                if (mCastContext == null || mCastSession == null || mCastSession?.isConnected == false) {
                    binding.root.showSnackBar(
                        getString(R.string.chromecast_not_connected),
                        true
                    )
                    return
                }
                log("castChildMedia__$mediaType: ${obj.path}")
                val ipAddress = findIPAddress()
                if (ipAddress == null) binding.root.showSnackBar(
                    getString(R.string.mjpeg_error_ip_address_not_found),
                    true
                )
                else {
                    // Stored before buildMediaInfo runs, since that method reads this field to
                    // build the URL.
                    deviceIpAddress = ipAddress
                    startService(Intent(this, WebService::class.java))
                    // With no remote media client, the method returns without any message.
                    val remoteMediaClient = mCastSession?.remoteMediaClient ?: return

                    // The callback is one-shot: on the first status update it opens
                    // ExpandedControlsActivity (except for images) and then unregisters itself. It
                    // is registered before load so that the first update is not missed.
                    fun loadMedia() {
                        remoteMediaClient.registerCallback(object : RemoteMediaClient.Callback() {
                            override fun onStatusUpdated() {
                                if (mediaType != "allImagesWithFolder")
                                    openActivity(ExpandedControlsActivity::class.java) {}
                                // Unregister the callback after the first status update
                                remoteMediaClient.unregisterCallback(this)
                            }
                        })
                        // Build the media info
                        val mediaInfo = buildMediaInfo(
                            this@MediaCastHostActivity,
                            mediaType,
                            obj.path
                        )
                        // Playback starts at position 0 and begins on its own because autoplay is
                        // set.
                        val loadMediaRequest = MediaLoadRequestData.Builder()
                            .setMediaInfo(mediaInfo)
                            .setAutoplay(true)
                            .setCurrentTime(0)
                            .build()
                        remoteMediaClient.load(loadMediaRequest)
                    }

                    // The interstitial is considered only for video or audio, when an ad is loaded
                    // and the app is not the pro version. In that case loadMedia is passed to
                    // showInterstitial as its callback instead of being called here.
                    if (mediaType != "allImagesWithFolder" && isAdsLoaded && !Constants.isProVersion())
                        showInterstitial { loadMedia() }
                    else loadMedia()
                }
            } catch (e: Exception) {
                log("tryOrPrintException: ${e.message}", tag = "TAG", level = Level.SEVERE)
                e.printStackTrace()
            }
    }

    private fun buildMediaInfo(ctx: Context, mediaType: String?, filePath: String): MediaInfo {
        val file = File(filePath)
        val childItemPath = file.path

        // Path relative to external storage, as served by the local web server
        val relativePath = try {
            // The root is canonicalized but the file path is compared as given. A path that does
            // not start with the root leaves relativePath null.
            val parentDir = File(Environment.getExternalStorageDirectory().absolutePath).canonicalPath
            if (childItemPath.startsWith(parentDir)) {
                childItemPath.substring(parentDir.length)
            } else null
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
        // Uri.encode escapes spaces and other reserved characters but keeps "/", so the directory
        // structure survives for the web server.
        val mediaUrl = "http://${deviceIpAddress}:8081${Uri.encode(relativePath, "/")}"

        log("buildMediaInfo: $mediaUrl")

        // The content type is fixed by media type, not by the file. For example, every video is
        // sent as "video/mp4" with a buffered stream, and every photo as "image/jpeg" with no
        // stream type.
        val (mediaTypeConstant, contentType, streamType) = when (mediaType) {
            "allImagesWithFolder" -> Triple(MediaMetadata.MEDIA_TYPE_PHOTO, "image/jpeg", MediaInfo.STREAM_TYPE_NONE)
            "allVideosWithFolder" -> Triple(MediaMetadata.MEDIA_TYPE_MOVIE, "video/mp4", MediaInfo.STREAM_TYPE_BUFFERED)
            else -> Triple(MediaMetadata.MEDIA_TYPE_MUSIC_TRACK, "audio/mpeg", MediaInfo.STREAM_TYPE_BUFFERED)
        }

        val mMetadata = MediaMetadata(mediaTypeConstant)
        // The receiver shows the app name plus " Casting" as the title and the bare file name as
        // the subtitle.
        mMetadata.putString(MediaMetadata.KEY_TITLE, "${ctx.getString(R.string.app_name)} Casting")
        mMetadata.putString(MediaMetadata.KEY_SUBTITLE, file.name)

        return MediaInfo.Builder(mediaUrl)
            .setStreamType(streamType)
            .setContentType(contentType)
            .setMetadata(mMetadata)
            .build()
    }


    /**
     * Answers LoaderManager for loader 50. It builds the MediaStore query for the current
     * mediaType, then turns the returned cursor into folders and files in the view model.
     */
    inner class LoadManagerCallback : LoaderManager.LoaderCallbacks<Cursor> {

        override fun onCreateLoader(id: Int, args: Bundle?): Loader<Cursor> {
            // Switches to Loading before the query runs. onLoadFinished or the scan job later
            // moves it to Success or Error.
            this@MediaCastHostActivity.galleryViewModel.setGalleryViewState(GalleryViewState.Loading)

            val collection = when (mediaType) {
                "allImagesWithFolder" -> MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                "allVideosWithFolder" -> MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                else -> MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
            }

            // Define projection and selection based on media type
            val projection = when (mediaType) {
                "allImagesWithFolder" -> arrayOf(
                    MediaStore.Images.Media.BUCKET_DISPLAY_NAME,
                    MediaStore.Images.Media.BUCKET_ID,
                    MediaStore.Images.Media.DATA
                )

                "allVideosWithFolder" -> arrayOf(
                    MediaStore.Video.Media.BUCKET_DISPLAY_NAME,
                    MediaStore.Video.Media.BUCKET_ID,
                    MediaStore.Video.Media.DATA,
                    MediaStore.Video.Media.DURATION
                )

                else -> arrayOf(
                    MediaStore.Audio.Media.BUCKET_DISPLAY_NAME,
                    MediaStore.Audio.Media.BUCKET_ID,
                    MediaStore.Audio.Media.DATA,
                    MediaStore.Audio.Media.DURATION,
                    MediaStore.Audio.Media.ARTIST
                )
            }
            // The three filters differ: images match "image/" anywhere in the MIME type, while
            // videos and audio match only at the start.
            val selection = when (mediaType) {
                "allImagesWithFolder" -> "${MediaStore.Images.Media.MIME_TYPE} LIKE '%image/%'"
                "allVideosWithFolder" -> "${MediaStore.Video.Media.MIME_TYPE} LIKE 'video/%'"
                else -> "${MediaStore.Audio.Media.MIME_TYPE} LIKE 'audio/%'"
            }

            // Create and return CursorLoader
            return CursorLoader(
                this@MediaCastHostActivity,
                collection,
                projection,
                selection,
                null,
                null
            )
        }

        override fun onLoaderReset(loader: Loader<Cursor>) {}

        /**
         * The cursor is owned by the loader, and the scan reads it in place. It is not copied, so
         * a closed or exhausted cursor ends the work early.
         */
        override fun onLoadFinished(loader: Loader<Cursor>, data: Cursor?) {
            data?.let { cursor ->
                try {
                    try {
                        // A cursor that is already past its last row, such as one walked by an
                        // earlier scan, is closed and reported as Success with nothing new added.
                        if (!cursor.isClosed && cursor.isAfterLast) {
                            cursor.close()
                            this@MediaCastHostActivity.galleryViewModel.setGalleryViewState(GalleryViewState.Success)
                            return
                        }
                    } catch (e: Exception) {
                        galleryViewModel.setGalleryViewState(
                            GalleryViewState.Error(
                                "on${mediaType ?: ""}isAfterLast: ${e.message}"
                            )
                        )
                    }
                    // Any earlier scan is cancelled before a new job is launched, so the view
                    // model is filled by one scan at a time.
                    this@MediaCastHostActivity.fetchMediaJob?.cancel()
                    val job = lifecycleScope.launch(
                        Dispatchers.IO
                    ) {
                        // Bucket ids are kept in first-seen order, which is also the order of the
                        // updateMediaFolder calls. So a bucket's index in this list is the
                        // parentIndex given to its files.
                        val folderIds = mutableListOf<Long>()
                        try {
                            // Retrieve column indices using a helper function
                            val (nameColumn, idColumn, dataColumn) = this@MediaCastHostActivity.getIndices(
                                cursor
                            )


                            // Duration and artist columns are read only when mediaType is exactly
                            // "allVideosWithFolder" or "allAudiosWithFolder". Any other value
                            // leaves them null, so rows get a duration of 0 and the artist
                            // "<unknown>".
                            val durationColumn = when (mediaType) {
                                "allVideosWithFolder" -> cursor.getColumnIndexOrThrow(
                                    MediaStore.Video.Media.DURATION
                                )

                                "allAudiosWithFolder" -> cursor.getColumnIndexOrThrow(
                                    MediaStore.Audio.Media.DURATION
                                )

                                else -> null
                            }

                            val artistColumn = if (mediaType == "allAudiosWithFolder") try {
                                cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.ARTIST)
                            } catch (e: Exception) {
                                galleryViewModel.setGalleryViewState(
                                    GalleryViewState.Error("TAG_Artist_Exp: ${e.message ?: ""} ")
                                )
                                null
                            } else null


                            // The loop stops when the cursor is closed, its rows run out, or the
                            // job is cancelled.
                            while (!cursor.isClosed && cursor.moveToNext() && isActive) {
                                try {
                                    // A null bucket name becomes "0" and is then shown as
                                    // "Internal Storage". A real folder named "0" would also be
                                    // shown that way.
                                    val folderName = cursor.getString(nameColumn) ?: "0"
                                    val folderId = cursor.getLong(idColumn)
                                    val data = cursor.getString(dataColumn)

                                    val duration = durationColumn?.let { cursor.getLong(it) } ?: 0L
                                    val artist = artistColumn?.let { cursor.getString(it) }
                                        ?: "<unknown>"

                                    val videoFile =
                                        File(data)

                                    // A folder model with an empty child list is created only the
                                    // first time a bucket id appears. Later rows of that bucket
                                    // add only a child.
                                    if (!folderIds.contains(folderId)) {
                                        val galleryMediaFolderList = arrayListOf<GalleryChildModel>()
                                        folderIds.add(folderId)

                                        val galleryModel = GalleryModel(
                                            folderName = if (folderName == "0") "Internal Storage" else folderName,
                                            folderContentPaths = galleryMediaFolderList
                                        )
                                        this@MediaCastHostActivity.galleryViewModel.updateMediaFolder(
                                            galleryModel
                                        ) // Update UI with folder info
                                    }
                                    // For example, rows from buckets A, B, A give indices 0, 1 and
                                    // 0, so the third file attaches to folder A.
                                    val index =
                                        folderIds.indexOf(folderId) // Get index within updated list

                                    // The path is stored as an absolute File path, which is the
                                    // value castChildMedia later passes to buildMediaInfo.
                                    galleryViewModel.updateMediaList(
                                        GalleryChildModel(
                                            path = videoFile.absolutePath,
                                            isSelected = false,
                                            parentIndex = index,
                                            duration = duration.convertDurationToString(),
                                            artist = artist
                                        )
                                    )
                                } catch (e: Exception) {
                                    // A failing row records an Error but does not stop the loop,
                                    // so the rows after it are still read.
                                    galleryViewModel.setGalleryViewState(
                                        GalleryViewState.Error(
                                            e.message ?: "on${mediaType ?: ""}Loading_EXP: $cursor"
                                        )
                                    )
                                }
                            }

                            // This only logs when the job was cancelled; no state is changed here.
                            withContext(Dispatchers.Main) {
                                if (!isActive) {
                                    log("on${mediaType ?: ""}LoadFinished: if (!isActive) {...}")
                                }
                            }
                        } catch (e: Exception) {
                            galleryViewModel.setGalleryViewState(
                                GalleryViewState.Error(
                                    "on${mediaType ?: ""}LoadFinished: ${e.message}"
                                )
                            )
                        }
                    }
                    this@MediaCastHostActivity.fetchMediaJob = job

                    // A finished scan (not a cancelled one) tells the tabs to show the lists.
                    job.invokeOnCompletion { cause ->
                        if (cause == null) galleryViewModel.setGalleryViewState(GalleryViewState.Success)
                    }
                } catch (e: Exception) {
                    galleryViewModel.setGalleryViewState(
                        GalleryViewState.Error(
                            "on${mediaType ?: ""}LoadFinished_Cursor: ${e.message}"
                        )
                    )
                }
            }

        }
    }

    /**
     * Cast listeners are removed here and added again in onResume, so session events are handled
     * only while the activity is in front. An open loading dialog is closed 500 ms later.
     */
    override fun onPause() {
        if (LoadingDialogHelper.loader?.isShowing == true)
            RunUtil.runOnUIDelayed(Runnable { LoadingDialogHelper.loader?.dismiss() }, 500)
        if (remoteViewModel.getRemoteConfig(this).castingHostBanner.isTrue())
            onPauseBanner()
        try {

            mCastStateListener?.let {
                mCastContext?.removeCastStateListener(it)
            }
            mCastContext?.sessionManager?.removeSessionManagerListener(
                mSessionManagerListener,
                CastSession::class.java
            )
            super.onPause()
        } catch (e: Exception) {
            log("tryOrPrintException: ${e.message}", tag = "TAG", level = Level.SEVERE)
            e.printStackTrace()
        }
    }


    /**
     * Banners resume only when the remote flag is on. Then the Cast listeners are added back, a
     * join intent is handled, and a missing session is filled in.
     */
    override fun onResume() {
        super.onResume()
        if (remoteViewModel.getRemoteConfig(this).castingHostBanner.isTrue())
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
        try {
            mCastStateListener?.let {
                mCastContext?.addCastStateListener(it)
            }
            mCastContext?.sessionManager?.addSessionManagerListener(
                mSessionManagerListener,
                CastSession::class.java
            )
            // Handle intent to join if needed
            intentToJoin()

            // result throws if the CastContext Task has not completed yet. That case is caught and
            // logged, and the success listener in onCreate fills mCastSession later.
            if (mCastSession == null)
                mCastSession = CastContext.getSharedInstance(this, castExecutor)
                    .result
                    .sessionManager
                    .currentCastSession

        } catch (e: Exception) {
            log("MediaCastHostAct_onResume: ${e.message}", level = Level.SEVERE)
        }
    }

    /**
     * Starts a Cast session from the launching intent only when its data equals the fixed join
     * URI. Any other data, or none, is ignored.
     */
    private fun intentToJoin() {
        try {
            val activityIntent = intent
            val uri = "https://castvideos.com/cast/join".toUri()
            log("URI passed: $uri", tag = "Casting")
            if (activityIntent?.data != null && activityIntent.data == uri) {
                mCastContext?.sessionManager?.startSession(activityIntent)
                log("Uri Joined: $uri", tag = "Casting")
            }
        } catch (e: Exception) {
            log("tryOrPrintException: ${e.message}", tag = "intentToJoin_Exp: ", level = Level.SEVERE)
            e.printStackTrace()
        }
    }

    /**
     * Tracks the Cast session for castChildMedia: a started or resumed session becomes the current
     * one, an ended one is cleared, and the connecting/disconnecting loader is closed after 800 ms.
     */
    private inner class MySessionManagerListener : SessionManagerListener<CastSession> {

        /**
         * Closes the loader only if it is showing, 800 ms later on the UI thread. runCatching
         * swallows a failing dismiss, for example when the dialog's window is already gone.
         */
        private fun dismissLoader() {
            LoadingDialogHelper.loader?.apply {
                if (isShowing) {
                    RunUtil.runOnUIDelayed({
                        runCatching { dismiss() }
                    }, 800L)
                }
            }
        }

        /**
         * Sessions other than the tracked one are ignored. For the tracked one, the field is
         * cleared so castChildMedia shows "not connected" until a new session starts.
         */
        override fun onSessionEnded(session: CastSession, error: Int) {
            try {
                if (session == mCastSession) {
                    dismissLoader()
                    binding.root.showSnackBar(getString(R.string.chromecast_disconnected), false)
                    mCastSession = null
                    invalidateOptionsMenu()
                }
            } catch (e: Exception) {
                log("tryOrPrintException: ${e.message}", tag = "TAG", level = Level.SEVERE)
                e.printStackTrace()
            }
        }

        /**
         * Shows the "disconnecting" loader. The end, resume-failed and suspend handlers close it
         * through dismissLoader.
         */
        override fun onSessionEnding(session: CastSession) {
            try {
                LoadingDialogHelper.showLoader(this@MediaCastHostActivity, getString(R.string.disconnecting), false)
            } catch (e: Exception) {
                log("tryOrPrintException: ${e.message}", tag = "TAG", level = Level.SEVERE)
                e.printStackTrace()
            }
        }

        /**
         * Closes the loader and refreshes the menu but leaves mCastSession unchanged.
         */
        override fun onSessionResumeFailed(session: CastSession, error: Int) {
            try {
                dismissLoader()
                invalidateOptionsMenu()
            } catch (e: Exception) {
                log("tryOrPrintException: ${e.message}", tag = "TAG", level = Level.SEVERE)
                e.printStackTrace()
            }
        }

        /**
         * The resumed session replaces whatever was tracked, so castChildMedia uses it from now
         * on.
         */
        override fun onSessionResumed(session: CastSession, wasSuspended: Boolean) {
            try {
                dismissLoader()
                mCastSession = session
            } catch (e: Exception) {
                log("tryOrPrintException: ${e.message}", tag = "TAG", level = Level.SEVERE)
                e.printStackTrace()
            }
        }

        override fun onSessionResuming(session: CastSession, sessionId: String) {}

        /**
         * Closes the "connecting" loader shown by onSessionStarting and shows a generic error.
         * mCastSession is not changed.
         */
        override fun onSessionStartFailed(session: CastSession, error: Int) {
            try {
                invalidateOptionsMenu()
                dismissLoader()
                binding.root.showSnackBar(getString(R.string.something_went_wrong), true)
            } catch (e: Exception) {
                log("tryOrPrintException: ${e.message}", tag = "TAG", level = Level.SEVERE)
                e.printStackTrace()
            }
        }

        /**
         * The new session is stored before the snackbar, so a cast attempt made right after
         * connecting already sees it.
         */
        override fun onSessionStarted(session: CastSession, sessionId: String) {
            try {
                mCastSession = session
                dismissLoader()
                binding.root.showSnackBar(getString(R.string.chromecast_connected))
            } catch (e: Exception) {
                log("tryOrPrintException: ${e.message}", tag = "TAG", level = Level.SEVERE)
                e.printStackTrace()
            }
        }

        /**
         * Shows the "connecting" loader. onSessionStarted or onSessionStartFailed closes it.
         */
        override fun onSessionStarting(session: CastSession) {
            try {
                LoadingDialogHelper.showLoader(this@MediaCastHostActivity, getString(R.string.connecting), false)
            } catch (e: Exception) {
                log("tryOrPrintException: ${e.message}", tag = "TAG", level = Level.SEVERE)
                e.printStackTrace()
            }
        }

        /**
         * Tells the user the receiver is disconnected but keeps mCastSession, unlike
         * onSessionEnded, so a later onSessionResumed can continue with it.
         */
        override fun onSessionSuspended(session: CastSession, reason: Int) {
            try {
                dismissLoader()
                binding.root.showSnackBar(getString(R.string.chromecast_disconnected), false)
            } catch (e: Exception) {
                log("tryOrPrintException: ${e.message}", tag = "TAG", level = Level.SEVERE)
                e.printStackTrace()
            }
        }
    }
}
