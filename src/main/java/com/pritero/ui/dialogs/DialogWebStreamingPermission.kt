/*
 * Shows a permission prompt about web streaming whose only wired action is the Allow button.
 * onCreateView builds the binding by hand from the inflated layout, and onStart sizes the window.
 * onViewCreated attaches the click handler, which reports acceptance through the shared callback
 * in Constants and then closes the dialog.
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
import com.pritero.databinding.DlgWebStreamingPermissionLayoutBinding
import com.pritero.utils.Constants
import com.pritero.utils.onSingleClick
import com.pritero.utils.safeDismiss

class DialogWebStreamingPermission : DialogFragment() {
    private var mContext: Context? = null


    /**
     * Null until onCreateView; if it is still null, onViewCreated skips the button wiring
     * entirely.
     */
    private var binding: DlgWebStreamingPermissionLayoutBinding? = null


    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // The transparent background and the custom animation style are set before the dialog is
        // returned, so both apply from its first display.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        dialog.window?.attributes?.windowAnimations = R.style.CustomDialogAnimation
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.dlg_web_streaming_permission_layout, container, false)
        // Each lookup throws a NullPointerException that names the missing id; the root must also
        // be a ConstraintLayout, or the cast below throws.
        val btnAllow = view.requireChildView<MaterialButton>(R.id.btn_allow)
        val bulletTextView1 = view.requireChildView<MaterialTextView>(R.id.bulletTextView1)
        val bulletTextView2 = view.requireChildView<MaterialTextView>(R.id.bulletTextView2)
        val descriptionTextView1 = view.requireChildView<MaterialTextView>(R.id.descriptionTextView1)
        val descriptionTextView2 = view.requireChildView<MaterialTextView>(R.id.descriptionTextView2)
        val titleTextView = view.requireChildView<MaterialTextView>(R.id.titleTextView)
        binding = DlgWebStreamingPermissionLayoutBinding(
            view as ConstraintLayout, btnAllow, bulletTextView1, bulletTextView2,
            descriptionTextView1, descriptionTextView2, titleTextView
        )
        activity?.logEvents("DlgWebStreamPerm_onCreateView")
        return binding?.rootView
    }

    /** Finds a required child view, failing with the view's resource name when it is absent. */
    private fun <T : View> View.requireChildView(id: Int): T =
        ViewBindings.findChildViewById<T>(this, id)
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(id))

    override fun onDestroy() {
        super.onDestroy()
        activity?.logEvents("DlgWebStreamPerm_onDestroy")
    }

    override fun onStart() {
        super.onStart()
        // The width is 90% of the screen width, truncated, so a 720 px display gives 648 px; the
        // height wraps the content.
        dialog?.window?.setLayout(
            (resources.displayMetrics.widthPixels * 0.9).toInt(),
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        binding?.let { binding ->
            binding.btnAllow.onSingleClick {
                activity?.logEvents("DlgWebStreamPerm_btnAllow_click")
                Constants.onAllowNotificationCallback?.invoke(true)
                safeDismiss()
            }
        }
    }

}
