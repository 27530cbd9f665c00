package com.pritero.data.local.room.entity

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

/**
 * Parcelable; every field defaults to null, so an empty instance is valid, and only id is fixed.
 */
@Keep
@Parcelize
data class SavedRemoteEntity(
    val id: Int? = null,
    var deviceCategory: String? = null,
    var remoteType: String? = null,
    var deviceLocation: String? = null,
    var predefinedRemoteName: String? = null,
    var userDefinedRemoteName: String? = null,
    var connectableDevice: String? = null
) : Parcelable
