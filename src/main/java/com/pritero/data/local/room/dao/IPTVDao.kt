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
        // The playlist that IPTVFragment offers to import with one tap
        const val DEFAULT_PLAYLIST_URL = "https://iptv-org.github.io/iptv/index.m3u"
    }
}
