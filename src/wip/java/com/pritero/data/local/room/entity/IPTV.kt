package com.pritero.data.local.room.entity

import androidx.annotation.Keep

@Keep
data class IPTV(
    val id: Int = 0,
    val url: String,
    val filePath: String
)
