/*
 * Holds an optional id plus string fields and string lists that describe a remote, and flattens
 * them into a Parcel. writeToParcel and the Parcel constructor must keep the same field order, so
 * adding or moving a field means changing both.
 */
package com.pritero.data.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class TempRemoteForTest(
    val id: Int? = null,
    val fragment: String? = null,
    val buttonFragment: List<String> = listOf(),
    val device: String? = null,
    val brand: String? = null,
    val frequency: List<String> = listOf(),
    val frames: List<String> = listOf()
) : Parcelable {
    /**
     * Reads the presence flag first, then reads the id only when the flag is nonzero, so the
     * sequence 1, 5 gives id 5 and a lone 0 gives null. A list that reads back as null becomes an
     * empty list.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.createStringArrayList() ?: listOf(),
        parcel.readString(),
        parcel.readString(),
        parcel.createStringArrayList() ?: listOf(),
        parcel.createStringArrayList() ?: listOf()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A leading 1 marks a present id, a lone 0 marks null
        id?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: run {
            parcel.writeInt(0)
        }
        parcel.writeString(fragment)
        parcel.writeStringList(buttonFragment)
        parcel.writeString(device)
        parcel.writeString(brand)
        parcel.writeStringList(frequency)
        parcel.writeStringList(frames)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<TempRemoteForTest> {
        override fun createFromParcel(parcel: Parcel): TempRemoteForTest {
            return TempRemoteForTest(parcel)
        }

        override fun newArray(size: Int): Array<TempRemoteForTest?> {
            return arrayOfNulls(size)
        }
    }
}
