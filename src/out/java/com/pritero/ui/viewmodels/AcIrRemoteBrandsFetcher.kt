/*
 * Collects AC brand names from the repository. AcIrBrandsLoading runs when collection starts,
 * failures go to AcIrBrandsError, and each list goes to BrandListCollector in AC mode.
 */
package com.pritero.ui.viewmodels

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart

internal class AcIrRemoteBrandsFetcher(
    private val viewModel: MainViewModel,
    private val brandName: String?,
) {
    suspend operator fun invoke() {
        // A null name is sent to the repository as "", but the collector still gets the original
        // value; both cases pick the browse layout.
        viewModel.repo.getAcBrandList(brandName = brandName ?: "")
            .onStart {
                AcIrBrandsLoading(viewModel).invoke(this)
            }
            .catch { error ->
                AcIrBrandsError(viewModel).invoke(this, error)
            }
            .collect(BrandListCollector(brandName, viewModel, classId = 0))
    }
}
