/*
 * Watches the TV remotes whose remote_fragments value equals the given name and streams them to
 * the predefined-name result. Loading is posted first, then each result set or one Error.
 */
package com.pritero.ui.viewmodels

import androidx.room.Room
import androidx.room.RoomSQLiteQuery
import com.pritero.data.local.room.dao.`TvDao_Impl$4`
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart

internal suspend fun MainViewModel.getAllTvIrRemoteByPredefinedName(remoteName: String) {
    val tvDao = repo.tvDao
    val query = RoomSQLiteQuery.acquire(
        1,
        "SELECT * FROM remote_new WHERE device_category = 'TV' AND remote_fragments = ?"
    )
    // The match is exact, not LIKE, so only identical names return rows.
    query.bindString(1, remoteName)

    // Re-emits the matching remotes whenever the remote_new table changes
    Room.createFlow(tvDao.__db, arrayOf("remote_new"), `TvDao_Impl$4`(tvDao, query, 1))
        .onStart { loadTvIrRemoteByPredefinedName() }
        .catch { e -> handleTvIrRemoteByPredefinedNameError(e) }
        .collect { remotes -> publishTvIrRemotesByPredefinedName(remotes) }
}
