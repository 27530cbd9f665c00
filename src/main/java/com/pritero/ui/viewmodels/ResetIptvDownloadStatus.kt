/*
 * Posts Idle to the IPTV download status from any thread.
 */
package com.pritero.ui.viewmodels

import com.pritero.ui.view_state.DataResult

suspend fun MainViewModel.resetIptvDownloadStatus() {
    _iptvDownloadStatus.postValue(DataResult.Idle)
}
