package com.pritero.ui.fragments.remote_controls.ir.shared

import androidx.fragment.app.Fragment

/**
 * Destination remoteSelectionFragment of main_nav_graph (brand list of the IR remotes). Its nav
 * argument remoteType holds a RemoteSelection name.
 */
class RemoteSelectionFragment : Fragment() {
    enum class RemoteSelection {
        IR_REMOTE,
        WIFI_REMOTE,
    }
}
