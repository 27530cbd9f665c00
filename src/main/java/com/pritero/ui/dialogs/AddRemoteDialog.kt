/*
 * Offers a choice between an infrared remote and a Wi-Fi remote in a dialog with a transparent
 * window, a custom animation and a width of 90% of the screen. onAttach stores the context, and
 * onCreateView inflates the layout once and keeps the binding until onDestroyView clears it.
 * onViewCreated then looks up the ConsumerIrManager and wires the cards. The IR card and the
 * "don't know" button navigate through MainActivity to remote selection when the device reports an
 * IR emitter, and otherwise show a snackbar. The Wi-Fi card only dismisses the dialog, and
 * lifecycle steps and clicks are reported through logEvents.
 */
package com.pritero.ui.dialogs

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.hardware.ConsumerIrManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.fragment.app.DialogFragment
import com.ac.remote.tv.remote.control.screenmirroring.R
import com.pritero.utils.gone
import com.example.inapp.helpers.logEvents
import com.pritero.databinding.DlgAddRemoteBinding
import com.pritero.ui.activities.MainActivity
import com.pritero.utils.onSingleClick
import com.pritero.utils.showSnackBar

class AddRemoteDialog : DialogFragment() {
    /**
     * Non-null only between onCreateView and onDestroyView, so the views are always reached
     * through safe calls.
     */
    private var _binding: DlgAddRemoteBinding? = null
    /**
     * Set in onAttach and used both for the system service lookup and for the snackbar text.
     */
    var mContext: Context? = null
    /**
     * Stays null if the context is missing or the service is not a ConsumerIrManager because of
     * the as? cast, and a null manager is treated as having no emitter.
     */
    var irManager: ConsumerIrManager? = null


    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // The transparent background lets the layout's own shape show instead of the default
        // dialog frame.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window?.attributes?.windowAnimations = R.style.CustomDialogAnimation
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Reuses an existing binding, so the layout is inflated at most once per view lifetime.
        if (_binding == null) {
            // Inflated with no parent, because the dialog window supplies the layout params and
            // onStart sets the width.
            val item = layoutInflater.inflate(R.layout.dlg_add_remote, null, false)
            _binding = DlgAddRemoteBinding.bind(item)
        }
        activity?.let {
            it.logEvents("AddRemoteDialog_onCreateView")
        }
        return _binding?.root
    }


    override fun onDestroyView() {
        super.onDestroyView()
        activity?.let {
            it.logEvents("AddRemoteDialog_onDestroyView")
        }
        // Dropping the binding after the view is destroyed keeps the fragment from holding the old
        // view hierarchy.
        _binding = null
    }

    override fun onStart() {
        super.onStart()
        // The width is set here because the window exists by onStart; for example, a 1080 px wide
        // screen gives 972 px, while the height wraps the content.
        val width = (resources.displayMetrics.widthPixels * 0.9).toInt()
        dialog?.window?.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        irManager = mContext?.getSystemService(Context.CONSUMER_IR_SERVICE) as? ConsumerIrManager
        _binding?.apply {
            // A missing manager counts as no emitter.
            val hasIrEmitter = irManager?.hasIrEmitter() ?: false
            if (hasIrEmitter) {
                val pulseAnimation =
                    AnimationUtils.loadAnimation(rootView.context, R.anim.pulse)
                ivRemoteIr.startAnimation(pulseAnimation)
            } else {
                // Without an IR emitter only the Wi-Fi option is offered
                cvIrRemote.gone()
                btnDontKnow.gone()
                tvTitleToolbar.gone()
                val pulseAnimation =
                    AnimationUtils.loadAnimation(rootView.context, R.anim.pulse)
                ivRemoteWifi.startAnimation(pulseAnimation)
            }

            cvIrRemote.onSingleClick {
                activity?.let {
                    it.logEvents("AddRemoteDialog_cvIrRemote_click")
                }
                // The emitter is checked again at click time rather than reusing hasIrEmitter.
                if (irManager?.hasIrEmitter() == true) {
                    val activity = activity
                    // Navigation happens only when the host is MainActivity; with any other host
                    // the click only logs.
                    if (activity is MainActivity) {
                        activity.navigate(
                            R.id.addRemoteDialog,
                            `AddRemoteDialogDirections$ActionAddRemoteDialogToRemoteSelectionFragment`()
                        )
                    }
                } else {
                    mContext?.let {
                        rootView.showSnackBar(it.getString(R.string.no_ir_emitter), true)
                    }
                }
            }

            cvWifiRemote.onSingleClick {
                activity?.let {
                    it.logEvents("AddRemoteDialog_cvWifiRemote_click")
                }
                // Choosing Wi-Fi only closes the dialog, with no navigation.
                dialog?.dismiss()
            }

            btnDontKnow.onSingleClick {
                activity?.let {
                    it.logEvents("AddRemoteDialog_btnDontKnow_click")
                }
                // Follows the same rule as the IR card, so both lead to remote selection or to the
                // same snackbar.
                if (irManager?.hasIrEmitter() == true) {
                    val activity = activity
                    if (activity is MainActivity) {
                        activity.navigate(
                            R.id.addRemoteDialog,
                            `AddRemoteDialogDirections$ActionAddRemoteDialogToRemoteSelectionFragment`()
                        )
                    }
                } else {
                    mContext?.let {
                        rootView.showSnackBar(it.getString(R.string.no_ir_emitter), true)
                    }
                }
            }
        }
    }
}
