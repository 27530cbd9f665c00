/*
 * Reads rows of the remote table through Room, and every query except the brand search fixes
 * device to 'AC'. The single-row fetch is a plain call that returns null when nothing matches.
 */
package com.pritero.data.local.room.dao

import androidx.room.Dao
import androidx.room.Query
import com.pritero.data.local.room.entity.ACIRRemoteEntity
import kotlinx.coroutines.flow.Flow

/**
 * Read-only access to the predefined AC IR codes of the prepackaged database.
 */
@Dao
interface AcDao {
    /**
     * Substring match: brandName 'gre' becomes '%gre%' and matches 'Gree', since SQLite LIKE
     * ignores ASCII case.
     */
    @Query("SELECT DISTINCT brand FROM remote WHERE device = :device AND brand LIKE '%' || :brandName || '%' ORDER BY brand ASC")
    fun getAcBrandList(brandName: String, device: String = "AC"): Flow<List<String>>

    @Query("SELECT * FROM remote WHERE device = 'AC' AND brand = :brandName AND button_fragment IN (:fragmentNames)")
    fun getACIRRemoteOfBrandForTest(brandName: String, fragmentNames: List<String>): Flow<List<ACIRRemoteEntity>>

    @Query("SELECT * FROM remote WHERE device = 'AC' AND fragment = :remoteName")
    fun getACIRRemoteByPredefinedName(remoteName: String): Flow<List<ACIRRemoteEntity>>

    /**
     * Runs synchronously, being neither suspend nor a Flow; with several matches, LIMIT 1 without
     * ORDER BY returns an unspecified one.
     */
    @Query("SELECT * FROM remote WHERE device = 'AC' AND fragment = :remoteName AND brand = :brandName  AND button_fragment = :buttonFragment LIMIT 1")
    fun getOneFragmentOfACIRRemote(remoteName: String, brandName: String, buttonFragment: String): ACIRRemoteEntity?
}
