package com.pritero.ui.viewmodels

import androidx.lifecycle.viewModelScope
import com.ac.remote.tv.remote.control.screenmirroring.R
import com.pritero.data.models.TempRemoteForTest
import com.pritero.ui.view_state.DataResult
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

fun MainViewModel.getACIRRemoteOfBrandForTest(brandAC: String, fragmentNames: List<String>) =
    viewModelScope.launch {
        // AC rows of the brand whose button fragment is one of the requested ones.
        // The flow emits again whenever the remote table changes, so collect can run many times.
        repo.acDao.getACIRRemoteOfBrandForTest(brandAC, fragmentNames)
            .onStart {
                _testIrRemoteBrandResult.postValue(DataResult.Loading)
            }.catch { e ->
                _testIrRemoteBrandResult.postValue(DataResult.Error(e.message.toString()))
            }.collect {
                if (it.isNotEmpty()) {
                    // Each fragment group becomes one test remote, and id and brand come from the
                    // group's first row.
                    val tempRemotes =
                        it.groupBy { it.fragment }.map { (fragment, remotes) ->
                            // first remote per requested button fragment, in the requested order
                            val finalRemotes = fragmentNames.mapNotNull { buttonFragment ->
                                remotes.firstOrNull { it.buttonFragment == buttonFragment }
                            }
                            // bf, freq and mainKey all come from finalRemotes, so their entries
                            // stay index-aligned.
                            TempRemoteForTest(
                                id = remotes.first().id,
                                fragment = fragment,
                                buttonFragment = finalRemotes.map { it.buttonFragment },
                                device = "AC",
                                brand = remotes.first().brand,
                                frequency = finalRemotes.map { it.frequency },
                                frames = finalRemotes.flatMap { r -> listOf(r.mainFrame) }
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
