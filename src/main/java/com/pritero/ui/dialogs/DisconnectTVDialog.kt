/*
 * Shows a confirmation dialog whose Yes button marks the host remote activity's device as no
 * longer connected and refreshes its status, while No only closes it. The view is bound by hand in
 * onCreateView, which checks four child views in order and throws if any is absent. onViewCreated
 * then wires the two buttons, and onDestroyView drops the binding. onCreateDialog makes the window
 * transparent and animated, and onStart sizes it to 90% of screen width. Creation, destruction and
 * each click are logged through logEvents.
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
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import androidx.viewbinding.ViewBindings
import com.ac.remote.tv.remote.control.screenmirroring.R
import com.example.inapp.helpers.logEvents
import com.google.android.material.button.MaterialButton
import com.google.android.material.textview.MaterialTextView
import com.pritero.databinding.DlgItemDeleteBinding
import com.pritero.ui.activities.tv_remote.AndroidIrTvRemoteActivity
import com.pritero.utils.onSingleClick
import com.pritero.utils.safeDismiss

class DisconnectTVDialog : DialogFragment() {

    /**
     * Holds the hand-built binding from onCreateView to onDestroyView; it is null outside that
     * span, so listeners reach it through safe calls.
     */
    private var _binding: DlgItemDeleteBinding? = null
    /**
     * Set in onAttach so that onDestroyView can log through the attached context.
     */
    var mContext: Context? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window?.attributes?.windowAnimations = R.style.CustomDialogAnimation
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Binding is built only when absent; onDestroyView resets it, so each new view gets a
        // fresh inflation.
        if (_binding == null) {
            val view = layoutInflater.inflate(R.layout.disconnect_tv_dialog, null, false)
            // Tracks the view that is checked so a missing one can be reported
            var missingId = R.id.btn_no
            val btnNo = ViewBindings.findChildViewById<MaterialButton>(view, R.id.btn_no)
            if (btnNo != null) {
                missingId = R.id.btn_yes
                val btnYes = ViewBindings.findChildViewById<MaterialButton>(view, R.id.btn_yes)
                if (btnYes != null) {
                    missingId = R.id.tv_artist
                    // tv_artist and then tv_title must both exist, although neither is passed into
                    // the binding.
                    if (ViewBindings.findChildViewById<MaterialTextView>(view, R.id.tv_artist) != null) {
                        missingId = R.id.tv_title
                        if (ViewBindings.findChildViewById<MaterialTextView>(view, R.id.tv_title) != null) {
                            _binding = DlgItemDeleteBinding(view as ConstraintLayout, btnNo, btnYes, 1)
                        }
                    }
                }
            }
            // The binding is still null here only when a check failed, and missingId then names
            // the first view not found, e.g. btn_yes when btn_no exists but btn_yes does not.
            if (_binding == null) {
                val resourceName = view.resources.getResourceName(missingId)
                throw NullPointerException("Missing required view with ID: $resourceName")
            }
        }
        activity?.logEvents("DisconnectTVDialog_onCreateView")
        return _binding?.rootView
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mContext?.logEvents("DisconnectTVDialog_onDestroyView")
        _binding = null
    }

    override fun onStart() {
        super.onStart()
        // On a 1080 px wide screen this gives a 972 px wide dialog, and its height wraps the
        // content.
        val width = (resources.displayMetrics.widthPixels * 0.9).toInt()
        dialog?.window?.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        _binding?.btnYes?.onSingleClick {
            activity?.let { activity ->
                activity.logEvents("DisconnectTVDialog_btnYes_click")
                // The device state changes only when the host is AndroidIrTvRemoteActivity; with any other
                // host, Yes only logs and dismisses.
                if (activity is AndroidIrTvRemoteActivity) {
                    // The flag on the device is cleared first, then the activity is asked to
                    // refresh its shown status with false.
                    activity.mDevice?.alreadyConnected = false
                    (activity as AndroidIrTvRemoteActivity).updateDeviceStatus(false)
                }
            }
            // Dismissal comes after the activity update and happens whatever the host is.
            this@DisconnectTVDialog.safeDismiss()
        }

        _binding?.btnNo?.onSingleClick {
            activity?.logEvents("DisconnectTVDialog_btnNo_click")
            this@DisconnectTVDialog.safeDismiss()
        }
    }

}
