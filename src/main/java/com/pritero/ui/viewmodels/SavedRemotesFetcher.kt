/*
 * Watches the saved IR and WiFi remotes from tvDao and turns them into one map that
 * ParseM3UFileCollector receives with mode 4. Each flow posts Loading to its own saved-data result
 * when collection starts. Each combined map has an "IR" and a "WiFi" entry, and each entry is a
 * Success with the list or an Error with the no-data string. A failure upstream posts its message
 * as an Error to both results.
 */
package com.pritero.ui.viewmodels

import com.ac.remote.tv.remote.control.screenmirroring.R
import com.pritero.ui.view_state.DataResult

import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.onStart

internal class SavedRemotesFetcher(
    private val viewModel: MainViewModel,
) {

    suspend operator fun invoke() {
        val tvSavedDataFlowData = viewModel.repo.tvDao.getAllSavedIrRemotes()
            .onStart {
                viewModel._allSavedIRDataResult.postValue(DataResult.Loading)
            }
            .buffer(1000)
        val wifiDataFlowData = viewModel.repo.tvDao.getAllSavedWifiRemotes()
            .onStart {
                viewModel._allSavedWifiDataResult.postValue(DataResult.Loading)
            }
            .buffer(1000)
        // combine waits until both flows have produced a value, then emits again whenever either
        // one changes, pairing it with the latest value from the other.
        combine(tvSavedDataFlowData, wifiDataFlowData) { tvList, wifiList ->
            val result = mutableMapOf<String, Any>()

            if (tvList.isNotEmpty()) {
                result["IR"] = DataResult.Success(tvList)
            } else {
                result["IR"] = DataResult.Error(viewModel.ctx.getString(R.string.no_data_found))
            }
            if (wifiList.isNotEmpty()) {
                result["WiFi"] = DataResult.Success(wifiList)
            } else {
                result["WiFi"] = DataResult.Error(viewModel.ctx.getString(R.string.no_data_found))
            }
            result
        }.catch { error ->
            viewModel._allSavedIRDataResult.postValue(
                DataResult.Error(error.message.toString()),
            )
            viewModel._allSavedWifiDataResult.postValue(
                DataResult.Error(error.message.toString()),
            )
        }.collect(ParseM3UFileCollector(viewModel, 4))
    }
}
