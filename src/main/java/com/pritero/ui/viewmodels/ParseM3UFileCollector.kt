/*
 * Collects values from several repository flows and routes them to LiveData fields of the view
 * model; the constructor's mode decides how each value is cast and where it goes. Mode 0 builds
 * playlist groups item by item. Modes 1 to 3 and any other mode outside 0 to 4 publish a list as
 * Success or, when it is empty, as a no-data Error. Mode 4 splits a map into IR and WiFi results.
 * A value whose type does not match the mode fails at its cast.
 */
package com.pritero.ui.viewmodels

import com.ac.remote.tv.remote.control.screenmirroring.R
import com.pritero.data.local.room.entity.ACIRRemoteEntity
import com.pritero.data.local.room.entity.LocationEntity
import com.pritero.data.local.room.entity.SavedRemoteEntity
import com.pritero.data.local.room.entity.TVIRRemoteEntity
import com.pritero.data.models.PlaylistGroup
import com.pritero.data.models.PlaylistGroup.PlaylistItem
import com.pritero.ui.view_state.DataResult

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

class ParseM3UFileCollector(
    private val model: MainViewModel,
    private val mode: Int,
) : FlowCollector<Any> {
    override suspend fun emit(value: Any) {
        when (mode) {
            0 -> {
                val item = value as PlaylistItem
                // Assigns value directly rather than posting, so this mode must be collected on
                // the main thread.
                model._playlistGroups.value =
                    when (val currentState = model._playlistGroups.value) {
                        is DataResult.Success -> {
                            // Copies only the outer list, while a matched group's item list is
                            // mutated in place, so the previous Success shares that change.
                            // Example: items A in News, B in Sports and C in News give News [A, C]
                            // then Sports [B], with groups kept in first-seen order.
                            val currentGroups = currentState.data.toMutableList()
                            val existingGroup = currentGroups.find { it.groupTitle == item.groupTitle }
                            if (existingGroup != null) {
                                // Add to existing group
                                existingGroup.items.add(item)
                                DataResult.Success(currentGroups)
                            } else {
                                // Create new group
                                currentGroups.add(
                                    PlaylistGroup(item.groupTitle, mutableListOf(item)),
                                )
                                DataResult.Success(currentGroups)
                            }
                        }
                        else -> {
                            // Any non-Success state, such as the Loading set before parsing,
                            // starts a fresh single-group list and drops whatever came before.
                            DataResult.Success(
                                listOf(
                                    PlaylistGroup(item.groupTitle, mutableListOf(item)),
                                ),
                            )
                        }
                    }
            }

            1 -> {
                @Suppress("UNCHECKED_CAST")
                val list = value as List<SavedRemoteEntity>
                // Mode 1 reports whether TV IR remotes are saved: a non-empty list becomes Success
                // and an empty one a no-data Error.
                if (list.isNotEmpty()) {
                    withContext(model.mainDispatcher) {
                        model._checkIfTVIRRemoteSaved.postValue(DataResult.Success(list))
                    }
                } else {
                    withContext(model.mainDispatcher) {
                        model._checkIfTVIRRemoteSaved.postValue(DataResult.Error(model.ctx.getString(R.string.no_data_found)))
                    }
                }
            }

            2 -> {
                @Suppress("UNCHECKED_CAST")
                val locations = value as List<LocationEntity>
                if (locations.isNotEmpty()) {
                    model._locations.postValue(DataResult.Success(locations))
                } else {
                    model._locations.postValue(
                        DataResult.Error(
                            model.ctx.getString(R.string.no_data_found),
                        ),
                    )
                }
            }

            3 -> {
                @Suppress("UNCHECKED_CAST")
                val predefinedTestAcIrRemote = value as List<ACIRRemoteEntity>
                if (predefinedTestAcIrRemote.isNotEmpty()) {
                    model._predefinedAcIrRemoteResult.postValue(
                        DataResult.Success(predefinedTestAcIrRemote),
                    )
                } else {
                    model._predefinedAcIrRemoteResult.postValue(
                        DataResult.Error(
                            model.ctx.getString(R.string.no_data_found),
                        ),
                    )
                }
            }
            4 -> {
                val result = value as Map<*, *>
                // Each key is optional: a missing IR or WiFi entry leaves that LiveData untouched,
                // and a present value is cast unchecked to a DataResult.
                result["IR"]?.let { irRes ->
                    model._allSavedIRDataResult.postValue(irRes as DataResult<List<SavedRemoteEntity>>?)
                }
                result["WiFi"]?.let { wifiRes ->
                    model._allSavedWifiDataResult.postValue(wifiRes as DataResult<List<SavedRemoteEntity>>?)
                }
            }
            else -> {
                // Every mode outside 0 to 4 lands here and treats the value as a list of TV IR
                // remotes.
                val predefinedTestIrRemote = value as List<TVIRRemoteEntity>
                if (predefinedTestIrRemote.isNotEmpty()) {
                    model._predefinedTvIrRemoteResult.postValue(
                        DataResult.Success(predefinedTestIrRemote),
                    )
                } else {
                    model._predefinedTvIrRemoteResult.postValue(
                        DataResult.Error(
                            model.ctx.getString(R.string.no_data_found),
                        ),
                    )
                }
            }
        }
    }
}
