/*
 * Deletes one saved remote row inside a Room transaction by driving the DAO's deletion adapter
 * directly, then writes the affected-row count to the given LiveData.
 */
package com.pritero.ui.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement

import com.pritero.data.local.room.dao.`TvDao_Impl$3`
import com.pritero.data.local.room.entity.SavedRemoteEntity

suspend fun MainViewModel.deleteSavedRemote(result: MutableLiveData<Int>, remote: SavedRemoteEntity) {
    val tvDao = repo.tvDao
    val database: RoomDatabase = tvDao.__db
    database.assertNotSuspendingTransaction()
    database.beginTransaction()
    val deleted = try {
        val adapter: `TvDao_Impl$3` = tvDao.__deletionAdapterOfSavedRemoteEntity
        val statement: SupportSQLiteStatement = adapter.acquire()
        val count = try {
            adapter.bind(statement, remote)
            statement.executeUpdateDelete()
        } finally {
            adapter.release(statement)
        }
        // The transaction is marked successful only after the delete runs. If the delete throws,
        // ending the transaction rolls it back and the exception propagates, leaving result unset.
        database.setTransactionSuccessful()
        count
    } finally {
        database.internalEndTransaction()
    }
    result.value = deleted
}
