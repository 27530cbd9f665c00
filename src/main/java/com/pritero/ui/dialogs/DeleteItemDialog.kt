/*
 * Asks the user to confirm a deletion: a yes answer calls ItemListener.onDelete and then
 * dismisses, and a no answer only dismisses. onCreateView builds the binding by hand, checks each
 * required child in turn, and fails with the resource name of the first one that is missing.
 * onDestroyView clears the binding. Window styling and the 90% width are applied in onCreateDialog
 * and onStart, and the caller must set listener before yes is tapped for the deletion to be
 * reported.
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
import com.ac.remote.tv.remote.control.screenmirroring.R
import androidx.viewbinding.ViewBindings
import com.example.inapp.helpers.logEvents
import com.google.android.material.button.MaterialButton
import com.pritero.databinding.DlgItemDeleteBinding
import com.pritero.utils.onSingleClick
import com.pritero.utils.safeDismiss

class DeleteItemDialog : DialogFragment() {
    private var _binding: DlgItemDeleteBinding? = null
    var mContext: Context? = null
    /**
     * Set by the code that shows the dialog; while it is null, yes only dismisses.
     */
    var listener: ItemListener? = null

    interface ItemListener {
        fun onDelete()
    }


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
        if (_binding == null) {
            val item = layoutInflater.inflate(R.layout.dlg_item_delete, null, false)
            // Every required child must be present, otherwise report the first missing one
            var missingId = R.id.btn_no
            val btnNo = ViewBindings.findChildViewById<View>(item, R.id.btn_no) as MaterialButton?
            if (btnNo != null) {
                missingId = R.id.btn_yes
                val btnYes = ViewBindings.findChildViewById<View>(item, R.id.btn_yes) as MaterialButton?
                if (btnYes != null) {
                    missingId = R.id.tv_artist
                    // tv_artist and tv_title are only checked for presence and are not passed to
                    // the binding.
                    if (ViewBindings.findChildViewById<View>(item, R.id.tv_artist) != null) {
                        missingId = R.id.tv_title
                        if (ViewBindings.findChildViewById<View>(item, R.id.tv_title) != null) {
                            // The root view is cast to ConstraintLayout, so the layout's root must
                            // be one.
                            _binding = DlgItemDeleteBinding(item as ConstraintLayout, btnNo, btnYes, 0)
                        }
                    }
                }
            }
            if (_binding == null) {
                val resourceName = item.resources.getResourceName(missingId)
                // A layout that does not match fails at once with the missing view's resource
                // name, rather than later at the first access.
                throw NullPointerException("Missing required view with ID: " + resourceName)
            }
        }
        activity?.let {
            it.logEvents("DeleteItemDialog_onCreateView")
        }
        return _binding?.root
    }


    override fun onDestroyView() {
        super.onDestroyView()
        activity?.let {
            it.logEvents("DeleteItemDialog_onDestroyView")
        }
        _binding = null
    }

    override fun onStart() {
        super.onStart()
        // For example, a 720 px wide screen gives a 648 px wide dialog.
        val width = (resources.displayMetrics.widthPixels * 0.9).toInt()
        dialog?.window?.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding?.btnYes?.onSingleClick {
            activity?.let {
                it.logEvents("DeleteItemDialog_btnYes_click")
            }
            // The listener is notified before the dialog closes.
            listener?.onDelete()
            safeDismiss()
        }
        _binding?.btnNo?.onSingleClick {
            activity?.let {
                it.logEvents("DeleteItemDialog_btnNo_click")
            }
            // No listener call, so declining leaves the item untouched.
            safeDismiss()
        }
    }
}
