/*
 * Groups playlist entries under an optional title; items is mutable, so entries can be appended.
 */
package com.pritero.data.models

import androidx.annotation.Keep

@Keep
data class PlaylistGroup(
    val groupTitle: String?,
    val items: MutableList<PlaylistItem>
) 
{ data class PlaylistItem(
    @JvmField val name: String,
    @JvmField val url: String?,
    @JvmField val tvgId: String?,
    @JvmField val tvgLogo: String?,
    @JvmField val groupTitle: String?
)
}
