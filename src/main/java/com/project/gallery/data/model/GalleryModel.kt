/*
 * A media folder with its path, name, selection flag and the files the scan adds to it.
 */
package com.project.gallery.data.model

import androidx.annotation.Keep

@Keep
data class GalleryModel(
    var path: String? = "",
    var folderName: String? = "",
    var folderContentPaths: MutableList<GalleryChildModel> = mutableListOf(),
    var isSelected: Boolean? = false
)
