/*
 * Queries and writes the saved_remote, location and remote_new tables through Room. Reads return
 * Flows, while the inserts and the delete are plain calls that return row ids or counts.
 */
package com.pritero.data.local.room.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import com.pritero.data.local.room.entity.LocationEntity
import com.pritero.data.local.room.entity.SavedRemoteEntity
import com.pritero.data.local.room.entity.TVIRRemoteEntity
import kotlinx.coroutines.flow.Flow

/**
 * Saved remotes, locations and the predefined TV IR codes. Every read is a Flow that emits again
 * when one of its tables changes.
 */
@Dao
interface TvDao {
    /**
     * Same SQL as getAllSavedWifiRemotes; only the default remoteType differs, so either method
     * returns whatever type is passed in.
     */
    @Query("SELECT * FROM saved_remote WHERE remote_type = :remoteType")
    fun getAllSavedIrRemotes(remoteType: String = "IR_REMOTE"): Flow<List<SavedRemoteEntity>>

    @Query("SELECT * FROM saved_remote WHERE remote_type = :remoteType")
    fun getAllSavedWifiRemotes(remoteType: String = "WIFI_REMOTE"): Flow<List<SavedRemoteEntity>>

    /**
     * At most one saved remote of any type, picked without ORDER BY; the list is empty when the
     * table is.
     */
    @Query("SELECT * FROM saved_remote LIMIT 1")
    fun getSavedTVIRRemotes(): Flow<List<SavedRemoteEntity>>

    @Query("SELECT * FROM remote_new WHERE device_category = 'TV' AND remote_fragments = :remoteName")
    fun getAllTVIRRemoteByPredefinedName(remoteName: String): Flow<List<TVIRRemoteEntity>>

    /**
     * DISTINCT collapses rows that share a brand_model, and the names sort ascending.
     */
    @Query("SELECT DISTINCT brand_model FROM remote_new WHERE device_category = 'TV' AND brand_model LIKE '%' || :brandName || '%' ORDER BY brand_model ASC")
    fun getAllTVIRRemoteBrands(brandName: String): Flow<List<String>>

    @Query("SELECT * FROM remote_new WHERE device_category = 'TV' AND brand_model = :brandName AND remote_button_fragments IN (:fragmentNames)")
    fun getTVIRRemoteOfBrandForTest(brandName: String, fragmentNames: List<String>): Flow<List<TVIRRemoteEntity>>

    @Query("SELECT * FROM location")
    fun getAllLocations(): Flow<List<LocationEntity>>

    /**
     * Returns the new row id; under Room's default ABORT strategy a conflicting key throws
     * instead.
     */
    @Insert
    fun insertSavedRemote(remote: SavedRemoteEntity): Long

    @Insert
    fun insertLocation(location: LocationEntity): Long

    /**
     * Matches by primary key and returns the number of rows removed, 0 when none matched.
     */
    @Delete
    fun deleteSavedRemote(remote: SavedRemoteEntity): Int
}
