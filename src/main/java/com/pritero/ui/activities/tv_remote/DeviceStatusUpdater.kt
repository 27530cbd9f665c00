/*
 * Function object that passes a connection flag on to the activity's updateDeviceStatus.
 */
package com.pritero.ui.activities.tv_remote

class DeviceStatusUpdater(private val activity: AndroidIrTvRemoteActivity) : (Boolean) -> Unit {
    override fun invoke(isConnected: Boolean) {
        activity.updateDeviceStatus(isConnected)
    }
}
