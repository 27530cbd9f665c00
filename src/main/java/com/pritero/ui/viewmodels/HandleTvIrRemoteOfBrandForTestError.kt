/*
 * Posts a failed test-remote lookup as an Error; a null message becomes "null".
 */
package com.pritero.ui.viewmodels

import com.pritero.ui.view_state.DataResult

internal fun MainViewModel.handleTvIrRemoteOfBrandForTestError(e: Throwable) {
    _testIrRemoteBrandResult.postValue(DataResult.Error(e.message.toString()))
}
