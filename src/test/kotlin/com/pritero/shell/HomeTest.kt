package com.pritero.shell

import androidx.recyclerview.widget.RecyclerView
import com.ac.remote.tv.remote.control.screenmirroring.R
import com.pritero.ScreenReader
import com.pritero.data.local.room.entity.SavedRemoteEntity
import com.pritero.ui.dialogs.DeleteItemDialog
import com.pritero.ui.fragments.remote_controls.wifi.saved_remotes.SavedWifiRemoteListFragment
import com.pritero.ui.view_state.DataResult
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class HomeTest : ShellTestBase() {

    private fun wifiRemote(name: String) = SavedRemoteEntity(deviceCategory = "TV", remoteType = "WIFI_REMOTE",
        deviceLocation = "Living room", predefinedRemoteName = "ANDROID_TV", userDefinedRemoteName = name,
        connectableDevice = "{\"ipAddress\":\"127.0.0.1\",\"deviceName\":\"$name\"}")

    @Test
    fun homeListsTheSavedRemotesAndALongPressDeletesOne() {
        val vm = mainViewModel()
        vm.saveIRRemote(wifiRemote("Bedroom TV")).await { it > 0 }
        vm.saveIRRemote(wifiRemote("Kitchen TV")).await { it > 0 }

        val main = openMain()
        // with saved remotes Home shows the list instead of the empty state
        assertFalse(main.findViewById<android.view.View>(R.id.sv_empty)!!.isShown)
        val list = main.shown<SavedWifiRemoteListFragment>()!!
        val rv = list.requireView().findViewById<RecyclerView>(R.id.rv_devices)!!
        awaitTrue { rv.adapter?.itemCount == 2 }
        w.idle(500)
        assertTrue(ScreenReader.texts(main).containsAll(listOf("Bedroom TV", "Kitchen TV")))

        // a long press asks first; "no" keeps the remote
        rv.findViewHolderForAdapterPosition(1)!!.itemView.performLongClick()
        w.idle(500)
        list.childFragmentManager.fragments.filterIsInstance<DeleteItemDialog>().single().click(R.id.btn_no)
        assertEquals(2, rv.adapter!!.itemCount)

        // "yes" deletes it from the list and from Room
        rv.findViewHolderForAdapterPosition(1)!!.itemView.performLongClick()
        w.idle(500)
        list.childFragmentManager.fragments.filterIsInstance<DeleteItemDialog>().single().click(R.id.btn_yes)
        awaitTrue { rv.adapter!!.itemCount == 1 }
        assertNull(list.childFragmentManager.fragments.filterIsInstance<DeleteItemDialog>().firstOrNull { it.isAdded })
        vm.getAllSavedRemotes()
        val left = vm.allSavedWifiDataResult.await { it is DataResult.Success && it.data.size == 1 } as DataResult.Success
        assertEquals("Bedroom TV", left.data.single().userDefinedRemoteName)
    }

    @Test
    fun withoutSavedRemotesHomeShowsTheEmptyStateWithTheAddCards() {
        val main = openMain()
        assertTrue(main.findViewById<android.view.View>(R.id.sv_empty)!!.isShown)
        assertFalse(main.findViewById<android.view.View>(R.id.fab_add_remote)!!.isShown)
        // no IR emitter here: the IR card is hidden and the Wi-Fi card remains
        assertTrue(ScreenReader.texts(main).contains(main.getString(R.string.set_up_wi_fi_remote)))
    }
}
