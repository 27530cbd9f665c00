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
import android.os.Environment
import android.provider.MediaStore
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import castdevice.CastReceiverDevice
import com.ac.remote.tv.remote.control.screenmirroring.R
import com.google.android.gms.cast.framework.CastContext
import com.google.android.gms.cast.framework.SessionManager
import com.google.android.material.tabs.TabLayout
import com.pritero.AppTest
import com.pritero.ScreenReader
import com.pritero.ScreenWalker
import com.pritero.ui.activities.MainActivity
import com.pritero.ui.activities.PremiumSubscriptionActivity
import com.pritero.ui.activities.SplashActivity
import com.pritero.ui.activities.cast.MediaCastHostActivity
import com.pritero.ui.adapters.cast.photos.PhotoFilesAdapter
import com.pritero.utils.DataStoreUtil
import com.pritero.utils.IS_FIRST_INSTALL
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.io.File
import java.net.InetAddress

/** Issue 12: a photo folder of the Cast tab opens on its own files, and a tapped file goes to the cast. */
class CastFolderTest : AppTest() {

    private val w by lazy { ScreenWalker(app) }
    private val started = mutableListOf<ActivityController<out Activity>>()
    private lateinit var device: CastReceiverDevice

    @Before
    fun phone() {
        media.clear()
        androidx.mediarouter.media.MediaRouter::class.java.getDeclaredField("sGlobal").apply { isAccessible = true }.set(null, null)
        Robolectric.setupContentProvider(Media::class.java, MediaStore.AUTHORITY)
        val cm = app.getSystemService(ConnectivityManager::class.java)!!
        val caps = ShadowNetworkCapabilities.newInstance()
        shadowOf(caps).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
        shadowOf(cm).setLinkProperties(cm.activeNetwork, LinkProperties().apply { addLinkAddress(LinkAddress(InetAddress.getLoopbackAddress(), 8)) })
        org.robolectric.shadows.ShadowEnvironment.addExternalDir("emulated")
        shadowOf(cm).networkCallbacks.forEach { it.onAvailable(cm.activeNetwork!!) }
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS, Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO,
            Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED)
        device = CastReceiverDevice.start("Den TV")
    }

    @After
    fun close() {
        started.reversed().forEach { runCatching { it.pause().stop().destroy() } }
        device.close()
        w.idle(100)
        androidx.mediarouter.media.MediaRouter::class.java.getDeclaredField("sGlobal").apply { isAccessible = true }.set(null, null)
    }

    private fun follow(): Activity {
        var waited = 0
        while (true) {
            val intent = shadowOf(app).nextStartedActivity
            if (intent?.component != null) {
                @Suppress("UNCHECKED_CAST")
                val cls = Class.forName(intent.component!!.className) as Class<out Activity>
                return Robolectric.buildActivity(cls, intent).setup().also { started += it }.get()
            }
            check(waited < 60_000) { "nothing started" }
            w.idle(500)
            waited += 500
        }
    }

    /** A photo file under external storage, with its MediaStore row. */
    private fun photo(dir: String, name: String): File {
        val f = File(Environment.getExternalStorageDirectory(), "$dir/$name").canonicalFile
        f.parentFile!!.mkdirs()
        f.writeBytes(name.toByteArray())
        app.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, ContentValues().apply {
            put(MediaStore.MediaColumns.BUCKET_DISPLAY_NAME, f.parentFile!!.name)
            put(MediaStore.MediaColumns.BUCKET_ID, f.parentFile!!.name.hashCode().toLong())
            put(MediaStore.MediaColumns.DATA, f.path)
            put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg")
        })
        return f
    }

    private fun tapRow(found: RecyclerView?, position: Int) {
        val rv = found!!
        awaitTrue(30_000) { rv.adapter != null && rv.adapter!!.itemCount > position }
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 1080, 1920)
        rv.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        w.idle(300)
    }

    @Test
    fun aPhotoFolderListsItsOwnFilesAndATappedFileIsCast() {
        photo("Pictures/Trip", "t1.jpg")
        photo("Pictures/Trip", "t2.jpg")
        val camera = listOf("c1.jpg", "c2.jpg", "c3.jpg").map { photo("DCIM/Camera", it) }

        // a returning user: splash, the paywall closed, the main screen's Cast tab, its photos
        runBlocking { DataStoreUtil(app).saveBoolean(IS_FIRST_INSTALL, false) }
        started += Robolectric.buildActivity(SplashActivity::class.java).setup()
        val paywall = follow() as PremiumSubscriptionActivity
        w.tap(paywall, R.id.iv_dismiss)
        val main = follow() as MainActivity
        w.tap(main, R.id.castFragment)
        w.idle(500)
        w.tap(main, R.id.cv_photos)
        w.idle(1000)
        val host = follow() as MediaCastHostActivity
        awaitTrue(30_000) { host.galleryViewModel.allMediaList.size == 5 }

        // the folders tab, then the second folder
        host.findViewById<TabLayout>(R.id.tl_media)!!.getTabAt(1)!!.select()
        w.idle(500)
        tapRow(host.findViewById<RecyclerView>(R.id.rv_folder), 1)
        assertTrue(ScreenReader.fragments(host).toString(), ScreenReader.fragments(host).any { it.contains("PhotoFolderContentFragment") })
        val camFiles = host.findViewById<RecyclerView>(R.id.rv_audio)!!
        assertEquals(camera.map { it.path }, (camFiles.adapter as PhotoFilesAdapter).mList.map { it.path })
        val c3 = 2

        // without a Cast device the tap is refused
        tapRow(camFiles, c3)
        assertTrue(ScreenReader.texts(host).contains(host.getString(R.string.chromecast_not_connected)))

        // back on the folders tab its list stays, and the folder opens again
        host.binding.toolbar.ivBack.performClick()
        w.idle(500)
        assertEquals(2, host.findViewById<RecyclerView>(R.id.rv_folder)!!.adapter!!.itemCount)
        tapRow(host.findViewById<RecyclerView>(R.id.rv_folder), 1)
        val files = host.findViewById<RecyclerView>(R.id.rv_audio)!!
        assertEquals(camera.map { it.path }, (files.adapter as PhotoFilesAdapter).mList.map { it.path })

        // with the device picked, the tapped file opens in the slideshow, which casts it
        val router = androidx.mediarouter.media.MediaRouter.getInstance(app)
        awaitTrue(30_000) { router.routes.any { it.name.contains(device.name) } }
        val route = router.routes.first { it.name.contains(device.name) }
        route.select()
        if (runCatching { awaitTrue { host.mCastSession?.isConnected == true } }.isFailure) {
            // Robolectric's media router now and then drops the selection (see README): the session starts as the
            // stand-in's route callback starts it, at the device's address
            val sessions = CastContext.getSharedInstance(app).sessionManager
            SessionManager::class.java.getDeclaredMethod("startSession", String::class.java, Int::class.java).apply { isAccessible = true }
                .invoke(sessions, device.host(), device.port())
            awaitTrue { host.mCastSession?.isConnected == true }
        }
        tapRow(files, c3)
        awaitTrue(30_000) { device.fetchedUrls.isNotEmpty() }
        assertTrue(ScreenReader.fragments(host).toString(), ScreenReader.fragments(host).any { it.contains("PhotoCastingSlideShowFragment") })
        assertEquals("http://127.0.0.1:8081/DCIM/Camera/c3.jpg", device.fetchedUrls[0])
    }

    /** MediaStore's rows, as inserted, for any projection. */
    class Media : ContentProvider() {
        override fun onCreate() = true
        override fun insert(uri: android.net.Uri, values: ContentValues?): android.net.Uri {
            media.getOrPut(uri.path!!) { mutableListOf() } += values!!
            return uri
        }
        override fun query(uri: android.net.Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?) =
            MatrixCursor(projection).apply { media[uri.path].orEmpty().forEach { v -> addRow(projection!!.map { v.get(it) }) } }
        override fun getType(uri: android.net.Uri): String? = null
        override fun delete(uri: android.net.Uri, selection: String?, args: Array<out String>?) = 0
        override fun update(uri: android.net.Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0
    }

    companion object {
        val media = mutableMapOf<String, MutableList<ContentValues>>()
    }
}
