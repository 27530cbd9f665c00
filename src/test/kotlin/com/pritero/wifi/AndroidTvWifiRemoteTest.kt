/*
 * Checks the older TvRemoteActivity with an Android TV. The shared search-screen remote is paired
 * using the code the TV shows, the device is stored as paired, and the connection is dropped. The
 * screen is then opened directly, with a SavedRemoteEntity in its intent instead of going through
 * Home. The test waits for the screen's device to report connected and checks that a power press
 * reaches the TV. Pairing is done inline rather than through pairAndSave, and nothing is written
 * to the database.
 */
package com.pritero.wifi

import com.ac.remote.tv.remote.control.screenmirroring.R
import com.google.gson.Gson
import com.multi.tv.utils.android_tv_remote.callback.AndroidTvListener
import com.multi.tv.utils.android_tv_remote.remote_communication_tv.TVRemoteMessage.RemoteKeyCode
import com.multi.tv.utils.utils.MultiTVDeviceConcrete
import com.pritero.AppTest
import com.pritero.ScreenWalker
import com.pritero.app.AppClass
import com.pritero.data.local.room.entity.SavedRemoteEntity
import com.pritero.tvwifi.press
import com.pritero.ui.activities.TvRemoteActivity
import com.pritero.ui.fragments.SearchNewDeviceFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import java.util.concurrent.CopyOnWriteArrayList

class AndroidTvWifiRemoteTest : AppTest() {

    @Test
    fun aSavedAndroidTvRemoteConnectsAndSendsTheKeysPressed() {
        startStandInTv().use { tv ->
            val device = MultiTVDeviceConcrete(tv.address.hostAddress, "Stand-in TV", "android")
            // paired as the search screen pairs: the shared remote, the code the TV shows
            val seen = CopyOnWriteArrayList<String>()
            // Only the code request, the connection and errors are recorded.
            val listener = object : AndroidTvListener {
                override fun onSecretRequested() { seen += "secret" }
                override fun onConnected() { seen += "connected" }
                override fun onMuted() {}
                override fun onShowIme() {}
                override fun onBadSecret() {}
                override fun onTimeout(msg: String?) {}
                override fun onSessionCreated() {}
                override fun onDisconnect() {}
                override fun onError(msg: String?) { seen += "error $msg" }
            }
            // Both blocking calls run on their own threads while the test thread waits on the
            // recorded events.
            Thread { SearchNewDeviceFragment.androidRemoteTv.connect(app, device, listener) }.start()
            awaitTrue(20_000) { "secret" in seen }
            Thread { SearchNewDeviceFragment.androidRemoteTv.sendSecret(tv.shownPin!!) }.start()
            awaitTrue(20_000) { "connected" in seen }
            // Stored as paired, then the shared connection is dropped before the screen opens.
            com.multi.tv.utils.android_tv_remote.utils.MyPreferences.saveDeviceString(app, device.uri.toString())
            SearchNewDeviceFragment.androidRemoteTv.disconnect()

            // Set before the screen starts, so it sees Wi-Fi as connected.
            AppClass._isWifiConnected.value = true
            val saved = SavedRemoteEntity(deviceCategory = "TV", remoteType = "WIFI_REMOTE", userDefinedRemoteName = "Living room",
                connectableDevice = Gson().toJson(device))
            // The entity travels in the intent under "tvRemote", with the device as Gson JSON in
            // connectableDevice.
            val intent = android.content.Intent(app, TvRemoteActivity::class.java).putExtra("tvRemote", saved)
            val w = ScreenWalker(app)
            val remote = w.start(TvRemoteActivity::class.java, intent) as TvRemoteActivity
            // mDevice can be null until the screen builds it, hence the safe call.
            awaitTrue(20_000) { remote.mDevice?.alreadyConnected == true }
            press(remote, R.id.iv_power)
            awaitTrue { tv.keys.isNotEmpty() }
            // Only the key code before the slash is compared; the direction number is not checked.
            assertEquals(RemoteKeyCode.KEYCODE_POWER.number.toString(), tv.keys[0].substringBefore('/'))
        }
    }
}
