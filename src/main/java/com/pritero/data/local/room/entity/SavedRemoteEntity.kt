/*
 * Holds one saved remote in the saved_remote table, made of six optional text columns and an
 * optional generated id, and lets it be passed between Android components as a Parcel. The Parcel
 * constructor reads what writeToParcel writes, in the same order, so the two must change together.
 */
package com.pritero.data.local.room.entity

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Keep
@Entity(tableName = "saved_remote")
data class SavedRemoteEntity(
    @PrimaryKey(autoGenerate = true) @ColumnInfo("id") val id: Int? = null,
    @ColumnInfo("device_category") var deviceCategory: String? = null,
    @ColumnInfo("remote_type") var remoteType: String? = null,
    @ColumnInfo("device_location") var deviceLocation: String? = null,
    @ColumnInfo("predefined_remote_name") var predefinedRemoteName: String? = null,
    @ColumnInfo("user_defined_remote_name") var userDefinedRemoteName: String? = null,
    @ColumnInfo("connectable_device") var connectableDevice: String? = null
) : Parcelable {
    // A presence flag precedes the id, as in TVIRRemoteEntity
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    /**
     * Writing 0 for a null id, or 1 and then the value, keeps a missing id distinct from an id of
     * 0 after the Parcel is read back.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (id == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(id)
        }
        // Unlike in ACIRRemoteEntity, null strings are written as they are and read back as null,
        // because every column here is nullable.
        dest.writeString(deviceCategory)
        dest.writeString(remoteType)
        dest.writeString(deviceLocation)
        dest.writeString(predefinedRemoteName)
        dest.writeString(userDefinedRemoteName)
        dest.writeString(connectableDevice)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<SavedRemoteEntity> {
        override fun createFromParcel(parcel: Parcel): SavedRemoteEntity = SavedRemoteEntity(parcel)

        override fun newArray(size: Int): Array<SavedRemoteEntity?> = arrayOfNulls(size)
    }
}
