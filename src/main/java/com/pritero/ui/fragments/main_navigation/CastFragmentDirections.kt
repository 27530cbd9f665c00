/*
 * Creates the directions from the cast screen to the folder screen, with a destination path and an
 * optional media type. Callers see only the NavDirections interface that the companion factory
 * returns.
 */
package com.pritero.ui.fragments.main_navigation

import android.os.Bundle
import androidx.navigation.NavDirections
import com.ac.remote.tv.remote.control.screenmirroring.R

/**
 * The cast screen's action to the media host (folderFragment), with the graph's arguments.
 */
class CastFragmentDirections private constructor() {
    /**
     * As a data class, its equality covers both constructor arguments; actionId is declared in the
     * body and stays out of it.
     */
    private data class ActionCastFragmentToFolderFragment(val destinationPath: String, val mediaType: String? = null) : NavDirections {
        override val actionId: Int = R.id.action_castFragment_to_folderFragment
        override val arguments: Bundle
            get() = Bundle().apply {
                putString("destinationPath", destinationPath)
                putString("mediaType", mediaType)
            }
    }

    companion object {
        fun actionCastFragmentToFolderFragment(destinationPath: String, mediaType: String? = null): NavDirections =
            ActionCastFragmentToFolderFragment(destinationPath, mediaType)
    }
}
