/*
 * Looks up AC remotes whose fragment equals the given name, as a Room flow on the remote table. It
 * posts loading before the first emission and an error on failure, and sends results to a parsing
 * collector constructed with 3.
 */
package com.pritero.ui.viewmodels

import androidx.room.Room
import androidx.room.RoomSQLiteQuery
import com.pritero.data.local.room.dao.AcDaoQueryCallable
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart

@Suppress("UNCHECKED_CAST")
internal class GetACIRRemoteByPredefinedNameLambda(private val viewModel: MainViewModel, private val remoteName: String) :
    suspend () -> Unit {
    override suspend fun invoke() {
        val acDao = viewModel.repo.acDao
        // A capacity of 1 matches the single ? placeholder, which is bound at index 1 because
        // SQLite argument indices start at 1.
        val query = RoomSQLiteQuery.acquire(1, "SELECT * FROM remote WHERE device = 'AC' AND fragment = ?")
        // Binding keeps remoteName out of the SQL text, so quotes in it are treated as data.
        query.bindString(1, remoteName)
        // Any write to the remote table makes Room run the query again and emit a new result.
        Room.createFlow(acDao.__db, arrayOf("remote"), AcDaoQueryCallable(acDao, query, 2))
            .onStart {
                GetACIRRemoteByPredefinedNameLoadingCollector(viewModel).invoke()
            }
            .catch { error ->
                GetACIRRemoteByPredefinedNameErrorCollector(viewModel).invoke(error)
            }.collect(ParseM3uFileCollector(viewModel, 3))
    }
}
