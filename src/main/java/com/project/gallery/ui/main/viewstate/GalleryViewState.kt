package com.project.gallery.ui.main.viewstate

import com.project.gallery.data.model.GalleryChildModel

/**
 * State of the media scan that MediaCastHostActivity runs for the cast galleries.
 */
sealed class GalleryViewState {
    object Idle : GalleryViewState()
    object Loading : GalleryViewState()
    object Success : GalleryViewState()
    data class Error(val message: String) : GalleryViewState()
    data class AllMediaFolderContentLoaded(val list: List<GalleryChildModel>) : GalleryViewState()

    /** The opened folder's files (none in the other states). */
    val folderList: List<GalleryChildModel> get() = (this as? AllMediaFolderContentLoaded)?.list.orEmpty()
}
