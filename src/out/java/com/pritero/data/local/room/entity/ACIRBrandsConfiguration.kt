package com.pritero.data.local.room.entity

import androidx.annotation.Keep

@Keep
data class ACIRBrandsConfiguration(
    val index: Int,
    var brandConfigurationList: List<Any> = emptyList()
)
