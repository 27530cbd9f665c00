/*
 * Streams every location from the TV DAO into the view model. Loading is posted before the first
 * emission, any upstream failure is posted as an error, and each emitted value goes to a parsing
 * collector constructed with 2.
 */
package com.pritero.ui.viewmodels

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart

@Suppress("UNCHECKED_CAST")
internal class FetchLocationsLambda(private val viewModel: MainViewModel) :
    suspend () -> Unit {

    override suspend fun invoke() {
        val tvDao = viewModel.repo.tvDao
        // catch only handles failures upstream of it, so an exception thrown inside the collector
        // still reaches the caller.
        tvDao.getAllLocations()
            .onStart {
                FetchLocationsLoadingCollector(viewModel).invoke()
            }
            .catch { error ->
                FetchLocationsErrorCollector(viewModel).invoke(error)
            }.collect(ParseM3UFileCollector(viewModel, 2))
    }
}
