/*
 * Mirrors the connected case: it dismisses the loader, shows the disconnected icon and clears the
 * parsed device's alreadyConnected flag.
 */
package com.pritero.ui.activities.tv_remote

import com.pritero.utils.dialogs_helpers.LoadingDialogHelper

class DeviceDisconnectedRunnable(private val activity: AndroidIrTvRemoteActivity) : Runnable {
    override fun run() {
        LoadingDialogHelper.dismissLoader()
        activity.updateDeviceStatus(false)
        activity.mDevice?.alreadyConnected = false
    }
}
