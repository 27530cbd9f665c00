/*
 * Holds an id, brand name and device category, and lets them travel between Android components as
 * a Parcel, writing and reading the three fields in the same fixed order.
 */
package com.pritero.data.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class TempModelForRemoteList(
    val id: Int,
    val brandName: String,
    var deviceCategory: String
): Parcelable {
    companion object CREATOR : Parcelable.Creator<TempModelForRemoteList> {
        override fun createFromParcel(parcel: Parcel): TempModelForRemoteList {
            return TempModelForRemoteList(parcel)
        }

        override fun newArray(size: Int): Array<TempModelForRemoteList?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Reads the fields in the order writeToParcel wrote them, and a null string from the parcel
     * becomes an empty string.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString() ?: "",
        parcel.readString() ?: ""
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(brandName)
        parcel.writeString(deviceCategory)
    }

}
