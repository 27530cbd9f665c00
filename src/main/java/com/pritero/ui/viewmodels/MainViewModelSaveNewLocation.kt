/*
 * Adds a location through the repository in the view model's coroutine scope and posts the
 * nullable Long result to the caller's LiveData.
 */
package com.pritero.ui.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.pritero.data.local.room.entity.LocationEntity
import kotlinx.coroutines.launch

fun MainViewModel.saveNewLocation(
    location: LocationEntity,
    liveData: MutableLiveData<Long?>
) {
    viewModelScope.launch {
        liveData.value = repo.addNewLocation(location)
    }
}
