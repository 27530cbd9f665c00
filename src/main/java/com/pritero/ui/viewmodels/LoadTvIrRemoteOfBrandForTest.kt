/*
 * Marks the test-remote lookup as Loading before any results arrive.
 */
package com.pritero.ui.viewmodels

import com.pritero.ui.view_state.DataResult

internal fun MainViewModel.loadTvIrRemoteOfBrandForTest() {
    _testIrRemoteBrandResult.postValue(DataResult.Loading)
}
