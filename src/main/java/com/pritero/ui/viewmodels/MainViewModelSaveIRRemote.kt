/*
 * Stores a saved remote through the repository in the view model's coroutine scope and posts the
 * returned Long to the caller's LiveData.
 */
package com.pritero.ui.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.pritero.data.local.room.entity.SavedRemoteEntity
import kotlinx.coroutines.launch

fun MainViewModel.saveIRRemote(remote: SavedRemoteEntity, liveData: MutableLiveData<Long>) {
    viewModelScope.launch {
        liveData.value = repo.addSavedRemote(remote)
    }
}
