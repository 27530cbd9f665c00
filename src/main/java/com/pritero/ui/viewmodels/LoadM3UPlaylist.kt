/*
 * Starts parsing an M3U playlist, setting Loading first and letting mode 0 of the collector fold
 * each parsed item into grouped results.
 */
package com.pritero.ui.viewmodels

import com.ac.remote.tv.remote.control.screenmirroring.R
import com.pritero.data.repository.MainRepository
import com.pritero.ui.view_state.DataResult

/**
 * Parse M3U playlist file
 */
suspend fun MainViewModel.loadM3UPlaylist(filePath: String) {
    _playlistGroups.value = DataResult.Loading

    try {
        MainRepository
            .parseM3UFile(filePath)
            .collect(
                ParseM3UFileCollector(this, 0),
            )
    } catch (e: Exception) {
        // Parse or collect failures replace any partial groups with an Error.
        _playlistGroups.value =
            DataResult.Error(
                e.message ?: ctx.getString(R.string.unknown_error_occurred),
            )
    }
}
