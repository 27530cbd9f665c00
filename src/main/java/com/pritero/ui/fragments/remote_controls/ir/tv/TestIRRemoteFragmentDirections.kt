/*
 * Builds the navigation action from the test TV remote screen to the save screen, passing a
 * SavedRemoteEntity under the key "remote". Callers use the companion factory. The private
 * constructor stops anyone from creating instances of the outer class. The data class supplies the
 * action id and packs the argument into a new Bundle each time arguments is read.
 */
package com.pritero.ui.fragments.remote_controls.ir.tv

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.ac.remote.tv.remote.control.screenmirroring.R
import com.pritero.data.local.room.entity.SavedRemoteEntity
import java.io.Serializable

class TestIRRemoteFragmentDirections private constructor() {
    companion object {
        fun actionTestIRTVRemoteFragmentToSaveTVRemoteFragment(remote: SavedRemoteEntity): NavDirections =
            ActionTestIRTVRemoteFragmentToSaveTVRemoteFragment(remote)
    }

    data class ActionTestIRTVRemoteFragmentToSaveTVRemoteFragment(
        val remote: SavedRemoteEntity
    ) : NavDirections {
        override val actionId: Int = R.id.action_testIRTVRemoteFragment_to_saveTVRemoteFragment

        override val arguments: Bundle
            @Suppress("CAST_NEVER_SUCCEEDS")
            get() {
                val result = Bundle()
                // Parcelable is checked first, so a type that implements both is stored as
                // Parcelable. If it implements neither, reading arguments throws
                // UnsupportedOperationException.
                if (Parcelable::class.java.isAssignableFrom(SavedRemoteEntity::class.java)) {
                    result.putParcelable("remote", this.remote as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(SavedRemoteEntity::class.java)) {
                    result.putSerializable("remote", this.remote as Serializable)
                } else {
                    throw UnsupportedOperationException(SavedRemoteEntity::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }

                return result
            }
    }
}
