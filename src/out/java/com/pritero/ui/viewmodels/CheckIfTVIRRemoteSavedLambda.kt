/*
 * Watches the saved_remote table through a hand-built Room flow. It asks for at most one row, and
 * Room re-runs the callable whenever that table changes. Loading and error states go to separate
 * collectors, and each result goes to a parsing collector constructed with 1.
 */
package com.pritero.ui.viewmodels

import androidx.room.Room
import androidx.room.RoomSQLiteQuery
import com.pritero.data.local.room.dao.TvDaoQueryCallable
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart

@Suppress("UNCHECKED_CAST")
internal class CheckIfTVIRRemoteSavedLambda(private val viewModel: MainViewModel) :
    suspend () -> Unit {
    override suspend fun invoke() {
        val tvDao = viewModel.repo.tvDao
        // The argument count is 0 because the SQL has no placeholders.
        val query = RoomSQLiteQuery.acquire(0, "SELECT * FROM saved_remote LIMIT 1")
        // Room's invalidation tracker watches only the tables named in this array, so changes to
        // saved_remote trigger a new emission.
        Room.createFlow(tvDao.__db, arrayOf("saved_remote"), TvDaoQueryCallable(tvDao, query, 3))
            .onStart {
                CheckIfTVIRRemoteSavedOnStartCollector(viewModel).invoke()
            }
            .catch { error ->
                CheckIfTVIRRemoteSavedErrorCollector(viewModel).invoke(error)

            }.collect(ParseM3uFileCollector(viewModel, 1))
    }
}
