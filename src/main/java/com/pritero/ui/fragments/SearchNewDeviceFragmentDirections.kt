/*
 * Builds the navigation action that carries a SavedRemoteEntity from the device-search screen to
 * the save-remote screen. The arguments Bundle is rebuilt on every read and stores the remote
 * under the key "remote", as a Parcelable or a Serializable depending on which interface the
 * entity class implements.
 */
package com.pritero.ui.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.ac.remote.tv.remote.control.screenmirroring.R
import com.pritero.data.local.room.entity.SavedRemoteEntity
import java.io.Serializable

class SearchNewDeviceFragmentDirections private constructor() {
  data class ActionSearchNewDeviceFragmentToSaveTVRemoteFragment(
    public val remote: SavedRemoteEntity
  ) : NavDirections {
    override public val actionId: Int = R.id.action_searchNewDeviceFragment_to_saveTVRemoteFragment

    override public val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        // The Parcelable check runs first, so an entity that implements both interfaces goes in as
        // a Parcelable; one that implements neither makes reading arguments throw instead of
        // returning a Bundle.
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
