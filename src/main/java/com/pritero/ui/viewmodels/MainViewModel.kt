/*
 * A Hilt-built view model that turns repository calls into observable results for the screens. It
 * covers saved remotes, predefined TV and AC IR remotes, brand lists, test remotes, locations and
 * IPTV playlists. Most public methods launch a coroutine on viewModelScope, often on
 * Dispatchers.IO, and post DataResult.Loading, then Success or Error, into an internal
 * MutableLiveData exposed read-only. Helper objects and functions receive this instance, so they
 * can reach its internal fields and repo. Methods that return a new MutableLiveData per call
 * deliver only to whoever observes that returned instance, and all launched work ends when
 * viewModelScope is cleared.
 */
package com.pritero.ui.viewmodels

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ac.remote.tv.remote.control.screenmirroring.R
import com.pritero.data.local.room.entity.ACIRRemoteEntity
import com.pritero.data.local.room.entity.IPTV
import com.pritero.data.local.room.entity.LocationEntity
import com.pritero.data.local.room.entity.SavedRemoteEntity
import com.pritero.data.local.room.entity.TVIRRemoteEntity
import com.pritero.data.models.PlaylistGroup
import com.pritero.data.models.TempModelForRemoteList
import com.pritero.data.models.TempRemoteForTest
import com.pritero.data.repository.MainRepository
import com.pritero.ui.view_state.DataResult
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Hilt injects the application context and the repository; in this class ctx is used only to look
 * up the no-data string.
 */
@HiltViewModel
class MainViewModel @Inject constructor(
    @ApplicationContext internal val ctx: Context,
    internal val repo: MainRepository,
) : ViewModel() {

    /**
     * Starts at "idle" and is a public MutableLiveData, so callers outside this class can set it
     * directly.
     */
    val mainNativeStatus = MutableLiveData("idle")

    /**
     * Kept in the view model so the value outlives a configuration change of the screen that sets
     * it.
     */
    var lastRemoteSelectionPosition = 0

    // MainActivity sets this 200 ms after start, once an app-open ad may be shown on resume.
    var _canCallAppOpenOnResume = false

    /**
     * Main.immediate runs the block at once when the caller is already on the main thread instead
     * of queuing it; the withContext switches below use it.
     */
    internal val mainDispatcher = Dispatchers.Main.immediate

    // LIVE DATA section start
    internal val _allSavedIRDataResult = MutableLiveData<DataResult<List<SavedRemoteEntity>>>()
    /**
     * Each pair below keeps the mutable holder internal, so helpers in the same module can post to
     * it, while screens get only the read-only LiveData.
     */
    val allSavedIRDataResult: LiveData<DataResult<List<SavedRemoteEntity>>> = _allSavedIRDataResult
    internal val _allSavedWifiDataResult = MutableLiveData<DataResult<List<SavedRemoteEntity>>>()
    val allSavedWifiDataResult: LiveData<DataResult<List<SavedRemoteEntity>>> = _allSavedWifiDataResult
    internal val _checkIfTVIRRemoteSaved = MutableLiveData<DataResult<List<SavedRemoteEntity>>>()
    val checkIfTVIRRemoteSaved: LiveData<DataResult<List<SavedRemoteEntity>>> = _checkIfTVIRRemoteSaved
    internal val _predefinedTvIrRemoteResult = MutableLiveData<DataResult<List<TVIRRemoteEntity>>>()
    val predefinedTvIrRemoteResult: LiveData<DataResult<List<TVIRRemoteEntity>>> = _predefinedTvIrRemoteResult
    internal val _predefinedAcIrRemoteResult = MutableLiveData<DataResult<List<ACIRRemoteEntity>>>()
    val predefinedAcIrRemoteResult: LiveData<DataResult<List<ACIRRemoteEntity>>> = _predefinedAcIrRemoteResult
    internal val _allTvIrRemoteBrandResult = MutableLiveData<DataResult<ArrayList<TempModelForRemoteList>>>()
    val allTvIrRemoteBrandResult: LiveData<DataResult<ArrayList<TempModelForRemoteList>>> = _allTvIrRemoteBrandResult
    internal val _allAcIrRemoteBrandResult = MutableLiveData<DataResult<ArrayList<TempModelForRemoteList>>>()
    val allAcIrRemoteBrandResult: LiveData<DataResult<ArrayList<TempModelForRemoteList>>> = _allAcIrRemoteBrandResult
    internal val _testIrRemoteBrandResult = MutableLiveData<DataResult<List<TempRemoteForTest>>>()
    val testIrRemoteBrandResult: LiveData<DataResult<List<TempRemoteForTest>>> = _testIrRemoteBrandResult
    /**
     * Seeded with Loading, so an observer attached before the first fetch sees Loading rather than
     * no value.
     */
    internal val _locations = MutableLiveData<DataResult<List<LocationEntity>>>(DataResult.Loading)
    val locations: LiveData<DataResult<List<LocationEntity>>> = _locations

    internal val _iptvDownloadStatus = MutableLiveData<DataResult<String>>()
    val iptvDownloadStatus: LiveData<DataResult<String>> = _iptvDownloadStatus

    /**
     * Taken from repo once, when the view model is built, so every observer shares this same
     * object.
     */
    val allIPTVs = repo.getAllIPTVs()

    /**
     * Seeded with Loading; asStateFlow hands collectors a read-only view, so only code with access
     * to the internal field can change it.
     */
    internal val _playlistGroups =
        MutableStateFlow<DataResult<List<PlaylistGroup>>>(DataResult.Loading)
    val playlistGroups = _playlistGroups.asStateFlow()
    // LIVE DATA section END


    // parse a downloaded M3U file into playlist groups
    fun parseM3UFile(filePath: String) {
        // Parsing runs on IO because it reads the file at filePath.
        viewModelScope.launch(Dispatchers.IO) {
            loadM3UPlaylist(filePath)
        }
    }

    fun fetchM3uPlaylist(url: String?) {
        // This launches on viewModelScope's main-thread dispatcher, unlike parseM3UFile, which
        // runs on IO; the download itself is enqueued on OkHttp's threads.
        viewModelScope.launch {
            // orEmpty turns a null url into an empty string, so the helper always receives a
            // non-null value.
            FetchM3uPlaylistLambda(this@MainViewModel, url.orEmpty()).invoke()
        }
    }

    fun saveNewLocation(location: LocationEntity?) {
        val liveData = MutableLiveData<DataResult<Boolean>>()

        viewModelScope.launch {
            try {
                // Locations are reloaded only after the insert returns; if it throws, the catch
                // branch runs and the current list stays as it was.
                repo.addNewLocation(location)
                liveData.postValue(DataResult.Success(true))
                fetchLocations()
            } catch (err: Exception) {
                // err.message.toString() gives the text "null" when the exception has no message;
                // the same holds for every Error posted in this class.
                liveData.postValue(DataResult.Error(err.message.toString()))
            }
        }
    }

    /**
     * Each call returns a new LiveData, so the caller must observe the returned instance to see
     * the new row id.
     */
    fun saveIRRemote(remote: SavedRemoteEntity) = MutableLiveData<Long>().also { liveData ->
        saveIRRemote(remote, liveData)
    }

    // Posts the number of removed rows; a failed delete posts 0.
    fun removeSavedRemote(remote: SavedRemoteEntity?) = MutableLiveData<Int>().also { liveData ->
        viewModelScope.launch {
            try {
                liveData.postValue(repo.removeSavedRemote(remote))
            } catch (err: Exception) {
                liveData.postValue(0)
            }
        }
    }

    fun removePlayList(iptv: IPTV?) = MutableLiveData<DataResult<Boolean>>().also { liveData ->
        viewModelScope.launch {
            // Loading is posted first, then Success wraps the Boolean returned by
            // repo.removePlaylist, so a false result still arrives as Success.
            liveData.postValue(DataResult.Loading)
            try {
                liveData.postValue(DataResult.Success(repo.removePlaylist(iptv)))
            } catch (err: Exception) {
                liveData.postValue(DataResult.Error(err.message.toString()))
            }
        }
    }

    fun resetMeuPlaylist() {
        // viewModelScope already runs on the main thread, so the switch to mainDispatcher runs
        // resetIptvDownloadStatus there without a re-dispatch.
        viewModelScope.launch {
            withContext(mainDispatcher) {
                resetIptvDownloadStatus()
            }
        }
    }

    /**
     * Unlike most loaders here, this one takes no arguments; both the IR and the Wi-Fi lists are
     * filled by the helper.
     */
    fun getAllSavedRemotes() {
        viewModelScope.launch(Dispatchers.IO) {
            // Both lists follow the saved_remote table until viewModelScope is cleared.
            SavedRemotesFetcher(this@MainViewModel).invoke()
        }
    }

    fun checkIfTVIRRemoteSaved() {
        viewModelScope.launch(Dispatchers.IO) {
            // onStart posts Loading before the first list arrives; catch handles only errors
            // thrown upstream of it, then collection ends.
            repo.getSavedTVIRRemotes()
                .onStart {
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
                // Loading and Success are posted back to back from IO; LiveData keeps only the
                // latest pending postValue, so an observer may see only Success.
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
                // Same Loading-then-Success sequence as the TV lookup above, with the same chance
                // that Loading is never seen.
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
                // The brand list from repo is handed to the collector together with the category;
                // the TV path passes classId = 1 and the AC path below passes 0.
                BrandListCollector(category, this@MainViewModel, classId = 1).emit(repo.getAllTVIRRemoteBrands(category))
            } catch (err: Exception) {
                _allTvIrRemoteBrandResult.postValue(DataResult.Error(err.message.toString()))
            }
        }
    }

    fun getAllACIRRemoteBrands(category: String?) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                _allAcIrRemoteBrandResult.postValue(DataResult.Loading)
                // On an exception only the AC brand holder gets the Error; the TV holder is left
                // alone.
                BrandListCollector(category, this@MainViewModel, classId = 0).emit(repo.getAllACIRRemoteBrands(category))
            } catch (err: Exception) {
                _allAcIrRemoteBrandResult.postValue(DataResult.Error(err.message.toString()))
            }
        }
    }

    fun getTVIRRemoteOfBrandForTest(brandTV: String, fragmentNames: List<String>) {
        viewModelScope.launch(Dispatchers.IO) {
            // Runs on IO; results go wherever getTvIrRemoteOfBrand posts them, since nothing is
            // returned here.
            getTvIrRemoteOfBrand(brandTV, fragmentNames)
        }
    }

    /**
     * Posts the one AC row of the remote and brand for the button, or null when none matches.
     */
    fun getOneFragmentOfACIRRemote(
        remoteName: String,
        brandName: String,
        buttonFragment: String
    ) = MutableLiveData<ACIRRemoteEntity?>().also { liveData ->
        viewModelScope.launch(Dispatchers.IO) {
            try {
                liveData.postValue(repo.getOneFragmentOfACIRRemote(remoteName, brandName, buttonFragment))
            } catch (err: Exception) {
                // A failed query posts null, the same as no matching row, so the observer cannot
                // tell the two apart.
                liveData.postValue(null)
            }
        }
    }

    fun fetchLocations() {
        // Called from screens and after each successful saveNewLocation; each call launches its
        // own coroutine for the helper.
        viewModelScope.launch(Dispatchers.IO) {
            // The location table is followed until viewModelScope is cleared.
            FetchLocationsLambda(this@MainViewModel).invoke()
        }
    }
}
