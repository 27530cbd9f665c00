/*
 * Drives the Mirror tab of the main screen end to end: the screen-mirroring card's Wi-Fi check,
 * its hand-off to the system cast settings and its warning while a presentation display is
 * attached, then the web-mirroring card's MJPEG server behind a PIN. Both tests reach the tab
 * through mirrorTab, which passes the splash and the paywall and empties the queue of started
 * activities, so later nextStartedActivity checks see only starts the test itself causes. wifiOn
 * gives the emulated phone this machine's real IPv4 address, so the address the screen shows can
 * be reached over HTTP. HTTP calls run on a separate executor thread through get and readFrames.
 */
package com.pritero.mirror

import android.Manifest
import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.hardware.display.DisplayManager
import android.net.ConnectivityManager
import android.net.LinkAddress
import android.net.LinkProperties
import android.view.Display
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.ac.remote.tv.remote.control.screenmirroring.R
import com.pritero.AppTest
import com.pritero.ScreenReader
import com.pritero.ScreenWalker
import com.pritero.ui.activities.MainActivity
import com.pritero.ui.activities.SplashActivity
import com.pritero.ui.dialogs.DialogMirroringOrCastingWarning
import com.pritero.utils.DataStoreUtil
import com.pritero.utils.IS_FIRST_INSTALL
import com.pritero.utils.dialogs_helpers.WifiAlertDialogHelper
import info.garbetia.screenstream.mjpeg.MjpegModuleService
import info.garbetia.screenstream.mjpeg.settings.MjpegSettings
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDisplayManager
import java.io.ByteArrayOutputStream
import java.io.DataInputStream
import java.net.ConnectException
import java.net.HttpURLConnection
import java.net.Inet4Address
import java.net.NetworkInterface
import java.net.ServerSocket
import java.net.URL
import java.util.concurrent.Callable
import java.util.concurrent.Executors
import javax.imageio.ImageIO

class MirrorTest : AppTest() {

    /**
     * Shared by every helper and test in this class and created on first use.
     */
    private val w by lazy { ScreenWalker(app) }

    /** A returning user: splash, the paywall dismissed, then the Mirror tab of the main screen. */
    private fun mirrorTab(): MainActivity {
        // runBlocking makes the stored flag land before the splash starts.
        runBlocking { DataStoreUtil(app).saveBoolean(IS_FIRST_INSTALL, false) }
        // waitForNext returns the activity the splash moves on to, and the test treats it as the
        // paywall whose dismiss button it taps.
        val premium = w.waitForNext(w.start(SplashActivity::class.java))
        w.tap(premium, R.id.iv_dismiss)
        // The cast fails at once if dismissing the paywall started anything other than
        // MainActivity.
        val main = w.followStarted() as MainActivity
        w.tap(main, R.id.mirrorFragment)
        // Gives the bottom-navigation transaction time to attach the fragment before its class
        // name is checked.
        w.idle(500)
        assertTrue(ScreenReader.fragments(main).contains("MirrorFragment"))
        // the main screen's own start (its notification-permission request) is left behind
        while (shadowOf(app).nextStartedActivity != null) Unit
        return main
    }

    /** The phone joins a Wi-Fi network with this machine's own IPv4 address. */
    private fun wifiOn() {
        val cm = app.getSystemService(ConnectivityManager::class.java)!!
        // Takes the first non-loopback, non-link-local IPv4 address of the host; first throws if
        // the machine has none, so the test needs a real network interface.
        val ip = NetworkInterface.getNetworkInterfaces().toList().flatMap { it.inetAddresses.toList() }
            .first { it is Inet4Address && !it.isLoopbackAddress && !it.isLinkLocalAddress }
        shadowOf(cm).setLinkProperties(cm.activeNetwork, LinkProperties().apply { addLinkAddress(LinkAddress(ip, 24)) })
        // toList copies the callback list before calling each one, so a callback that registers or
        // unregisters during onAvailable cannot change the list being walked.
        shadowOf(cm).networkCallbacks.toList().forEach { it.onAvailable(cm.activeNetwork!!) }
        // Lets work the callbacks posted to the main looper run before the caller taps anything.
        w.idle(100)
    }

    /** Taps a view of the screen; onSingleClick drops taps within 600 ms of real time of the last. */
    private fun tap(root: View, id: Int) {
        // 650 ms clears the 600 ms window with 50 ms to spare, even when two taps follow each
        // other directly.
        Thread.sleep(650)
        // Unlike w.tap, this takes any root view, so it also reaches buttons inside a dialog's own
        // window.
        root.findViewById<View>(id)!!.performClick()
        w.idle(300)
    }

    /**
     * Depth-first search: at each level it checks that manager's added fragments first, then
     * descends into each fragment's child manager, returning null if nothing matches.
     */
    private fun shown(main: MainActivity, cls: Class<out Fragment>): DialogFragment? {
        fun walk(fm: FragmentManager): Fragment? =
            fm.fragments.firstOrNull { cls.isInstance(it) && it.isAdded } ?: fm.fragments.firstNotNullOfOrNull { walk(it.childFragmentManager) }
        return walk(main.supportFragmentManager) as DialogFragment?
    }

    /**
     * Returns the status code and the body; the body is "" when the connection gives no stream.
     */
    private fun get(url: String): Pair<Int, String> {
        val c = URL(url).openConnection() as HttpURLConnection
        return try {
            // For codes of 400 and above HttpURLConnection's inputStream throws, so the body of a
            // refused request, such as the 401 wrong-PIN page, is read from errorStream.
            c.responseCode to ((if (c.responseCode < 400) c.inputStream else c.errorStream)?.bufferedReader()?.readText() ?: "")
        } finally {
            // disconnect runs even when reading fails, so no connection to the server is left
            // open.
            c.disconnect()
        }
    }

    /** Reads [count] parts of a multipart MJPEG stream and returns their bodies. */
    private fun readFrames(url: String, count: Int): List<ByteArray> {
        val c = URL(url).openConnection() as HttpURLConnection
        // A stalled stream fails after 15 s instead of blocking the executor thread.
        c.readTimeout = 15_000
        assertEquals(200, c.responseCode)
        assertTrue(c.contentType.startsWith("multipart/x-mixed-replace"))
        val input = DataInputStream(c.inputStream)
        // Reads one byte at a time rather than through a buffered reader, so the stream stays
        // exactly at the start of each body for readFully; a trailing CR is dropped, and end of
        // stream returns what was read.
        fun line(): String {
            val b = ByteArrayOutputStream()
            while (true) {
                val ch = input.read()
                if (ch == '\n'.code || ch < 0) return b.toString().trimEnd('\r')
                b.write(ch)
            }
        }
        // Each part: header lines are skipped until a blank line that follows a Content-Length;
        // the blank line ahead of the boundary is passed over because length is still -1 then.
        return List(count) {
            var length = -1
            while (true) {
                val l = line()
                // For example, "Content-Length: 5120" gives 5120, and exactly that many bytes are
                // then read as the frame.
                if (l.startsWith("Content-Length:")) length = l.substringAfter(':').trim().toInt()
                if (l.isEmpty() && length >= 0) break
            }
            ByteArray(length).also { input.readFully(it) }
        }.also { c.disconnect() }
    }

    @Test
    fun screenMirroringChecksWifiOpensTheSystemCastSettingsAndWarnsWhileTheScreenIsMirrored() {
        val main = mirrorTab()
        // no Wi-Fi: the Wi-Fi dialog
        tap(main.window.decorView, R.id.cv_screen_mirroring)
        // wifiDialog is a static field of the helper, so it can be checked without searching the
        // window tree.
        assertTrue(WifiAlertDialogHelper.wifiDialog!!.isShowing)
        WifiAlertDialogHelper.wifiDialog!!.dismiss()
        assertEquals(null, shadowOf(app).nextStartedActivity)

        // Wi-Fi, but no system screen to open: mirroring is not supported here
        wifiOn()
        tap(main.window.decorView, R.id.cv_screen_mirroring)
        // At this point the package manager resolves no activity for the cast-settings action, and
        // the screen shows the not-supported text instead.
        assertTrue(ScreenReader.texts(main).contains(app.getString(R.string.screen_mirroring_is_not_supported_on_this_device)))

        // the system's cast settings
        val settings = ComponentName("com.android.settings", "com.android.settings.CastSettings")
        shadowOf(app.packageManager).addActivityIfNotPresent(settings)
        // Implicit startActivity intents are resolved with CATEGORY_DEFAULT added, so the filter
        // needs that category to match.
        shadowOf(app.packageManager).addIntentFilterForActivity(settings, IntentFilter("android.settings.CAST_SETTINGS").apply { addCategory(Intent.CATEGORY_DEFAULT) })
        tap(main.window.decorView, R.id.cv_screen_mirroring)
        // The queue was emptied in mirrorTab, so the next start is the one caused by this tap.
        assertEquals("android.settings.CAST_SETTINGS", shadowOf(app).nextStartedActivity.action)

        // while the screen is mirrored to a presentation display, web mirroring warns first
        val displayId = ShadowDisplayManager.addDisplay("w320dp-h480dp")
        shadowOf(app.getSystemService(DisplayManager::class.java)!!.getDisplay(displayId)).setFlags(Display.FLAG_PRESENTATION)
        tap(main.window.decorView, R.id.cv_web_browser)
        val warning = shown(main, DialogMirroringOrCastingWarning::class.java)!!
        // The dialog's views live in the dialog's own window, not in the activity's decor view.
        val dialogView = warning.requireDialog().window!!.decorView
        assertEquals(app.getString(R.string.screen_sharing_active), dialogView.findViewById<TextView>(R.id.tv_title)!!.text)
        // proceeding closes the warning
        tap(dialogView, R.id.btn_enable_mirroring)
        assertTrue(shown(main, DialogMirroringOrCastingWarning::class.java) == null)
    }

    @Test
    fun webMirroringServesTheScreenAsMjpegBehindThePinAndStoppingClosesTheServer() {
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        // Port 0 lets the operating system choose a free port; the socket closes at once so the
        // MJPEG server can bind it.
        val port = ServerSocket(0).use { it.localPort }
        // Taken from Koin's global context, so this is the same settings object the streaming
        // module reads.
        val settings = GlobalContext.get().get<MjpegSettings>()
        runBlocking { settings.updateData { copy(serverPort = port, enablePin = true, pin = "4321") } }
        // Waits until data.value shows both changes, so the server started later reads the new
        // port and PIN.
        awaitTrue { settings.data.value.serverPort == port && settings.data.value.enablePin }
        val main = mirrorTab()
        wifiOn()

        // the web browser card starts the streaming module's service
        tap(main.window.decorView, R.id.cv_web_browser)
        // Robolectric only records startService, so the service is built and driven through create
        // and startCommand by hand.
        val serviceIntent = shadowOf(app).nextStartedService
        assertEquals(MjpegModuleService::class.java.name, serviceIntent.component!!.className)
        Robolectric.buildService(MjpegModuleService::class.java, serviceIntent).create().startCommand(0, 1)
        w.idle(300)
        val address = main.findViewById<TextView>(R.id.tv_address)!!.text.toString()
        assertTrue(address, address.matches(Regex("http://[0-9.]+:$port")))
        val button = main.findViewById<TextView>(R.id.btn_allow)!!
        assertEquals(View.VISIBLE, button.visibility)
        assertEquals(app.getString(R.string.mjpeg_stream_start), button.text)

        // the page asks for the PIN; a wrong one is refused, the right one gives the stream's page
        val io = Executors.newSingleThreadExecutor()
        // Submits one call, waits up to 20 s until its future is done, then get returns the result
        // or rethrows the call's failure wrapped in ExecutionException.
        fun <T> onIo(call: () -> T): T = io.submit(Callable(call)).also { f -> awaitTrue(20_000) { f.isDone } }.get()
        assertTrue(onIo { get(address) }.second.contains(app.getString(R.string.mjpeg_html_enter_pin)))
        val wrong = onIo { get("$address/?pin=1111") }
        assertEquals(401, wrong.first)
        assertTrue(wrong.second.contains(app.getString(R.string.mjpeg_html_wrong_pin)))
        // The stream URL itself is also refused with a wrong PIN, not only the page.
        assertEquals(401, onIo { get("$address/stream.mjpeg?pin=1111") }.first)
        // With the right PIN the page links to the stream, carrying the PIN in the query.
        assertTrue(onIo { get("$address/?pin=4321") }.second.contains("stream.mjpeg?pin=4321"))

        // Start stream: the system grants screen capture, and JPEG frames of the screen flow
        tap(main.window.decorView, R.id.btn_allow)
        // The capture request goes out as a start-for-result; answering RESULT_OK with an empty
        // intent stands for the user's consent.
        val capture = shadowOf(main).nextStartedActivityForResult
        shadowOf(main).receiveResult(capture.intent, Activity.RESULT_OK, Intent())
        w.idle(300)
        assertEquals(app.getString(R.string.mjpeg_stream_stop), button.text)
        // Reading starts only after the grant, once the button has changed to the stop label.
        val frames = onIo { readFrames("$address/stream.mjpeg?pin=4321", 2) }
        val metrics = app.resources.displayMetrics
        frames.forEach { jpeg ->
            assertArrayEquals(byteArrayOf(0xFF.toByte(), 0xD8.toByte()), jpeg.copyOf(2))
            // Frames are a quarter of the screen width: if widthPixels is 320, each frame must
            // decode to 80 pixels wide.
            assertEquals(metrics.widthPixels / 4, ImageIO.read(jpeg.inputStream()).width)
        }

        // Stop stream, then leave the tab: the server closes
        tap(main.window.decorView, R.id.btn_allow)
        assertEquals(app.getString(R.string.mjpeg_stream_start), button.text)
        main.onBackPressedDispatcher.onBackPressed()
        // Leaving the tab has 1.5 s to tear the server down before the port is tried.
        w.idle(1_500)
        assertTrue(!ScreenReader.fragments(main).contains("MirrorFragment"))
        val refused = onIo { runCatching { get(address) }.exceptionOrNull() }
        // ConnectException means nothing listens on the port any more; the message shows whatever
        // else was caught.
        assertTrue("$refused", refused is ConnectException)
        io.shutdownNow()
    }
}
