/*
 * Checks the Samsung remote screen end to end against a TV on this machine. openSavedSamsung saves
 * a record shaped like the one the search stores, opens Home and taps the first saved Wi-Fi
 * remote. Pairing is detected by polling MyPreferences under the id "uuid:samsung-<ip>", where an
 * empty string means no pairing. Keys are sent with touch, which dispatches raw down and up
 * events, and dialog buttons are reached through topDialog. The tests cover an accepting TV, an
 * older model and a refusing TV, and the last class adds the same TV by its address instead.
 */
package com.pritero.tvwifi

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.NavHostFragment
import com.ac.remote.tv.remote.control.screenmirroring.R
import com.google.gson.Gson
import com.multi.tv.utils.android_tv_remote.utils.MyPreferences
import com.multi.tv.utils.utils.MultiTVDeviceConcrete
import com.pritero.AppTest
import com.pritero.ScreenWalker
import com.pritero.app.AppClass
import com.pritero.data.local.room.entity.SavedRemoteEntity
import com.pritero.ui.activities.MainActivity
import com.pritero.ui.activities.tv_remote.SamsungTvRemoteActivity
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import standin.samsung.SamsungStandIn

class SamsungRemoteTest : AppTest() {

    /** A Samsung saved as the search saves it, opened from Home's saved remotes. */
    private fun openSavedSamsung(tv: SamsungStandIn, w: ScreenWalker): SamsungTvRemoteActivity {
        val ip = tv.address.hostAddress!!
        // The JSON id and the id given to MultiTVDeviceConcrete must match, because the tests look
        // the pairing up under that key.
        val json = JSONObject().put("ipAddress", ip).put("services", "DLNA").put("id", "uuid:samsung-$ip")
            .put("friendlyName", tv.name).put("manufacturer", "Samsung Electronics").put("modelName", tv.model).toString()
        val device = MultiTVDeviceConcrete(ip, tv.name, "samsung", "uuid:samsung-$ip", json)
        mainViewModel().saveIRRemote(SavedRemoteEntity(deviceCategory = "TV", remoteType = "WIFI_REMOTE",
            predefinedRemoteName = tv.name, userDefinedRemoteName = "Lounge TV", connectableDevice = Gson().toJson(device))).await { it > 0 }
        // The Wi-Fi flag is set to connected before Home opens.
        AppClass._isWifiConnected.value = true
        val main = w.start(MainActivity::class.java)
        w.idle(1500)
        w.tapSavedWifiRemote(main, 0)
        return w.opened(app, SamsungTvRemoteActivity::class.java)
    }

    /**
     * Sends ACTION_DOWN, runs the main looper for holdMs, then sends ACTION_UP, so repeat handlers
     * fire during the hold: 400 ms passes the first 300 ms tick once, while 0 gives a plain tap.
     */
    private fun touch(v: View, holdMs: Long, w: ScreenWalker) {
        val t = SystemClock.uptimeMillis()
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        w.idle(holdMs)
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + holdMs + 50, MotionEvent.ACTION_UP, 1f, 1f, 0))
        w.idle(200)
    }

    /** The dialog the remote screen shows on top. */
    private fun topDialog(remote: SamsungTvRemoteActivity): DialogFragment =
        (remote.supportFragmentManager.findFragmentById(R.id.tv_remote_nav_host_fragment) as NavHostFragment)
            .childFragmentManager.fragments.filterIsInstance<DialogFragment>().last()

    @Test
    fun onceTheTvAllowsTheRemoteTheScreenAndItsDialogsSendKeys() {
        SamsungStandIn(thisMachine(), "[TV] Samsung Lounge", model = "UE55TU7100").use { tv ->
            val w = ScreenWalker(app)
            val remote = openSavedSamsung(tv, w)
            assertEquals("Lounge TV", remote.findViewById<android.widget.TextView>(R.id.tv_title)!!.text.toString())
            // the TV asked its user about "TV Remote" and let it in: the remote is paired under the TV's id
            awaitTrue(20_000) { MyPreferences.getDeviceString(app, "uuid:samsung-${tv.address.hostAddress}") != "" }
            assertTrue("TV Remote" in tv.accessRequests)

            press(remote, R.id.iv_power)
            awaitTrue { tv.keys.size == 1 }
            // volume repeats while held: held past its first 300 ms tick, it sends once
            touch(remote.findViewById<View>(R.id.iv_vol_up)!!, 400, w)
            awaitTrue { tv.keys.size == 2 }
            press(remote, R.id.iv_numerics)
            w.idle(500)
            // The digit key is touched rather than clicked, like the other keys on this screen.
            touch(topDialog(remote).dialog!!.findViewById<View>(R.id.iv_5)!!, 0, w)
            awaitTrue { tv.keys.size == 3 }
            // The numeric pad is closed before the options dialog opens.
            topDialog(remote).dismiss()
            w.idle(300)
            press(remote, R.id.iv_more_options)
            w.idle(500)
            touch(topDialog(remote).dialog!!.findViewById<View>(R.id.iv_source)!!, 0, w)
            awaitTrue { tv.keys.size == 4 }
            // Each earlier step waited for a count of keys, so this list also fixes their order.
            assertEquals(listOf("KEY_POWER", "KEY_VOLUP", "KEY_5", "KEY_SOURCE"), tv.keys.toList())
            topDialog(remote).dismiss()
            w.idle(300)
            // a short tap on a repeating key sends once, on the release
            touch(remote.findViewById<View>(R.id.iv_vol_down)!!, 0, w)
            awaitTrue { tv.keys.size == 5 }
            // The fifth key must be volume down, sent on release.
            assertEquals("KEY_VOLDOWN", tv.keys.last())
        }
    }

    @Test
    fun anOlderSeriesTvLetsTheRemoteInOverTheLegacySocket() {
        // an F-series model: the remote socket on 55000
        SamsungStandIn(thisMachine(), "[TV] Samsung Den", model = "UE40F6400").use { tv ->
            val w = ScreenWalker(app)
            val remote = openSavedSamsung(tv, w)
            awaitTrue(20_000) { MyPreferences.getDeviceString(app, "uuid:samsung-${tv.address.hostAddress}") != "" }
            press(remote, R.id.iv_power)
            // Exactly one key must arrive, power, over the older model's socket.
            awaitTrue { tv.keys.toList() == listOf("KEY_POWER") }
        }
    }

    @Test
    fun aTvThatTurnsTheRemoteAwayGetsNoKeys() {
        // With allow = false the TV answers the access request with a refusal.
        SamsungStandIn(thisMachine(), "[TV] Samsung Lounge", model = "UE55TU7100", allow = false).use { tv ->
            val w = ScreenWalker(app)
            val remote = openSavedSamsung(tv, w)
            awaitTrue(20_000) { "TV Remote" in tv.accessRequests }
            w.idle(1500)
            press(remote, R.id.iv_power)
            w.idle(1500)
            // no pairing was stored, so the press starts a new connection instead of sending
            assertEquals("", MyPreferences.getDeviceString(app, "uuid:samsung-${tv.address.hostAddress}"))
            assertTrue(tv.keys.isEmpty())
            // A second access request shows that the press started a new connection.
            awaitTrue(20_000) { tv.accessRequests.size >= 2 }
        }
    }
}

class SamsungManualIpTest : ManualIpTestBase() {

    @Test
    fun aSamsungEnteredByItsAddressIsSavedWithItsRecordAndItsRemoteSendsKeys() {
        SamsungStandIn(thisMachine(), "[TV] Samsung Study", model = "UE55TU7100").use { tv ->
            val w = ScreenWalker(app)
            // The manual record must carry the same type and the same connectable JSON as the
            // search's "samsung" entry.
            addByIpAndSave(w, tv.address.hostAddress!!, "samsung") { found, manual ->
                assertEquals("samsung" to found.first { it.serviceType == "samsung" }.connectableJson, manual.serviceType to manual.connectableJson)
            }
            val remote = w.opened(app, SamsungTvRemoteActivity::class.java)
            // Pairing again stores a string under the TV's id before keys are pressed.
            awaitTrue(20_000) { MyPreferences.getDeviceString(app, "uuid:samsung-${tv.address.hostAddress}") != "" }
            press(remote, R.id.iv_power)
            awaitTrue { tv.keys.toList() == listOf("KEY_POWER") }
        }
    }
}
