/*
 * Holds the title, description and image name for one slide.
 */
package com.pritero.ui.adapters.view_pager

import androidx.annotation.Keep

@Keep
data class SlideData(
    val title: String,
    val description: String,
    val imageName: String
)
