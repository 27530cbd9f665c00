package com.pritero.wifisearch

import com.ac.remote.tv.remote.control.screenmirroring.R
import com.android.billingclient.api.BillingClient
import com.example.inapp.helpers.Constants
import com.pritero.AppTest
import com.pritero.ScreenWalker
import com.pritero.app.AppClass
import com.pritero.tvwifi.opened
import com.pritero.tvwifi.press
import com.pritero.tvwifi.thisMachine
import com.pritero.ui.activities.MainActivity
import com.pritero.ui.activities.SearchNewDevicesHostActivity
import com.pritero.ui.activities.tv_remote.RokuTvRemoteActivity
import com.connectsdk.device.ConnectableDevice
import com.google.gson.Gson
import com.multi.tv.utils.utils.MultiTVDeviceConcrete
import com.pritero.ui.view_state.DataResult
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import standin.roku.RokuStandIn
import standin.samsung.SamsungStandIn

class RokuSearchTest : AppTest() {

    companion object {
        /** A pro user: the search saves the chosen TV without the premium screen first. */
        @BeforeClass
        @JvmStatic
        fun recordPurchase() = BillingClient.recordTestPurchase("weekly_subs")
    }

    @Test
    fun theSearchFindsTheRokuOverSsdpAndItsSavedRemoteSendsKeys() {
        RokuStandIn(thisMachine(), "Den Roku").use { tv ->
            awaitTrue(20_000) { Constants.isProVersion() }
            AppClass._isWifiConnected.value = true
            val w = ScreenWalker(app)
            val main = w.start(MainActivity::class.java)
            w.idle(1500)
            // Home's Wi-Fi card opens the search: the Wi-Fi tips, then the search itself
            w.tap(main, R.id.cv_wifi_remote)
            w.idle(1000)
            // (the notification-permission prompt that Home may start meanwhile is passed over)
            val host = w.opened(app, SearchNewDevicesHostActivity::class.java)
            w.tap(host, R.id.btn_start)
            // the SSDP search (ST roku:ecp) finds the stand-in and reads its device info
            val found = host.myDiscoveryManager.devices.await(30_000) { list -> list.any { it.serviceType == "roku" } }
            val roku = found.first { it.serviceType == "roku" }
            assertEquals("Den Roku" to tv.address.hostAddress, roku.deviceName to roku.ipAddress)
            w.idle(500)
            w.tapRow(host, found.indexOf(roku))
            w.idle(1000)
            // the save screen offers the TV's name; saving opens the Roku remote
            w.tap(host, R.id.btn_save)
            w.idle(3000)
            val remote = w.opened(app, RokuTvRemoteActivity::class.java)
            awaitTrue(20_000) { remote.isTvConnected }
            press(remote, R.id.iv_vol_up)
            awaitTrue { "POST /keypress/VolumeUp" in tv.requests }
            assertEquals("Den Roku", remote.binding.tvTitle.text.toString())
        }
    }
}

class SamsungSearchTest : AppTest() {

    companion object {
        /** A pro user: the search saves the chosen TV without the premium screen first. */
        @BeforeClass
        @JvmStatic
        fun recordPurchase() = BillingClient.recordTestPurchase("weekly_subs")
    }

    @Test
    fun theSearchFindsASamsungByItsRendererDescriptionAndSavesItWithItsDetails() {
        SamsungStandIn(thisMachine(), "[TV] Samsung Kitchen").use { tv ->
            awaitTrue(20_000) { Constants.isProVersion() }
            AppClass._isWifiConnected.value = true
            val w = ScreenWalker(app)
            val host = w.start(SearchNewDevicesHostActivity::class.java) as SearchNewDevicesHostActivity
            w.tap(host, R.id.btn_start)
            // the SSDP search for media renderers reaches the stand-in; its description names the maker
            val found = host.myDiscoveryManager.devices.await(30_000) { list -> list.any { it.serviceType == "samsung" } }
            val samsung = found.first { it.serviceType == "samsung" }
            assertEquals("[TV] Samsung Kitchen" to tv.address.hostAddress, samsung.deviceName to samsung.ipAddress)
            // the TV's own record travels with it: the Samsung remote connects from it
            assertEquals(tv.address.hostAddress, ConnectableDevice.toConnectableDevice(samsung.connectableJson).ipAddress)
            w.idle(500)
            w.tapRow(host, found.indexOf(samsung))
            w.idle(1000)
            w.tap(host, R.id.btn_save)
            w.idle(1000)
            val vm = mainViewModel()
            vm.getAllSavedRemotes()
            val saved = (vm.allSavedWifiDataResult.await { it is DataResult.Success && it.data.isNotEmpty() } as DataResult.Success).data.single()
            val device = Gson().fromJson(saved.connectableDevice, MultiTVDeviceConcrete::class.java)
            assertEquals("samsung" to samsung.connectableJson, device.serviceType to device.connectableJson)
            // the end of the save flow opens the Samsung remote
            assertEquals("SamsungTvRemoteActivity", w.followStarted()!!.javaClass.simpleName)
        }
    }
}
