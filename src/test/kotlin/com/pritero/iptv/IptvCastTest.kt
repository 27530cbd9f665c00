/*
 * Checks that, once a Cast session is connected, tapping an IPTV channel sends its stream to the
 * Cast device instead of opening the local player. Before each test a loopback HTTP server starts.
 * It serves a one-channel M3U playlist at /news.m3u and a short MPEG-TS body for any other path.
 * The test adds that playlist by URL, opens its only group, connects Cast and taps the channel. It
 * then checks what the device fetched, the device's player state and the controls screen that
 * follows.
 */
package com.pritero.iptv

import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.ac.remote.tv.remote.control.screenmirroring.R
import com.pritero.cast.CastTestBase
import com.pritero.ui.activities.IptvPlaylistHostActivity
import com.pritero.ui.activities.MainActivity
import com.pritero.ui.activities.cast.ExpandedControlsActivity
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric

/** Issue 14: with a Cast session on, a tapped channel goes to the Cast device (on this machine) instead of the player. */
class IptvCastTest : CastTestBase() {

    private lateinit var server: HttpServer
    /**
     * Valid only after playlistServer has started the server, so the channel URL inside the
     * playlist and the URL expected in the assertion share one port.
     */
    private val base get() = "http://127.0.0.1:${server.address.port}"

    /** A playlist server on the loopback: one channel, whose stream is a few MPEG-TS packets. */
    @Before
    fun playlistServer() {
        // Port 0 lets the system pick a free port, so no fixed port can clash.
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        // Only /news.m3u gets the playlist, whose one channel in group News points back at
        // /live/News_One.ts; every other path gets 20 packets of 188 bytes, 3760 bytes in all.
        server.createContext("/") { ex ->
            val body = if (ex.requestURI.path == "/news.m3u") "#EXTM3U\n#EXTINF:-1 group-title=\"News\",News One\n$base/live/News_One.ts\n".toByteArray()
            else ByteArray(188 * 20) { if (it % 188 == 0) 0x47 else 0 }
            // The length is announced up front, so the body goes out with a fixed length.
            ex.sendResponseHeaders(200, body.size.toLong())
            ex.responseBody.use { it.write(body) }
        }
        server.start()
    }

    @After
    fun stopServer() = server.stop(0)

    private fun rows(host: IptvPlaylistHostActivity, id: Int) = host.findViewById<RecyclerView>(id)

    @Test
    fun aChannelIsCastWhenACastSessionIsOn() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().also { started += it }.get()
        w.tap(main, R.id.iptvFragment)
        w.idle(500)
        w.tap(main, R.id.cv_m3u)
        val host = follow() as IptvPlaylistHostActivity
        host.findViewById<EditText>(R.id.et_m3u)!!.setText("$base/news.m3u")
        w.tap(host, R.id.btn_add_m3u_playlist)
        // One playlist row means the address was downloaded and parsed.
        awaitTrue { rows(host, R.id.rv_playlist)?.adapter?.itemCount == 1 }
        w.idle(300)
        rows(host, R.id.rv_playlist)!!.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.root)!!.performClick()
        awaitTrue { rows(host, R.id.rv_folder)?.adapter?.itemCount == 1 }
        w.idle(300)
        // below the premium and interstitial counts (each tap moves them on): the group opens, the channel is cast at once
        MainActivity.mainAdCounter = 1
        rows(host, R.id.rv_folder)!!.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        awaitTrue { rows(host, R.id.rv_folder_items)?.adapter?.itemCount == 1 }
        w.idle(300)

        // The channel is tapped only after the session reports connected, so the app sees a live
        // session when it chooses between casting and playing.
        connect(host, host.binding.includedToolbar.ivCast)
        awaitTrue { host.mCastSession?.isConnected == true }
        // Set again because the group tap moved the counter on.
        MainActivity.mainAdCounter = 1
        rows(host, R.id.rv_folder_items)!!.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        awaitTrue { device.fetchedUrls.isNotEmpty() }
        // Exactly one fetch, of the stream URL from the playlist, shows the device loaded the
        // stream itself.
        assertEquals(listOf("$base/live/News_One.ts"), device.fetchedUrls)
        assertEquals("PLAYING", device.playerState())
        // the live controls open, not the player
        val controls = follow()
        assertTrue(controls is ExpandedControlsActivity)
        // The extras carry the name from the #EXTINF line and mark the stream as live.
        assertEquals("News One", controls.intent.getStringExtra("file_name"))
        assertTrue(controls.intent.getBooleanExtra("is_live", false))
    }
}
