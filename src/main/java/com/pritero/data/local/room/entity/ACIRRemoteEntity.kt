/*
 * Holds one row of the remote table, made of six text columns and an optional generated id, and
 * lets the row travel between Android components inside a Parcel. The Parcel constructor reads
 * back what writeToParcel writes, in the same order: an int flag, then the id when the flag is 1,
 * then the six strings.
 */
package com.pritero.data.local.room.entity

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Keep
@Entity(tableName = "remote")
data class ACIRRemoteEntity(
    @PrimaryKey(autoGenerate = true) @ColumnInfo("_id") val id: Int? = null,
    @ColumnInfo("fragment") val fragment: String,
    @ColumnInfo("button_fragment") val buttonFragment: String,
    @ColumnInfo("device") val device: String,
    @ColumnInfo("brand") val brand: String,
    @ColumnInfo("frequency") val frequency: String,
    @ColumnInfo("main_frame") val mainFrame: String
) : Parcelable {
    // A presence flag precedes the id, as in TVIRRemoteEntity
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString().orEmpty(),
        parcel.readString().orEmpty(),
        parcel.readString().orEmpty(),
        parcel.readString().orEmpty(),
        parcel.readString().orEmpty(),
        parcel.readString().orEmpty()
    )

    /**
     * Any field added here must be read at the same position in the Parcel constructor, which
     * turns a null string back into an empty one.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (id == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(id)
        }
        dest.writeString(fragment)
        dest.writeString(buttonFragment)
        dest.writeString(device)
        dest.writeString(brand)
        dest.writeString(frequency)
        dest.writeString(mainFrame)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ACIRRemoteEntity> {
        override fun createFromParcel(parcel: Parcel): ACIRRemoteEntity = ACIRRemoteEntity(parcel)

        override fun newArray(size: Int): Array<ACIRRemoteEntity?> = arrayOfNulls(size)
    }
}
