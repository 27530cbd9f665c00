/*
 * Shows one large photo above a strip of thumbnails and runs a timed slide show through the photo
 * list held by the shared gallery view model. onCreateView binds the layout by hand. onViewCreated
 * fills the thumbnail adapter and wires four buttons that start, pause, resume or stop a TimerTask
 * on one shared Timer. Each tick moves to the UI thread, advances currentSlidePosition with
 * wraparound, highlights and scrolls to that thumbnail and loads its photo. When the adapter
 * reports an item click the photo is loaded, and it is cast if the host is MediaCastHostActivity.
 */
package com.pritero.ui.fragments.cast.photos

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.RecyclerView

import com.ac.remote.tv.remote.control.screenmirroring.R
import com.example.inapp.helpers.logEvents
import com.google.android.material.button.MaterialButton
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.transition.MaterialFade
import com.google.android.material.transition.MaterialSharedAxis
import com.project.gallery.data.model.GalleryChildModel
import com.project.gallery.data.model.GalleryModel
import com.project.gallery.ui.main.viewmodel.GalleryViewModel
import androidx.viewbinding.ViewBindings
import com.pritero.databinding.FragmentPhotoCastingSlideShowBinding
import com.pritero.ui.activities.cast.MediaCastHostActivity
import com.pritero.ui.adapters.cast.photos.PhotoFilesAdapter
import com.pritero.utils.loadImageWithGlide
import com.pritero.utils.onSingleClick
import com.pritero.utils.visible

import java.util.Timer
import java.util.TimerTask

class PhotoCastingSlideShowFragment : Fragment(),
    PhotoFilesAdapter.SelectedPhotoFileItemClick {
    /**
     * Non-null only between onCreateView and onDestroyView; callers use safe calls, so a tick or
     * click after the view is gone does nothing.
     */
    private var _binding: FragmentPhotoCastingSlideShowBinding? = null
    /**
     * Created with the fragment rather than the view, and reattached to the RecyclerView in each
     * onViewCreated.
     */
    private val photoAdapter = PhotoFilesAdapter(true)
    /**
     * Holds the last scheduled task so pause, stop and onDestroyView can cancel it; a cancelled
     * TimerTask cannot be scheduled again, which is why each start creates a new one.
     */
    private var timerTask: CreateTimerTask? = null
    /**
     * Set only by pause; btnPlay acts only while this is true, so it cannot stack a second task on
     * one that is running.
     */
    private var isSlideShowPaused = false
    /**
     * Index into list of the slide the timer last showed; it wraps to 0 after the last item.
     */
    private var currentSlidePosition = 0
    private val galleryViewModel: GalleryViewModel by activityViewModels()

    /**
     * Created on first access; once cancelled in onDestroy it accepts no more tasks.
     */
    private val timer : Timer by lazy { Timer() }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        if (_binding == null) {
            // Bind the slide show layout by hand; a missing view fails fast
            val root = inflater.inflate(R.layout.fragment_photo_casting_slide_show, container, false)
            // missingId follows each lookup, so the exception below names the first view that was
            // not found.
            var missingId = R.id.btn_pause
            val btnPause = ViewBindings.findChildViewById<View>(root, R.id.btn_pause) as MaterialButton?
            if (btnPause != null) {
                missingId = R.id.btn_play
                val btnPlay = ViewBindings.findChildViewById<View>(root, R.id.btn_play) as MaterialButton?
                if (btnPlay != null) {
                    missingId = R.id.btn_play_1st
                    val btnPlay1st = ViewBindings.findChildViewById<View>(root, R.id.btn_play_1st) as MaterialButton?
                    if (btnPlay1st != null) {
                        missingId = R.id.btn_stop
                        val btnStop = ViewBindings.findChildViewById<View>(root, R.id.btn_stop) as MaterialButton?
                        if (btnStop != null) {
                            missingId = R.id.iv_slide_show
                            val ivSlideShow = ViewBindings.findChildViewById<View>(root, R.id.iv_slide_show) as ShapeableImageView?
                            if (ivSlideShow != null) {
                                missingId = R.id.rv_images
                                val rvImages = ViewBindings.findChildViewById<View>(root, R.id.rv_images) as RecyclerView?
                                if (rvImages != null) {
                                    // Reached only when all six child views exist; the root is
                                    // cast on the assumption that the layout's root is a
                                    // ConstraintLayout.
                                    _binding = FragmentPhotoCastingSlideShowBinding(root as ConstraintLayout, btnPause, btnPlay,
                                        btnPlay1st, btnStop, ivSlideShow, rvImages)
                                }
                            }
                        }
                    }
                }
            }
            // Still null only if some lookup failed, and missingId then holds that view's id.
            if (_binding == null) {
                throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(missingId))
            }
        }
        activity?.logEvents("PhotoCastSlideShowFrag_onCreateView")
        return _binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        activity?.logEvents("PhotoCastSlideShowFrag_onDestroyView")
        // The task is cancelled before the binding is cleared so no tick touches a dead view, and
        // purge drops cancelled tasks from the timer's queue.
        timerTask?.cancel()
        timer.purge()
        // The observer in onViewCreated mirrors this flag onto btnPlay1st, so the first play
        // button is hidden until the flag is set true again.
        galleryViewModel.ivSlideShowClicked.postValue(false)
        _binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        // The Timer lives as long as the fragment instance, so it is cancelled here and not in
        // onDestroyView.
        timer.cancel()
    }

    /**
     * Does not change currentSlidePosition, so a running show keeps advancing from its own index.
     */
    override fun onItemClick(selectedPosition: Int) {
        (_binding?.ivSlideShow as ShapeableImageView?)?.loadImageWithGlide(false,(list[selectedPosition] as GalleryChildModel).path,null)
        activity?.run {
            logEvents("PhotoCastSlideShowFrag_onItemClick")
            if (this is MediaCastHostActivity){
                this.castChildMedia(list[selectedPosition] as GalleryChildModel, false)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        exitTransition = MaterialFade().apply { addTarget(view) }
        reenterTransition = MaterialSharedAxis(MaterialSharedAxis.Z, true).apply { addTarget(view) }
        enterTransition = MaterialSharedAxis(MaterialSharedAxis.Z, true).apply { addTarget(view) }
        _binding?.run {
            val rvImages = this.rvImages
            val ivSlideShow = this.ivSlideShow
            // A clicked position of -1 has already been mapped to 0 by the clickedMediaPosition
            // getter.
            currentSlidePosition = clickedMediaPosition
            rvImages.adapter = photoAdapter
            photoAdapter.addList(list,clickedMediaPosition)
            photoAdapter.listener = this@PhotoCastingSlideShowFragment
            ivSlideShow.loadImageWithGlide(false,(list[clickedMediaPosition] as GalleryChildModel).path, null)
            val itemCount = rvImages.adapter?.itemCount ?: 0
            // post defers the scroll and border until the RecyclerView can lay out, so the target
            // item is reachable.
            if (clickedMediaPosition in 0 until itemCount) {
                rvImages.post {
                    rvImages.smoothScrollToPosition(clickedMediaPosition)
                    photoAdapter.selectItemWithBorder(clickedMediaPosition)
                }
            }
        }
        _binding?.run {
            val btnPlay1st = this.btnPlay1st
            val btnPlay = this.btnPlay
            val btnPause = this.btnPause
            val btnStop = this.btnStop
            // Starts the show: both play buttons are hidden, pause and stop appear, and ticks come
            // every 8000 ms after an 8000 ms delay.
            btnPlay1st.onSingleClick {
                activity?.logEvents("PhotoCastSlideShowFrag_btnPlay1st_click")
                btnPlay1st.visibility = View.INVISIBLE
                btnPlay.visibility = View.INVISIBLE
                btnPause.visible()
                btnStop.visible()
                photoAdapter.isHandlerActive = true
                isSlideShowPaused = false
                // The show continues from the adapter's selected item, so if it reports 5, the
                // first tick shows 6.
                currentSlidePosition = photoAdapter.selectedPosition
                timerTask = CreateTimerTask()
                timer.schedule(timerTask, 8000, 8000)
            }
            // Acts only after a pause; pressed at any other time it does nothing.
            btnPlay.onSingleClick {
                activity?.logEvents("PhotoCastSlideShowFrag_btnPlay_click")
                if (isSlideShowPaused){
                    isSlideShowPaused = false
                    photoAdapter.isHandlerActive = true
                    timerTask = CreateTimerTask()
                    timer.schedule(timerTask, 8000, 8000)
                    btnPlay.visibility = View.INVISIBLE
                    btnPause.visible()
                }
            }
            // Only the task is cancelled; the Timer stays usable so resume can schedule a new
            // task.
            btnPause.onSingleClick {
                activity?.logEvents("PhotoCastSlideShowFrag_btnPause_click")
                isSlideShowPaused = true
                timerTask?.cancel()
                timer.purge()
                photoAdapter.isHandlerActive = false
                btnPause.visibility = View.INVISIBLE
                btnPlay.visible()
            }
            // Restores the starting button layout; currentSlidePosition is left as it is because
            // the next first play resets it from the adapter.
            btnStop.onSingleClick {
                activity?.logEvents("PhotoCastSlideShowFrag_btnStop_click")
                btnPlay1st.visible()
                btnPlay.visibility = View.INVISIBLE
                btnPause.visibility = View.INVISIBLE
                btnStop.visibility = View.INVISIBLE
                isSlideShowPaused = false
                timerTask?.cancel()
                photoAdapter.isHandlerActive = false
                timer.purge()
            }
        }

        // Tied to viewLifecycleOwner, so it stops with the view and never touches a released
        // binding.
        galleryViewModel.ivSlideShowClicked.observe(viewLifecycleOwner){ isClicked ->
            _binding?.btnPlay1st?.isVisible = isClicked
        }
    }

    /**
     * The view model uses -1 for no clicked item, and this getter maps it to 0 so the show starts
     * at the first photo.
     */
    private val clickedMediaPosition: Int
        get()= if (galleryViewModel.clickedMediaPosition == -1) 0 else galleryViewModel.clickedMediaPosition

    /**
     * Evaluated on every access: the whole media list when currentActiveFragment is 0, otherwise
     * the clicked folder's contents; thumbnails, clicks and ticks all index this list.
     */
    private val list: MutableList<GalleryChildModel>
        get()= if (galleryViewModel.currentActiveFragment == 0) galleryViewModel._allMediaList else (galleryViewModel._galleryFoldersWithMedia[galleryViewModel.clickedFolderPosition] as GalleryModel).folderContentPaths

    /**
     * run() is called on the Timer's background thread, so all view and state work is posted to
     * the UI thread, and the tick is dropped when activity is null.
     */
    private inner class CreateTimerTask : TimerTask() {
        override fun run() {
            activity?.runOnUiThread {
                // With 5 items, position 2 advances to 3 and position 4 wraps to 0.
                if (currentSlidePosition != photoAdapter.itemCount - 1)
                    currentSlidePosition++
                else
                    currentSlidePosition = 0
                photoAdapter.selectItemWithBorder(currentSlidePosition)
                _binding?.rvImages?.smoothScrollToPosition(currentSlidePosition)
                photoAdapter.selectItemWithBorder(currentSlidePosition)
                (_binding?.ivSlideShow as ShapeableImageView?)?.loadImageWithGlide(false,(list[currentSlidePosition] as GalleryChildModel).path,null)
            }
        }
    }

}
