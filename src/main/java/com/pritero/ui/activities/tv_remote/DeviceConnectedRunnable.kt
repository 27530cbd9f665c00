/*
 * Marks the activity connected on the UI thread: it swaps the icon, dismisses the loader and sets
 * the parsed device's alreadyConnected flag.
 */
package com.pritero.ui.activities.tv_remote

import com.pritero.utils.dialogs_helpers.LoadingDialogHelper

class DeviceConnectedRunnable(private val activity: AndroidIrTvRemoteActivity) : Runnable {
    override fun run() {
        activity.updateDeviceStatus(true)
        LoadingDialogHelper.dismissLoader()
        activity.mDevice?.alreadyConnected = true
    }
}
