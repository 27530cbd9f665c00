/*
 * One scanned media file, tied to its folder by parentIndex and given a running id.
 */
package com.project.gallery.data.model

import androidx.annotation.Keep

@Keep
data class GalleryChildModel(
    var path: String = "",
    var isSelected: Boolean = false,
    var parentIndex: Int = 0,
    var id: Int = 0,
    var duration: String = "",
    val artist: String = "",
)
