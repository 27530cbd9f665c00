/*
 * Shows a TV infrared remote keypad and sends each key's IR code through ConsumerIrManager, using
 * codes from a button list that the activity-scoped MainViewModel supplies. onAttach stores the
 * context, and onViewCreated uses it to get the IR service and vibrator. onViewCreated then
 * attaches one shared touch listener to every key, copies each successful button list into the
 * fragment, and collects the vibrate and sound preferences into fields. sendIRSignal maps a key id
 * to the first matching entry, and onAction transmits its frame or shows a snackbar when no
 * emitter exists. The binding lives from the first onCreateView until onDestroy.
 */
package com.pritero.ui.fragments.remote_controls.ir.tv

import android.content.Context
import android.hardware.ConsumerIrManager
import android.os.Bundle
import android.os.Vibrator
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

import com.ac.remote.tv.remote.control.screenmirroring.R
import com.example.inapp.helpers.logEvents
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.transition.MaterialFade
import com.google.android.material.transition.MaterialSharedAxis
import com.pritero.data.local.room.entity.TVIRRemoteEntity
import com.pritero.databinding.FragmentTvIrRemoteBinding
import com.pritero.remote_config.RemoteConfigViewModel
import com.pritero.ui.dialogs.TVRemoteTouchListener
import com.pritero.ui.view_state.DataResult
import com.pritero.ui.viewmodels.MainViewModel
import com.pritero.utils.DataStoreUtil
import com.pritero.utils.SOUND
import com.pritero.utils.VIBRATE
import com.pritero.utils.MediaPlayerUtil
import com.pritero.utils.compatVibrator
import com.pritero.utils.showSnackBar
import com.pritero.utils.stringToIntArray

import dagger.hilt.android.AndroidEntryPoint

import com.pritero.utils.log

import java.util.logging.Level

import javax.inject.Inject

import org.koin.android.ext.android.get

@AndroidEntryPoint(Fragment::class)
class TVIRRemoteFragment : Hilt_TVIRRemoteFragment() {

    private val viewModel: MainViewModel by activityViewModels()
    val remoteViewModel: RemoteConfigViewModel = get()
    /**
     * Holds only the entries from the latest successful result, in that result's order, so lookups
     * by key id return the earliest matching entry.
     */
    private val tvIRRemoteButtons = arrayListOf<TVIRRemoteEntity>()
    private var _binding: FragmentTvIrRemoteBinding? = null
    private var irManager: ConsumerIrManager? = null
    /**
     * Both flags stay false until their preference flow first emits, even though vibrate's stored
     * default is true.
     */
    var shouldVibrate = false
    var shouldSound = false
    var lastTouchedView: ShapeableImageView? = null
    var vibrator: Vibrator? = null
    /**
     * Set in onAttach, which runs before onViewCreated reads it for the IR and vibrator services.
     * It is never cleared here.
     */
    var mContext: Context? = null

    // Sends the IR code of the pressed button
    private val touchListener = View.OnTouchListener { view, event ->
        if (event.action == MotionEvent.ACTION_DOWN) {
            // Views that are not ShapeableImageView leave lastTouchedView null.
            lastTouchedView = view as? ShapeableImageView
            // The view's tag text is the lookup key, so a view without a tag sends nothing.
            view.tag?.toString()?.let { sendIRSignal(it) }
        }
        // Returning false leaves the event unconsumed, so the view's own handling still runs.
        false
    }
    @Inject lateinit var dataStoreUtil: DataStoreUtil

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflates only when no binding is held. Because _binding is cleared in onDestroy rather
        // than onDestroyView, a recreated view for the same instance reuses the existing root.
        if (_binding == null) {
            _binding = FragmentTvIrRemoteBinding.inflate(layoutInflater)
        }
        activity?.logEvents("TVIRRemoteFrag_onCreateView")
        return _binding?.root
    }

    override fun onDestroy() {
        super.onDestroy()
        activity?.logEvents("TVIRRemoteFrag_onDestroy")
        vibrator = null
        // Releases the shared MediaPlayerUtil instance when the fragment itself is destroyed.
        MediaPlayerUtil.getInstance().release()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Enter and reenter use a forward Z-axis shared motion, and exit uses a fade, all targeted
        // at this root view.
        enterTransition = MaterialSharedAxis(MaterialSharedAxis.Z, true).apply {
            addTarget(view)
        }
        reenterTransition = MaterialSharedAxis(MaterialSharedAxis.Z, true).apply {
            addTarget(view)
        }
        exitTransition = MaterialFade().apply {
            addTarget(view)
        }
        // The safe cast yields null when the service is unavailable, and onAction then treats the
        // device as having no emitter.
        irManager = mContext?.getSystemService(Context.CONSUMER_IR_SERVICE) as? ConsumerIrManager
        vibrator = mContext?.compatVibrator()
        // the keys are handled by the shared TV remote touch listener (ids to code names, more and numeric pad dialogs)
        val touchListener = TVRemoteTouchListener(this, 4)
        _binding?.apply {
            // Click listeners are removed before the shared touch listener is attached, so key
            // presses are handled through touch events.
            ivMenuOk.setOnClickListener(null)
            ivMenuUp.setOnClickListener(null)
            ivMenuBottom.setOnClickListener(null)
            ivMenuRight.setOnClickListener(null)
            ivMenuLeft.setOnClickListener(null)
            ivPower.setOnClickListener(null)
            ivHome.setOnClickListener(null)
            ivMoreOptions.setOnClickListener(null)
            ivNumerics.setOnClickListener(null)
            ivMute.setOnClickListener(null)
            ivChUp.setOnClickListener(null)
            ivChDown.setOnClickListener(null)
            ivVolUp.setOnClickListener(null)
            ivVolDown.setOnClickListener(null)
            ivTvArrowLeft.setOnClickListener(null)
            ivMenuOk.setOnTouchListener(touchListener)
            ivMenuUp.setOnTouchListener(touchListener)
            ivMenuBottom.setOnTouchListener(touchListener)
            ivMenuRight.setOnTouchListener(touchListener)
            ivMenuLeft.setOnTouchListener(touchListener)
            ivPower.setOnTouchListener(touchListener)
            ivHome.setOnTouchListener(touchListener)
            ivMoreOptions.setOnTouchListener(touchListener)
            ivNumerics.setOnTouchListener(touchListener)
            ivMute.setOnTouchListener(touchListener)
            ivChUp.setOnTouchListener(touchListener)
            ivChDown.setOnTouchListener(touchListener)
            ivVolUp.setOnTouchListener(touchListener)
            ivVolDown.setOnTouchListener(touchListener)
            ivTvArrowLeft.setOnTouchListener(touchListener)
        }

        // Each successful emission replaces the previous contents of the list.
        viewModel.predefinedTvIrRemoteResult.observe(
            viewLifecycleOwner, Observer { remoteButtons ->
                (remoteButtons as? DataResult.Success)?.data?.let {
                    // Results that are not Success, or Success with null data, leave the current
                    // list unchanged.
                    tvIRRemoteButtons.clear()
                    tvIRRemoteButtons.addAll(it)
                }
            }
        )
        // Keep the vibration and sound preferences up to date
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection runs in the view's scope, not the fragment's. catch ends the flow, so
            // after an error the last value stays in effect. Vibrate defaults to true, sound to
            // false.
            launch {
                // catch logs only errors that have a message, so an error with a null message ends
                // collection silently.
                dataStoreUtil.getBooleanFlow(VIBRATE, true).catch { e ->
                    e.message?.let {
                        log(it, level = Level.SEVERE)
                    }
                }.collect {
                    shouldVibrate = it
                }
            }
            launch {
                dataStoreUtil.getBooleanFlow(SOUND, false).catch { e ->
                    e.message?.let {
                        log(it, level = Level.SEVERE)
                    }
                }.collect {
                    shouldSound = it
                }
            }
        }
    }

    fun sendIRSignal(id: String) {
        try {
            // Example: with two entries keyed "power", the first one in the list is used. If no
            // entry matches, or the list is still empty before data arrives, nothing is sent and
            // no snackbar appears.
            val predefinedRemote =
                tvIRRemoteButtons.firstOrNull {
                    it.remoteButtonFragments == id
                }
            // An entry without a frame is skipped. Otherwise its frame string is parsed to an
            // IntArray and passed on with the entry's frequency.
            if (predefinedRemote?.irRemoteFrame != null) {
                onAction(
                    predefinedRemote.frequency,
                    predefinedRemote.irRemoteFrame.stringToIntArray()
                )
            }
        } catch (e: Exception) {
            // Parsing or lookup failures are logged and swallowed, so a bad frame never reaches
            // the caller.
            log("tryOrPrintException: $e", "TAG", Level.SEVERE)
            e.printStackTrace()
        }
    }

    private fun onAction(frequency: Int?, pattern: IntArray?) {
        try {
            // The != true test also covers a null irManager, so a missing service shows the same
            // snackbar as a device without an emitter.
            if (irManager?.hasIrEmitter() != true) {
                _binding?.root?.showSnackBar(getString(R.string.no_ir_emitter), true)
            } else if (frequency != null) {
                irManager?.transmit(frequency, pattern)
            }
        } catch (e: Exception) {
            // Exceptions thrown during transmission are logged here and do not propagate to the
            // touch handling.
            log("tryOrPrintException: $e", "TAG", Level.SEVERE)
            e.printStackTrace()
        }
    }

}
