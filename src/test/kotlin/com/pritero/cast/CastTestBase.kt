/*
 * Sets up the shared setting for the casting tests and tears it down after each one. Before each
 * test, network() resets the media router, installs MediaRows as the MediaStore provider, reports
 * Wi-Fi with the loopback address, grants media permissions and starts a CastReceiverDevice;
 * closeAll() undoes this afterwards. Helpers then walk a returning user to the cast screen
 * (castScreen), pick the device in the route chooser (connect), write files with their MediaStore
 * rows (media) and tap list rows after forcing a layout (tapRow). Activities built here are
 * recorded in started so that closeAll can destroy them.
 */
package com.pritero.cast

import android.Manifest
import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.database.MatrixCursor
import android.net.ConnectivityManager
import android.net.LinkAddress
import android.net.LinkProperties
import android.net.NetworkCapabilities
import android.provider.MediaStore
import android.os.Environment
import androidx.recyclerview.widget.RecyclerView
import com.ac.remote.tv.remote.control.screenmirroring.R
import com.pritero.ScreenReader
import com.pritero.ui.activities.MainActivity
import com.pritero.ui.activities.PremiumSubscriptionActivity
import com.pritero.ui.activities.SplashActivity
import com.pritero.ui.activities.cast.MediaCastHostActivity
import com.pritero.utils.DataStoreUtil
import com.pritero.utils.IS_FIRST_INSTALL
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import java.io.File
import android.view.View
import android.widget.ListView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import castdevice.CastReceiverDevice
import com.google.android.gms.cast.framework.CastContext
import com.pritero.AppTest
import com.pritero.ScreenWalker
import org.junit.After
import org.junit.Before
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.net.InetAddress
import java.net.ServerSocket

/**
 * The setting of the casting tests: the phone is on Wi-Fi with this machine's loopback address, MediaStore is
 * [MediaRows], and a Cast device ("Living Room TV") listens on this machine.
 */
abstract class CastTestBase : AppTest() {

    /**
     * Lazy, so app is read only on first use.
     */
    protected val w by lazy { ScreenWalker(app) }
    /**
     * Controllers of activities built by this class, in build order; closeAll destroys them newest
     * first.
     */
    protected val started = mutableListOf<ActivityController<out Activity>>()
    protected lateinit var device: CastReceiverDevice

    @Before
    fun network() {
        // Cleared before any activity of this test starts, so no router held over from a previous
        // test is reused.
        freshMediaRouter()
        val cm = app.getSystemService(ConnectivityManager::class.java)!!
        // Registered under MediaStore.AUTHORITY, so the app's MediaStore inserts and queries reach
        // MediaRows.
        Robolectric.setupContentProvider(MediaRows::class.java, MediaStore.AUTHORITY)
        val caps = ShadowNetworkCapabilities.newInstance()
        shadowOf(caps).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
        shadowOf(cm).setLinkProperties(cm.activeNetwork, LinkProperties().apply {
            addLinkAddress(LinkAddress(InetAddress.getLoopbackAddress(), 8))
        })
        // the device's shared storage volume (Environment.isExternalStorageManager looks at it)
        org.robolectric.shadows.ShadowEnvironment.addExternalDir("emulated")
        // the phone joins the network: the app's connectivity callbacks hear of it
        shadowOf(cm).networkCallbacks.forEach { it.onAvailable(cm.activeNetwork!!) }
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS, Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO,
            Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED)
        device = CastReceiverDevice.start("Living Room TV")
    }

    @After
    fun closeAll() {
        // Newest first, so a screen goes before the one that started it; runCatching keeps one
        // failing teardown from skipping the rest and the device close.
        started.reversed().forEach { runCatching { it.pause().stop().destroy() } }
        device.close()
        w.idle(100)
        // the next test's device is found by that test's application only
        CastReceiverDevice.watch(null)
        freshMediaRouter()
        // a destroyed cast screen closes its file server: the next test's screen binds 8081 again
        awaitTrue { runCatching { ServerSocket(8081).close() }.isSuccess }
    }

    /** Each test's application gets its own media router (the library keeps one per process). */
    private fun freshMediaRouter() {
        // Reflection sets the private static sGlobal to null, so the next MediaRouter use builds a
        // new global router for the current application.
        androidx.mediarouter.media.MediaRouter::class.java.getDeclaredField("sGlobal").apply { isAccessible = true }.set(null, null)
    }

    /** The next activity that the app started (permission requests are passed over), built and resumed. */
    protected fun follow(): Activity {
        // Milliseconds waited so far; the check fails once 60 s pass with no activity started.
        var waited = 0
        while (true) {
            val intent = shadowOf(app).nextStartedActivity
            // Intents without a component, such as permission requests, are dropped:
            // nextStartedActivity removes each intent it returns, so the next loop sees the
            // following one.
            if (intent != null && intent.component != null) {
                @Suppress("UNCHECKED_CAST")
                val cls = Class.forName(intent.component!!.className) as Class<out Activity>
                // setup() creates, starts and resumes the activity; its controller goes into
                // started for teardown.
                return Robolectric.buildActivity(cls, intent).setup().also { started += it }.get()
            }
            check(waited < 60_000) { "nothing started" }
            w.idle(500)
            waited += 500
        }
    }

    /** The media-route [button] lists the device on this machine; picking it starts the Cast session. */
    protected fun connect(activity: FragmentActivity, button: View) {
        button.performClick()
        var list: ListView? = null
        awaitTrue {
            // The chooser is the first DialogFragment; its list is polled until some row's text
            // contains the device's name.
            list = activity.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().firstOrNull()?.dialog
                ?.findViewById(androidx.mediarouter.R.id.mr_chooser_list)
            list?.adapter?.let { a -> (0 until a.count).any { a.getItem(it).toString().contains(device.name) } } == true
        }
        val l = list!!
        val position = (0 until l.adapter.count).first { l.adapter.getItem(it).toString().contains(device.name) }
        // performItemClick with the row's own view acts as a user picking that row.
        l.performItemClick(l.adapter.getView(position, null, l), position, l.adapter.getItemId(position))
        awaitTrue { CastContext.getSharedInstance(app).sessionManager.currentCastSession != null }
    }

    /** A media file under external storage with its MediaStore row. */
    protected fun media(uri: android.net.Uri, path: String, bytes: ByteArray, duration: Long = 0): File {
        // Canonical, so the DATA column and the returned File use the same path form that url() is
        // computed from.
        val f = File(Environment.getExternalStorageDirectory(), path).canonicalFile
        f.parentFile!!.mkdirs()
        f.writeBytes(bytes)
        app.contentResolver.insert(uri, ContentValues().apply {
            put(MediaStore.MediaColumns.BUCKET_DISPLAY_NAME, f.parentFile!!.name)
            // Files in one folder share a bucket id, the folder name's hashCode; Trip and Camera
            // get two ids, so the folder list shows two entries.
            put(MediaStore.MediaColumns.BUCKET_ID, f.parentFile!!.name.hashCode().toLong())
            put(MediaStore.MediaColumns.DATA, f.path)
            put(MediaStore.MediaColumns.DURATION, duration)
            // Only an .mp4 suffix marks a video; any other name is stored as image/jpeg.
            put(MediaStore.MediaColumns.MIME_TYPE, if (f.name.endsWith(".mp4")) "video/mp4" else "image/jpeg")
        })
        return f
    }

    /** A returning user: splash, the paywall dismissed, the main screen, then the Cast tab's [card]. */
    protected fun castScreen(card: Int): MediaCastHostActivity {
        // A false first-install flag sends the splash to the paywall instead of the language
        // picker.
        runBlocking { DataStoreUtil(app).saveBoolean(IS_FIRST_INSTALL, false) }
        Robolectric.buildActivity(SplashActivity::class.java).setup().also { started += it }
        val paywall = follow()
        assertTrue(paywall is PremiumSubscriptionActivity)
        // Dismissing the paywall starts the main screen, taken by the next follow().
        w.tap(paywall, R.id.iv_dismiss)
        val main = follow()
        assertTrue(main is MainActivity)
        w.tap(main, R.id.castFragment)
        w.idle(500)
        assertTrue(ScreenReader.fragments(main).toString(), ScreenReader.fragments(main).any { it.contains("CastFragment") })
        w.tap(main, card)
        w.idle(1000)
        // The card tap starts the cast host activity, which becomes the test's screen.
        return follow() as MediaCastHostActivity
    }

    protected fun connect(host: MediaCastHostActivity) {
        connect(host, host.binding.toolbar.ivCast)
        // The chosen session must become connected and be the same object the host holds.
        awaitTrue { host.mCastSession?.isConnected == true }
        assertTrue(CastContext.getSharedInstance(app).sessionManager.currentCastSession === host.mCastSession)
    }

    protected fun tapRow(rv: RecyclerView, position: Int) {
        // Waits until the adapter holds at least position + 1 rows.
        awaitTrue { rv.adapter != null && rv.adapter!!.itemCount > position }
        // An exact 1080x1920 measure and layout makes the RecyclerView bind its visible view
        // holders; without a layout findViewHolderForAdapterPosition returns null.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 1080, 1920)
        rv.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        w.idle(300)
    }

    /** MediaStore as the device holds it: rows inserted per collection, queried by any projection. */
    class MediaRows : ContentProvider() {
        /**
         * Rows keyed by URI path, so images and videos inserted under their own collection URIs
         * are kept and listed apart.
         */
        private val rows = mutableMapOf<String, MutableList<ContentValues>>()
        override fun onCreate() = true
        override fun insert(uri: android.net.Uri, values: ContentValues?): android.net.Uri {
            // Returns the collection URI itself, not a URI for the new row.
            rows.getOrPut(uri.path!!) { mutableListOf() } += values!!
            return uri
        }
        override fun query(uri: android.net.Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?): android.database.Cursor {
            val c = MatrixCursor(projection)
            // Each row gives the stored value of every projected column, or null for a column
            // never put; selection, args and sort are ignored, so rows come back in insert order.
            rows[uri.path].orEmpty().forEach { v -> c.addRow(projection!!.map { v.get(it) }) }
            return c
        }
        override fun getType(uri: android.net.Uri): String? = null
        /**
         * Delete and update change nothing and report zero rows.
         */
        override fun delete(uri: android.net.Uri, selection: String?, args: Array<out String>?) = 0
        override fun update(uri: android.net.Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0
    }
}
