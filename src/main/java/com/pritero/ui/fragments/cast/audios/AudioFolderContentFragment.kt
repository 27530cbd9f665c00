/*
 * Lists a folder's audio files and casts the tapped one through MediaCastHostActivity. List
 * contents come from the folder-content state of the shared GalleryViewModel, and taps arrive
 * through the adapter listener in onItemClick, which stores the tapped position in that view
 * model. A static castingAdCounter on the activity, compared with remote-config counters, decides
 * whether a tap opens the premium screen, casts with the true flag, or casts plainly. If the
 * premium screen was opened, onResume casts the stored item when the user returns.
 */
package com.pritero.ui.fragments.cast.audios

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.ac.remote.tv.remote.control.screenmirroring.R
import com.example.inapp.helpers.Constants
import com.example.inapp.helpers.logEvents
import com.google.android.material.transition.MaterialFade
import com.google.android.material.transition.MaterialSharedAxis
import com.project.gallery.data.model.GalleryChildModel
import com.project.gallery.ui.main.viewmodel.GalleryViewModel
import com.project.gallery.ui.main.viewstate.GalleryViewState
import com.pritero.databinding.FragmentStorageAudioBinding
import com.pritero.remote_config.RemoteConfigViewModel
import com.pritero.ui.activities.PremiumSubscriptionActivity
import com.pritero.ui.activities.cast.MediaCastHostActivity
import com.pritero.ui.adapters.cast.audio.AudioFilesAdapter
import com.pritero.utils.openActivity
import com.pritero.utils.showSnackBar
import org.koin.android.ext.android.get

/** Row container Fragment for handling Audio Folder Contents */
class AudioFolderContentFragment : Fragment(), AudioFilesAdapter.SelectedAudioFileItemClick {
    /**
     * Created once per fragment instance, so it outlives recreated views and keeps its list.
     */
    private val adapter = AudioFilesAdapter()
    private val galleryViewModel: GalleryViewModel by activityViewModels()
    /**
     * Resolved from Koin when the fragment is constructed.
     */
    private val remoteViewModel: RemoteConfigViewModel = get()
    /**
     * Set when a tap is diverted to the premium screen; onResume reads it and clears it.
     */
    var folderItemClickedForNavigation: Boolean = false
    /**
     * Cleared only in onDestroy, not onDestroyView, so a fragment coming back from the back stack
     * reuses its existing view.
     */
    private var binding: FragmentStorageAudioBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        if (binding == null) binding = FragmentStorageAudioBinding.inflate(inflater, container, false)
        activity?.let {
            it.logEvents("AudioFolderContentFrag_onCreateView")
        }
        return binding?.root
    }

    override fun onDestroy() {
        super.onDestroy()
        binding = null
        activity?.let {
            it.logEvents("AudioFolderContentFrag_onDestroy")
        }
    }

    override fun onItemClick(clickedMediaPosition: Int) {
        activity?.let {
            it.logEvents("AudioFolderContentFrag_onItemClick")
        }
        // Stored before the connection check so onResume can later cast this item or scroll to it.
        galleryViewModel.clickedMediaPosition = clickedMediaPosition

        (activity)?.let { activity ->
            if (activity is MediaCastHostActivity) {
                if (activity.mCastSession?.isConnected == true) {

                    // The premium branch is checked first: when the counter equals
                    // premiumScreenCounter and the user is not pro, casting is deferred until the
                    // user returns.
                    if (MediaCastHostActivity.castingAdCounter == remoteViewModel.getRemoteConfig(activity).premiumScreenCounter.counter && !Constants.isProVersion()) {
                        folderItemClickedForNavigation = true
                        activity.openActivity(PremiumSubscriptionActivity::class.java) {
                        }
                    } else {
                        // The true flag is passed only when the counter equals
                        // mainInterstitialCounter, the user is not pro and
                        // castingAudiosFolderContentInterstitial is enabled.
                        if (MediaCastHostActivity.castingAdCounter == remoteViewModel.getRemoteConfig(activity).mainInterstitialCounter.counter && !Constants.isProVersion() && remoteViewModel.getRemoteConfig(activity).castingAudiosFolderContentInterstitial.isTrue()) {
                            // Requires the position to be inside the adapter list and the item to
                            // be a GalleryChildModel; otherwise the index or cast throws.
                            activity.castChildMedia((adapter.mList[clickedMediaPosition] as GalleryChildModel), true)
                        } else {
                            activity.castChildMedia(
                                (adapter.mList[clickedMediaPosition] as GalleryChildModel),
                                false
                            )
                        }
                    }
                    // The counter wraps: with premiumScreenCounter at 3 it goes 0, 1, 2, 3 and
                    // then back to 0, so every fourth connected tap by a non-pro user reaches the
                    // premium branch.
                    MediaCastHostActivity.castingAdCounter =
                        if (MediaCastHostActivity.castingAdCounter >= remoteViewModel.getRemoteConfig(activity).premiumScreenCounter.counter) 0 else MediaCastHostActivity.castingAdCounter + 1
                } else binding?.root?.let {
                    // Without a connected cast session, the tap only shows a snackbar and leaves
                    // the counter unchanged.
                    it.showSnackBar(
                        getString(R.string.chromecast_not_connected),
                        true
                    )
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()

        // A value of -1 means no item has been tapped yet.
        if (galleryViewModel.clickedMediaPosition != -1) {
            if (folderItemClickedForNavigation) {
                folderItemClickedForNavigation = false
                (activity)?.let { activity ->
                    if (activity is MediaCastHostActivity) {
                        // Returning from the premium screen casts the remembered item without the
                        // flag.
                        activity.castChildMedia(
                            (adapter.mList[galleryViewModel.clickedMediaPosition] as GalleryChildModel),
                            false
                        )
                    }
                }
            } else binding?.rvAudio?.postOnAnimation {
                // Otherwise the list scrolls back to the last tapped item once layout has run.
                binding?.rvAudio?.scrollToPosition(galleryViewModel.clickedMediaPosition)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        // Fade on exit; on entry and re-entry the view slides along the Y axis, forward and
        // backward respectively.
        exitTransition = MaterialFade().apply {

            addTarget(view)
        }
        enterTransition = MaterialSharedAxis(MaterialSharedAxis.Y, true).apply {
            addTarget(view)
        }
        reenterTransition = MaterialSharedAxis(MaterialSharedAxis.Y, false).apply {
            addTarget(view)
        }
        binding?.run {
            // Reattached on every view creation, because the adapter is kept while the views are
            // rebuilt.
            rvAudio.adapter = adapter
            adapter.listener = this@AudioFolderContentFragment

        }

        // Only the folder-content state updates the list; every other state is ignored here.
        galleryViewModel.galleryViewState.observe(viewLifecycleOwner) { viewState ->
            when (viewState) {
                is GalleryViewState.AllMediaFolderContentLoaded -> {
                    with(adapter)
                    {
                        submitList(viewState.list)
                    }
                }

                else -> {}
            }

        }

    }
}
