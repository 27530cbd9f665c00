/*
 * Runs on the UI thread after a failed, errored or timed-out connection. It dismisses the loading
 * dialog, switches the activity's status icon to disconnected and shows the message in a snackbar
 * on the activity root. classId 0 and any other value take the same steps. The exact text "Unknown
 * error occurred" is replaced by the app's string resource; any other message, including an empty
 * one, is shown unchanged.
 */
package com.pritero.ui.activities.tv_remote

import com.ac.remote.tv.remote.control.screenmirroring.R
import com.multi.tv.utils.RunUtil
import com.pritero.utils.dialogs_helpers.LoadingDialogHelper
import com.pritero.utils.showSnackBar

class ConnectToDeviceRunnable(
    private val activity: AndroidIrTvRemoteActivity,
    private val message: String,
    private val classId: Int
) : Runnable {
    override fun run() {
        when (classId) {
            0 -> {
                LoadingDialogHelper.dismissLoader()
                val onStatusChanged: (Boolean) -> Unit = { activity.updateDeviceStatus(it) }
                // The status update is passed to a background thread and then back to the UI
                // thread, so it runs after this call returns, not inside it.
                RunUtil.runOnBackground { RunUtil.runOnUI { onStatusChanged(false) } }

                var msg = message
                if (msg == "Unknown error occurred") {
                    msg = activity.getString(R.string.unknown_error_occurred)
                }
                activity.binding.root.showSnackBar(msg)
            }

            else -> {
                LoadingDialogHelper.dismissLoader()
                val onStatusChanged: (Boolean) -> Unit = { activity.updateDeviceStatus(it) }
                RunUtil.runOnBackground { RunUtil.runOnUI { onStatusChanged(false) } }

                var msg = message
                if (msg == "Unknown error occurred") {
                    msg = activity.getString(R.string.unknown_error_occurred)
                }
                activity.binding.root.showSnackBar(msg)
            }
        }
    }
}
