/*
 * Publishes test remotes as a Success result on the main thread.
 */
package com.pritero.ui.viewmodels

import com.pritero.data.models.TempRemoteForTest
import com.pritero.ui.view_state.DataResult

internal fun MainViewModel.publishTvIrRemoteOfBrandForTest(lst: List<*>) {
    // Assigning value rather than posting means this must run on the main thread; the cast checks
    // only that lst is a List, not its elements.
    _testIrRemoteBrandResult.value = DataResult.Success(lst as List<TempRemoteForTest>)
}
