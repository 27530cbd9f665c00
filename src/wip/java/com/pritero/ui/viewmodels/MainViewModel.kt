package com.pritero.ui.viewmodels

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ac.remote.tv.remote.control.screenmirroring.R
import com.pritero.data.local.room.entity.IPTV
import com.pritero.data.local.room.entity.LocationEntity
import com.pritero.data.local.room.entity.SavedRemoteEntity
import com.pritero.data.repository.MainRepository
import com.pritero.ui.view_state.DataResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MainViewModel(
    private val ctx: Context,
    private val repo: MainRepository,
) : ViewModel() {

    val mainNativeStatus = MutableLiveData("idle")

    var lastRemoteSelectionPosition = 0

    private val mainDispatcher = Dispatchers.Main.immediate

    // LIVE DATA section start
    private val _allSavedIRDataResult = MutableLiveData<DataResult<List<SavedRemoteEntity>>>()
    private val _allSavedWifiDataResult = MutableLiveData<DataResult<List<SavedRemoteEntity>>>()
    private val _checkIfTVIRRemoteSaved = MutableLiveData<DataResult<List<SavedRemoteEntity>>>()
    private val _predefinedTvIrRemoteResult = MutableLiveData<DataResult<List<SavedRemoteEntity?>>>()
    private val _predefinedAcIrRemoteResult = MutableLiveData<DataResult<List<SavedRemoteEntity?>>>()
    private val _allTvIrRemoteBrandResult = MutableLiveData<DataResult<List<String>>>()
    private val _allAcIrRemoteBrandResult = MutableLiveData<DataResult<List<String>>>()
    private val _testIrRemoteBrandResult = MutableLiveData<DataResult<String>>()
    /**
     * Starts at Loading so observers have a state before the first fetch posts.
     */
    private val _locations = MutableLiveData<DataResult<MutableList<LocationEntity?>>>(DataResult.Loading)
    val locations = _locations

    private val _iptvDownloadStatus = MutableLiveData<DownloadStatus?>()

    val allIPTVs = repo.getAllIPTVs()

    private val _playlistGroups =
        MutableStateFlow<DataResult<List<String?>>>(DataResult.Loading)
    val playlistGroups = _playlistGroups.asStateFlow()
    // LIVE DATA section END


    // parse a downloaded M3U file and cache the parsed data
    fun parseM3UFile(filePath: String) {
        viewModelScope.launch(Dispatchers.IO) {
            // This local repo shadows the class property, so the calls below go to M3UParsingRepo.
            val repo = M3UParsingRepo(filePath, object : ParsedM3UItemCallback {

                override fun onGroupsParsedAtStart(groups: List<String>) {
                    // Groups reported at the start are not published; observers stay on Loading
                    // until onFinish.
                    _playlistGroups.update { DataResult.Loading }
                }

                override fun onProgress(groups: List<String>, itemCount: Int) {
                }

                override fun onFinish(groups: List<String>, items: List<M3UItem>, itemCount: Int) {
                    // Only the finished parse publishes groups as Success.
                    _playlistGroups.update { DataResult.Success(groups) }
                }

                override fun onFailed(message: String?) {
                }
            })
            val m3uData = repo.parseM3UFile()

            // Cache the parsed playlist data
            repo.cacheM3UData(m3uData)
        }
    }

    fun fetchM3uPlaylist(url: String?) {
        // This launches on viewModelScope's main-thread dispatcher, unlike parseM3UFile, which
        // runs on IO.
        viewModelScope.launch {
            val repo = M3UParsingRepo(url, object : ParsedM3UItemCallback{
                override fun onGroupsParsedAtStart(groups: List<String?>?) {

                }

                override fun onProgress(
                    groupNames: MutableList<String?>?,
                    channelsSumTillThisGroup: Int
                ) {

                }

                override fun onFinish(
                    groupNames: MutableList<String>?,
                    channels: MutableList<M3UItem>?,
                    totalChannels: Int
                ) {

                }

                override fun onFailed(message: String?) {

                }

            })
            repo.fetchAndParsePlaylist()
        }
    }

    fun saveNewLocation(location: LocationEntity?) {
        val liveData = MutableLiveData<DataResult<Boolean>>()

        viewModelScope.launch {
            try {
                repo.saveNewLocation(location)
                liveData.postValue(DataResult.Success(true))
                // The location list is reloaded only after a successful save.
                fetchLocations()
            } catch (err: Exception) {
                // A null exception message becomes the text "null" through toString().
                liveData.postValue(DataResult.Error(err.message.toString()))
            }
        }
    }

    /**
     * Each call returns a new LiveData, so the caller must observe the returned instance to see
     * the outcome.
     */
    fun saveIRRemote(remote: SavedRemoteEntity) = MutableLiveData<DataResult<Boolean>>().also { liveData ->
        viewModelScope.launch {
            // Loading is posted first so the caller can show progress before the save finishes.
            liveData.postValue(DataResult.Loading)

            try {
                repo.saveIRRemote(remote)
                liveData.postValue(DataResult.Success(true))
            } catch (err: Exception) {
                liveData.postValue(DataResult.Error(err.message.toString()))
            }
        }
    }

    fun removeSavedRemote(remote: SavedRemoteEntity?) = MutableLiveData<DataResult<Boolean>>().also { liveData ->
        viewModelScope.launch {
            liveData.postValue(DataResult.Loading)
            try {
                repo.removeSavedRemote(remote)
                liveData.postValue(DataResult.Success(true))
            } catch (err: Exception) {
                liveData.postValue(DataResult.Error(err.message.toString()))
            }
        }
    }

    fun removePlayList(iptv: IPTV?) = MutableLiveData<DataResult<Boolean>>().also { liveData ->
        viewModelScope.launch {
            liveData.postValue(DataResult.Loading)
            try {
                repo.removePlaylist(iptv)
                liveData.postValue(DataResult.Success(true))
            } catch (err: Exception) {
                liveData.postValue(DataResult.Error(err.message.toString()))
            }
        }
    }

    fun resetMeuPlaylist() {
        viewModelScope.launch {
            // Main.immediate runs the reset without a re-dispatch when already on the main thread.
            withContext(mainDispatcher) {
                repo.resetM3uPlaylist()
            }
        }
    }

    fun getAllSavedRemotes() {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // If the IR read throws, the Wifi read never runs and both results get the same
                // Error; if only the Wifi read throws, the pending IR Success is replaced by that
                // Error.
                _allSavedIRDataResult.postValue(DataResult.Success(repo.getAllSavedIRRemotes()))
                _allSavedWifiDataResult.postValue(DataResult.Success(repo.getAllSavedWifiRemotes()))
            } catch (err: Exception) {
                _allSavedIRDataResult.postValue(DataResult.Error(err.message.toString()))
                _allSavedWifiDataResult.postValue(DataResult.Error(err.message.toString()))
            }
        }
    }

    fun checkIfTVIRRemoteSaved() {
        viewModelScope.launch(Dispatchers.IO) {
            // The flow is collected until viewModelScope is cleared, so each later emission posts
            // a new result.
            repo.getSavedTVIRRemotes()
                .onStart {
                    // postValue is thread-safe, so this switch to main only orders the update with
                    // other main-thread work.
                    withContext(mainDispatcher) {
                        _checkIfTVIRRemoteSaved.postValue(DataResult.Loading)
                    }
                }
                .catch {
                    withContext(mainDispatcher) {
                        _checkIfTVIRRemoteSaved.postValue(DataResult.Error(it.message.toString()))
                    }
                }
                .collect { list ->
                    if (list.isNotEmpty()) {
                        withContext(mainDispatcher) {
                            _checkIfTVIRRemoteSaved.postValue(DataResult.Success(list))
                        }
                    } else {
                        withContext(mainDispatcher) {
                            _checkIfTVIRRemoteSaved.postValue(DataResult.Error(ctx.getString(R.string.no_data_found)))
                        }
                    }
                }
        }
    }

    fun getAllTVIRRemoteByPredefinedName(predefinedName: String?) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // postValue keeps only the latest pending value, so an observer may receive
                // Success without ever seeing this Loading.
                _predefinedTvIrRemoteResult.postValue(DataResult.Loading)
                _predefinedTvIrRemoteResult.postValue(
                    DataResult.Success(repo.getAllTVIRRemoteByPredefinedName(predefinedName))
                )
            } catch (err: Exception) {
                _predefinedTvIrRemoteResult.postValue(DataResult.Error(err.message.toString()))
            }
        }
    }

    fun getACIRRemoteByPredefinedName(predefinedName: String?) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                _predefinedAcIrRemoteResult.postValue(DataResult.Loading)
                _predefinedAcIrRemoteResult.postValue(
                    DataResult.Success(repo.getACIRRemoteByPredefinedName(predefinedName))
                )
            } catch (err: Exception) {
                _predefinedAcIrRemoteResult.postValue(DataResult.Error(err.message.toString()))
            }
        }
    }

    fun getAllTVIRRemoteBrands(category: String?) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                _allTvIrRemoteBrandResult.postValue(DataResult.Loading)
                _allTvIrRemoteBrandResult.postValue(DataResult.Success(repo.getAllTVIRRemoteBrands(category)))
            } catch (err: Exception) {
                _allTvIrRemoteBrandResult.postValue(DataResult.Error(err.message.toString()))
            }
        }
    }

    fun getAllACIRRemoteBrands(category: String?) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                _allAcIrRemoteBrandResult.postValue(DataResult.Loading)
                _allAcIrRemoteBrandResult.postValue(DataResult.Success(repo.getAllACIRRemoteBrands(category)))
            } catch (err: Exception) {
                _allAcIrRemoteBrandResult.postValue(DataResult.Error(err.message.toString()))
            }
        }
    }

    fun getTVIRRemoteOfBrandForTest(brandName: String, listOfButtonFragments: List<String>) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // The TV and AC test lookups share this LiveData; whichever call posts last
                // decides what the observer sees.
                _testIrRemoteBrandResult.postValue(DataResult.Loading)
                _testIrRemoteBrandResult.postValue(
                    DataResult.Success(repo.getTVIRRemoteOfBrandForTest(brandName, listOfButtonFragments))
                )
            } catch (err: Exception) {
                _testIrRemoteBrandResult.postValue(DataResult.Error(err.message.toString()))
            }
        }
    }

    fun getACIRRemoteOfBrandForTest(brandName: String, listOfButtonFragments: List<String>) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                _testIrRemoteBrandResult.postValue(DataResult.Loading)
                _testIrRemoteBrandResult.postValue(
                    DataResult.Success(repo.getACIRRemoteOfBrandForTest(brandName, listOfButtonFragments))
                )
            } catch (err: Exception) {
                _testIrRemoteBrandResult.postValue(DataResult.Error(err.message.toString()))
            }
        }
    }

    /**
     * No Loading is posted here; the first value the caller sees is Success or Error.
     */
    fun getOneFragmentOfACIRRemote(
        brandName: String?,
        remoteName: String?,
        buttonFragment: String
    ) = MutableLiveData<DataResult<String>>().also { liveData ->
        viewModelScope.launch {
            try {
                liveData.postValue(
                    DataResult.Success(repo.getOneFragmentOfACIRRemote(brandName, remoteName, buttonFragment))
                )
            } catch (err: Exception) {
                liveData.postValue(DataResult.Error(err.message.toString()))
            }
        }
    }

    fun fetchLocations() {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // first data and status will be provided from cache
                val locations = repo.getLocationsFromCache()
                _locations.postValue(DataResult.Success(locations))

                // then try to update the cached data from the server
                repo.updateLocationsCache()

                // Get the updated data and send it to the UI
                val updatedLocations = repo.getLocationsFromCache()
                _locations.postValue(DataResult.Success(updatedLocations))
            } catch (e: Exception) {

            }
        }
    }
}
