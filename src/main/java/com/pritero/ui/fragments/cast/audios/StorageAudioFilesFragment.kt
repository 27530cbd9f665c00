/*
 * Lists the gallery view model's media items and casts the tapped item through the host activity.
 * The binding is inflated once and kept until onDestroy. The list is refilled whenever the
 * activity-scoped view model's state becomes Success. Each tap passes the item and an interstitial
 * flag; the flag comes from remote config and a counter held on MediaCastHostActivity.
 */
package com.pritero.ui.fragments.cast.audios

import com.project.gallery.ui.main.viewstate.GalleryViewState
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.example.inapp.helpers.logEvents
import com.project.gallery.data.model.GalleryChildModel
import com.project.gallery.ui.main.viewmodel.GalleryViewModel
import com.pritero.databinding.FragmentStorageAudioBinding
import com.pritero.remote_config.RemoteConfigViewModel
import com.pritero.ui.activities.cast.MediaCastHostActivity
import com.pritero.ui.adapters.cast.audio.AudioFilesAdapter
import com.pritero.ui.adapters.cast.audio.AudioFilesAdapter.SelectedAudioFileItemClick
import org.koin.android.ext.android.get

class StorageAudioFilesFragment : Fragment(), SelectedAudioFileItemClick {

    /**
     * Nullable so onDestroy can drop it; because onCreateView reuses it when set, it survives view
     * recreation.
     */
    private var binding: FragmentStorageAudioBinding? = null
    private val audioAdapter = AudioFilesAdapter()
    private val galleryViewModel: GalleryViewModel by activityViewModels()
    /**
     * Resolved from Koin when the fragment is constructed and read on every tap for the
     * interstitial settings.
     */
    val remoteViewModel: RemoteConfigViewModel = get()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        if (binding == null) {
            binding = FragmentStorageAudioBinding.inflate(inflater, container, false)
        }
        activity?.logEvents("StorageAudioFilesFrag_onCreateView")
        return binding?.rootView
    }

    override fun onDestroy() {
        super.onDestroy()
        activity?.logEvents("StorageAudioFilesFrag_onDestroy")
        binding = null
    }


    /**
     * The position indexes galleryViewModel._allMediaList, while the adapter was filled from
     * allMediaList. The flag is true only when the shared counter equals mainInterstitial.counter
     * and castingAllAudiosInterstitial is on.
     */
    override fun onItemClick(position: Int) {
        activity?.run {
            logEvents("StorageAudioFilesFrag_onItemClick")
            // With any other host activity a tap only logs; it neither casts nor changes the
            // counter.
            if (this is MediaCastHostActivity) {
                // Example: with mainInterstitial.counter 2 and max 3, a counter of 2 gives the
                // flag true and then becomes 3. The next tap gives false and resets it to 0.
                castChildMedia(
                    galleryViewModel._allMediaList[position],
                    MediaCastHostActivity.castingAdCounter == remoteViewModel.getRemoteConfig(this)
                        .mainInterstitial.counter
                            && remoteViewModel.getRemoteConfig(this)
                        .castingAllAudiosInterstitial.isTrue()
                )
                // Cycles the shared counter back to zero once it reaches the configured maximum
                MediaCastHostActivity.castingAdCounter =
                    if ((MediaCastHostActivity.castingAdCounter >= remoteViewModel.getRemoteConfig(this)
                            .mainInterstitialMaxCounter.counter)
                    ) 0
                    else MediaCastHostActivity.castingAdCounter
                        .plus(1)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Check if the RecyclerView item was clicked
        val clickedItemPosition = galleryViewModel.clickedMediaPosition
        if (clickedItemPosition != -1) {
            binding?.rvAudio?.postOnAnimation {
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.let {
            it.rvAudio.adapter = audioAdapter
            audioAdapter.listener = this
        }

        galleryViewModel.galleryViewState.observe(viewLifecycleOwner) { result ->
            binding?.pbFile?.visibility = if (result == GalleryViewState.Loading) View.VISIBLE else View.GONE
            // Only Success refreshes the list; other states just hide the progress bar, which
            // shows only for Loading.
            if (result == GalleryViewState.Success) {
                audioAdapter.addList(galleryViewModel.allMediaList)
                binding?.ivNoMediaFound?.visibility = if (audioAdapter.mList.isEmpty()) View.VISIBLE else View.GONE
            }
        }

    }


}
