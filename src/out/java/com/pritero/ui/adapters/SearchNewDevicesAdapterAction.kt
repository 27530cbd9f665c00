/*
 * Runs as a one-argument callback whose behaviour is fixed by classId when it is built. Case 0
 * passes the device at position from an IPTVAdapter's list to that adapter's
 * SearchNewDeviceFragment listener. The other cases remove the entry at position from a fragment's
 * list when the Int argument is positive, give the list back to that fragment's adapter and clear
 * its adapterPosition. The captured `this` must be the type its case expects, and the result is
 * always Unit.
 */
package com.pritero.ui.adapters

import com.multi.tv.utils.android_tv_remote.models.MultiTVDevice
import com.pritero.ui.fragments.SearchNewDeviceFragment
import com.pritero.ui.fragments.iptv.playlist.IptvPlaylistFragment
import com.pritero.ui.fragments.remote_controls.ir.saved_remotes.SavedIRRemoteListFragment
import com.pritero.ui.fragments.remote_controls.wifi.saved_remotes.SavedWifiRemoteListFragment
import com.pritero.utils.Logger

import java.util.logging.Level

class SearchNewDevicesAdapterAction(private val position: Int, private val classId: Int,private val `this`: Any?) : Function1<Any?, Any> {
    override fun invoke(it: Any?): Any {
        when (classId) {
            0 -> {
                // This cast sits outside the try, so a wrong type throws to the caller instead of
                // being logged.
                `this` as IPTVAdapter
                try {
                    if (`this`.listener != null) (`this`.listener!! as SearchNewDeviceFragment).onItemClick(`this`.list[position] as MultiTVDevice)
                } catch (e: Exception) {
                    Logger.log("tryOrPrintException: ${e.message}", "TAG", Level.SEVERE, e)
                }
            }
            1 -> {
                `this` as IptvPlaylistFragment
                val iptvPlayLists = `this`.iptvPlayLists
                try {
                    // The argument must be an Int: with 1 and position 2 the third entry is
                    // removed, while 0 removes nothing; a non-Int argument throws a
                    // ClassCastException that the catch below handles.
                    if (it as Int > 0) {
                        iptvPlayLists.removeAt(position)
                        `this`.adapter.updateList(iptvPlayLists)
                    }
                } catch (e: Exception) {
                    Logger.log(e.message.toString(), level = Level.SEVERE)
                } finally {
                    // Runs whether the removal happened, was skipped or failed, so the fragment's
                    // pending position is cleared in every case.
                    `this`.adapterPosition = null
                }
            }
            2 -> {
                `this` as SavedIRRemoteListFragment
                try {
                    if (it as Int > 0) {
                        `this`.remotesList.removeAt(position)
                        `this`.mAdapter?.updateList(`this`.remotesList)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                } finally {
                    `this`.adapterPosition = null
                }
            }
            else -> {
                `this` as SavedWifiRemoteListFragment
                try {
                    if (it as Int > 0) {
                        `this`.remotesList.removeAt(position)
                        `this`.mAdapter.updateList(`this`.remotesList)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                } finally {
                    `this`.adapterPosition = null
                }
            }
        }
        return Unit
    }
}
