/*
 * Wraps the Connect SDK's DiscoveryManager singleton to find TVs on the local network and pass
 * them to one ScannerListener. startDiscovery keeps the listener. With no manager yet it starts
 * discovery at once; otherwise it stops and destroys the manager and starts it again after two
 * chained 500 ms delays. Initialization registers each device service with its SSDP or Zeroconf
 * provider, starts scanning, and attaches this object as listener one second later. Found devices
 * become the app's device model, with a detected brand, before reaching onDeviceFound, and
 * removals and discovery failures are reported as onDeviceLost.
 */
package com.pritero.utils.device_finder

import android.content.Context

import com.connectsdk.core.Util
import com.connectsdk.device.ConnectableDevice
import com.connectsdk.discovery.DiscoveryManager
import com.connectsdk.discovery.DiscoveryManagerListener
import com.connectsdk.discovery.provider.SSDPDiscoveryProvider
import com.connectsdk.discovery.provider.ZeroconfDiscoveryProvider
import com.connectsdk.service.AirPlayService
import com.connectsdk.service.DIALService
import com.connectsdk.service.DLNAService
import com.connectsdk.service.WebOSTVService
import com.connectsdk.service.command.ServiceCommandError
import com.multi.tv.utils.ScannerListener
import com.multi.tv.utils.android_tv_remote.models.MultiTVDevice
import com.multi.tv.utils.utils.DeviceTypeChecker
import com.multi.tv.utils.utils.MultiTVDeviceConcrete
import com.multi.tv.utils.RunUtil
import com.pritero.utils.Logger

import java.util.logging.Level

object DiscoveryManagerWithCapabilities : DiscoveryManagerListener {

    private const val TAG = "DiscoveryManagerWithCapabilities"

    /**
     * Shared by all discovery runs; startDiscovery replaces it only when given a non-null
     * listener.
     */
    var scannerListener: ScannerListener? = null

    fun getMultiTVDevice(device: ConnectableDevice): MultiTVDeviceConcrete {
        val typeChecker = DeviceTypeChecker
        // The Android check runs first, so a device that matches both checks is labeled android.
        val brand: String = when {
            typeChecker.shouldTreatAsAndroid(device) -> {
                Logger.log(
                    "Android device detected with confidence: ${
                        DeviceTypeChecker.getDetectionConfidence(device)
                    }",
                    TAG
                )
                "android"
            }

            typeChecker.isDeviceSamsung(device) -> "samsung"
            else -> device.toJsonString()
        }

        Logger.log("getMultiTVDevice: Device ${device.friendlyName} detected as $brand", TAG)
        Logger.log("getMultiTVDevice: Manufacturer=${device.manufacturer}, Model=${device.modelName}", TAG)

        return MultiTVDeviceConcrete(
            device.lastKnownIPAddress,
            device.friendlyName,
            brand,
            Util.getStableUUID(device) ?: device.lastKnownIPAddress,
            device.toJsonString(),
        )
    }

    fun initializeDiscoveryManager(context: Context?) {
        Logger.log("initializeDiscoveryManager", TAG)
        Logger.log("Scanner Listener $scannerListener", TAG)
        try {
            DiscoveryManager.init(context)
            DiscoveryManager.getInstance()?.apply {
                setPairingLevel(DiscoveryManager.PairingLevel.ON)
                registerDeviceService(
                    WebOSTVService::class.java,
                    SSDPDiscoveryProvider::class.java
                )
                registerDeviceService(
                    DLNAService::class.java,
                    SSDPDiscoveryProvider::class.java
                )
                registerDeviceService(
                    DIALService::class.java,
                    SSDPDiscoveryProvider::class.java
                )
                registerDeviceService(
                    AirPlayService::class.java,
                    ZeroconfDiscoveryProvider::class.java
                )

                // start() runs right away, before this delayed addListener on the UI thread, so
                // callbacks begin reaching this object about one second after scanning starts.
                RunUtil.runOnUIDelayed({
                    addListener(this@DiscoveryManagerWithCapabilities)
                }, 1000)
                start()
            }
        } catch (e: Error) {
            Logger.log(e.message.toString(), TAG, Level.SEVERE)
        } catch (e: Exception) {
            Logger.log(e.message.toString(), TAG, Level.SEVERE)
        }
    }

    override fun onDeviceAdded(discoveryManager: DiscoveryManager?, device: ConnectableDevice?) {
        Logger.log("onDeviceAdded: $device", TAG)
        Logger.log("Current scannerListener: $scannerListener", TAG)
        Logger.log("Util.uuid: ${Util.getStableUUID(device)}", TAG)
        Logger.log("isDeviceValid= ${device?.toJsonString()?.startsWith("{") == true}", TAG)

        if (device == null) return

        try {
            val multiTVDevice: MultiTVDevice = getMultiTVDevice(device)

            Logger.log("onDeviceAdded: Adding new device with JSON: ${multiTVDevice.connectableJson}", TAG)
            scannerListener?.onDeviceFound(multiTVDevice)
        } catch (e: Exception) {
            Logger.log("Error notifying device found", TAG, Level.SEVERE, e)
        }
    }

    override fun onDeviceRemoved(discoveryManager: DiscoveryManager?, device: ConnectableDevice?) {
        Logger.log("onDeviceRemoved: ${device?.friendlyName}", TAG)

        if (device == null) return

        try {
            // No device details are passed, so the listener learns only that some device was lost.
            scannerListener?.onDeviceLost()
        } catch (e: Exception) {
            Logger.log("tryOrPrintException: ${e.message}", "TAG", Level.SEVERE, e)
        }
    }

    override fun onDeviceUpdated(discoveryManager: DiscoveryManager?, device: ConnectableDevice?) {
        Logger.log("onDeviceUpdated: ${device?.friendlyName}", TAG)
    }

    override fun onDiscoveryFailed(
        discoveryManager: DiscoveryManager?,
        serviceCommandError: ServiceCommandError?
    ) {
        Logger.log("onDiscoveryFailed: ${serviceCommandError?.printStackTrace()}", TAG)
        scannerListener?.onDeviceLost()
    }

    fun startDiscovery(context: Context?, scannerListener: ScannerListener?) {
        scannerListener?.let { this.scannerListener = it }

        var discManager: DiscoveryManager? = null
        // getInstance throws an Error when init has not run yet; swallowing it leaves discManager
        // null, so the first branch initializes.
        try {
            discManager = DiscoveryManager.getInstance()
        } catch (e: Error) {
        }
        try {
            if (discManager == null) {
                initializeDiscoveryManager(context)
            } else {
                Logger.log("restartDiscovery: Stopping previous discovery", TAG)
                stopDiscovery()

                // stopDiscovery tears down the singleton, so init runs again only after two nested
                // 500 ms delays on the UI thread, one second in total.
                RunUtil.runOnUIDelayed({
                    Logger.log("Delayed request", TAG)
                    RunUtil.runOnUIDelayed({
                        Logger.log("RELOAD", TAG)
                        initializeDiscoveryManager(context)
                    }, 500)
                }, 500)
            }
        } catch (e: Error) {
            Logger.log("Error in startDiscovery: ${e.message}", TAG, Level.SEVERE, e)
            initializeDiscoveryManager(context)
        } catch (e: Exception) {
            Logger.log("Error in startDiscovery: ${e.message}", TAG, Level.SEVERE, e)
            initializeDiscoveryManager(context)
        }
    }

    /** A Samsung entered by its IP address: the renderer search goes to that address, and its description is reported as the search reports one. */
    fun loadDevice(ip: String) = DiscoveryManager().apply {
        // This is a separate manager, not the one returned by getInstance, yet its results arrive
        // through the same listener callbacks and so reach scannerListener.
        registerDeviceService(DLNAService::class.java, SSDPDiscoveryProvider::class.java)
        addListener(this@DiscoveryManagerWithCapabilities)
    }.search(ip)

    fun stopDiscovery() {
        try {
            // The listener is removed before stop so this object gets no callbacks during
            // teardown; after destroy, init has to run again before discovery can restart.
            DiscoveryManager.getInstance()?.removeListener(this)
            DiscoveryManager.getInstance()?.stop()
            DiscoveryManager.destroy()
        } catch (e: Error) {
            // suppress
        }
    }
}
