/*
 * Sets the brand test remote result LiveData to loading while that lookup starts.
 */
package com.pritero.ui.viewmodels

import com.pritero.ui.view_state.DataResult

internal class GetACIRRemoteOfBrandForTestLoadingCollector(private val viewModel: MainViewModel) :
    suspend () -> Unit {
    override suspend fun invoke() {
        viewModel._testIrRemoteBrandResult.postValue(DataResult.Loading)
    }
}
