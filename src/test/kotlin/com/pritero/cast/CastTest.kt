package com.pritero.cast

import android.Manifest
import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.MatrixCursor
import android.net.ConnectivityManager
import android.net.LinkAddress
import android.net.LinkProperties
import android.net.NetworkCapabilities
import android.os.Environment
import android.provider.MediaStore
import android.view.View
import android.widget.ListView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import castdevice.CastReceiverDevice
import com.ac.remote.tv.remote.control.screenmirroring.R
import com.google.android.gms.cast.MediaStatus
import com.google.android.gms.cast.framework.CastContext
import com.pritero.AppTest
import com.pritero.ScreenReader
import com.pritero.ScreenWalker
import com.pritero.utils.DataStoreUtil
import com.pritero.ui.activities.MainActivity
import com.pritero.ui.activities.PremiumSubscriptionActivity
import com.pritero.ui.activities.SplashActivity
import com.pritero.ui.activities.cast.ExpandedControlsActivity
import com.pritero.ui.activities.cast.MediaCastHostActivity
import com.pritero.ui.fragments.cast.photos.PhotoCastingSlideShowFragment
import com.pritero.utils.IS_FIRST_INSTALL
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.net.InetAddress

/** Jobs 20-22: casting the phone's photos and videos to a Cast device on this machine, from the app's start. */
class CastTest : AppTest() {

    private val w by lazy { ScreenWalker(app) }
    private val started = mutableListOf<ActivityController<out Activity>>()
    private lateinit var device: CastReceiverDevice
    private lateinit var main: Activity

    @Before
    fun network() {
        freshMediaRouter()
        // the phone is on Wi-Fi, and this machine's loopback address is its address there
        val cm = app.getSystemService(ConnectivityManager::class.java)!!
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
        started.reversed().forEach { runCatching { it.pause().stop().destroy() } }
        device.close()
        w.idle(100)
        freshMediaRouter()
    }

    /** Each test's application gets its own media router (the library keeps one per process). */
    private fun freshMediaRouter() {
        androidx.mediarouter.media.MediaRouter::class.java.getDeclaredField("sGlobal").apply { isAccessible = true }.set(null, null)
    }

    private fun follow(): Activity {
        var waited = 0
        while (true) {
            val intent = shadowOf(app).nextStartedActivity
            if (intent != null && intent.component == null) println("CastTest: implicit intent $intent ${intent.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES")?.toList()}")
            else if (intent != null) {
                @Suppress("UNCHECKED_CAST")
                val cls = Class.forName(intent.component!!.className) as Class<out Activity>
                return Robolectric.buildActivity(cls, intent).setup().also { started += it }.get()
            }
            check(waited < 60_000) { "nothing started" }
            w.idle(500)
            waited += 500
        }
    }

    /** A media file under external storage and its MediaStore row. */
    private fun media(dir: String, name: String, bytes: ByteArray): File {
        val f = File(Environment.getExternalStorageDirectory(), "$dir/$name").canonicalFile
        f.parentFile!!.mkdirs()
        f.writeBytes(bytes)
        return f
    }

    private fun rows(uri: android.net.Uri, vararg files: Pair<File, Long>) {
        files.forEach { (f, duration) ->
            app.contentResolver.insert(uri, ContentValues().apply {
                put(MediaStore.MediaColumns.BUCKET_DISPLAY_NAME, f.parentFile!!.name)
                put(MediaStore.MediaColumns.BUCKET_ID, f.parentFile!!.name.hashCode().toLong())
                put(MediaStore.MediaColumns.DATA, f.path)
                put(MediaStore.MediaColumns.DURATION, duration)
                put(MediaStore.MediaColumns.MIME_TYPE, if (f.name.endsWith(".mp4")) "video/mp4" else "image/jpeg")
            })
        }
    }

    /** A returning user: splash, the paywall dismissed, the main screen, then the Cast tab's [card]. */
    private fun castScreen(card: Int): MediaCastHostActivity {
        runBlocking { DataStoreUtil(app).saveBoolean(IS_FIRST_INSTALL, false) }
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().also { started += it }.get()
        val paywall = follow()
        assertTrue(paywall is PremiumSubscriptionActivity)
        w.tap(paywall, R.id.iv_dismiss)
        main = follow()
        assertTrue(main is MainActivity)
        w.tap(main, R.id.castFragment)
        w.idle(500)
        assertTrue(ScreenReader.fragments(main).toString(), ScreenReader.fragments(main).any { it.contains("CastFragment") })
        assertTrue(com.pritero.app.AppClass.isWifiConnected.value == true)
        w.tap(main, card)
        w.idle(1000)
        return follow() as MediaCastHostActivity
    }

    /** The media-route button lists the device on this machine; picking it starts the Cast session. */
    private fun connect(host: MediaCastHostActivity) {
        host.binding.toolbar.ivCast.performClick()
        var list: ListView? = null
        awaitTrue(30_000) {
            list = host.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().firstOrNull()?.dialog
                ?.findViewById(androidx.mediarouter.R.id.mr_chooser_list)
            list?.adapter?.let { a -> (0 until a.count).any { a.getItem(it).toString().contains(device.name) } } == true
        }
        val l = list!!
        val position = (0 until l.adapter.count).first { l.adapter.getItem(it).toString().contains(device.name) }
        l.performItemClick(l.adapter.getView(position, null, l), position, l.adapter.getItemId(position))
        // the media router now and then drops the chooser's selection under Robolectric: the route is then selected again
        val router = androidx.mediarouter.media.MediaRouter.getInstance(app)
        var connected = runCatching { awaitTrue { host.mCastSession?.isConnected == true } }.isSuccess
        repeat(2) {
            if (!connected) {
                router.routes.firstOrNull { it.name.contains(device.name) }?.select()
                connected = runCatching { awaitTrue { host.mCastSession?.isConnected == true } }.isSuccess
            }
        }
        assertTrue("no Cast session", connected)
        assertTrue(CastContext.getSharedInstance(app).sessionManager.currentCastSession === host.mCastSession)
    }

    private fun tapRow(found: RecyclerView?, position: Int) {
        val rv = found!!
        awaitTrue(30_000) { rv.adapter != null && rv.adapter!!.itemCount > position }
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 1080, 1920)
        rv.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        w.idle(300)
    }

    private fun fetched(n: Int) = awaitTrue { device.fetchedUrls.size >= n }

    /**
     * Jobs 20-22 in one walk (the framework's media router keeps process-wide state that a second test's
     * application can't reuse): a photo is cast, the slideshow casts the others, then a video is cast and
     * paused, sought, muted and stopped from the controls.
     */
    @Test
    fun photosAreCastAndShownAsASlideshowThenAVideoIsControlledFromTheCastTab() {
        val photos = (1..3).map { media("Pictures/Trip", "p$it.jpg", ByteArray(2048) { b -> (b * 7 + it).toByte() }) }
        rows(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, *photos.map { it to 0L }.toTypedArray())
        val mp4 = mp4(durationMs = 60_000)
        val video = media("Movies", "clip.mp4", mp4)
        rows(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, video to 60_000L)
        val url = { f: File -> "http://127.0.0.1:8081/" + f.relativeTo(Environment.getExternalStorageDirectory().canonicalFile).path }

        // job 20: the Cast tab's photos, a photo cast once a device is picked
        val host = castScreen(R.id.cv_photos)
        assertEquals("allImagesWithFolder", host.mediaType)
        awaitTrue(30_000) { host.galleryViewModel.allMediaList.size >= photos.size }
        assertEquals(photos.map { it.path }, host.galleryViewModel.allMediaList.map { it.path })
        tapRow(host.findViewById<RecyclerView>(R.id.rv_storage_photos), 0)
        assertTrue(ScreenReader.texts(host).contains(host.getString(R.string.chromecast_not_connected)))
        connect(host)
        tapRow(host.findViewById<RecyclerView>(R.id.rv_storage_photos), 0)
        fetched(1)
        assertEquals("http://127.0.0.1:8081/Pictures/Trip/p1.jpg", device.fetchedUrls[0])
        assertArrayEquals(photos[0].readBytes(), device.fetchedBodies[0])
        awaitTrue { host.mCastSession!!.remoteMediaClient.mediaStatus?.playerState == MediaStatus.PLAYER_STATE_PLAYING }
        assertEquals("image/jpeg", host.mCastSession!!.remoteMediaClient.mediaInfo!!.contentType)

        // job 21: the slideshow casts the next photos in turn, then pauses and stops
        val show = host.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
            .filterIsInstance<PhotoCastingSlideShowFragment>().single()
        val view = show.requireView()
        host.binding.toolbar.ivSlideShow.performClick()
        w.idle(300)
        view.findViewById<View>(R.id.btn_play_1st)!!.performClick()
        awaitTrue(30_000) { device.fetchedUrls.distinct().size >= 3 }
        assertEquals(photos.map(url), device.fetchedUrls.distinct().take(3))
        photos.forEach { f -> assertArrayEquals(f.readBytes(), device.fetchedBodies[device.fetchedUrls.indexOf(url(f))]) }
        view.findViewById<View>(R.id.btn_pause)!!.performClick()
        w.idle(300)
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.btn_play)!!.visibility)
        view.findViewById<View>(R.id.btn_stop)!!.performClick()
        w.idle(300)
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.btn_play_1st)!!.visibility)
        val afterStop = device.fetchedUrls.size

        // job 22: a video from the Cast tab, controlled from the expanded controls
        w.tap(main, R.id.cv_videos)
        w.idle(1000)
        val videos = follow() as MediaCastHostActivity
        assertEquals("allVideosWithFolder", videos.mediaType)
        assertEquals(afterStop, device.fetchedUrls.size)
        tapRow(videos.findViewById<RecyclerView>(R.id.rv_videos), 0)
        awaitTrue { device.fetchedUrls.contains(url(video)) }
        assertArrayEquals(mp4, device.fetchedBodies[device.fetchedUrls.indexOf(url(video))])
        val controls = follow() as ExpandedControlsActivity
        awaitTrue { device.playerState() == "PLAYING" }
        w.tap(controls, R.id.iv_play)
        awaitTrue { device.playerState() == "PAUSED" }
        val client = videos.mCastSession!!.remoteMediaClient
        awaitTrue { client.mediaStatus?.playerState == MediaStatus.PLAYER_STATE_PAUSED }
        assertEquals(60_000L, client.mediaInfo!!.streamDuration)
        val at = device.positionSeconds()
        w.tap(controls, R.id.iv_forward_10_second)
        awaitTrue { device.positionSeconds() >= at + 9.9 }
        assertTrue(device.positionSeconds() < at + 10.1)
        assertEquals("PAUSED", device.playerState())
        w.tap(controls, R.id.tv_mute)
        awaitTrue { device.muted() && device.volume() == 0.0 }
        w.tap(controls, R.id.tv_stop)
        awaitTrue { device.playerState() == "IDLE" }
        assertEquals(listOf("LOAD", "PAUSE", "SEEK", "SET_VOLUME", "SET_VOLUME", "STOP"), device.commands.takeLast(6))
    }

    /** MediaStore as the device holds it: rows inserted per collection, queried by any projection. */
    class MediaRows : ContentProvider() {
        private val rows = mutableMapOf<String, MutableList<ContentValues>>()
        override fun onCreate() = true
        override fun insert(uri: android.net.Uri, values: ContentValues?): android.net.Uri {
            rows.getOrPut(uri.path!!) { mutableListOf() } += values!!
            return uri
        }
        override fun query(uri: android.net.Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?): android.database.Cursor {
            val c = MatrixCursor(projection)
            rows[uri.path].orEmpty().forEach { v -> c.addRow(projection!!.map { v.get(it) }) }
            return c
        }
        override fun getType(uri: android.net.Uri): String? = null
        override fun delete(uri: android.net.Uri, selection: String?, args: Array<out String>?) = 0
        override fun update(uri: android.net.Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0
    }

    private fun mp4(durationMs: Int): ByteArray {
        fun box(type: String, body: ByteArray) = java.nio.ByteBuffer.allocate(8 + body.size).putInt(8 + body.size)
            .put(type.toByteArray()).put(body).array()
        val mvhd = java.nio.ByteBuffer.allocate(100).putInt(0).putInt(0).putInt(0).putInt(1000).putInt(durationMs).array()
        return box("ftyp", "isom\u0000\u0000\u0002\u0000isommp41".toByteArray()) + box("moov", box("mvhd", mvhd))
    }
}
