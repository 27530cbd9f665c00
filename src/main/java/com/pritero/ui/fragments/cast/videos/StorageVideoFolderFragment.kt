/*
 * Lists the folders that contain scanned videos. A tap on a folder loads its content and moves to
 * the folder-content screen. The binding is inflated only when it is null, but the adapter and the
 * view-state observer are attached in onViewCreated with viewLifecycleOwner. They are therefore
 * bound again for each new view. On Success the adapter gets a fresh copy of
 * galleryFoldersWithMedia and redraws in full. The tapped position is stored in the view model so
 * that onResume can scroll back to it.
 */
package com.pritero.ui.fragments.cast.videos

import com.pritero.ui.activities.cast.MediaCastHostActivity
import com.project.gallery.ui.main.viewstate.GalleryViewState
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.ac.remote.tv.remote.control.screenmirroring.R
import com.example.inapp.helpers.logEvents
import com.project.gallery.ui.main.viewmodel.GalleryViewModel
import com.pritero.databinding.SharedStorageFoldersBinding
import com.pritero.remote_config.RemoteConfigViewModel
import com.pritero.ui.adapters.cast.videos.VideosFolderAdapter
import org.koin.android.ext.android.get

class StorageVideoFolderFragment : Fragment(), VideosFolderAdapter.SelectedVideoFolderItemClick {

    private var binding: SharedStorageFoldersBinding? = null

    /**
     * The adapter starts with an empty list so it has valid data before the first Success state
     * arrives.
     */
    private val videoFolderAdapter = VideosFolderAdapter().apply { mList = ArrayList() }
    private val galleryViewModel: GalleryViewModel by activityViewModels()

    private val remoteViewModel: RemoteConfigViewModel = get()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding survives view destruction until onDestroy. A fragment that returns from the
        // back stack therefore gets the same views back.
        if (binding == null) {
            binding = SharedStorageFoldersBinding.inflate(inflater, container, false)
        }

        activity?.apply {
            logEvents("StorageVideoFolderFrag_onCreateView")
        }
        return binding?.rootView
    }
    override fun onDestroy() {
        super.onDestroy()
        activity?.apply {
            logEvents("StorageVideoFolderFrag_onDestroy")
        }
        binding = null
    }

    override fun onResume() {
        super.onResume()
        if (galleryViewModel.clickedFolderPosition != -1) {
            binding?.rvFolder?.let { layout ->
                layout.postOnAnimation {
                    // Restore the scroll position for video folders
                    layout.layoutManager?.scrollToPosition(galleryViewModel.clickedFolderPosition)
                }
            }
        }
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.apply {
            rvFolder.adapter = videoFolderAdapter
            videoFolderAdapter.listener = this@StorageVideoFolderFragment
        }

        // Observe the gallery view state to update the UI
        galleryViewModel.galleryViewState.observe(viewLifecycleOwner) {
            binding?.pbFolder?.visibility = if (it == GalleryViewState.Loading) View.VISIBLE else View.GONE
            // Update the list with the scanned video folders
            if (it == GalleryViewState.Success) {
                // Copying into a new ArrayList means later changes to the view model's list only
                // show up after the next Success.
                videoFolderAdapter.mList = ArrayList(galleryViewModel.galleryFoldersWithMedia)
                videoFolderAdapter.notifyDataSetChanged()
                // The empty-state image is decided from the copied list, not from the view model's
                // list.
                binding?.ivNoMediaFound?.visibility = if (videoFolderAdapter.mList.isEmpty()) View.VISIBLE else View.GONE
            }
        }

    }

    /**
     * Remembers the folder and opens its videos.
     */
    override fun onItemClick(position: Int) {
        activity?.logEvents("StorageVideoFolderFrag_onItemClick")
        // The position is stored before loading and navigating, so onResume can restore the scroll
        // when the user comes back.
        galleryViewModel.clickedFolderPosition = position
        galleryViewModel.loadFolderContent(position)
        (activity as? MediaCastHostActivity)?.let {
            // Navigation happens only when the host is MediaCastHostActivity. With any other host,
            // the folder content is still loaded but the screen does not change.
            MediaCastHostActivity.navigate(it, R.id.action_castHostFragment_to_videoFolderContentFragment)
        }
    }

}
