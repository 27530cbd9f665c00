/*
 * Exercises the data layer through the main view model, against the databases shipped with the app
 * and a local HTTP server. Each test calls a view model method and then awaits the matching result
 * holder until its predicate holds, so the request comes before the await. Saved remotes,
 * locations and IPTV playlists are written and read back, and remotes and playlists are also
 * removed again.
 */
package com.pritero.data

import com.pritero.AppTest
import com.pritero.data.local.room.entity.LocationEntity
import com.pritero.data.local.room.entity.SavedRemoteEntity
import com.pritero.ui.view_state.DataResult
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class DataLayerTest : AppTest() {

    @Test
    fun brandsComeFromTheShippedDatabases() {
        val vm = mainViewModel()
        vm.getAllTVIRRemoteBrands(null)
        val tv = vm.allTvIrRemoteBrandResult.await { it is DataResult.Success } as DataResult.Success
        assertTrue(tv.data.any { it.brandName == "Samsung" })
        vm.getAllACIRRemoteBrands(null)
        val ac = vm.allAcIrRemoteBrandResult.await { it is DataResult.Success } as DataResult.Success
        assertTrue(ac.data.any { it.brandName == "Daikin" })
    }

    @Test
    fun aRemotesCodesAreFetchedByPredefinedName() {
        val vm = mainViewModel()
        vm.getAllTVIRRemoteByPredefinedName("LG_TV_1")
        val tv = vm.predefinedTvIrRemoteResult.await { it is DataResult.Success } as DataResult.Success
        assertTrue(tv.data.isNotEmpty())
        // Every row returned for the predefined name carries the same brandModel.
        assertTrue(tv.data.all { it.brandModel == "LG" })
        vm.getACIRRemoteByPredefinedName("Gree_AC_1")
        val ac = vm.predefinedAcIrRemoteResult.await { it is DataResult.Success } as DataResult.Success
        assertTrue(ac.data.any { it.buttonFragment == "PowerOn" })
        // a name that no remote has gives an empty result, not an error
        vm.getAllTVIRRemoteByPredefinedName("No_Such_TV")
        // The predicate asks for an empty Success, so an earlier non-empty result from the LG
        // query cannot satisfy it.
        val none = vm.predefinedTvIrRemoteResult.await { it is DataResult.Success && (it.data).isEmpty() }
        assertTrue(none is DataResult.Success)
    }

    @Test
    fun aSavedRemoteIsListedThenDeleted() {
        val vm = mainViewModel()
        // Requested before the save; the later awaits rely on this list following the table as
        // rows are added and removed.
        vm.getAllSavedRemotes()
        val remote = SavedRemoteEntity(deviceCategory = "TV", remoteType = "IR_REMOTE",
            deviceLocation = "Kitchen", predefinedRemoteName = "LG_TV_1", userDefinedRemoteName = "Kitchen TV")
        // The save yields the new row id, awaited until it is positive and then matched as an Int
        // against the listed ids.
        val id = vm.saveIRRemote(remote).await { it > 0 }
        val listed = vm.allSavedIRDataResult.await { it is DataResult.Success } as DataResult.Success
        val saved = listed.data.single { it.id == id.toInt() }
        assertEquals("Kitchen TV", saved.userDefinedRemoteName)
        // The removal yields the count of deleted rows: 1 here, and 0 on the repeat below once the
        // row is gone.
        assertEquals(1, vm.removeSavedRemote(saved).await { true })
        // the IR list follows the table: empty again, reported as no data
        vm.allSavedIRDataResult.await { it is DataResult.Error }
        assertEquals(0, vm.removeSavedRemote(saved).await { true })
    }

    @Test
    fun aLocationIsSavedAndListed() {
        val vm = mainViewModel()
        vm.saveNewLocation(LocationEntity(locationName = "Bedroom"))
        val locations = vm.locations.await { r -> r is DataResult.Success && r.data.any { it.locationName == "Bedroom" } }
        assertTrue(locations is DataResult.Success)
    }

    @Test
    fun anIptvPlaylistIsDownloadedListedAndDeleted() {
        // Port 0 lets the system pick a free port, read back from server.address when the URL is
        // built.
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/lists/news.m3u") { ex ->
            val body = "#EXTM3U\n#EXTINF:-1 group-title=\"News\",Channel 1\nhttp://127.0.0.1/1.m3u8\n".toByteArray()
            ex.sendResponseHeaders(200, body.size.toLong()); ex.responseBody.use { it.write(body) }
        }
        server.start()
        try {
            val vm = mainViewModel()
            val url = "http://127.0.0.1:${server.address.port}/lists/news.m3u"
            vm.fetchM3uPlaylist(url)
            val list = vm.allIPTVs.await { l -> l.any { it.url == url } }
            val playlist = list.single { it.url == url }
            assertTrue(java.io.File(playlist.filePath).readText().startsWith("#EXTM3U"))
            // Removal must yield Success(true) and also delete the downloaded file checked below.
            val removed = vm.removePlayList(playlist).await { it is DataResult.Success } as DataResult.Success
            assertTrue(removed.data)
            vm.allIPTVs.await { l -> l.none { it.url == url } }
            assertFalse(java.io.File(playlist.filePath).exists())
        } finally {
            // stop(0) closes the server at once, and finally runs it even when an assertion fails.
            server.stop(0)
        }
    }

    @Test
    fun aUrlThatIsNoPlaylistIsRefusedWithoutDownload() {
        val vm = mainViewModel()
        // A .html URL instead of a playlist; the download status must turn into an Error.
        vm.fetchM3uPlaylist("http://127.0.0.1/index.html")
        val status = vm.iptvDownloadStatus.await { it is DataResult.Error }
        assertTrue(status is DataResult.Error)
    }
}
