/*
 * Watches distinct TV brand names that contain a search text and streams them to the brand result
 * as Loading, then Success or Error.
 */
package com.pritero.ui.viewmodels

import androidx.room.Room
import androidx.room.RoomSQLiteQuery
import com.pritero.data.local.room.dao.`TvDao_Impl$4`
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart

internal suspend fun MainViewModel.getAllTvIrRemoteBrands(brandName: String?) {
    // A null name becomes an empty string, so the pattern is '%%' and every brand matches; "sam"
    // would match "Samsung".
    val brandQueryParam = brandName.orEmpty()

    val tvDao = repo.tvDao
    val query = RoomSQLiteQuery.acquire(
        1,
        "SELECT DISTINCT brand_model FROM remote_new WHERE device_category = 'TV' AND brand_model LIKE '%' || ? || '%' ORDER BY brand_model ASC"
    )
    query.bindString(1, brandQueryParam)

    // Re-emits the matching brands whenever the remote_new table changes
    Room.createFlow(tvDao.__db, arrayOf("remote_new"), `TvDao_Impl$4`(tvDao, query, 4))
        .onStart { loadAllTvIrRemoteBrands() }
        .catch { e -> handleAllTvIrRemoteBrandsError(e) }
        .collect { brands -> publishAllTvIrRemoteBrands(brands) }
}
