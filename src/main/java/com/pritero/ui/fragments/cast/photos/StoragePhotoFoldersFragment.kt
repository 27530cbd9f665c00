/*
 * Lists photo folders from the shared GalleryViewModel and opens a folder's photos when one is
 * tapped. Each Success state replaces the adapter list with a copy of galleryFoldersWithMedia and
 * redraws it, while Loading toggles the spinner. A tap saves the folder position and asks the view
 * model to load that folder. It then navigates to the folder content screen. When the user
 * returns, onResume scrolls back to the saved folder once.
 */
package com.pritero.ui.fragments.cast.photos

import com.pritero.ui.activities.cast.MediaCastHostActivity
import com.ac.remote.tv.remote.control.screenmirroring.R
import com.project.gallery.ui.main.viewstate.GalleryViewState
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.example.inapp.helpers.logEvents
import com.project.gallery.ui.main.viewmodel.GalleryViewModel
import com.pritero.databinding.SharedStorageFoldersBinding
import com.pritero.remote_config.RemoteConfigViewModel
import com.pritero.ui.adapters.cast.photos.PhotoFolderAdapter
import com.pritero.ui.adapters.cast.photos.PhotoFolderAdapter.SelectedPhotoFolderItemClick
import com.pritero.utils.nestedScrollTo
import org.koin.android.ext.android.get
import java.util.ArrayList

class StoragePhotoFoldersFragment : Fragment(), SelectedPhotoFolderItemClick {
    private var binding: SharedStorageFoldersBinding? = null
    /**
     * Starts with an empty list so the adapter has data to bind before the first Success state
     * arrives.
     */
    private val photosFolderAdapter = PhotoFolderAdapter().apply { mList = ArrayList() }
    private val galleryViewModel: GalleryViewModel by activityViewModels()
    private val remoteViewModel: RemoteConfigViewModel = get()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflates only when no binding exists yet, so returning from the folder content screen
        // reuses the earlier layout.
        binding ?: SharedStorageFoldersBinding.inflate(inflater, container, false).also {
            binding = it
        }
        activity?.logEvents("StoragePhotoFoldersFrag_onCreateView")
        return binding?.rootView
    }

    override fun onDestroy() {
        super.onDestroy()
        activity?.logEvents("StoragePhotoFoldersFrag_onDestroy")
        binding = null
    }

    override fun onResume() {
        super.onResume()
        // -1 means no pending folder; the scroll waits for the next animation frame, and the reset
        // afterwards makes it run only once.
        if (galleryViewModel.clickedFolderPosition != -1)
            binding?.rvFolder?.apply {
                postOnAnimation {
                    nestedScrollTo(galleryViewModel.clickedFolderPosition, 1)
                    galleryViewModel.clickedFolderPosition = -1
                }
            }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.rvFolder?.adapter = photosFolderAdapter.apply { listener = this@StoragePhotoFoldersFragment }


        galleryViewModel.galleryViewState.observe(viewLifecycleOwner) { state ->
            binding?.pbFolder?.visibility = if (state == GalleryViewState.Loading) View.VISIBLE else View.GONE
            when(state) {
                is GalleryViewState.Success -> {
                    // Copies into a new ArrayList so later changes to the view model's collection
                    // do not alter the adapter's list. Because no diff is computed,
                    // notifyDataSetChanged then redraws every row.
                    photosFolderAdapter.mList = ArrayList(galleryViewModel.galleryFoldersWithMedia)
                    photosFolderAdapter.notifyDataSetChanged()
                    binding?.ivNoMediaFound?.visibility = if (photosFolderAdapter.mList.isEmpty()) View.VISIBLE else View.GONE
                }

                else -> {}
            }
        }
    }

    /**
     * Remembers the folder and opens its photos.
     */
    override fun onItemClick(position: Int) {
        activity?.logEvents("StoragePhotoFoldersFrag_onItemClick")
        galleryViewModel.clickedFolderPosition = position
        // Called before navigation, so the view model has already been asked for this folder's
        // photos when the content screen opens.
        galleryViewModel.loadFolderContent(position)
        (activity as? MediaCastHostActivity)?.let {
            MediaCastHostActivity.navigate(it, R.id.action_castHostFragment_to_photoFolderContentFragment)
        }
    }
}
