package com.pritero.data.local.room.entity

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

/**
 * Parcelable so it can pass through Bundles; only id may be null or omitted.
 */
@Keep
@Parcelize
data class ACIRRemoteEntity(
    val id: Int? = null,
    val fragment: String,
    val buttonFragment: String,
    val device: String,
    val brand: String,
    val frequency: String,
    val mainFrame: String
) : Parcelable
