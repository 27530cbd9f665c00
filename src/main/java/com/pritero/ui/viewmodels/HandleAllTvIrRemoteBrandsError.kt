/*
 * Posts a failed brand lookup to its observers as an Error; a null message becomes the text
 * "null".
 */
package com.pritero.ui.viewmodels

import com.pritero.ui.view_state.DataResult

internal fun MainViewModel.handleAllTvIrRemoteBrandsError(e: Throwable) {
    _allTvIrRemoteBrandResult.postValue(DataResult.Error(e.message.toString()))
}
