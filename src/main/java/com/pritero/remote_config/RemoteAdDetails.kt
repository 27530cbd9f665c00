package com.pritero.remote_config

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Every field has a default, so a no-arg constructor exists and absent keys keep these values.
 */
@Keep
data class RemoteAdDetails(
    @SerializedName("value")
    val value: Boolean = false,
    @SerializedName("counter")
    val counter: Long = 0L,
    @SerializedName("color")
    val color: String = "",
    @SerializedName("time")
    val time: Long = 20000L
) {
    fun isTrue(): Boolean = value
}
