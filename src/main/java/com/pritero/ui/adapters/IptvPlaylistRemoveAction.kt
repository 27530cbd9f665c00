/*
 * Callback that, given a positive Int, removes the entry at its stored position from
 * fragment.iptvPlayLists and passes that list to the adapter; the fragment's adapterPosition is
 * cleared on every path.
 */
package com.pritero.ui.adapters

import com.pritero.ui.fragments.iptv.playlist.IptvPlaylistFragment
import com.pritero.utils.Logger
import java.util.logging.Level

class IptvPlaylistRemoveAction(
    private val fragment: IptvPlaylistFragment,
    private val position: Int
) : (Any?) -> Unit {

    override fun invoke(action: Any?) {

        try {
            // Null or non-Int input throws here and is only logged.
            val intAction = (action as Int)
            if (intAction > 0){
                val deletedPlaylists = fragment.iptvPlayLists
                deletedPlaylists.removeAt(position)
                fragment.adapter.updateList(deletedPlaylists)
            }

        } catch (e: Exception) {
            Logger.log(e.message.toString(), level = Level.SEVERE)
        } finally {
            fragment.adapterPosition = null
        }
    }
}
