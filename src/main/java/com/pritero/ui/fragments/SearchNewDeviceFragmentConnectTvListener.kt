/*
 * Receives the AndroidRemoteTv callbacks for one device and turns them into UI actions, posted
 * through RunUtil.runOnUI. A successful connect records the device key and navigates to saving the
 * TV as a Wi-Fi remote. A secret request opens the pairing dialog, and a rejected secret shows the
 * wrong-PIN message, both through the runnables. Errors and timeouts dismiss the loader and show
 * the message on the fragment.
 */
package com.pritero.ui.fragments

import com.google.gson.Gson
import com.ac.remote.tv.remote.control.screenmirroring.R
import com.pritero.data.local.room.entity.SavedRemoteEntity
import com.multi.tv.utils.android_tv_remote.models.MultiTVDevice
import com.multi.tv.utils.RunUtil
import com.multi.tv.utils.android_tv_remote.callback.AndroidTvListener
import com.multi.tv.utils.android_tv_remote.utils.MyPreferences
import com.pritero.ui.activities.SearchNewDevicesHostActivity
import com.pritero.utils.dialogs_helpers.LoadingDialogHelper

import com.pritero.utils.log

import java.util.logging.Level

internal class SearchNewDeviceFragmentConnectTvListener(
    private val device: MultiTVDevice,
    private val act: SearchNewDevicesHostActivity,
    private val fragment: SearchNewDeviceFragment
) : AndroidTvListener {
    override fun onSessionCreated() {
        log(" session created")
    }

    override fun onConnected() {
        val key = device.macAddress ?: device.uri.toString()
        // Saves under the same key connectToDevice reads, so the next connection to this device
        // finds the saved entry.
        MyPreferences.saveDeviceString(act, key)
        RunUtil.runOnUI {
            LoadingDialogHelper.loader?.dismiss()
            // the paired TV goes on to be saved as a Wi-Fi remote
            act.navigate(R.id.searchNewDeviceFragment, SearchNewDeviceFragmentDirections.ActionSearchNewDeviceFragmentToSaveTVRemoteFragment(
                SavedRemoteEntity(deviceCategory = "TV", remoteType = "WIFI_REMOTE", predefinedRemoteName = device.deviceName,
                    connectableDevice = Gson().toJson(device))))
        }
        log(" connected: " + Gson().toJson(device))
    }

    override fun onBadSecret() {
        RunUtil.runOnUI(BadPairingCodeRunnable(fragment))
        log(" paired")
    }

    override fun onMuted() {
        log(" muted")
    }

    override fun onDisconnect() {
        log(" disconnected")
        RunUtil.runOnUI {
            LoadingDialogHelper.loader?.dismiss()
        }
    }

    override fun onError(error: String) {
        RunUtil.runOnUI {
            val loader = LoadingDialogHelper.loader
            if (loader != null && loader.isShowing) {
                // The loader closes after 500 ms, while showErrorMessage is called at once and
                // posts its snackbar after its own 300 ms delay.
                RunUtil.runOnUIDelayed(Runnable { LoadingDialogHelper.loader?.dismiss() }, 500L)
            }
            fragment.showErrorMessage(error)
        }
        log("onError: $error", "SearchNewDeviceFragment", Level.SEVERE)
    }

    override fun onTimeout(error: String) {
        RunUtil.runOnUI {
            val loader = LoadingDialogHelper.loader
            if (loader != null && loader.isShowing) {
                RunUtil.runOnUIDelayed(Runnable { LoadingDialogHelper.loader?.dismiss() }, 500L)
            }
            fragment.showErrorMessage(error)
        }
        log("onTimeout: $error", "SearchNewDeviceFragment", Level.SEVERE)
    }

    override fun onShowIme() {
    }

    override fun onSecretRequested() {
        log("secret requested")
        RunUtil.runOnUI(PairingCodeRequestedRunnable(act))
    }
}
