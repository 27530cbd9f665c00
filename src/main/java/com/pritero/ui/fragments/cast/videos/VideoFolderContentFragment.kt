/*
 * Lists the videos of the gallery folder chosen on an earlier screen and casts a tapped video
 * through the host MediaCastHostActivity. The activity-scoped GalleryViewModel carries the clicked
 * folder and media positions between screens, and its galleryViewState fills the adapter once
 * loading succeeds. A tap stores the position and rejects videos shorter than one second. If a
 * cast session is connected, the tap either opens the premium screen or casts the video, advancing
 * a counter shared through MediaCastHostActivity. onResume replays a pending cast, or repeats the
 * click when playMedia is set.
 */
package com.pritero.ui.fragments.cast.videos

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import com.ac.remote.tv.remote.control.screenmirroring.R
import com.example.inapp.helpers.Constants
import com.example.inapp.helpers.logEvents
import com.google.android.material.transition.MaterialFade
import com.google.android.material.transition.MaterialSharedAxis
import com.project.gallery.data.model.GalleryChildModel
import com.project.gallery.data.model.GalleryModel
import com.project.gallery.ui.main.viewmodel.GalleryViewModel
import com.pritero.databinding.FragmentStorageAudioBinding
import com.pritero.remote_config.RemoteConfigViewModel
import com.pritero.ui.activities.PremiumSubscriptionActivity
import com.pritero.ui.activities.cast.MediaCastHostActivity
import com.pritero.ui.adapters.cast.videos.VideoFilesAdapter
import com.pritero.utils.Logger
import com.pritero.utils.closeKeyboardForView
import com.pritero.utils.convertDurationToMillis
import com.pritero.utils.handleGalleryStateFlow
import com.pritero.utils.openActivity
import com.pritero.utils.showSnackBar
import java.util.logging.Level
import org.koin.android.ext.android.get

class VideoFolderContentFragment : Fragment(), VideoFilesAdapter.SelectedVideoFileItemClick {
    private val galleryViewModel by activityViewModels<GalleryViewModel>()
    /**
     * Resolved from Koin as soon as the fragment instance is constructed, not lazily.
     */
    private val remoteViewModel = get<RemoteConfigViewModel>()

    /**
     * Kept until onDestroy, so a recreated view reuses the same inflated hierarchy.
     */
    private var binding: FragmentStorageAudioBinding? = null
    private val adapter: VideoFilesAdapter = VideoFilesAdapter()
    /**
     * Set when a click was diverted to the premium screen, so onResume can cast the held item on
     * return.
     */
    private var folderItemClickedForNavigation = false

    /**
     * Indexes the folder list with the stored position, so an out-of-range position throws here;
     * onItemClick catches that, onResume does not.
     */
    private fun getClickedFolder(): GalleryModel =
        galleryViewModel.galleryFoldersWithMedia[galleryViewModel.clickedFolderPosition]

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflates only on the first call; later calls return the existing root.
        if (binding == null)
            binding = FragmentStorageAudioBinding.inflate(inflater, container, false)
        activity?.logEvents("VideoFolderContentFrag_onCreateView")
        return binding?.rootView
    }

    override fun onDestroy() {
        super.onDestroy()
        // Restores the -1 sentinel that onResume treats as no pending click.
        galleryViewModel.clickedMediaPosition = -1
        activity?.logEvents("VideoFolderContentFrag_onDestroy")
        binding = null
    }

    override fun onItemClick(clickedMediaPosition: Int) {
        activity?.logEvents("VideoFolderContentFrag_onItemClick")
        try {
            galleryViewModel.clickedMediaPosition = clickedMediaPosition
            // Shows the snackbar and casts nothing when the duration converts to under 1000 ms,
            // for example 800, yet the position stays recorded; a non-GalleryChildModel entry
            // throws and lands in the catch.
            if (convertDurationToMillis((getClickedFolder().folderContentPaths[clickedMediaPosition] as GalleryChildModel).duration) < 1000L)
                binding?.rootView?.showSnackBar(getString(R.string.video_must_be_longer_than1_second), true)
            else
                (activity as? MediaCastHostActivity)?.let { castActivity ->
                    if (castActivity.mCastSession?.isConnected == true) {
                        // Example with a threshold of 3: counter values 0, 1 and 2 cast, value 3
                        // opens the premium screen for a non-pro user, and the counter then resets
                        // to 0.
                        if (MediaCastHostActivity.castingAdCounter == remoteViewModel.getRemoteConfig(castActivity).premiumScreenCounter.counter
                            && !Constants.isProVersion()
                        ) {
                            folderItemClickedForNavigation = true
                            castActivity.openActivity(PremiumSubscriptionActivity::class.java) { }
                        } else {
                            // Passes true only when the counter equals the mainInterstitial
                            // counter, the user is not pro, and the folder-content interstitial
                            // flag is on.
                            if (MediaCastHostActivity.castingAdCounter == remoteViewModel.getRemoteConfig(castActivity).mainInterstitial.counter && !Constants.isProVersion() && remoteViewModel.getRemoteConfig(castActivity).castingVideosFolderContentInterstitial.isTrue())
                                castActivity.castChildMedia(getClickedFolder().folderContentPaths[clickedMediaPosition] as GalleryChildModel, true)
                            else
                                castActivity.castChildMedia(getClickedFolder().folderContentPaths[clickedMediaPosition] as GalleryChildModel, false)
                        }
                        // The counter wraps back to zero once it reaches the premium screen threshold
                        MediaCastHostActivity.castingAdCounter = if (MediaCastHostActivity.castingAdCounter >= remoteViewModel.getRemoteConfig(castActivity).premiumScreenCounter.counter) 0L else MediaCastHostActivity.castingAdCounter + 1L
                    } else {
                        binding?.rootView?.showSnackBar(getString(R.string.chromecast_not_connected), true)
                    }
                }
        } catch (e: Exception) {
            // Failures are logged and swallowed, leaving clickedMediaPosition already updated.
            Logger.log("tryOrPrintException: $e", "TAG", Level.SEVERE)
            e.printStackTrace()
        }
    }

    override fun onResume() {
        super.onResume()
        if (galleryViewModel.clickedMediaPosition != -1) {
            if (folderItemClickedForNavigation) {
                // Cleared first so a later resume does not cast again; this path passes false and
                // leaves the counter alone.
                folderItemClickedForNavigation = false
                (activity as? MediaCastHostActivity)?.let { castActivity ->
                    castActivity.castChildMedia(getClickedFolder().folderContentPaths[galleryViewModel.clickedMediaPosition] as GalleryChildModel, false)
                }
            } else
                binding?.rvAudio?.postOnAnimation {
                    // Runs on the next animation frame and re-enters onItemClick in full, so the
                    // duration check and the counter step happen again.
                    if (galleryViewModel.playMedia)
                        onItemClick(galleryViewModel.clickedMediaPosition)
                }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        enterTransition = MaterialSharedAxis(MaterialSharedAxis.Z, true).addTarget(view)
        reenterTransition = MaterialSharedAxis(MaterialSharedAxis.Z, true).addTarget(view)
        exitTransition = MaterialFade().addTarget(view)
        // The adapter reports taps back to this fragment through onItemClick.
        binding?.let { binding ->
            binding.rvAudio.adapter = adapter
            adapter.listener = this@VideoFolderContentFragment
        }
        // Tied to viewLifecycleOwner so updates stop with the view; on success the list is rebuilt
        // from the clicked folder, not from the emitted data.
        galleryViewModel.galleryViewState.observe(viewLifecycleOwner, Observer { list ->
            handleGalleryStateFlow(
                list,
                onSuccess = { data ->
                    binding?.pbFile?.visibility = View.GONE
                    view.closeKeyboardForView()
                    adapter.submitList(getClickedFolder().folderContentPaths)
                },
                onLoading = {
                    binding?.pbFile?.visibility = View.VISIBLE
                },
                onError = { message ->
                    binding?.pbFile?.visibility = View.GONE
                    Logger.debugLog(message)
                }
            )
        })
    }
}
