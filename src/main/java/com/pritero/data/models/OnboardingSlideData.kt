/*
 * Describes one onboarding slide and lets it pass through a Parcel. The ad-loaded and navigated
 * flags are vars, so a slide's state can change after creation; they are written as 1 or 0 ints
 * and read back as booleans.
 */
package com.pritero.data.models

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class OnboardingSlideData(
    val title: String,
    val description: String,
    val btnText: String,
    val animResId: Int,
    val indicatorResId: Int,
    val slideIndex: Int,
    var isAdLoaded: Boolean = false,
    var hasNavigated: Boolean = false
) : Parcelable {
    /**
     * A null string read turns into the text "null" through toString; a boolean comes back true
     * only for 1.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString().toString(),
        parcel.readString().toString(),
        parcel.readString().toString(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt() == 1,
        parcel.readInt() == 1
    )

    /**
     * Write order must match the constructor's read order field by field.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(description)
        dest.writeString(btnText)
        dest.writeInt(animResId)
        dest.writeInt(indicatorResId)
        dest.writeInt(slideIndex)
        dest.writeInt(if (isAdLoaded) 1 else 0)
        dest.writeInt(if (hasNavigated) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OnboardingSlideData> {
        override fun createFromParcel(parcel: Parcel): OnboardingSlideData {
            return OnboardingSlideData(parcel)
        }

        override fun newArray(size: Int): Array<OnboardingSlideData?> {
            return arrayOfNulls(size)
        }
    }
}
