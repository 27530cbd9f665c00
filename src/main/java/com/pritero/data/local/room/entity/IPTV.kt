/*
 * Stores an iptv row that pairs a url with a filePath; an id of 0 lets Room generate the key.
 */
package com.pritero.data.local.room.entity

import androidx.annotation.Keep
import androidx.room.Entity
import androidx.room.PrimaryKey

@Keep
@Entity(tableName = "iptv")
data class IPTV(
    @PrimaryKey(autoGenerate = true) val id: Int = 0,
    val url: String,
    val filePath: String
)
