/*
 * Posts a failure from the predefined AC remote lookup to its LiveData as an error that holds the
 * throwable's message.
 */
package com.pritero.ui.viewmodels

import com.pritero.ui.view_state.DataResult

internal class GetACIRRemoteByPredefinedNameErrorCollector(private val viewModel: MainViewModel) :
    suspend (Throwable) -> Unit {
    override suspend fun invoke(p1: Throwable) {
        viewModel._predefinedAcIrRemoteResult.postValue(DataResult.Error(p1.message.toString()))
    }
}
