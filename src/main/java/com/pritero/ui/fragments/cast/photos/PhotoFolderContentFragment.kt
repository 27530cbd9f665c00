/*
 * Lists the photos of a folder and, when one is tapped while a cast session is connected, moves to
 * the slideshow destination, sometimes after a premium screen or an interstitial. The gallery view
 * model is shared with the activity: it supplies the folder list and keeps the tapped position.
 * The adapter reports taps to onItemClick. If the premium screen is opened, a flag lets onResume
 * finish the navigation once the user comes back.
 */
package com.pritero.ui.fragments.cast.photos

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.Navigation
import com.ac.remote.tv.remote.control.screenmirroring.R
import com.example.ads.admobs.utils.showInterstitial
import com.example.inapp.helpers.Constants
import com.example.inapp.helpers.logEvents
import com.google.android.material.transition.MaterialFade
import com.google.android.material.transition.MaterialSharedAxis
import com.project.gallery.ui.main.viewmodel.GalleryViewModel
import com.pritero.databinding.FragmentStorageAudioBinding
import com.pritero.remote_config.RemoteConfigViewModel
import com.pritero.ui.activities.PremiumSubscriptionActivity
import com.pritero.ui.activities.cast.MediaCastHostActivity
import com.pritero.ui.adapters.cast.photos.PhotoFilesAdapter
import com.pritero.ui.adapters.cast.photos.PhotoFilesAdapter.SelectedPhotoFileItemClick
import com.pritero.utils.log
import com.pritero.utils.openActivity
import com.pritero.utils.showSnackBar
import java.util.logging.Level
import org.koin.android.ext.android.get

class PhotoFolderContentFragment : Fragment(), SelectedPhotoFileItemClick {
    private var binding: FragmentStorageAudioBinding? = null
    /**
     * Set only when the premium screen is opened. onResume checks it to resume navigation, and
     * navigateToSlideShowFragment clears it.
     */
    private var folderItemClickedForNavigation = false

    private val photoFilesAdapter = PhotoFilesAdapter(false)
    private val galleryViewModel by activityViewModels<GalleryViewModel>()
    private val remoteViewModel: RemoteConfigViewModel = get()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The binding is cleared only in onDestroy, so returning to this fragment reuses the view
        // tree that was already inflated.
        if (binding == null) {
            binding = FragmentStorageAudioBinding.inflate(inflater, container, false)
        }
        activity?.logEvents("PhotoFolderContentFrag_onCreateView")
        return binding?.root
    }

    override fun onDestroy() {
        super.onDestroy()
        activity?.logEvents("PhotoFolderContentFrag_onDestroy")
        binding = null
    }

    override fun onItemClick(clickedMediaPosition: Int) {
        try {
            // Stored first so that onResume can focus this row even when no navigation follows.
            galleryViewModel.clickedMediaPosition = clickedMediaPosition
            val activity = activity
            if (activity != null) {
                activity.logEvents("PhotoFolderContentFrag_onItemClick")
                if (activity is MediaCastHostActivity) {
                    if (activity.mCastSession != null && activity.mCastSession?.isConnected == true) {
                        if (Constants.isProVersion()) {
                            navigateToSlideShowFragment()
                        } else {
                            // Example with a premium counter of 5 and an interstitial counter of
                            // 3: a counter value of 5 opens the premium screen, and a value of 3
                            // shows the interstitial when the remote flag is on. Any other value
                            // navigates directly.
                            if (MediaCastHostActivity.castingAdCounter == remoteViewModel.getRemoteConfig(activity).premiumScreenCounter.counter) {
                                folderItemClickedForNavigation = true
                                activity.openActivity(PremiumSubscriptionActivity::class.java) {}
                            } else if (MediaCastHostActivity.castingAdCounter == remoteViewModel.getRemoteConfig(activity).mainInterstitialCounter.counter &&
                                remoteViewModel.getRemoteConfig(activity).castingPhotoFolderContentInterstitial.isTrue()
                            ) {
                                activity.showInterstitial {
                                    navigateToSlideShowFragment()
                                }
                            } else {
                                navigateToSlideShowFragment()
                            }
                            // Advances on every connected tap by a non-pro user. It wraps to 0
                            // once it reaches or passes the premium counter, so with 5 it runs 0
                            // through 5, then 0.
                            MediaCastHostActivity.castingAdCounter =
                                if (MediaCastHostActivity.castingAdCounter >= remoteViewModel.getRemoteConfig(activity).premiumScreenCounter.counter) 0 else
                                    (MediaCastHostActivity.castingAdCounter + 1)
                        }
                    } else {
                        // Without a connected session, the tap only shows an error snack bar.
                        binding?.root?.showSnackBar(getString(R.string.chromecast_not_connected), isError = true)
                    }
                }
            }
        } catch (e: Exception) {
            // Failures are logged at SEVERE and swallowed, so a tap never crashes the screen.
            val builder = StringBuilder("tryOrPrintException")
            if ("".isNotEmpty()) {
                builder.append("_")
            }
            builder.append(": $e")
            log(builder.toString(), "TAG", Level.SEVERE)
            e.printStackTrace()
        }
    }

    override fun onResume() {
        super.onResume()
        // A position of -1 means no item has been tapped yet.
        if (galleryViewModel.clickedMediaPosition != -1) {
            if (folderItemClickedForNavigation) {
                folderItemClickedForNavigation = false
                navigateToSlideShowFragment()
            } else {
                // Deferred to the next animation frame so the rows are laid out. Focus is
                // requested only if a view holder exists for the stored position.
                binding?.rvAudio?.postOnAnimation {
                    binding?.rvAudio?.findViewHolderForAdapterPosition(galleryViewModel.clickedMediaPosition)?.let {
                        binding?.rvAudio?.findFocus()
                        binding?.rvAudio?.layoutManager?.findViewByPosition(galleryViewModel.clickedMediaPosition)
                            ?.requestFocus()
                    }
                }
            }
        }
    }

    fun navigateToSlideShowFragment() {
        // Cleared here so a later onResume does not navigate a second time.
        folderItemClickedForNavigation = false
        val activity = activity
        if (activity is MediaCastHostActivity) {
            val navGraphDirections = ActionOnlyNavDirections(R.id.action_folderContentFragment_to_photoCastingSlideShowFragment)
            try {
                val navController = Navigation.findNavController(activity.binding.fcvCasting)
                val currentDest = navController.currentDestination
                // The action is valid only from this destination. Once navigation has happened,
                // repeat calls (for example from both the interstitial callback and onResume) are
                // skipped.
                if (currentDest != null && currentDest.id == R.id.photoFolderContentFragment)
                    Navigation.findNavController(activity.binding.fcvCasting).navigate(navGraphDirections)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        enterTransition = MaterialSharedAxis(MaterialSharedAxis.Z, true).apply { addTarget(view) }
        reenterTransition = MaterialSharedAxis(MaterialSharedAxis.Z, true).apply { addTarget(view) }
        exitTransition = MaterialFade().apply { addTarget(view) }

        binding?.let {
            it.rvAudio.adapter = photoFilesAdapter
            // Routes adapter taps to onItemClick.
            photoFilesAdapter.listener = this
        }
        // Observed with the view lifecycle, so updates stop when the view is torn down. Each
        // emission passes the current folder list to the adapter.
        galleryViewModel.galleryViewState.observe(viewLifecycleOwner) {
            photoFilesAdapter.addItems(it.folderList)
        }
    }
}
