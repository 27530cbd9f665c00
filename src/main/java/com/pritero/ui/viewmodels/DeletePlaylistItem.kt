/*
 * Removes an IPTV playlist row, first deleting its file when present, and writes the removed-row
 * count to the given LiveData.
 */
package com.pritero.ui.viewmodels

import androidx.lifecycle.MutableLiveData

import com.pritero.data.local.room.entity.IPTV

import com.pritero.utils.log

import java.io.File
import java.util.logging.Level

/**
 * Delete playlist item and optionally its file
 */
suspend fun MainViewModel.deletePlaylistItem(result: MutableLiveData<Int>, selected: IPTV) {
    var deleted = 0
    val file = File(selected.filePath)

    try {
        // An existing file that fails to delete keeps the row and yields 0, while a missing file
        // still removes the row.
        deleted = if (file.exists()) {
            if (file.delete()) {
                repo.iptvDao.removePlayList(selected)
            } else {
                0
            }
        } else {
            repo.iptvDao.removePlayList(selected)
        }
    } catch (e: Exception) {
        log("Error deleting file: ${e.message}", level = Level.SEVERE)
    }
    result.value = deleted
}
