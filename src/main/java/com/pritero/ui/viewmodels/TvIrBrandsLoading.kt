/*
 * Posts DataResult.Loading to the view model's TV IR brand result and does nothing else.
 */
package com.pritero.ui.viewmodels

import com.pritero.ui.view_state.DataResult

internal class TvIrBrandsLoading(
    private val viewModel: MainViewModel,
) {
    suspend operator fun invoke() {
        viewModel._allTvIrRemoteBrandResult.postValue(
            DataResult.Loading,
        )
    }
}
