/*
 * Posts a failed lookup by predefined name as an Error; a null message becomes "null".
 */
package com.pritero.ui.viewmodels

import com.pritero.ui.view_state.DataResult

internal fun MainViewModel.handleTvIrRemoteByPredefinedNameError(e: Throwable) {
    _predefinedTvIrRemoteResult.postValue(DataResult.Error(e.message.toString()))
}
