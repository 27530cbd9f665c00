/*
 * Serves as a (Boolean) -> Unit that copies a connection result onto RokuTvRemoteActivity: it
 * stores the flag in isTvConnected and swaps the status icon between the connected and
 * disconnected drawables.
 */
package com.pritero.ui.activities.tv_remote

import com.ac.remote.tv.remote.control.screenmirroring.R

/**
 * Updates the activity's connection state and device status icon
 */
class TvConnectionStateCallback(private val activity: RokuTvRemoteActivity) : (Boolean) -> Unit {
    override fun invoke(isConnected: Boolean) {
        activity.isTvConnected = isConnected
        activity.binding.ivDeviceStatus.setImageResource(
            if (isConnected) R.drawable.ic_device_connected_remote
            else R.drawable.ic_device_disconnected_remote
        )
    }
}
