/*
 * Shows the gallery's scanned video files in a list and casts the one the user taps. The binding
 * is inflated once and kept until onDestroy, so the adapter and the view-state observer set up in
 * onCreateView stay attached when the view is recreated. The observer reads the activity-scoped
 * GalleryViewModel: it shows the progress bar while the state is Loading and fills the list when
 * it is Success. A tap checks the clip's length, passes the item to MediaCastHostActivity with a
 * flag built from remote config, and then advances the shared castingAdCounter. onResume scrolls
 * back to the position stored in the view model.
 */
package com.pritero.ui.fragments.cast.videos

import com.project.gallery.ui.main.viewstate.GalleryViewState
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.ac.remote.tv.remote.control.screenmirroring.R
import com.example.inapp.helpers.logEvents
import com.pritero.utils.convertDurationToMillis
import com.project.gallery.ui.main.viewmodel.GalleryViewModel
import com.pritero.databinding.FragmentStorageVideoBinding
import com.pritero.remote_config.RemoteConfigViewModel
import com.pritero.ui.activities.cast.MediaCastHostActivity
import com.pritero.ui.adapters.cast.videos.VideoFilesAdapter
import com.pritero.utils.showSnackBar
import com.pritero.utils.log
import org.koin.android.ext.android.get
import java.util.logging.Level

class StorageVideoFileFragment : Fragment(), VideoFilesAdapter.SelectedVideoFileItemClick {

    /**
     * This is nullable so that onDestroy can release it. It is not cleared when only the view is
     * destroyed, so a returning fragment reuses the same view tree.
     */
    private var binding: FragmentStorageVideoBinding? = null

    private val videoFileAdapter = VideoFilesAdapter()
    /**
     * Koin resolves this when the fragment is constructed, before any lifecycle callback runs.
     */
    private val remoteViewModel: RemoteConfigViewModel = get()
    private val galleryViewModel: GalleryViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflating only while the binding is null means the adapter and the observer below are
        // registered once per fragment instance, not once per created view.
        if (binding == null) {
            binding = FragmentStorageVideoBinding.inflate(inflater, container, false)

            binding?.rvVideos?.adapter = videoFileAdapter
            videoFileAdapter.listener = this

            // Observed for the fragment's lifetime, as long as the binding it updates is kept
            galleryViewModel.galleryViewState.observe(this) {
                binding?.pbFile?.visibility = if (it == GalleryViewState.Loading) View.VISIBLE else View.GONE
                // Update the list with the scanned video files
                if (it == GalleryViewState.Success) {
                    // On every Success the adapter gets the view model's full allMediaList, and
                    // the empty-state image follows that same list.
                    videoFileAdapter.addList(galleryViewModel.allMediaList)
                    binding?.ivNoMediaFound?.visibility = if (galleryViewModel.allMediaList.isEmpty()) View.VISIBLE else View.GONE
                }
            }
            binding?.apply {
                activity?.apply {
                    logEvents("StorageVideoFileFrag_onCreateView")
                }
            }
        }
        return binding?.rootView
    }

    override fun onDestroy() {
        super.onDestroy()
        activity?.apply {
            logEvents("StorageVideoFileFrag_onDestroy")
        }
        binding = null
    }

    override fun onItemClick(position: Int) {
        activity?.apply {
            logEvents("StorageVideoFileFrag_onItemClick")
        }
        try {
            // Clips shorter than 1000 ms are refused with a snackbar and nothing is cast. Any
            // exception in this block is caught below and only logged, so no cast starts. One
            // example is a position outside _allMediaList.
            if (convertDurationToMillis(galleryViewModel._allMediaList[position].duration) < 1000L) {
                binding?.rootView?.showSnackBar(getString(R.string.video_must_be_longer_than1_second))
            } else {
                (activity as? MediaCastHostActivity)?.let { hostActivity ->
                    hostActivity.castChildMedia(
                        galleryViewModel._allMediaList[position],
                        (MediaCastHostActivity.castingAdCounter == remoteViewModel.getRemoteConfig(
                            hostActivity
                        ).mainInterstitial.counter.toLong()) &&
                                remoteViewModel.getRemoteConfig(hostActivity).castingAllVideosInterstitial.isTrue()
                    )
                    // The flag passed above is true only when the counter equals
                    // mainInterstitial.counter and castingAllVideosInterstitial is set. The
                    // counter then wraps around. With mainInterstitialMaxCounter.counter at 3, it
                    // goes 0, 1, 2, 3, and the next tap resets it to 0.
                    MediaCastHostActivity.castingAdCounter =
                        if (MediaCastHostActivity.castingAdCounter >= remoteViewModel.getRemoteConfig(
                                hostActivity
                            ).mainInterstitialMaxCounter.counter
                        ) 0L
                        else MediaCastHostActivity.castingAdCounter + 1L
                }
            }
        } catch (e: Exception) {
            // The failure message is logged at SEVERE level and the stack trace is printed.
            val message = StringBuilder("tryOrPrintException").append(": ").append(e.message).toString()
            log(message, "TAG", Level.SEVERE)
            e.printStackTrace()
        }
    }

    override fun onResume() {
        super.onResume()
        // A value of -1 means no position has been recorded, so the list keeps its current scroll.
        if (galleryViewModel.clickedMediaPosition != -1) {
            // The scroll is posted for the next animation frame so that it runs after the
            // RecyclerView has been laid out.
            binding?.rvVideos?.let { layout ->
                layout.postOnAnimation {
                    // Restore the scroll position for video files
                    layout.layoutManager?.scrollToPosition(galleryViewModel.clickedMediaPosition)
                }
            }
        }
    }

}
