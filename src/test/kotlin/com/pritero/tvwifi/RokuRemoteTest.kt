package com.pritero.tvwifi

import com.ac.remote.tv.remote.control.screenmirroring.R
import com.google.gson.Gson
import com.multi.tv.utils.utils.MultiTVDeviceConcrete
import com.pritero.AppTest
import com.pritero.ScreenWalker
import com.pritero.data.local.room.entity.SavedRemoteEntity
import com.pritero.ui.activities.MainActivity
import com.pritero.ui.activities.tv_remote.RokuTvRemoteActivity
import com.wellevio.core.JakuRequest
import com.wellevio.model.Device
import com.wellevio.parser.DeviceParser
import com.wellevio.request.DiscoveryRequest
import androidx.core.os.bundleOf
import com.android.billingclient.api.BillingClient
import com.example.inapp.helpers.Constants
import com.pritero.app.AppClass
import com.pritero.ui.activities.SearchNewDevicesHostActivity
import com.pritero.ui.fragments.SearchNewDeviceFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import standin.roku.RokuStandIn

class RokuRemoteTest : AppTest() {

    @Test
    fun aSavedRokuReopensFromHomeAndItsKeysReachTheTv() {
        RokuStandIn(thisMachine(), "Living room Roku").use { tv ->
            // the Roku as the save flow stores it: its ECP device info, under the type "roku"
            val info = JakuRequest(0, DiscoveryRequest(tv.baseUrl, 1), DeviceParser(0)).send().jakuResponseData as Device
            assertEquals("Living room Roku", info.userDeviceName)
            info.mHost = tv.baseUrl
            val device = MultiTVDeviceConcrete(tv.address.hostAddress, info.userDeviceName, "roku", null, Gson().toJson(info))
            mainViewModel().saveIRRemote(SavedRemoteEntity(deviceCategory = "TV", remoteType = "WIFI_REMOTE",
                predefinedRemoteName = info.userDeviceName, userDefinedRemoteName = "Roku in the hall",
                connectableDevice = Gson().toJson(device))).await { it > 0 }

            val w = ScreenWalker(app)
            val main = w.start(MainActivity::class.java)
            w.idle(1500)
            w.tapSavedWifiRemote(main, 0)
            val remote = w.opened(app, RokuTvRemoteActivity::class.java)
            assertEquals("Roku in the hall", remote.binding.tvTitle.text.toString())
            awaitTrue { remote.isTvConnected }
            press(remote, R.id.iv_power)
            press(remote, R.id.iv_vol_up)
            press(remote, R.id.iv_netflix)
            awaitTrue { tv.requests.containsAll(listOf("POST /keypress/Power", "POST /keypress/VolumeUp", "POST /launch/12")) }
            assertTrue(tv.requests.first() == "GET /query/device-info")
        }
    }
}

class RokuManualIpTest : AppTest() {

    companion object {
        /** A pro user: the search saves the chosen TV without the premium screen first. */
        @BeforeClass
        @JvmStatic
        fun recordPurchase() = BillingClient.recordTestPurchase("weekly_subs")
    }

    @Test
    fun aRokuEnteredByItsAddressIsSavedWithItsDetailsAndItsRemoteSendsKeys() {
        RokuStandIn(thisMachine(), "Attic Roku").use { tv ->
            awaitTrue(20_000) { Constants.isProVersion() }
            AppClass._isWifiConnected.value = true
            val w = ScreenWalker(app)
            val host = w.start(SearchNewDevicesHostActivity::class.java) as SearchNewDevicesHostActivity
            w.tap(host, R.id.btn_start)
            // the search finds it over SSDP first; then it is added again by its address
            val found = host.myDiscoveryManager.devices.await(30_000) { list -> list.any { it.serviceType == "roku" } }
            val search = host.navHostFragment!!.childFragmentManager.fragments
                .first { it is SearchNewDeviceFragment }
            // what the manual-IP dialog hands back (the dialog itself takes only private ranges, which this machine may lack)
            search.parentFragmentManager.setFragmentResult("rk_ip_address", bundleOf("ip_address" to tv.address.hostAddress, "service_type" to "roku"))
            val all = host.myDiscoveryManager.devices.await(20_000) { it.size > found.size }
            val manual = all.last()
            assertEquals("Attic Roku" to "roku", manual.deviceName to manual.serviceType)
            w.idle(500)
            // the list shows one row at a time here: scrolled to the added one, which is tapped
            val rv = host.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rec_of_searching_device)!!
            rv.scrollToPosition(all.size - 1)
            w.idle(300)
            rv.findViewHolderForAdapterPosition(all.size - 1)!!.itemView.performClick()
            w.idle(1000)
            w.tap(host, R.id.btn_save)
            w.idle(3000)
            val remote = w.opened(app, RokuTvRemoteActivity::class.java)
            awaitTrue(20_000) { remote.isTvConnected }
            press(remote, R.id.iv_home)
            awaitTrue { "POST /keypress/Home" in tv.requests }
        }
    }
}
