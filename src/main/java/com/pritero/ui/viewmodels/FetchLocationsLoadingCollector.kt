/*
 * Sets the locations LiveData to loading, as the onStart step of the location fetch flow.
 */
package com.pritero.ui.viewmodels

import com.pritero.ui.view_state.DataResult

internal class FetchLocationsLoadingCollector(private val viewModel: MainViewModel) :
    suspend () -> Unit {
    override suspend fun invoke() {
        viewModel._locations.postValue(DataResult.Loading)
    }
}
