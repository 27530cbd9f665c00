/*
 * Loads the TV IR remotes of one brand that match the given button fragments and publishes them as
 * test remotes. The DAO flow is collected until it completes. Loading is posted on start, and a
 * thrown error becomes an Error with a fallback message. Each emitted list replaces the result
 * with either grouped remotes or a no-data error.
 */
package com.pritero.ui.viewmodels

import com.ac.remote.tv.remote.control.screenmirroring.R
import com.pritero.data.models.TempRemoteForTest
import com.pritero.ui.view_state.DataResult

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.withContext

suspend fun MainViewModel.getTvIrRemoteOfBrand(
    brandName: String,
    listOfButtonFragments: List<String>,
) {
    repo.tvDao.getTVIRRemoteOfBrandForTest(brandName, listOfButtonFragments)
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
                // One test remote per remote fragment, its frames in the requested button order, as
                // for AC remotes.
                val tempRemotes = brandTvRemoteList.groupBy { it.remoteFragments }.map { (fragment, remotes) ->
                    val finalRemotes = listOfButtonFragments.mapNotNull { buttonFragment ->
                        remotes.firstOrNull { it.remoteButtonFragments == buttonFragment }
                    }
                    // Example: a group whose rows cover buttons pow and vol, with the requested
                    // order vol, pow, mute, gives finalRemotes vol then pow, and mute is dropped.
                    // The id and brand come from the group's first row.
                    TempRemoteForTest(
                        id = remotes.first().id,
                        fragment = fragment,
                        buttonFragment = finalRemotes.mapNotNull { it.remoteButtonFragments },
                        device = "TV",
                        brand = remotes.first().brandModel,
                        frequency = finalRemotes.map { it.frequency.toString() },
                        frames = finalRemotes.mapNotNull { it.irRemoteFrame }
                    )
                }
                withContext(mainDispatcher) {
                    _testIrRemoteBrandResult.value = DataResult.Success(tempRemotes)
                }
            } else {
                withContext(mainDispatcher) {
                    // An empty emission is reported as a no-data error.
                    reportTestIrRemoteNoData()
                }
            }
        }
}
