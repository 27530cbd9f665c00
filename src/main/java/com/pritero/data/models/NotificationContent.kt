/*
 * Carries one notification's id, title, body, preview image resource and button label. It flattens
 * them into an Android Parcel so they can travel as an Intent extra and be rebuilt on the
 * receiving side.
 */
package com.pritero.data.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class NotificationContent(
    val notificationId: Int,
    val title: String,
    val body: String,
    val templatePreview: Int,
    val btnText: String
) : Parcelable {
    // Read order must match writeToParcel.
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString().orEmpty(),
        parcel.readString().orEmpty(),
        parcel.readInt(),
        parcel.readString().orEmpty()
    )

    /**
     * Field order here is the wire format, so a new field must be written and read at the same
     * position in both places.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(notificationId)
        dest.writeString(title)
        dest.writeString(body)
        dest.writeInt(templatePreview)
        dest.writeString(btnText)
    }

    override fun describeContents(): Int = 0

    /**
     * Named CREATOR because Parcelable needs a static creator field by that name to rebuild
     * instances.
     */
    companion object CREATOR : Parcelable.Creator<NotificationContent> {
        override fun createFromParcel(parcel: Parcel): NotificationContent = NotificationContent(parcel)

        override fun newArray(size: Int): Array<NotificationContent?> = arrayOfNulls(size)
    }
}
