package com.pritero.ui.fragments.main_navigation

import androidx.navigation.NavDirections

/**
 * Actions that leave homeFragment in main_nav_graph, as Safe Args would generate them.
 */
class HomeFragmentDirections private constructor() {
    companion object {
        fun actionHomeFragmentToRemoteSelectionFragment(remoteType: String = "IR_REMOTE"): NavDirections =
            `HomeFragmentDirections$ActionHomeFragmentToRemoteSelectionFragment`(remoteType)
    }
}
