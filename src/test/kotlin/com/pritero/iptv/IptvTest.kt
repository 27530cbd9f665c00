package com.pritero.iptv

import android.app.Activity
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.View
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.media3.ui.PlayerView
import androidx.recyclerview.widget.RecyclerView
import com.ac.remote.tv.remote.control.screenmirroring.R
import com.google.android.gms.ads.rewarded.RewardedAd
import com.pritero.AppTest
import com.pritero.ScreenReader
import com.pritero.ScreenWalker
import com.pritero.ui.activities.IPTVPlayerActivity
import com.pritero.ui.activities.IptvPlaylistHostActivity
import com.pritero.ui.activities.MainActivity
import com.pritero.ui.activities.PremiumSubscriptionActivity
import com.pritero.ui.dialogs.AskToWatchAdDialog
import com.pritero.ui.fragments.iptv.playlist.IptvPlaylistFragment
import com.pritero.utils.Logger
import com.pritero.utils.dataStore
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetSocketAddress
import java.util.Collections
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import com.example.ads.Constants as AdsConstants

/**
 * The IPTV tab from the main screen on: playlists come from a JDK HTTP server on the loopback,
 * which records every request (the default list's address points at it through the system
 * property iptv.default_list; the M3U address and the Xtream host are typed in).
 */
class IptvTest : AppTest() {

    private val w by lazy { ScreenWalker(app) }
    private lateinit var server: HttpServer
    private val requests: MutableList<String> = Collections.synchronizedList(mutableListOf())
    private val base get() = "http://127.0.0.1:${server.address.port}"

    @Before
    fun startServer() {
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/") { ex ->
            requests += ex.requestURI.toString()
            val path = ex.requestURI.path
            val body = when {
                path == "/lists/news.m3u" -> playlist("News" to "News One", "News" to "News Two", "Sports" to "Sports One")
                path == "/player_api.php" -> playlist("Movies" to "Movie One")
                path == "/index.m3u" -> playlist("General" to "General One")
                // a few MPEG-TS packets (sync byte 0x47)
                path.startsWith("/live/") -> ByteArray(188 * 20) { if (it % 188 == 0) 0x47 else 0 }
                else -> null
            }
            if (body == null) {
                ex.sendResponseHeaders(404, -1)
            } else {
                ex.sendResponseHeaders(200, body.size.toLong())
                ex.responseBody.use { it.write(body) }
            }
            ex.close()
        }
        server.start()
        System.setProperty("iptv.default_list", "$base/index.m3u")
        // the app downloads and plays only on a Wi-Fi, cellular or Ethernet network
        val cm = app.getSystemService(ConnectivityManager::class.java)!!
        val caps = ShadowNetworkCapabilities.newInstance()
        shadowOf(caps).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
    }

    @After
    fun stopServer() {
        server.stop(0)
        System.clearProperty("iptv.default_list")
    }

    private fun playlist(vararg channels: Pair<String, String>) = buildString {
        append("#EXTM3U\n")
        channels.forEachIndexed { i, (group, name) ->
            append("#EXTINF:-1 tvg-id=\"ch$i\" tvg-logo=\"$base/logo$i.png\" group-title=\"$group\",$name\n")
            append("$base/live/${name.replace(' ', '_')}.ts\n")
        }
    }.toByteArray()

    /** The main screen with the IPTV tab picked in the bottom bar. */
    private fun iptvTab(): Activity {
        val main = w.start(MainActivity::class.java)
        w.tap(main, R.id.iptvFragment)
        w.idle(500)
        assertTrue(ScreenReader.fragments(main).contains("IPTVFragment"))
        return main
    }

    private fun openCard(main: Activity, card: Int): IptvPlaylistHostActivity {
        w.tap(main, card)
        val host = w.followStarted() as IptvPlaylistHostActivity
        w.idle(300)
        return host
    }

    private fun shownFragment(host: Activity): Fragment =
        (host as FragmentActivity).supportFragmentManager.findFragmentById(R.id.iptv_playlist_nav_host_fragment)!!
            .childFragmentManager.primaryNavigationFragment ?: host.supportFragmentManager
            .findFragmentById(R.id.iptv_playlist_nav_host_fragment)!!.childFragmentManager.fragments.first()

    private fun rows(host: Activity, id: Int) = host.findViewById<RecyclerView>(id)!!

    /** Adds the news playlist by its URL and returns its playlist screen. */
    private fun hostWithNewsPlaylist(): IptvPlaylistHostActivity {
        val host = openCard(iptvTab(), R.id.cv_m3u)
        host.findViewById<EditText>(R.id.et_m3u)!!.setText("$base/lists/news.m3u")
        w.tap(host, R.id.btn_add_m3u_playlist)
        awaitTrue { rows(host, R.id.rv_playlist).isShown && rows(host, R.id.rv_playlist).adapter!!.itemCount == 1 }
        w.idle(300)
        return host
    }

    /** From the playlist screen: opens the first playlist's groups, then group [group]. */
    private fun openGroup(host: Activity, group: Int) {
        rows(host, R.id.rv_playlist).findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.root)!!.performClick()
        awaitTrue { ScreenReader.fragments(host).contains("IptvFoldersFragment") && rows(host, R.id.rv_folder).adapter!!.itemCount == 2 }
        w.idle(300)
        // the counter below both gates: the group opens at once
        MainActivity.mainAdCounter = 1
        rows(host, R.id.rv_folder).findViewHolderForAdapterPosition(group)!!.itemView.performClick()
        awaitTrue { ScreenReader.fragments(host).contains("IptvSelectedFolderFragment") && rows(host, R.id.rv_folder_items).adapter!!.itemCount > 0 }
        w.idle(300)
    }

    @Test
    fun playlistsAreAddedByUrlByXtreamLoginAndFromTheDefaultListThenOneIsDeleted() {
        val main = iptvTab()
        val m3u = openCard(main, R.id.cv_m3u)
        assertFalse(m3u.intent.getBooleanExtra("for_xtream_playlist", true))
        m3u.findViewById<EditText>(R.id.et_m3u)!!.setText("$base/lists/news.m3u")
        w.tap(m3u, R.id.btn_add_m3u_playlist)
        awaitTrue { rows(m3u, R.id.rv_playlist).isShown && rows(m3u, R.id.rv_playlist).adapter!!.itemCount == 1 }
        assertTrue(requests.contains("/lists/news.m3u"))

        // Xtream: host, user and password make the player_api.php address
        val xtream = openCard(main, R.id.cv_xtream)
        w.tap(xtream, R.id.fab_add_playlist)
        xtream.findViewById<EditText>(R.id.et_host_url)!!.setText(base)
        xtream.findViewById<EditText>(R.id.et_username)!!.setText("alice")
        xtream.findViewById<EditText>(R.id.et_password)!!.setText("secret")
        w.tap(xtream, R.id.btn_add_xtream_playlist)
        val list = rows(xtream, R.id.rv_playlist)
        awaitTrue { list.isShown && list.adapter!!.itemCount == 2 }
        assertTrue(requests.contains("/player_api.php?username=alice&password=secret"))

        // the default list's card imports it once, then hides
        val defaultCard = main.findViewById<View>(R.id.cv_default_list)!!
        assertTrue(defaultCard.isShown)
        w.tap(main, R.id.cv_default_list)
        awaitTrue { !defaultCard.isShown && list.adapter!!.itemCount == 3 }
        assertTrue(requests.contains("/index.m3u"))

        // a long press asks, yes deletes the playlist and its file
        w.idle(300)
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.root)!!.performLongClick()
        w.idle(300)
        val playlists = shownFragment(xtream) as IptvPlaylistFragment
        playlists.deleteItemDialog.dialog!!.findViewById<View>(R.id.btn_yes)!!.performClick()
        awaitTrue { list.adapter!!.itemCount == 2 }
        assertFalse(File(app.filesDir, "news.m3u").exists())
        assertTrue(File(app.filesDir, "index.m3u").exists())
    }

    @Test
    fun aBrokenPlaylistUrlShowsTheDownloadErrorAndAddsNothing() {
        val host = openCard(iptvTab(), R.id.cv_m3u)
        val field = host.findViewById<EditText>(R.id.et_m3u)!!
        // not a playlist address: the field says so and nothing is fetched
        field.setText("$base/page.html")
        w.tap(host, R.id.btn_add_m3u_playlist)
        assertEquals(host.getString(R.string.please_enter_a_valid_url), field.error?.toString())
        assertTrue(requests.isEmpty())
        // a playlist address that the server doesn't have
        Thread.sleep(650)
        field.setText("$base/lists/gone.m3u")
        w.tap(host, R.id.btn_add_m3u_playlist)
        val button = host.findViewById<View>(R.id.btn_add_m3u_playlist)!!
        awaitTrue { requests.contains("/lists/gone.m3u") && button.isEnabled }
        w.idle(300)
        val message = host.getString(R.string.failed_to_download_file, "Not Found")
        // the snackbar's own layout carries the message (it may still be sliding in)
        fun texts(v: View): List<String> = when (v) {
            is android.widget.TextView -> listOf(v.text.toString())
            is android.view.ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
            else -> emptyList()
        }
        assertTrue(texts(host.window.decorView).contains(message))
        assertEquals(0, rows(host, R.id.rv_playlist).adapter!!.itemCount)
        assertTrue(host.findViewById<View>(R.id.cl_add_m3u_playlist)!!.isShown)
    }

    @Test
    fun aPlaylistsGroupsAndChannelsShowAndTheSearchFindsChannels() {
        val host = hostWithNewsPlaylist()
        rows(host, R.id.rv_playlist).findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.root)!!.performClick()
        awaitTrue { ScreenReader.fragments(host).contains("IptvFoldersFragment") && rows(host, R.id.rv_folder).adapter!!.itemCount == 2 }
        w.idle(300)
        // groups by group-title, in the file's order, with their channel counts
        assertTrue(ScreenReader.texts(host).containsAll(listOf("News", "2", "Sports", "1")))

        MainActivity.mainAdCounter = 1
        rows(host, R.id.rv_folder).findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        awaitTrue { ScreenReader.fragments(host).contains("IptvSelectedFolderFragment") && rows(host, R.id.rv_folder_items).adapter!!.itemCount == 1 }
        w.idle(300)
        assertTrue(ScreenReader.texts(host).contains("Sports One"))

        // back to the groups; the search bar searches all channels
        host.onBackPressedDispatcher.onBackPressed()
        awaitTrue { ScreenReader.fragments(host).contains("IptvFoldersFragment") }
        w.idle(300)
        MainActivity.mainAdCounter = 1
        shownFragment(host).requireView().findViewById<View>(R.id.et_search)!!.performClick()
        awaitTrue { ScreenReader.fragments(host).contains("IptvSelectedFolderFragment") && rows(host, R.id.rv_folder_items).adapter!!.itemCount == 3 }
        shownFragment(host).requireView().findViewById<EditText>(R.id.et_search)!!.setText("two")
        awaitTrue { rows(host, R.id.rv_folder_items).adapter!!.itemCount == 1 }
        w.idle(300)
        assertTrue(ScreenReader.texts(host).contains("News Two"))
    }

    @Test
    fun aChannelPlaysInThePlayerWhichRequestsItsStream() {
        val host = hostWithNewsPlaylist()
        openGroup(host, 1)
        // no cast session: the player opens with the channel's stream URL
        MainActivity.mainAdCounter = 1
        rows(host, R.id.rv_folder_items).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        w.idle(300)
        val player = w.followStarted() as IPTVPlayerActivity
        val url = "$base/live/Sports_One.ts"
        assertEquals(url, player.intent.getStringExtra("url"))
        val exo = player.findViewById<PlayerView>(R.id.pv_iptv)!!.player!!
        assertEquals(url, exo.currentMediaItem!!.localConfiguration!!.uri.toString())
        awaitTrue { requests.contains("/live/Sports_One.ts") }
    }

    @Test
    fun atThePremiumCountAChannelAsksForAnAdAndOnlyAServedAdUnlocksIt() {
        val host = hostWithNewsPlaylist()
        openGroup(host, 1)
        AdsConstants.appIsForeground = true
        // starts so far (the main screen's permission request) are left behind
        while (shadowOf(app).nextStartedActivity != null) Unit
        // the premium counter (2 by default) is reached: the dialog asks instead of playing
        MainActivity.mainAdCounter = 2
        rows(host, R.id.rv_folder_items).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        w.idle(300)
        val selected = shownFragment(host)
        val dialog = selected.childFragmentManager.fragments.filterIsInstance<AskToWatchAdDialog>().single()
        assertNull(shadowOf(app).nextStartedActivity)

        // no ad is served: no reward, the dialog stays
        dialog.requireView().findViewById<View>(R.id.btn_watch_ad)!!.performClick()
        w.idle(2_000)
        val reward = { runBlocking { app.dataStore.data.first()[Logger.REWARD_GRANTED_FOR_IPTV_TIMESTAMP] } }
        assertNull(reward())
        assertTrue(dialog.isAdded)

        // "buy" opens the premium screen, which returns here
        dialog.requireView().findViewById<View>(R.id.btn_buy_now)!!.performClick()
        val premium = shadowOf(app).nextStartedActivity
        assertEquals(PremiumSubscriptionActivity::class.java.name, premium.component!!.className)
        assertEquals("finish", premium.getStringExtra("action"))

        // an ad served (the test's own call) is watched: the reward's time is saved, the dialog closes
        Thread.sleep(650)
        RewardedAd.fillNextLoadForTest()
        dialog.requireView().findViewById<View>(R.id.btn_watch_ad)!!.performClick()
        awaitTrue { reward() != null && !dialog.isAdded }
        assertTrue(System.currentTimeMillis() - reward()!! < 60_000)

        // the counter went on: the next tap plays
        rows(host, R.id.rv_folder_items).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        w.idle(300)
        assertTrue(w.followStarted() is IPTVPlayerActivity)
    }
}
