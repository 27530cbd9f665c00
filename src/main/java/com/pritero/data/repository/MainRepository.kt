/*
 * Wraps three Room DAOs and an application context. The download callback uses that context to
 * format its messages. Observable lists come back as LiveData or Flow. Suspend lookups take a
 * single snapshot with first(), and inserts and deletes run as direct DAO calls. The companion
 * object parses a saved M3U file into a lazily emitted stream of playlist items on the IO
 * dispatcher.
 */
package com.pritero.data.repository

import android.content.Context
import androidx.lifecycle.LiveData
import com.pritero.data.local.room.dao.AcDao
import com.pritero.data.local.room.dao.IPTVDao
import com.pritero.data.local.room.dao.TvDao
import com.pritero.data.local.room.entity.ACIRRemoteEntity
import com.pritero.data.local.room.entity.IPTV
import com.pritero.data.local.room.entity.LocationEntity
import com.pritero.data.local.room.entity.SavedRemoteEntity
import com.pritero.data.local.room.entity.TVIRRemoteEntity
import com.pritero.data.models.PlaylistGroup
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

class MainRepository(
    val context: Context,
    val tvDao: TvDao,
    val acDao: AcDao,
    val iptvDao: IPTVDao,
){

    fun getAllIPTVs(): LiveData<List<IPTV>> = iptvDao.getAllIPTVs()

    /**
     * Deletes the playlist's file, then its row. A file that exists but cannot be deleted keeps
     * its row; true only when a row was removed.
     */
    fun removePlaylist(iptv: IPTV?): Boolean {
        if (iptv == null) return false
        val file = File(iptv.filePath)
        val deleted = if (file.exists()) {
            if (file.delete()) iptvDao.removePlayList(iptv) else 0
        } else {
            // A file already missing from disk does not block removing the row.
            iptvDao.removePlayList(iptv)
        }
        return deleted > 0
    }

    /**
     * A null location skips the insert and yields null.
     */
    fun addNewLocation(location: LocationEntity?): Long? = location?.let { tvDao.insertLocation(it) }

    fun addSavedRemote(remote: SavedRemoteEntity): Long = tvDao.insertSavedRemote(remote)

    // The number of removed rows: 0 when the remote was never saved
    fun removeSavedRemote(remote: SavedRemoteEntity?): Int = remote?.let { tvDao.deleteSavedRemote(it) } ?: 0

    fun getSavedTVIRRemotes(): Flow<List<SavedRemoteEntity>> = tvDao.getSavedTVIRRemotes()

    // The predefined IR tables come from the prepackaged assets and never change, so one read is enough.
    suspend fun getAllTVIRRemoteByPredefinedName(predefinedName: String?): List<TVIRRemoteEntity> =
        tvDao.getAllTVIRRemoteByPredefinedName(predefinedName.orEmpty()).first()

    /**
     * Same one-shot read as the TV lookup: a null name is passed to the DAO as an empty string.
     */
    suspend fun getACIRRemoteByPredefinedName(predefinedName: String?): List<ACIRRemoteEntity> =
        acDao.getACIRRemoteByPredefinedName(predefinedName.orEmpty()).first()

    // A null or empty name matches every brand.
    suspend fun getAllTVIRRemoteBrands(brandName: String?): List<String> =
        tvDao.getAllTVIRRemoteBrands(brandName.orEmpty()).first()

    suspend fun getAllACIRRemoteBrands(brandName: String?): List<String> =
        acDao.getAcBrandList(brandName.orEmpty()).first()

    /**
     * Unlike the lookups above, this is a plain blocking call rather than a suspend function or a
     * Flow.
     */
    fun getOneFragmentOfACIRRemote(remoteName: String, brandName: String, buttonFragment: String): ACIRRemoteEntity? =
        acDao.getOneFragmentOfACIRRemote(remoteName, brandName, buttonFragment)

    internal fun saveDownloadToDatabase(download: IPTV) {
        // Fire-and-forget. Each call creates a new scope that no lifecycle cancels, the caller
        // gets no result or error, and the insert may finish after this returns.
        CoroutineScope(Dispatchers.IO).launch {
            iptvDao.insert(download)
        }
    }

    companion object {
        // Emits one playlist item for every stream URL line, using the preceding #EXTINF line's attributes.
        @JvmStatic
        fun parseM3UFile(filePath: String): Flow<PlaylistGroup.PlaylistItem> = flow {
            val file = File(filePath)
            // A missing file yields a flow that completes without emitting anything.
            if (!file.exists()) {
                emitAll(emptyFlow<PlaylistGroup.PlaylistItem>())
                return@flow
            }

            // The lazy group stops at the first closing quote, so tvg-logo="a.png"
            // group-title="News" captures just a.png.
            val tvgIdRegex = "tvg-id=\"(.*?)\"".toRegex()
            val tvgLogoRegex = "tvg-logo=\"(.*?)\"".toRegex()
            val groupTitleRegex = "group-title=\"(.*?)\"".toRegex()

            // These variables carry one #EXTINF line's attributes forward to the next URL line.
            // Reading happens on the IO dispatcher because of flowOn.
            file.bufferedReader().use { reader ->
                var title = ""
                var logo: String? = null
                var epgId: String? = null
                var groupTitle: String? = null

                reader.lineSequence().forEach { line ->
                    when {
                        line.startsWith("#EXTINF:") -> {
                            // If "#EXTINF:-1" is absent, as in "#EXTINF:0,Name", the whole line is
                            // split instead. The limit of 2 keeps later commas in the title:
                            // "#EXTINF:-1 tvg-id=\"b\",BBC One, HD" gives the title "BBC One, HD".
                            val parts = line.substringAfter("#EXTINF:-1", line)
                                .split(",", limit = 2)

                            // A line without a comma is ignored, and the previous values stay.
                            if (parts.size > 1) {
                                title = parts[1]
                                epgId = tvgIdRegex.find(line)?.groups?.get(1)?.value
                                logo = tvgLogoRegex.find(line)?.groups?.get(1)?.value
                                groupTitle = groupTitleRegex.find(line)?.groups?.get(1)?.value
                            }
                        }

                        // Both http and https lines count as streams. A URL with no preceding
                        // #EXTINF gets an empty title and null attributes, and other lines such as
                        // #EXTM3U fall through.
                        line.startsWith("http") -> {
                            val item = PlaylistGroup.PlaylistItem(
                                title,
                                line,
                                epgId,
                                logo,
                                groupTitle
                            )
                            emit(item)

                            // Reset so the next URL does not inherit this entry's metadata.
                            title = ""
                            epgId = null
                            logo = null
                            groupTitle = null
                        }
                    }
                }
            }
        }.flowOn(Dispatchers.IO)
    }
}
