package com.pritero.data.models

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * Parcelable so it can travel as an intent extra to the full-screen activity.
 */
@Keep
@Parcelize
data class NotificationContent(
    val notificationId: Int,
    val title: String,
    val body: String,
    val templatePreview: Int,
    val btnText: String
) : Parcelable
