/*
 * Presents a bottom sheet about notification permission and reports the user's answer through
 * onPermissionResult: true from one button, false from the other. onCreateView inflates the layout
 * once, checks that six views exist and builds the binding from the ones it keeps. onViewCreated
 * then attaches click handlers that dismiss the sheet before invoking the callback. The binding
 * lives until onDestroy, so the same view is returned if onCreateView runs again.
 */
package com.pritero.ui.bottom_sheets

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.viewbinding.ViewBindings

import com.ac.remote.tv.remote.control.screenmirroring.R
import com.airbnb.lottie.parser.DropShadowEffect
import com.example.inapp.helpers.logFirebaseEvent
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.button.MaterialButton
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.textview.MaterialTextView
import com.pritero.utils.onSingleClick
import com.pritero.utils.safeDismiss

class NotificationPermissionBottomSheet : BottomSheetDialogFragment() {
    private var binding: DropShadowEffect? = null
    /**
     * Set by the caller before a click to receive the answer; if left null, a click only dismisses
     * the sheet.
     */
    var onPermissionResult: ((Boolean) -> Unit)? = null

    //** ===================================================== Lifecycle methods ======================================================= **//

    //region Lifecycle methods
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isCancelable = true
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            // Marks the dialog object itself as not cancelable, separately from the fragment flag
            // set to true in onCreate.
            setCancelable(false)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        if (binding == null) {
            val view = layoutInflater.inflate(R.layout.bs_notification_permission, null, false)
            // Tracks the view that is checked so a missing one can be reported by name
            var missingId = R.id.btn_allow
            val btnAllow = ViewBindings.findChildViewById<MaterialButton>(view, R.id.btn_allow)
            if (btnAllow != null) {
                missingId = R.id.btn_dont_allow
                val btnDontAllow = ViewBindings.findChildViewById<MaterialButton>(view, R.id.btn_dont_allow)
                if (btnDontAllow != null) {
                    missingId = R.id.textView11
                    // textView11 and textView8 must exist but are not passed to the binding.
                    if (ViewBindings.findChildViewById<MaterialTextView>(view, R.id.textView11) != null) {
                        missingId = R.id.textView8
                        if (ViewBindings.findChildViewById<ShapeableImageView>(view, R.id.textView8) != null) {
                            missingId = R.id.view2
                            val view2 = ViewBindings.findChildViewById<View>(view, R.id.view2)
                            if (view2 != null) {
                                missingId = R.id.view_center
                                val viewCenter = ViewBindings.findChildViewById<View>(view, R.id.view_center)
                                if (viewCenter != null) {
                                    binding = DropShadowEffect(view as FrameLayout, btnAllow, btnDontAllow, view2, viewCenter, 12)
                                }
                            }
                        }
                    }
                }
            }
            if (binding == null) {
                // For example, when view2 is missing the chain stops there with missingId equal to
                // R.id.view2, and that view's name appears in the exception.
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
            }
        }
        activity?.logFirebaseEvent("NotificationPermissionBS_onCreateView")
        // Returns the root FrameLayout held in the binding's color field.
        return binding?.color as FrameLayout?
    }

    override fun onDestroy() {
        super.onDestroy()
        activity?.logFirebaseEvent("NotificationPermissionBS_onDestroy")
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.let {
            (it.opacity as MaterialButton).onSingleClick(600L) {
                // Dismisses first, then reports true; safeDismiss is used here in place of a
                // direct dismiss.
                safeDismiss()
                onPermissionResult?.invoke(true)
            }
        }
        binding?.let {
            (it.direction as MaterialButton).onSingleClick(600L) {
                safeDismiss()
                // The other button mirrors the first but reports false.
                onPermissionResult?.invoke(false)
            }
        }
    }

    //endregion
}
