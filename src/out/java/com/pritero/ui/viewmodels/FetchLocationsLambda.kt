package com.pritero.ui.viewmodels

import androidx.room.Room
import androidx.room.RoomSQLiteQuery
import com.pritero.data.local.room.dao.TvDaoQueryCallable
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart

@Suppress("UNCHECKED_CAST")
internal class FetchLocationsLambda(private val viewModel: MainViewModel) :
    suspend () -> Unit {

    override suspend fun invoke() {
        val tvDao = viewModel.repo.tvDao
        // Reads every location row; with no bind arguments the count is zero.
        val query = RoomSQLiteQuery.acquire(0, "SELECT * FROM location")
        // Each change to the location table re-emits the whole list; Loading is posted before the
        // first query runs.
        Room.createFlow(tvDao.__db, arrayOf("location"), TvDaoQueryCallable(tvDao, query, 6))
            .onStart {
                FetchLocationsLoadingCollector(viewModel).invoke()
            }
            .catch { error ->
                FetchLocationsErrorCollector(viewModel).invoke(error)
            }.collect(ParseM3uFileCollector(viewModel, 2))
    }
}
