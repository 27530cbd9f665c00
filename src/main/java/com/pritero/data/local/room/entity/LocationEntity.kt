/*
 * Stores one location name; the default id of 0 lets Room generate the key on insert.
 */
package com.pritero.data.local.room.entity

import androidx.annotation.Keep
import androidx.room.Entity
import androidx.room.PrimaryKey

@Keep
@Entity(tableName = "location")
class LocationEntity(
    @PrimaryKey(autoGenerate = true) var id: Int = 0,
    val locationName: String
)
