/*
 * Posts the loading state to the all-brands AC IR remote result.
 */
package com.pritero.ui.viewmodels

import com.pritero.ui.view_state.DataResult

fun MainViewModel.postAllAcIrRemoteBrandsLoading() {
    _allAcIrRemoteBrandResult.postValue(DataResult.Loading)
}
