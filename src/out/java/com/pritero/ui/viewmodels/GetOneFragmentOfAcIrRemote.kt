/*
 * Reads one AC remote row matching a fragment, brand and button fragment, and posts it (or null)
 * to the given LiveData.
 */
package com.pritero.ui.viewmodels

import android.database.Cursor
import androidx.lifecycle.MutableLiveData
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.tracing.Trace
import com.pritero.data.local.room.entity.ACIRRemoteEntity
import kotlin.io.CloseableKt

internal suspend fun MainViewModel.getOneFragmentOfAcIrRemote(liveData: MutableLiveData<Any?>, remoteName: String, brandName: String, buttonFragment: String) {
    val acDao = repo.acDao
    val query = RoomSQLiteQuery.acquire(
        3,
        "SELECT * FROM remote WHERE device = 'AC' AND fragment = ? AND brand = ?  AND button_fragment = ? LIMIT 1"
    )
    // Bind order follows the placeholders: fragment, then brand, then button_fragment.
    query.bindString(1, remoteName)
    query.bindString(2, brandName)
    query.bindString(3, buttonFragment)

    val database: RoomDatabase = acDao.__db
    // The query runs on the calling thread, so this check rejects a call made while a suspending
    // transaction is open.
    database.assertNotSuspendingTransaction()
    val cursor: Cursor = Trace.query(database, query)
    val res: ACIRRemoteEntity?
    try {
        // The column indices are looked up by name before any row is read.
        val idIndex = CloseableKt.getColumnIndexOrThrow(cursor, "_id")
        val fragmentIndex = CloseableKt.getColumnIndexOrThrow(cursor, "fragment")
        val buttonFragmentIndex = CloseableKt.getColumnIndexOrThrow(cursor, "button_fragment")
        val deviceIndex = CloseableKt.getColumnIndexOrThrow(cursor, "device")
        val brandIndex = CloseableKt.getColumnIndexOrThrow(cursor, "brand")
        val frequencyIndex = CloseableKt.getColumnIndexOrThrow(cursor, "frequency")
        val mainFrameIndex = CloseableKt.getColumnIndexOrThrow(cursor, "main_frame")
        // LIMIT 1 gives at most one row; if there is none, the result is null.
        res = if (cursor.moveToFirst()) {
            // Only _id is checked for NULL; for text columns, getString returns null when the
            // value is NULL.
            val id: Int? = if (cursor.isNull(idIndex)) null else cursor.getInt(idIndex)
            ACIRRemoteEntity(
                id,
                cursor.getString(fragmentIndex),
                cursor.getString(buttonFragmentIndex),
                cursor.getString(deviceIndex),
                cursor.getString(brandIndex),
                cursor.getString(frequencyIndex),
                cursor.getString(mainFrameIndex)
            )
        } else {
            null
        }
    } finally {
        // Closing the cursor and releasing the query in finally ensures both happen even if a
        // column lookup throws.
        cursor.close()
        query.release()
    }
    // postValue works from any thread, so the caller need not be on the main thread.
    liveData.postValue(res)
}
