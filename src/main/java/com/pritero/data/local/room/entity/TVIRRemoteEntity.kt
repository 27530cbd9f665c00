package com.pritero.data.local.room.entity

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Keep
@Entity(tableName = "remote_new")
data class TVIRRemoteEntity(

    @PrimaryKey(autoGenerate = false) val index: Int,

    @ColumnInfo("_id") val id: Int?,

    @ColumnInfo("remote_fragments") val remoteFragments: String?,

    @ColumnInfo("remote_button_fragments") val remoteButtonFragments: String?,

    @ColumnInfo("device_category") val deviceCategory: String?,

    @ColumnInfo("brand_model") val brandModel: String?,

    @ColumnInfo("frequency") val frequency: Int?,

    @ColumnInfo("ir_remote_frame") val irRemoteFrame: String?,


    ): Parcelable {
    // Nullable ints are stored as a presence flag followed by the value
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString()
    )

    /**
     * Order is index, id, four strings, frequency, frame; a mismatch shifts every later read.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(index)
        // For id 7 this writes 1 then 7; for null it writes only 0, so the reader skips the value
        // read.
        if (id == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(id)
        }
        dest.writeString(remoteFragments)
        dest.writeString(remoteButtonFragments)
        dest.writeString(deviceCategory)
        dest.writeString(brandModel)
        if (frequency == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(frequency)
        }
        dest.writeString(irRemoteFrame)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up CREATOR to rebuild instances from a Parcel; newArray returns empty slots
     * for the framework to fill.
     */
    companion object CREATOR : Parcelable.Creator<TVIRRemoteEntity> {
        override fun createFromParcel(parcel: Parcel): TVIRRemoteEntity {
            return TVIRRemoteEntity(parcel)
        }

        override fun newArray(size: Int): Array<TVIRRemoteEntity?> {
            return arrayOfNulls(size)
        }
    }
}
