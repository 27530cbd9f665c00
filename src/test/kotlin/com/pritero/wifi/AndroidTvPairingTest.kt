/*
 * Runs the library's Android TV remote through the whole pairing handshake against a TV running on
 * this machine. A first connect ends in a request for the code, and a wrong code is then refused
 * by the TV. A second connect is paired with the right code, after which a key and an app link are
 * sent and read back from what the TV recorded. Events turns each listener callback into a string,
 * so the test can wait on the events and check their order. The blocking connect and sendSecret
 * calls run on their own threads while the test thread polls what was recorded.
 */
package com.pritero.wifi

import com.multi.tv.utils.android_tv_remote.AndroidRemoteTv
import com.multi.tv.utils.android_tv_remote.callback.AndroidTvListener
import com.multi.tv.utils.android_tv_remote.remote_communication_tv.TVRemoteMessage
import com.multi.tv.utils.android_tv_remote.utils.MyPreferences
import com.multi.tv.utils.utils.MultiTVDeviceConcrete
import com.pritero.AppTest
import org.junit.Assert.assertEquals
import org.junit.Test
import java.util.concurrent.CopyOnWriteArrayList

class AndroidTvPairingTest : AppTest() {

    /**
     * Callbacks arrive on the connect threads while the test thread reads them, hence the
     * copy-on-write list; the muted and IME callbacks are not recorded.
     */
    private class Events : AndroidTvListener {
        val seen = CopyOnWriteArrayList<String>()
        override fun onSessionCreated() { seen += "session" }
        override fun onSecretRequested() { seen += "secret" }
        override fun onConnected() { seen += "connected" }
        override fun onDisconnect() { seen += "disconnected" }
        override fun onBadSecret() { seen += "bad" }
        override fun onError(error: String?) { seen += "error $error" }
        override fun onTimeout(error: String?) { seen += "timeout $error" }
        override fun onMuted() {}
        override fun onShowIme() {}
    }

    @Test
    fun pairsWithTheCodeTheTvShowsThenItsRemoteSendsKeysAndLinks() {
        startStandInTv().use { tv ->
            val device = MultiTVDeviceConcrete(tv.address.hostAddress, "Stand-in TV", "android")
            val remote = AndroidRemoteTv()
            val events = Events()
            org.robolectric.shadows.ShadowLog.stream = System.out
            Thread { remote.connect(app, device, events) }.start()
            // The wait also ends on any error, so a failed connect fails at the next assertion
            // rather than running out the 20 seconds.
            awaitTrue(20_000) { "secret" in events.seen || events.seen.any { it.startsWith("error") } }
            // Exactly these two events, in this order: nothing connects or fails before the code
            // is asked for.
            assertEquals(listOf("session", "secret"), events.seen.toList())
            // a wrong code is refused by the TV
            val pin = tv.shownPin!!
            // Only the third character is flipped, between '0' and any other character, so the
            // length and the other characters stay as shown; for example, 12AB3F becomes 120B3F.
            val wrong = pin.substring(0, 2) + (if (pin[2] == '0') "1" else "0") + pin.substring(3)
            // runCatching swallows whatever the refused send throws, so only the onBadSecret
            // callback is checked.
            Thread { runCatching { remote.sendSecret(wrong) } }.start()
            awaitTrue { "bad" in events.seen }
            // After a refused code, nothing has been stored as paired for the device's URI.
            assertEquals("", MyPreferences.getDeviceString(app, device.uri.toString()))
            // pairing again, with the code now shown
            val again = Events()
            // The same remote instance reconnects with a fresh listener, so again holds only the
            // events of this attempt.
            Thread { remote.connect(app, device, again) }.start()
            awaitTrue(20_000) { "secret" in again.seen }
            // The code is read from the TV again at this point, after the second request.
            Thread { remote.sendSecret(tv.shownPin!!) }.start()
            awaitTrue(20_000) { "connected" in again.seen }
            remote.sendCommand(TVRemoteMessage.RemoteKeyCode.KEYCODE_POWER, TVRemoteMessage.RemoteDirection.SHORT)
            remote.sendAppLink("https://www.netflix.com/title.*")
            awaitTrue { tv.keys.isNotEmpty() && tv.appLinks.isNotEmpty() }
            // The TV records each key as its key-code number and direction number, joined by a
            // slash.
            assertEquals("${TVRemoteMessage.RemoteKeyCode.KEYCODE_POWER.number}/${TVRemoteMessage.RemoteDirection.SHORT.number}", tv.keys[0])
            assertEquals(listOf("https://www.netflix.com/title.*"), tv.appLinks)
        }
    }
}
