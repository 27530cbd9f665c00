/*
 * Sets the predefined AC remote result LiveData to loading before the lookup flow emits.
 */
package com.pritero.ui.viewmodels

import com.pritero.ui.view_state.DataResult

internal class GetACIRRemoteByPredefinedNameLoadingCollector(private val viewModel: MainViewModel) :
    suspend () -> Unit {
    override suspend fun invoke() {
        viewModel._predefinedAcIrRemoteResult.postValue(DataResult.Loading)
    }
}
