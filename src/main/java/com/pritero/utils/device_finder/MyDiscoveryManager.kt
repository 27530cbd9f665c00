/*
 * Gathers TV devices from three scanners into one LiveData list, acting as the listener for the
 * NSD helper, for DiscoveryManagerWithCapabilities and for the Roku scanner. startDiscovery clears
 * the list, cancels any pending job, then after delays refreshes NSD, starts capability discovery
 * and attaches the Roku scanner the first time. onDeviceLost stops the capability and Roku
 * scanners and runs startDiscovery again. stopDiscovery detaches the listeners and stops all three
 * scanners on an IO coroutine.
 */
package com.pritero.utils.device_finder

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.multi.tv.utils.ScannerListener
import com.multi.tv.utils.android_tv_remote.models.MultiTVDevice
import com.multi.tv.utils.NsdHelper
import com.multi.tv.utils.RunUtil
import com.pritero.utils.Logger
import java.util.logging.Level
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class MyDiscoveryManager(val context: Context) : ScannerListener {

    private val multiDeviceDiscoveryHelper = NsdHelper(context, this)

    private val rokuDiscoveryManager = RokuDiscoveryManager().apply {
        gson = Gson()
    }
    private val gson: Gson = Gson()

    val _devices = MutableLiveData<List<MultiTVDevice>>(emptyList())
    val devices: LiveData<List<MultiTVDevice>> get() = _devices

    override fun onDeviceFound(device: MultiTVDevice) {
        Logger.log("onDeviceFound() \n\t ${gson.toJson(device)}", "TAG_MyDiscoveryManager")
        RunUtil.runOnUI {
            // Read and append both happen on the UI thread, so two devices found close together
            // are added one after the other and neither is lost.
            _devices.value = _devices.value.orEmpty() + device
        }
    }

    override fun onDeviceLost() {
        Logger.log("onDeviceLost()", "TAG_MyDiscoveryManager")
        DiscoveryManagerWithCapabilities.stopDiscovery()
        rokuDiscoveryManager.stopDiscovery()
        // Restarting clears the list through startDiscovery, so every device must be found again.
        startDiscovery()
    }

    private var job: Job? = null
    fun startDiscovery() {
        _devices.postValue(emptyList())
        // Cancelling first means rapid repeated calls restart the delays, and only the latest
        // launch reaches the scanners.
        job?.cancel()
        job = CoroutineScope(Dispatchers.Main).launch {
            // With both delays, capability discovery begins about 2.2 seconds after the call (1200
            // ms plus 1000 ms).
            delay(1200)
            try {
                multiDeviceDiscoveryHelper.refreshListener()
                delay(1000)
                DiscoveryManagerWithCapabilities.startDiscovery(context, this@MyDiscoveryManager)
                // The Roku scanner is attached only once
                if (!rokuDiscoveryManager.attached) {
                    rokuDiscoveryManager.adapter = this@MyDiscoveryManager
                    rokuDiscoveryManager.attached = true
                    rokuDiscoveryManager.loadAvailableDevices()
                }
            } catch (e: Exception) {
                Logger.log("startDiscovery: ${e.message}", "TAG_MyDiscoveryManager", Level.SEVERE)
            }
        }
    }

    fun stopDiscovery() {
        job?.cancel()
        // This replaces any pending start job, so a stop right after a start prevents the delayed
        // start from running.
        job = CoroutineScope(Dispatchers.IO).launch {
            try {
                // The listener is cleared before the scanner is stopped.
                DiscoveryManagerWithCapabilities.scannerListener = null
                multiDeviceDiscoveryHelper.stopDiscovery()
                DiscoveryManagerWithCapabilities.stopDiscovery()

                rokuDiscoveryManager.adapter = null
                rokuDiscoveryManager.stopDiscovery()
            } catch (e: Exception) {
                Logger.log("tryOrPrintException: ${e.message}", "TAG", Level.SEVERE, e)
            }
        }
    }
}
