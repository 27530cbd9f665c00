package com.pritero.data.local.room.entity

import androidx.annotation.Keep

/**
 * A plain class, not data, so equality is by reference; id stays mutable.
 */
@Keep
class LocationEntity(
    var id: Int = 0,
    val locationName: String
)
