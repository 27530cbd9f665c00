/*
 * Marks the lookup by predefined name as Loading before any results arrive.
 */
package com.pritero.ui.viewmodels

import com.pritero.ui.view_state.DataResult

internal fun MainViewModel.loadTvIrRemoteByPredefinedName() {
    _predefinedTvIrRemoteResult.postValue(DataResult.Loading)
}
