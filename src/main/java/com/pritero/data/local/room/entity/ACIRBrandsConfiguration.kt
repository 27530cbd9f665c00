/*
 * Stores a list of brand configurations in the ac_configuration table, keyed by an index the
 * caller supplies.
 */
package com.pritero.data.local.room.entity

import androidx.annotation.Keep
import androidx.room.Entity
import androidx.room.PrimaryKey

@Keep
@Entity(tableName = "ac_configuration")
data class ACIRBrandsConfiguration(
    @PrimaryKey val index: Int,
    var brandConfigurationList: List<Any> = emptyList()
)
