/*
 * Directly sets a no-data Error on the test IR remote result, so it must run on the main thread.
 */
package com.pritero.ui.viewmodels

import com.ac.remote.tv.remote.control.screenmirroring.R
import com.pritero.ui.view_state.DataResult

suspend fun MainViewModel.reportTestIrRemoteNoData() {
    _testIrRemoteBrandResult.value =
        DataResult.Error(
            ctx.getString(R.string.no_data_found),
        )
}
