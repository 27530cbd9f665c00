package com.pritero.ui.viewmodels

import androidx.room.Room
import androidx.room.RoomSQLiteQuery
import androidx.tracing.Trace

import com.ac.remote.tv.remote.control.screenmirroring.R
import com.pritero.data.local.room.dao.`TvDao_Impl$4`
import com.pritero.ui.view_state.DataResult

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.withContext

suspend fun MainViewModel.getTvIrRemoteOfBrand(
    brandName: String,
    listOfButtonFragments: List<String>,
) {
    val tvDao = repo.tvDao
    val builder = StringBuilder()
    // The brand fills placeholder 1, so the IN-list fragments bind from index 2 onward.
    builder.append("SELECT * FROM remote_new WHERE device_category = 'TV' AND brand_model = ? AND remote_button_fragments IN (")
    val size = listOfButtonFragments.size
    // One bound placeholder per button fragment
    Trace.appendPlaceholders(size, builder)
    // The argument count is one for brand_model plus one per fragment. Three fragments give four
    // bound arguments.
    val query = RoomSQLiteQuery.acquire(size + 1, builder.append(")").toString())
    query.bindString(1, brandName)
    var index = 2
    for (fragment in listOfButtonFragments) {
        query.bindString(index, fragment)
        index++
    }

    // Room re-runs this query whenever remote_new changes, so collection continues until the
    // calling coroutine is cancelled.
    Room.createFlow(tvDao.__db, arrayOf("remote_new"), `TvDao_Impl$4`(tvDao, query, 5))
        .onStart {
            _testIrRemoteBrandResult.postValue(DataResult.Loading)
        }
        .catch { e ->
            _testIrRemoteBrandResult.postValue(
                DataResult.Error(e.message ?: ctx.getString(R.string.unknown_error_occurred)),
            )
        }
        .collect { brandTvRemoteList ->
            if (brandTvRemoteList.isNotEmpty()) {
                // Both branches switch to the main dispatcher because they set the value directly.
                withContext(mainDispatcher) {
                    _testIrRemoteBrandResult.value = DataResult.Success(brandTvRemoteList)
                }
            } else {
                withContext(mainDispatcher) {
                    reportTestIrRemoteNoData()
                }
            }
        }
}
