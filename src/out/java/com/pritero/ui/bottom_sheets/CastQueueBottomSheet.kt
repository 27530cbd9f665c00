/*
 * Shows a dismissible bottom sheet listing the gallery view model's cast queue, marked at the
 * given index, and reports the chosen position through onItemSelected. The view is inflated and
 * checked once in onCreateView, kept in binding until onDestroy, then wired in onViewCreated.
 * There the image view closes the sheet, and the list adapter closes it and then passes on the
 * tapped position.
 */
package com.pritero.ui.bottom_sheets

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.media3.ui.PlayerControlView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings

import com.ac.remote.tv.remote.control.screenmirroring.R
import com.example.inapp.helpers.logFirebaseEvent
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.textview.MaterialTextView
import com.multi.tv.utils.samsung_tv_remote.BsCastQueueBinding
import com.project.gallery.ui.main.viewmodel.GalleryViewModel
import com.pritero.utils.onSingleClick

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint
class CastQueueBottomSheet(val mediaType: String, val currentQueIndex: Int, val onItemSelected: (Int) -> Unit) : BottomSheetDialogFragment() {
    /**
     * Cleared only in onDestroy, so a repeated onCreateView within the fragment's life returns the
     * same view instead of inflating again.
     */
    private var binding: BsCastQueueBinding? = null

    @Inject
    lateinit var galleryViewModel: GalleryViewModel

    //** ===================================================== Lifecycle methods ======================================================= **//

    //region Lifecycle methods
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isCancelable = true
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        if (binding == null) {
            val view = layoutInflater.inflate(R.layout.bs_cast_queue, null, false)
            // Tracks the view that is checked so a missing one can be reported by name
            var missingId = R.id.iv_cross
            val ivCross = ViewBindings.findChildViewById<ShapeableImageView>(view, R.id.iv_cross)
            if (ivCross != null) {
                missingId = R.id.rv_queue
                val rvQueue = ViewBindings.findChildViewById<RecyclerView>(view, R.id.rv_queue)
                if (rvQueue != null) {
                    missingId = R.id.tv_title
                    // The title is only checked for presence; the binding does not keep it.
                    if (ViewBindings.findChildViewById<MaterialTextView>(view, R.id.tv_title) != null) {
                        binding = BsCastQueueBinding(view as ConstraintLayout, ivCross, rvQueue, 24)
                    }
                }
            }
            if (binding == null) {
                // For example, if rv_queue is absent, missingId still holds R.id.rv_queue and its
                // resource name goes into the message.
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
            }
        }
        activity?.logFirebaseEvent("CastQueueBottomSheet_onCreateView")
        return binding?.server as ConstraintLayout?
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.apply {
            (socket as ShapeableImageView).onSingleClick(600L) {
                dismissAllowingStateLoss()
            }
            (tvIp as RecyclerView).adapter = PlayerControlView.PlaybackSpeedAdapter(this@CastQueueBottomSheet.mediaType, galleryViewModel.queue, currentQueIndex) { position: Int ->
                dismissAllowingStateLoss()
                onItemSelected.invoke(position)
            }
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        activity?.logFirebaseEvent("CastQueueBottomSheet_onDestroy")
        binding = null
    }

    //endregion
}
