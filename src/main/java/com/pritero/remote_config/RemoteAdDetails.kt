/*
 * Gson-mapped settings for one ad slot; every parameter has a default, so any key missing from the
 * JSON keeps that default.
 */
package com.pritero.remote_config

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class RemoteAdDetails(
    @SerializedName("value")
    val value: Boolean = false,
    @SerializedName("counter")
    val counter: Long = 0L,
    @SerializedName("color")
    val color: String = "",
    @SerializedName("time")
    val time: Long = 20000L,
    // Samsung/Roku remotes (i11): the newer screens' slot fields
    @SerializedName("layout_type")
    val layoutType: Int = 0,
    @SerializedName("ad_unit_ids")
    val adUnitIds: List<String> = emptyList()
) {
    /**
     * isTrue() and isEnable both just return value, the on/off flag.
     */
    fun isTrue(): Boolean = value
    val isEnable: Boolean get() = value
}
