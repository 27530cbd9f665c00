package com.pritero.ui.viewmodels

import androidx.lifecycle.viewModelScope
import androidx.room.Room
import androidx.room.RoomSQLiteQuery
import androidx.tracing.Trace
import com.ac.remote.tv.remote.control.screenmirroring.R
import com.pritero.data.local.room.dao.AcDao_Impl
import com.pritero.data.local.room.dao.AcRemoteQueryObserver
import com.pritero.data.models.TempRemoteForTest
import com.pritero.ui.view_state.DataResult
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

fun MainViewModel.getACIRRemoteOfBrandForTest(brandName: String, listOfButtonFragments: List<String>) =
    viewModelScope.launch {
        val acDao: AcDao_Impl = repo.acDao
        // AC rows of the brand whose button fragment is one of the requested ones
        val builder = StringBuilder()
        builder.append("SELECT * FROM remote WHERE device = 'AC' AND brand = ? AND button_fragment IN (")
        val size = listOfButtonFragments.size
        Trace.appendPlaceholders(size, builder)
        // The query takes the brand plus one argument per fragment: 3 fragments give "IN (?,?,?)"
        // and 4 arguments.
        val query = RoomSQLiteQuery.acquire(size + 1, builder.append(")").toString())
        query.bindString(1, brandName)
        // Bind indexes start at 1, and index 1 holds the brand, so fragments start at 2.
        var index = 2
        for (buttonFragment in listOfButtonFragments) {
            query.bindString(index, buttonFragment)
            index++
        }
        // The flow emits again whenever the remote table changes, so collect can run many times.
        Room.createFlow(acDao.__db, arrayOf("remote"), AcRemoteQueryObserver(acDao, query, 1))
            .onStart {
                _testIrRemoteBrandResult.postValue(DataResult.Loading)
            }.catch { e ->
                _testIrRemoteBrandResult.postValue(DataResult.Error(e.message.toString()))
            }.collect {
                if (it.isNotEmpty()) {
                    // Each fragment group becomes one test remote, and rid and brand come from the
                    // group's first row.
                    val tempRemotes =
                        it.groupBy { it.fragment }.map { (fragment, remotes) ->
                            // first remote per requested button fragment, in the requested order
                            val finalRemotes = listOfButtonFragments.mapNotNull { buttonFragment ->
                                remotes.firstOrNull { it.buttonFragment == buttonFragment }
                            }
                            // bf, freq and mainKey all come from finalRemotes, so their entries
                            // stay index-aligned.
                            TempRemoteForTest(
                                rid = remotes.first().id,
                                name = fragment,
                                bf = finalRemotes.map { it.buttonFragment },
                                device = "AC",
                                brand = remotes.first().brand,
                                freq = finalRemotes.map { it.frequency },
                                mainKey = finalRemotes.flatMap { r -> listOf(r.mainFrame) }
                            )
                        }
                    withContext(mainDispatcher) {
                        _testIrRemoteBrandResult.value = DataResult.Success(tempRemotes)
                    }
                } else {
                    // An empty result is reported as an error, not as an empty success.
                    withContext(mainDispatcher) {
                        _testIrRemoteBrandResult.value =
                            DataResult.Error(ctx.getString(R.string.no_data_found))
                    }
                }
            }
    }
