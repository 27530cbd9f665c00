/*
 * Posts a failed location fetch to the view model's locations LiveData as an error result that
 * carries the throwable's message.
 */
package com.pritero.ui.viewmodels

import com.pritero.ui.view_state.DataResult

internal class FetchLocationsErrorCollector(private val viewModel: MainViewModel) :
    suspend (Throwable) -> Unit {
    override suspend fun invoke(p1: Throwable) {
        // A null message becomes the text "null" through toString.
        viewModel._locations.postValue(DataResult.Error(p1.message.toString()))
    }
}
