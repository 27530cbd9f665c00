/*
 * Shows a warning when web streaming, screen mirroring, casting or recording is already running,
 * and lets the user either proceed or close. onAttach stores the context that the isCasting and
 * isMirroring getters need. onCreateView builds the binding by hand from the inflated layout.
 * onViewCreated reads the current state once to choose the title, description and icon, then wires
 * the two buttons. Proceeding passes the navigation arguments to the shared callback in Constants,
 * so whoever registered that callback decides what happens next.
 */
package com.pritero.ui.dialogs

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.navArgs
import androidx.viewbinding.ViewBindings
import com.ac.remote.tv.remote.control.screenmirroring.R
import com.example.inapp.helpers.logEvents
import com.google.android.material.button.MaterialButton
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.textview.MaterialTextView
import com.pritero.databinding.DlgMirroringOrCastingWarningBinding
import com.pritero.ui.fragments.main_navigation.MirrorFragment
import com.pritero.utils.Constants
import com.pritero.utils.isCasting
import com.pritero.utils.isScreenMirroring
import com.pritero.utils.onSingleClick
import com.pritero.utils.safeDismiss

class DialogMirroringOrCastingWarning : DialogFragment() {
    /**
     * Set in onAttach; until then both state getters report false.
     */
    private var mContext: Context? = null

    private val args: DialogMirroringOrCastingWarningArgs by navArgs()

    /**
     * Evaluated on every read, and false whenever no context is attached, because a null result
     * does not equal true.
     */
    val isCasting
        get() = mContext?.let { com.pritero.utils.isCasting(it) } == true

    val isMirroring
        get() = mContext?.isScreenMirroring == true

    /**
     * Null until onCreateView; every later use goes through ?.let, so if the binding is missing
     * the work is skipped without error.
     */
    private var binding: DlgMirroringOrCastingWarningBinding? = null


    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // The transparent window background lets the layout's own background show instead of the
        // default dialog frame.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        dialog.window?.attributes?.windowAnimations = R.style.CustomDialogAnimation
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.dlg_mirroring_or_casting_warning, container, false)
        // Each lookup throws a NullPointerException that names the missing id, so a layout without
        // one of these views fails here at creation.
        val btnEnableMirroring = view.requireChildView<MaterialButton>(R.id.btn_enable_mirroring)
        val ivClose = view.requireChildView<ShapeableImageView>(R.id.iv_close)
        val mirroringIcon = view.requireChildView<ShapeableImageView>(R.id.mirroring_icon)
        val tvDescription = view.requireChildView<MaterialTextView>(R.id.tv_description)
        val tvTitle = view.requireChildView<MaterialTextView>(R.id.tv_title)
        // The cast requires the layout root to be a LinearLayout; any other root throws a
        // ClassCastException.
        binding = DlgMirroringOrCastingWarningBinding(
            view as LinearLayout, btnEnableMirroring, ivClose, mirroringIcon, tvDescription, tvTitle
        )
        activity?.logEvents("DlgMirOrCastWarning_onCreateView")
        return binding?.rootView
    }

    /** Finds a required child view, failing with the view's resource name when it is absent. */
    private fun <T : View> View.requireChildView(id: Int): T =
        ViewBindings.findChildViewById<T>(this, id)
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(id))

    override fun onDestroy() {
        super.onDestroy()
        activity?.logEvents("DlgMirOrCastWarning_onDestroy")
    }

    override fun onStart() {
        super.onStart()
        // The width is 90% of the screen width in pixels, truncated, so a 1080 px display gives
        // 972 px; the height follows the content.
        dialog?.window?.setLayout(
            (resources.displayMetrics.widthPixels * 0.9).toInt(),
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // The checks run in order and the first match wins, so web streaming overrides every other
        // state. When mirroring and casting are both active, or neither is, the title and the
        // description fall through to the recording text.
        binding?.let { binding ->
            binding.tvTitle.text = when {

                MirrorFragment.isWebStreaming -> getString(R.string.web_streaming_active)

                isMirroring && !isCasting -> getString(R.string.screen_sharing_active)

                !isMirroring && isCasting -> getString(R.string.casting_active)

                else -> getString(R.string.recording_active)
            }

            binding.tvDescription.text = when {

                MirrorFragment.isWebStreaming -> getString(R.string.web_streaming_is_currently_active_proceeding_will_interrupt_the_stream_and_stop_the_recording_would_you_like_to_continue)

                isMirroring && !isCasting -> getString(R.string.screen_mirroring_is_currently_active_proceeding_will_stop_the_recording_and_may_disrupt_other_ongoing_activities_would_you_like_to_continue)

                !isMirroring && isCasting -> getString(R.string.casting_is_currently_active_proceeding_will_stop_the_recording_and_may_disrupt_your_web_stream_would_you_like_to_continue)

                else -> getString(R.string.screen_recording_is_currently_active_proceeding_will_stop_the_recording_would_you_like_to_continue)
            }

            binding.mirroringIcon.setImageResource(
                when {

                    MirrorFragment.isWebStreaming -> R.drawable.ic_web_browser

                    // Unlike the text, any mirroring picks this icon, so mirroring plus casting
                    // shows the mirroring icon beside the recording title; when neither is active,
                    // the else branch also gives the mirroring icon.
                    isMirroring && !isCasting || isMirroring -> R.drawable.ic_screen_mirroring
                    !isMirroring && isCasting -> R.drawable.ic_menu_cast_state_on
                    else -> R.drawable.ic_screen_mirroring
                }
            )
        }

        // State is read only once, in onViewCreated, so the text does not change if mirroring or
        // casting starts or stops while the dialog is open.
        binding?.let { binding ->
            binding.btnEnableMirroring.onSingleClick {
                activity?.logEvents("DlgMirOrCastWarning_btnAllow_click")
                // args is read lazily on the first click; if no callback is registered, the click
                // only logs and dismisses.
                Constants.onProceedMirroringOrCastingClicked?.invoke(args.action, args.extra)
                safeDismiss()
            }

            binding.ivClose.onSingleClick {
                activity?.logEvents("DlgMirOrCastWarning_ivClose_click")
                safeDismiss()
            }
        }
    }

}
