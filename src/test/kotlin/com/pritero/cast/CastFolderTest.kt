package com.pritero.cast

import android.provider.MediaStore
import androidx.recyclerview.widget.RecyclerView
import com.ac.remote.tv.remote.control.screenmirroring.R
import com.google.android.material.tabs.TabLayout
import com.pritero.ScreenReader
import com.pritero.ui.adapters.cast.photos.PhotoFilesAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** Issue 12: a photo folder of the Cast tab opens on its own files, and a tapped file goes to the cast. */
class CastFolderTest : CastTestBase() {

    private fun photo(path: String) = media(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, path, path.toByteArray())

    @Test
    fun aPhotoFolderListsItsOwnFilesAndATappedFileIsCast() {
        photo("Pictures/Trip/t1.jpg")
        photo("Pictures/Trip/t2.jpg")
        val camera = listOf("c1.jpg", "c2.jpg", "c3.jpg").map { photo("DCIM/Camera/$it") }
        val host = castScreen(R.id.cv_photos)
        awaitTrue(30_000) { host.galleryViewModel.allMediaList.size == 5 }

        // the folders tab, then the second folder
        host.findViewById<TabLayout>(R.id.tl_media)!!.getTabAt(1)!!.select()
        w.idle(500)
        tapRow(host.findViewById<RecyclerView>(R.id.rv_folder)!!, 1)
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
        tapRow(host.findViewById<RecyclerView>(R.id.rv_folder)!!, 1)
        val files = host.findViewById<RecyclerView>(R.id.rv_audio)!!
        assertEquals(camera.map { it.path }, (files.adapter as PhotoFilesAdapter).mList.map { it.path })

        // with the device picked, the tapped file opens in the slideshow, which casts it
        connect(host)
        tapRow(files, c3)
        awaitTrue(30_000) { device.fetchedUrls.isNotEmpty() }
        assertTrue(ScreenReader.fragments(host).toString(), ScreenReader.fragments(host).any { it.contains("PhotoCastingSlideShowFragment") })
        assertEquals("http://127.0.0.1:8081/DCIM/Camera/c3.jpg", device.fetchedUrls[0])
    }

    @Test
    fun theVideoFilesListTakesARefreshAfterAFolderWasOpenedAndLeft() {
        fun video(path: String) = media(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, path, path.toByteArray(), 60_000)
        video("Movies/a.mp4")
        val host = castScreen(R.id.cv_videos)
        fun files() = host.findViewById<RecyclerView>(R.id.rv_videos)!!.adapter!!.itemCount
        awaitTrue(30_000) { files() == 1 }
        // a folder opened and left: the files tab gets a new view
        host.findViewById<TabLayout>(R.id.tl_media)!!.getTabAt(1)!!.select()
        w.idle(500)
        tapRow(host.findViewById<RecyclerView>(R.id.rv_folder)!!, 0)
        host.binding.toolbar.ivBack.performClick()
        w.idle(500)
        host.findViewById<TabLayout>(R.id.tl_media)!!.getTabAt(0)!!.select()
        w.idle(500)
        video("Movies/b.mp4")
        host.fetchMedia(true)
        awaitTrue(30_000) { files() == 2 }
    }
}
