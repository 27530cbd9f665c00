/*
 * Runs two end-to-end paths to a working Roku remote. In the first, the test saves the remote
 * record itself: it reads the TV's device info over ECP, wraps it as JSON in a
 * MultiTVDeviceConcrete of type "roku", saves it through the main view model, opens it from Home
 * and checks that keys reach the TV. In the second, addByIpAndSave enters the TV's address and
 * saves it, and the opened remote must send a key.
 */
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
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import standin.roku.RokuStandIn

class RokuRemoteTest : AppTest() {

    @Test
    fun aSavedRokuReopensFromHomeAndItsKeysReachTheTv() {
        RokuStandIn(thisMachine(), "Living room Roku").use { tv ->
            // the Roku as the save flow stores it: its ECP device info, under the type "roku"
            val info = JakuRequest(0, DiscoveryRequest(tv.baseUrl, 1), DeviceParser(0)).send().jakuResponseData as Device
            assertEquals("Living room Roku", info.userDeviceName)
            // The parsed info gets the base URL as its host, which is the value discovery reports
            // in mHost.
            info.mHost = tv.baseUrl
            val device = MultiTVDeviceConcrete(tv.address.hostAddress, info.userDeviceName, "roku", null, Gson().toJson(info))
            // The await blocks until the save result is positive, so Home can list the remote when
            // it opens.
            mainViewModel().saveIRRemote(SavedRemoteEntity(deviceCategory = "TV", remoteType = "WIFI_REMOTE",
                predefinedRemoteName = info.userDeviceName, userDefinedRemoteName = "Roku in the hall",
                connectableDevice = Gson().toJson(device))).await { it > 0 }

            val w = ScreenWalker(app)
            val main = w.start(MainActivity::class.java)
            w.idle(1500)
            w.tapSavedWifiRemote(main, 0)
            val remote = w.opened(app, RokuTvRemoteActivity::class.java)
            // The title shows the name the user chose, not the name the TV reports.
            assertEquals("Roku in the hall", remote.binding.tvTitle.text.toString())
            awaitTrue { remote.isTvConnected }
            press(remote, R.id.iv_power)
            press(remote, R.id.iv_vol_up)
            press(remote, R.id.iv_netflix)
            // containsAll ignores order and extra requests, so only the presence of each expected
            // request is checked.
            awaitTrue { tv.requests.containsAll(listOf("POST /keypress/Power", "POST /keypress/VolumeUp", "POST /launch/12")) }
            // The device-info query must be the first thing the TV receives, before any key.
            assertTrue(tv.requests.first() == "GET /query/device-info")
        }
    }
}

class RokuManualIpTest : ManualIpTestBase() {

    @Test
    fun aRokuEnteredByItsAddressIsSavedWithItsDetailsAndItsRemoteSendsKeys() {
        RokuStandIn(thisMachine(), "Attic Roku").use { tv ->
            val w = ScreenWalker(app)
            // The callback checks the manual record: the name and the type "roku" come from the TV
            // at that address.
            addByIpAndSave(w, tv.address.hostAddress!!, "roku") { _, manual ->
                assertEquals("Attic Roku" to "roku", manual.deviceName to manual.serviceType)
            }
            val remote = w.opened(app, RokuTvRemoteActivity::class.java)
            awaitTrue(20_000) { remote.isTvConnected }
            press(remote, R.id.iv_home)
            awaitTrue { "POST /keypress/Home" in tv.requests }
        }
    }
}
