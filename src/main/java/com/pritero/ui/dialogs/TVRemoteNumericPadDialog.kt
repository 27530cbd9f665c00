/*
 * Shows a numeric keypad for a TV remote, with ten digit buttons, a clear button and a back
 * button. The binding is inflated once in onCreateView and kept until onDestroy. onViewCreated
 * looks up the IR service and vibrator and copies the vibrate and sound preferences from DataStore
 * into fields. For remotes that are not Wi-Fi remotes, it also copies the predefined IR remote
 * list into remoteList. Each button gets a TVRemoteTouchListener built with this dialog. onAction
 * sends an IR pattern when an emitter exists and otherwise shows a snackbar.
 */
package com.pritero.ui.dialogs

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.hardware.ConsumerIrManager
import android.os.Bundle
import android.os.Vibrator
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.graphics.drawable.toDrawable
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope

import com.ac.remote.tv.remote.control.screenmirroring.R
import androidx.viewbinding.ViewBindings
import com.example.inapp.helpers.logEvents
import com.google.android.material.imageview.ShapeableImageView
import com.pritero.data.local.room.entity.TVIRRemoteEntity
import com.pritero.databinding.DlgTvRemoteNumericPadBinding
import com.pritero.remote_config.RemoteConfigViewModel
import com.pritero.ui.activities.TvRemoteActivity
import com.pritero.ui.view_state.DataResult
import com.pritero.ui.viewmodels.MainViewModel
import com.pritero.utils.DataStoreUtil
import com.pritero.utils.SOUND
import com.pritero.utils.VIBRATE
import com.pritero.utils.compatVibrate
import com.pritero.utils.MediaPlayerUtil
import com.pritero.utils.compatVibrator
import com.pritero.utils.log
import com.pritero.utils.showSnackBar

import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import java.util.logging.Level

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

import org.koin.android.ext.android.get

@AndroidEntryPoint
class TVRemoteNumericPadDialog : Hilt_TVRemoteNumericPadDialog() {

    /**
     * Cleared in onDestroy rather than onDestroyView, so if the view is recreated, onCreateView
     * returns the same root instead of inflating a new one.
     */
    var _binding: DlgTvRemoteNumericPadBinding? = null
    /**
     * Scoped to the host activity, so this dialog shares state with the activity and its other
     * fragments.
     */
    private val viewModel: MainViewModel by activityViewModels<MainViewModel>()
    /**
     * Resolved from Koin when the dialog is constructed, not injected by Hilt.
     */
    val remoteViewModel: RemoteConfigViewModel = get()
    /**
     * Stays null if the service is absent; onAction then reaches the no-emitter snackbar because
     * the null-safe check does not equal true.
     */
    private var irManager: ConsumerIrManager? = null
    var mContext: Context? = null
    var vibrator: Vibrator? = null
    @Inject
    lateinit var dataStoreUtil: DataStoreUtil
    /**
     * Its contents are replaced on every successful result, so it never mixes remotes from two
     * loads.
     */
    val remoteList = ArrayList<TVIRRemoteEntity>()
    /**
     * Holds the last value emitted by DataStore, and stays false until the first emission arrives.
     */
    var shouldVibrate = false
    var shouldSound = false

    var lastTouchedView: ShapeableImageView? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    /**
     * Any host other than TvRemoteActivity gives false, so such hosts take the IR path.
     */
    fun isWiFiRemote(): Boolean =
        (activity is TvRemoteActivity) && (activity as? TvRemoteActivity)?.tvRemote?.remoteType == "WIFI_REMOTE"

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // The transparent window background lets the layout's own shape show at the edges.
        dialog.window?.setBackgroundDrawable(Color.TRANSPARENT.toDrawable())
        dialog.window?.attributes?.windowAnimations = R.style.CustomDialogAnimation
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        if (_binding == null) {
            val view = layoutInflater.inflate(R.layout.dlg_tv_remote_numeric_pad, null, false)
            // Every pad button is required; the first missing one is reported by its resource name
            val buttons = listOf(
                R.id.iv_0, R.id.iv_1, R.id.iv_2, R.id.iv_3, R.id.iv_4, R.id.iv_5,
                R.id.iv_6, R.id.iv_7, R.id.iv_8, R.id.iv_9, R.id.iv_clear, R.id.iv_numeric_pad_arrow_back
            ).map { id ->
                (ViewBindings.findChildViewById<View>(view, id) as ShapeableImageView?)
                    ?: throw NullPointerException(
                        "Missing required view with ID: " + view.resources.getResourceName(id)
                    )
            }
            // The arguments must follow the binding constructor's order: the root, then iv_0
            // through iv_9, then clear, then back.
            _binding = DlgTvRemoteNumericPadBinding(
                view as ConstraintLayout,
                buttons[0], buttons[1], buttons[2], buttons[3], buttons[4], buttons[5],
                buttons[6], buttons[7], buttons[8], buttons[9], buttons[10], buttons[11]
            )
        }
        activity?.logEvents("TvRmtNumDlg_onCreateView")
        return _binding?.root
    }

    override fun onDestroy() {
        super.onDestroy()
        activity?.logEvents("TvRmtNumDlg_onDestroy")
        vibrator = null
        // Releases the MediaPlayerUtil singleton, which is shared by every caller of getInstance.
        MediaPlayerUtil.getInstance().release()
        _binding = null
    }

    override fun onStart() {
        super.onStart()
        // The width is 90% of the screen, so a 1080 px display gives a 972 px dialog; the height
        // follows the content.
        dialog?.window?.setLayout(
            (resources.displayMetrics.widthPixels * 0.9).toInt(),
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The safe cast yields null instead of throwing when the service is missing or has a
        // different type.
        irManager = mContext?.getSystemService(Context.CONSUMER_IR_SERVICE) as? ConsumerIrManager
        dialog?.setCancelable(true)
        vibrator = mContext?.compatVibrator()

        // Only IR remotes observe this result; a loaded list replaces remoteList.
        if (!isWiFiRemote())
            viewModel._predefinedTvIrRemoteResult
                .observe(viewLifecycleOwner) {
                    (it as? DataResult.Success)?.data?.let { remotes ->
                        remoteList.clear()
                        remoteList.addAll(remotes)
                    }
                }
        // Each flow gets its own child coroutine, because collect suspends for as long as the flow
        // stays open. The parent scope is the fragment's lifecycle, not the view's.
        lifecycleScope.launch {
            launch {
                dataStoreUtil
                    .getBooleanFlow(key = VIBRATE, defaultValue = true)
                    .catch { it.message?.log(level = Level.SEVERE) }
                    .collect { shouldVibrate = it }
            }
            launch {
                dataStoreUtil
                    .getBooleanFlow(key = SOUND, defaultValue = false)
                    .catch { it.message?.log(level = Level.SEVERE) }
                    .collect { shouldSound = it }
            }
        }
        _binding?.apply {
            listOf(
                iv0, iv1, iv2, iv3, iv4, iv5,
                iv6, iv7, iv8, iv9, ivClear, ivNumericPadArrowBack
            ).forEach {
                // The click listener is cleared so that only the touch listener reacts to presses.
                it.setOnClickListener(null)
                it.setOnTouchListener(TVRemoteTouchListener(this@TVRemoteNumericPadDialog, 2))
            }
        }
    }


    private val touchListener = View.OnTouchListener { v, event ->
        val shapeableImageView = v as ShapeableImageView
        // If the view has no click listener, performClick has nothing to run, so only the visual
        // feedback and the vibration take effect.
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                if (shouldVibrate)
                    vibrator?.compatVibrate()
                lastTouchedView = shapeableImageView
                shapeableImageView.alpha = 0.5f
                shapeableImageView.scaleX = 0.9f
                shapeableImageView.scaleY = 0.9f
                shapeableImageView.performClick()
                true // Consume the touch event
            }

            // Returning false leaves these events to the view's default handling.
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                shapeableImageView.alpha = 1f // Reset alpha
                shapeableImageView.scaleX = 1f
                shapeableImageView.scaleY = 1f
                false // Don't consume the ACTION_UP or ACTION_CANCEL event
            }

            else -> false // Let other touch events be handled normally
        }
    }

    /**
     * frequency is the carrier frequency in hertz. pattern holds alternating on and off durations
     * in microseconds, as ConsumerIrManager.transmit expects. A null frequency sends nothing, even
     * when an emitter is present.
     */
    fun onAction(frequency: Int?, pattern: IntArray) {
        try {
            if (irManager?.hasIrEmitter() == true) {
                frequency?.let { irManager?.transmit(it, pattern) }
            } else {
                // The true argument is passed through to showSnackBar as given.
                _binding?.root?.showSnackBar(getString(R.string.no_ir_emitter), true)
            }
        } catch (e: Exception) {
            "tryOrPrintException: ${e.message}".log(tag = "TAG", level = Level.SEVERE)
            // Exceptions are logged and printed but not rethrown, so a failed send leaves the
            // dialog open.
            e.printStackTrace()
        }
    }

}
