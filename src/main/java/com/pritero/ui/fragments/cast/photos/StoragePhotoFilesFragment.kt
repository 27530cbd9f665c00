/*
 * Shows every photo from the activity-scoped GalleryViewModel in a list and, on a tap, starts a
 * photo slideshow on the connected cast device. The fragment observes the view model's state: each
 * Success reloads the adapter from allMediaList, and the spinner follows Loading. A tap stores its
 * position in the view model. It then either navigates straight to the slideshow or first shows an
 * interstitial, and it advances the static ad counter on MediaCastHostActivity. When the user
 * returns, onResume scrolls back to the stored position once and resets it to -1.
 */
package com.pritero.ui.fragments.cast.photos

import com.project.gallery.ui.main.viewstate.GalleryViewState
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.ac.remote.tv.remote.control.screenmirroring.R
import com.example.ads.admobs.utils.showInterstitial
import com.example.inapp.helpers.Constants
import com.example.inapp.helpers.logEvents
import com.google.android.gms.cast.framework.Session
import com.project.gallery.ui.main.viewmodel.GalleryViewModel
import com.pritero.databinding.FragmentStoragePhotosBinding
import com.pritero.remote_config.RemoteConfigViewModel
import com.pritero.ui.activities.cast.MediaCastHostActivity
import com.pritero.ui.adapters.cast.photos.PhotoFilesAdapter
import com.pritero.ui.adapters.cast.photos.PhotoFilesAdapter.SelectedPhotoFileItemClick
import com.pritero.utils.Logger
import com.pritero.utils.nestedScrollTo
import com.pritero.utils.showSnackBar
import org.koin.android.ext.android.get

class StoragePhotoFilesFragment : Fragment(), SelectedPhotoFileItemClick {
    /**
     * Kept across view recreation: onCreateView reuses it if present and onDestroy clears it, so
     * every view access goes through a safe call.
     */
    private var binding: FragmentStoragePhotosBinding? = null
    private val photoFilesAdapter = PhotoFilesAdapter(false)
    private val galleryViewModel: GalleryViewModel by activityViewModels()
    private val remoteViewModel: RemoteConfigViewModel = get()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflates only when no binding exists yet, so a view recreated from the back stack reuses
        // the earlier layout.
        binding ?: FragmentStoragePhotosBinding.inflate(inflater, container, false).also {
            binding = it
        }
        activity?.logEvents("StoragePhotoFilesFrag_onCreateView")
        return binding?.rootView
    }

    override fun onDestroy() {
        super.onDestroy()
        activity?.logEvents("StoragePhotoFilesFrag_onDestroy")
        binding = null
    }

    override fun onItemClick(clickedMediaPosition: Int) {
        // Saved before any check, so onResume scrolls back to this item even when the tap ends in
        // the not-connected snackbar.
        galleryViewModel.clickedMediaPosition = clickedMediaPosition
        activity?.let { activityNonNull ->
            activityNonNull.logEvents("StoragePhotoFilesFrag_onItemClick")
            if (activityNonNull is MediaCastHostActivity) {
                val mCastSession: Session? = activityNonNull.mCastSession
                if (mCastSession != null && mCastSession.isConnected) {
                    // The interstitial appears only when the counter equals the configured
                    // trigger, the app is not the pro version and the photo-casting interstitial
                    // flag is on; navigation happens either way, from the ad callback or directly.
                    // For example, with a trigger of 2 and a maximum of 3, successive casts see
                    // counter values 0, 1, 2, 3, 0, so the ad shows on the third cast and then on
                    // every fifth one.
                    if (MediaCastHostActivity.castingAdCounter == remoteViewModel.getRemoteConfig(activityNonNull).mainInterstitialCounter.counter && !Constants.isProVersion() && remoteViewModel.getRemoteConfig(activityNonNull).castingAllPhotosInterstitial.isTrue()) activityNonNull.showInterstitial {
                        MediaCastHostActivity.navigate(activityNonNull, R.id.action_castHostFragment_to_photoCastingSlideShowFragment)
                    }
                    else MediaCastHostActivity.navigate(activityNonNull, R.id.action_castHostFragment_to_photoCastingSlideShowFragment)

                    // Advance the shared ad counter, wrapping back to 0 once it reaches the configured maximum
                    MediaCastHostActivity.castingAdCounter = if (MediaCastHostActivity.castingAdCounter < remoteViewModel.getRemoteConfig(activityNonNull).mainInterstitialMaxCounter.counter) MediaCastHostActivity.castingAdCounter.plus(1L) else 0L
                    Logger.log("castingAdCounter: ${MediaCastHostActivity.castingAdCounter}", "StoragePhotoFilesFragment")
                } else binding?.rootView?.showSnackBar(getString(R.string.chromecast_not_connected), true)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // -1 means no pending position; the scroll waits for the next animation frame so the list
        // has laid out, and the reset afterwards makes it happen only once.
        if (galleryViewModel.clickedMediaPosition != -1)
            binding?.rvStoragePhotos?.apply {
                postOnAnimation {
                    nestedScrollTo(galleryViewModel.clickedMediaPosition, 1)
                    galleryViewModel.clickedMediaPosition = -1
                }
            }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The fragment registers itself as the click listener, so taps reach onItemClick.
        binding?.rvStoragePhotos?.adapter = photoFilesAdapter.apply { listener = this@StoragePhotoFilesFragment }

        // Tied to the view lifecycle, so the observer stops with the view while the view model
        // keeps the last state for the next view.
        galleryViewModel.galleryViewState.observe(viewLifecycleOwner) { state ->
            binding?.pbFile?.visibility = if (state == GalleryViewState.Loading) View.VISIBLE else View.GONE
            when(state) {
                is GalleryViewState.Success -> {
                    // The list holds every photo of every folder, so clickedMediaPosition indexes
                    // this combined list. Error and Loading keep the current list.
                    photoFilesAdapter.addList(galleryViewModel.allMediaList, null)
                    // The empty-state image shows only after a Success that leaves the adapter
                    // with no items.
                    binding?.ivNoMediaFound?.visibility = if (photoFilesAdapter.mList.isEmpty()) View.VISIBLE else View.GONE
                }

                else -> {}
            }
        }
    }
}
