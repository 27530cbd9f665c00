/*
 * Lists the gallery view model's folders that hold media. On a tap it records the folder, has the
 * view model load its content and navigates the host activity to the folder content screen. The
 * binding is inflated once and kept until onDestroy. The folder list is replaced from the
 * activity-scoped view model each time its state becomes Success.
 */
package com.pritero.ui.fragments.cast.audios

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
import com.pritero.ui.adapters.cast.audio.AudioFolderAdapter
import com.pritero.ui.adapters.cast.audio.AudioFolderAdapter.SelectedAudioFolderItemClick
import org.koin.android.ext.android.get
import java.util.ArrayList

class StorageAudioFolderFragment : Fragment(), SelectedAudioFolderItemClick {

    private var binding: SharedStorageFoldersBinding? = null
    /**
     * Starts with an empty list, so the adapter has one before the first Success replaces it.
     */
    val audioFolderAdapter = AudioFolderAdapter().apply { mList = ArrayList() }
    private val galleryViewModel: GalleryViewModel by activityViewModels()
    val remoteViewModel: RemoteConfigViewModel = get()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // Inflating only while no binding exists makes a recreated view reuse the same hierarchy.
        if (binding == null) {
            binding = SharedStorageFoldersBinding.inflate(inflater, container, false)
        }
        activity?.logEvents("StorageAudioFolderFrag_onCreateView")
        return binding?.rootView
    }

    override fun onDestroy() {
        super.onDestroy()
        activity?.logEvents("StorageAudioFolderFrag_onDestroy")
        binding = null
    }


    override fun onResume() {
        super.onResume()
        // Check if the RecyclerView item was clicked
        val clickedItemPosition = galleryViewModel.clickedFolderPosition
        if (clickedItemPosition != -1) {
            binding?.rvFolder?.postOnAnimation {
            }
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.let {
            it.rvFolder.adapter = audioFolderAdapter
            audioFolderAdapter.listener = this
        }


        galleryViewModel.galleryViewState.observe(viewLifecycleOwner) { result ->
            binding?.pbFolder?.visibility = if (result == GalleryViewState.Loading) View.VISIBLE else View.GONE
            // The adapter gets a fresh ArrayList copy of galleryFoldersWithMedia and then a full
            // notifyDataSetChanged, since the whole list is swapped. The no-media image shows when
            // that copy is empty.
            if (result == GalleryViewState.Success) {
                audioFolderAdapter.mList = ArrayList(galleryViewModel.galleryFoldersWithMedia)
                audioFolderAdapter.notifyDataSetChanged()
                binding?.ivNoMediaFound?.visibility = if (audioFolderAdapter.mList.isEmpty()) View.VISIBLE else View.GONE
            }
        }
    }

    /**
     * Remembers the folder and opens its content.
     */
    override fun onItemClick(position: Int) {
        activity?.logEvents("StorageAudioFolderFrag_onItemClick")
        // The view model is activity-scoped, so the stored position stays in the instance this
        // activity's fragments share; onResume reads it back.
        galleryViewModel.clickedFolderPosition = position
        // Content is loaded before navigation. If the activity is not a MediaCastHostActivity, the
        // folder is still stored and loaded, but no navigation happens.
        galleryViewModel.loadFolderContent(position)
        (activity as? MediaCastHostActivity)?.let {
            MediaCastHostActivity.navigate(it, R.id.action_castHostFragment_to_audioFolderContentFragment)
        }
    }

}
