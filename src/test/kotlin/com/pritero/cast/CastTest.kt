/*
 * Casts photos and videos from a returning user's Cast tab to the CastReceiverDevice that
 * CastTestBase starts, then checks what the device fetched and which commands it received. Each
 * test writes files with media(), opens the cast screen with castScreen, picks the device with
 * connect and taps a RecyclerView row. The device records requested URLs, response bodies and
 * commands, which are compared with the files written here; url() builds the address at which the
 * app's file server on port 8081 is expected to serve a file.
 */
package com.pritero.cast

import android.content.ContentValues
import android.os.Environment
import android.provider.MediaStore
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.ac.remote.tv.remote.control.screenmirroring.R
import com.google.android.gms.cast.MediaStatus
import com.google.android.gms.cast.framework.CastContext
import com.pritero.ScreenReader
import com.pritero.utils.DataStoreUtil
import com.pritero.ui.activities.MainActivity
import com.pritero.ui.activities.PremiumSubscriptionActivity
import com.pritero.ui.activities.SplashActivity
import com.pritero.ui.activities.cast.ExpandedControlsActivity
import com.pritero.ui.activities.cast.MediaCastHostActivity
import com.pritero.ui.fragments.cast.photos.PhotoCastingSlideShowFragment
import com.pritero.utils.IS_FIRST_INSTALL
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import java.io.File

/** Jobs 20-22: casting the phone's photos and videos to a Cast device on this machine, from the app's start. */
class CastTest : CastTestBase() {

    private val url = { f: File -> "http://127.0.0.1:8081/" + f.relativeTo(Environment.getExternalStorageDirectory().canonicalFile).path.replace(" ", "%20") }

    /**
     * Each photo gets 2048 bytes computed as b*7 plus its index, so bodies differ per file: byte 0
     * is 1 for p1 and 2 for p2, and a fetched body matches one file only.
     */
    private fun photos(n: Int) = (1..n).map { media(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "Pictures/Trip/p$it.jpg", ByteArray(2048) { b -> (b * 7 + it).toByte() }) }

    @Test
    fun aPhotoIsCastOnceADeviceIsPicked() {
        val photos = photos(3)
        val host = castScreen(R.id.cv_photos)
        assertEquals("allImagesWithFolder", host.mediaType)
        awaitTrue { host.galleryViewModel.allMediaList.size == photos.size }
        assertEquals(photos.map { it.path }, host.galleryViewModel.allMediaList.map { it.path })
        // no device picked yet: the tap says so
        tapRow(host.findViewById<RecyclerView>(R.id.rv_storage_photos)!!, 1)
        assertTrue(ScreenReader.texts(host).contains(host.getString(R.string.chromecast_not_connected)))
        connect(host)
        tapRow(host.findViewById<RecyclerView>(R.id.rv_storage_photos)!!, 1)
        awaitTrue { device.fetchedUrls.isNotEmpty() }
        assertEquals(url(photos[1]), device.fetchedUrls[0])
        assertArrayEquals(photos[1].readBytes(), device.fetchedBodies[0])
        awaitTrue { host.mCastSession!!.remoteMediaClient.mediaStatus?.playerState == MediaStatus.PLAYER_STATE_PLAYING }
        assertEquals("image/jpeg", host.mCastSession!!.remoteMediaClient.mediaInfo!!.contentType)
    }

    @Test
    fun theSlideshowCastsTheNextPhotoInTurnUntilStopped() {
        val photos = photos(2)
        val host = castScreen(R.id.cv_photos)
        connect(host)
        tapRow(host.findViewById<RecyclerView>(R.id.rv_storage_photos)!!, 0)
        awaitTrue { device.fetchedUrls.isNotEmpty() }
        // The slideshow fragment lives in a child fragment manager of one of the host's fragments,
        // so the top-level list is flattened one level before filtering.
        val show = host.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
            .filterIsInstance<PhotoCastingSlideShowFragment>().single()
        val view = show.requireView()
        host.binding.toolbar.ivSlideShow.performClick()
        w.idle(300)
        view.findViewById<View>(R.id.btn_play_1st)!!.performClick()
        // the next slide comes after 8 s
        awaitTrue(20_000) { device.contentId() == url(photos[1]) }
        assertArrayEquals(photos[1].readBytes(), device.fetchedBodies.last())
        // distinct() drops repeated fetches, so this checks that photo 0 was first requested
        // before photo 1 and that nothing else was.
        assertEquals(photos.map(url), device.fetchedUrls.distinct())
        view.findViewById<View>(R.id.btn_pause)!!.performClick()
        w.idle(300)
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.btn_play)!!.visibility)
        view.findViewById<View>(R.id.btn_stop)!!.performClick()
        w.idle(300)
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.btn_play_1st)!!.visibility)
    }

    @Test
    fun aVideoIsPausedSoughtMutedAndStoppedFromTheExpandedControls() {
        val mp4 = mp4(durationMs = 60_000)
        val video = media(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, "Movies/my clip.mp4", mp4, 60_000)
        val host = castScreen(R.id.cv_videos)
        assertEquals("allVideosWithFolder", host.mediaType)
        connect(host)
        // a name with a space is sent encoded, as the file server reads it
        tapRow(host.findViewById<RecyclerView>(R.id.rv_videos)!!, 0)
        awaitTrue { device.fetchedUrls.contains(url(video)) }
        // The body is taken at the index of the video's URL instead of index 0, since other
        // requests may precede it in the log.
        assertArrayEquals(mp4, device.fetchedBodies[device.fetchedUrls.indexOf(url(video))])
        // Starting playback opens the expanded controls, which follow() builds and records for
        // teardown.
        val controls = follow() as ExpandedControlsActivity
        awaitTrue { device.playerState() == "PLAYING" }
        w.tap(controls, R.id.iv_play)
        awaitTrue { device.playerState() == "PAUSED" }
        val client = host.mCastSession!!.remoteMediaClient
        awaitTrue { client.mediaStatus?.playerState == MediaStatus.PLAYER_STATE_PAUSED }
        assertEquals(60_000L, client.mediaInfo!!.streamDuration)
        val at = device.positionSeconds()
        w.tap(controls, R.id.iv_forward_10_second)
        // The 10 s jump is checked to land within 0.1 s either side of the position read while
        // paused.
        awaitTrue { device.positionSeconds() >= at + 9.9 }
        assertTrue(device.positionSeconds() < at + 10.1)
        assertEquals("PAUSED", device.playerState())
        w.tap(controls, R.id.tv_mute)
        awaitTrue { device.muted() && device.volume() == 0.0 }
        w.tap(controls, R.id.tv_stop)
        awaitTrue { device.playerState() == "IDLE" }
        // Only the last six commands are compared; the expected log has two SET_VOLUME entries for
        // the single mute tap.
        assertEquals(listOf("LOAD", "PAUSE", "SEEK", "SET_VOLUME", "SET_VOLUME", "STOP"), device.commands.takeLast(6))
    }

    private fun mp4(durationMs: Int): ByteArray {
        // Each box is a 4-byte big-endian size that counts its 8-byte header, then the 4-character
        // type, then the body.
        fun box(type: String, body: ByteArray) = java.nio.ByteBuffer.allocate(8 + body.size).putInt(8 + body.size)
            .put(type.toByteArray()).put(body).array()
        // mvhd body as laid out in the MP4 standard: version and flags, two zero times, a
        // timescale of 1000, then durationMs, so the duration reads in milliseconds; the remaining
        // bytes of the 100 stay zero.
        val mvhd = java.nio.ByteBuffer.allocate(100).putInt(0).putInt(0).putInt(0).putInt(1000).putInt(durationMs).array()
        return box("ftyp", "isom\u0000\u0000\u0002\u0000isommp41".toByteArray()) + box("moov", box("mvhd", mvhd))
    }
}
