/*
 * Collects a media scan into a list of folders and a flat list of files, and exposes the current
 * screen state as LiveData. The updateMediaFolder, updateMediaList, clearMedia and
 * setGalleryViewState calls all run on a one-thread IO dispatcher, so their effects apply in call
 * order. A file must therefore be sent after its folder, because its parentIndex is checked
 * against the current folder count. loadFolderContent is the exception: it sets the state directly
 * on the calling thread, using a copy of one folder's files.
 */
package com.project.gallery.ui.main.viewmodel

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.project.gallery.data.model.GalleryChildModel
import com.project.gallery.data.model.GalleryModel
import com.project.gallery.ui.main.viewstate.GalleryViewState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.launch

@HiltViewModel
class GalleryViewModel @Inject constructor() : ViewModel() {
    var currentActiveFragment = 0
    var id=0
    var clickedMediaPosition = -1
    var clickedFolderPosition = -1
    //SlideShow
    val ivSlideShowClicked = MutableLiveData(false)

    private val _galleryViewState = MutableLiveData<GalleryViewState>(GalleryViewState.Loading)
    val galleryViewState = _galleryViewState
    private val _isClear = MutableLiveData<Boolean>(false)
    // The scan's updates run one at a time in the order given: a file after its folder, a state after the files before it.
    @OptIn(ExperimentalCoroutinesApi::class)
    private val mediaDispatcher = Dispatchers.IO.limitedParallelism(1)

    internal val _galleryFoldersWithMedia = mutableListOf<GalleryModel>()
    /**
     * These read-only views share the backing lists, so they show later updates instead of
     * snapshots.
     */
    val galleryFoldersWithMedia: List<GalleryModel> get() = _galleryFoldersWithMedia

    internal val _allMediaList = mutableListOf<GalleryChildModel>()
    val allMediaList: List<GalleryChildModel> get() = _allMediaList


    /**
     * This runs on the same dispatcher, after updates launched earlier and before updates launched
     * later.
     */
    fun clearMedia() {
        viewModelScope.launch(mediaDispatcher) {
            _galleryFoldersWithMedia.clear()
            _allMediaList.clear()
        }
    }

    /** When set, the video folder's screen casts the clicked file again as it resumes. */
    var playMedia = false

    /** A tapped folder: its files become the state its content screen lists. */
    fun loadFolderContent(position: Int) {
        // toList copies the files, so later scan additions leave this state unchanged. An invalid
        // position throws.
        _galleryViewState.value = GalleryViewState.AllMediaFolderContentLoaded(_galleryFoldersWithMedia[position].folderContentPaths.toList())
    }

    fun setGalleryViewState(state: GalleryViewState){
        viewModelScope.launch(mediaDispatcher) {
            // postValue is used because this block runs off the main thread.
            _galleryViewState.postValue(state)
        }
    }

    fun updateMediaFolder(model: GalleryModel) {
        viewModelScope.launch(mediaDispatcher) {
            try {
                _galleryFoldersWithMedia.add(model)
            } catch (e: Exception) {
                Log.e("TAG", "updateMediaFolder: ${e.message}")
            }
        }
    }

    fun updateMediaList(model: GalleryChildModel) {
        viewModelScope.launch(mediaDispatcher) {
            try {
                // A file whose folder index is negative or not yet added is dropped without any
                // log.
                if (model.parentIndex < _galleryFoldersWithMedia.size && model.parentIndex >= 0)
                    try {
                        _galleryFoldersWithMedia[model.parentIndex].folderContentPaths.add(model)
                        // The id is set only after the folder accepts the file, so ids count up
                        // across all folders, e.g. 0, 1, 2 from a zero start.
                        model.id = id++
                        _allMediaList.add(model)
                    } catch (e: Exception) {
                        Log.e("TAG", "updateMediaList_Exp: ${e.message}")
                    }

            } catch (e: Exception) {
                Log.e("TAG", "updateMediaList_Check_Exp: ${e.message}")
            }

        }
    }
}
