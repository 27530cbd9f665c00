package com.pritero.utils.device_finder

import com.google.gson.Gson
import com.multi.tv.utils.ScannerListener
import com.multi.tv.utils.utils.MultiTVDeviceConcrete
import com.pritero.utils.Logger
import com.wellevio.core.JakuRequest
import com.wellevio.model.Device
import com.wellevio.parser.DeviceParser
import com.wellevio.request.DiscoveryRequest
import java.net.URL
import java.util.logging.Level
import kotlin.concurrent.thread

/**
 * Roku's SSDP search (ST roku:ecp on the SSDP group): each Roku that answers is reported to [adapter] as a "roku"
 * device whose connectable JSON is its ECP device info, base URL included.
 */
class RokuDiscoveryManager {
    var gson = Gson()
    var adapter: ScannerListener? = null
    var attached = false

    fun loadAvailableDevices() {
        thread(isDaemon = true) {
            try {
                @Suppress("UNCHECKED_CAST")
                val rokus = JakuRequest(0, DiscoveryRequest("http://239.255.255.250:1900", 0), null).send().data as List<Device>
                rokus.forEach {
                    adapter?.onDeviceFound(MultiTVDeviceConcrete(URL(it.mHost).host, it.userDeviceName, "roku", it.serialNumber, gson.toJson(it)))
                }
            } catch (e: Exception) {
                Logger.log("loadAvailableDevices: ${e.message}", "RokuDiscoveryManager", Level.SEVERE)
            }
        }
    }

    /** A Roku entered by its IP address: its ECP device info, read from it, is reported as the search reports one. */
    fun loadDevice(ip: String) {
        thread(isDaemon = true) {
            try {
                val device = JakuRequest(0, DiscoveryRequest("http://$ip:8060", 1), DeviceParser(0)).send().jakuResponseData as Device
                device.mHost = "http://$ip:8060"
                adapter?.onDeviceFound(MultiTVDeviceConcrete(ip, device.userDeviceName, "roku", device.serialNumber, gson.toJson(device)))
            } catch (e: Exception) {
                Logger.log("loadDevice: ${e.message}", "RokuDiscoveryManager", Level.SEVERE)
            }
        }
    }

    /** Devices that answer after this are no longer reported. */
    fun stopDiscovery() {
        adapter = null
    }
}
