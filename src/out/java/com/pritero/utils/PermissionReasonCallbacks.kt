/*
 * Fills PermissionX's permission dialog from string resources for the denied permissions:
 * onExplainReason uses the explanation message, onForwardToSettings the permission-denied message,
 * both with the allow and cancel strings as buttons. Both hand the scope's chainTask and the
 * denied list to the same dialog call and differ only in the message and the boolean passed, true
 * for the reason and false for settings.
 */
package com.pritero.utils

import androidx.fragment.app.FragmentActivity
import com.ac.remote.tv.remote.control.screenmirroring.R
import com.permissionx.guolindev.request.ExplainScope

class PermissionReasonCallbacks(private val activity: FragmentActivity) {

    fun onExplainReason(
        scope: ExplainScope,
        deniedList: List<String>
    ) {
        val message = activity.getString(R.string.permission_request_explain_msg)
        val positiveText = activity.getString(R.string.allow)
        val negativeText = activity.getString(R.string.cancel)
        scope.pb.showHandlePermissionDialog(
            scope.chainTask,
            true,
            deniedList,
            message,
            positiveText,
            negativeText
        )
    }

    fun onForwardToSettings(
        scope: ExplainScope,
        deniedList: ArrayList<String>
    ) {
        val message = activity.getString(R.string.permission_denied)
        val positiveText = activity.getString(R.string.allow)
        val negativeText = activity.getString(R.string.cancel)
        scope.pb.showHandlePermissionDialog(
            scope.chainTask,
            false,
            deniedList,
            message,
            positiveText,
            negativeText
        )
    }
}
