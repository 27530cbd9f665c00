package com.pritero.data.local.room.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import com.pritero.data.local.room.entity.IPTV

/**
 * Downloaded playlists: one row per playlist file.
 */
@Dao
interface IPTVDao {
    @Query("SELECT * FROM iptv")
    fun getAllIPTVs(): LiveData<List<IPTV>>

    @Query("SELECT COUNT(*) FROM iptv WHERE url = :url")
    fun getDefaultPlaylistCount(url: String = DEFAULT_PLAYLIST_URL): LiveData<Int>

    @Insert
    fun insert(iptv: IPTV)

    @Delete
    fun removePlayList(iptv: IPTV): Int

    companion object {
        // The playlist that IPTVFragment offers to import with one tap; runs and tests point it at
        // a server on this machine with the system property iptv.default_list
        val DEFAULT_PLAYLIST_URL: String
            get() = System.getProperty("iptv.default_list") ?: "https://iptv-org.github.io/iptv/index.m3u"
    }
}
