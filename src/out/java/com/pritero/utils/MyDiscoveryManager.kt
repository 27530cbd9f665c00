/*
 * Gathers TV devices reported by an NSD helper into an observable list for observers. Found
 * devices are appended inside RunUtil.runOnUI, skipping any IP already listed. A lost-device
 * callback restarts discovery: the list is cleared, then discovery resumes 1200 ms later.
 */
package com.pritero.utils

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.multi.tv.utils.android_tv_remote.models.MultiTVDevice
import com.multi.tv.utils.NsdHelper
import com.multi.tv.utils.RunUtil
import com.multi.tv.utils.ScannerListener
import java.util.logging.Level

class MyDiscoveryManager(val context: Context) : ScannerListener {

    /**
     * Built with this manager as its listener, so results come back through onDeviceFound and
     * onDeviceLost.
     */
    private val multiDeviceDiscoveryHelper = NsdHelper(context, this)
    private val _devices = MutableLiveData<List<MultiTVDevice>>(emptyList())
    val devices: LiveData<List<MultiTVDevice>> get() = _devices

    override fun onDeviceFound(device: MultiTVDevice) {
        RunUtil.runOnUI({
            val currentList = _devices.value ?: emptyList()
            // Only add devices whose IP address is not already known
            if (currentList.none { it.ipAddress == device.ipAddress }) {
                // A fresh list is assigned rather than the old one mutated, so observers receive a
                // new value.
                val newList = currentList.toMutableList().apply { add(device) }
                _devices.value = newList
            }
            "devices ${Gson().toJson(_devices.value)}".log("TAG_MyDiscoveryManager")
        })
    }

    override fun onDeviceLost() {
        // The callback names no device, so the whole list is rebuilt.
        startDiscovery()
    }

    fun startDiscovery() {
        // postValue queues the clear and can be called from any thread.
        _devices.postValue(emptyList())
        RunUtil.runOnUIDelayed({ multiDeviceDiscoveryHelper.discoverServices() }, 1200L)
    }

    fun stopDiscovery() {
        // Exceptions are logged and not rethrown.
        try {
            multiDeviceDiscoveryHelper.stopDiscovery()
        } catch (e: Exception) {
            "tryOrPrintException: $e".log("TAG", Level.SEVERE)
            e.printStackTrace()
        }
    }
}
