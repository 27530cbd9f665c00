/*
 * Covers the Home tab's saved-remote lists: rows appear for remotes saved through the main view
 * model, a long press deletes one behind a yes/no dialog, the lists are shown again after
 * switching tabs or going back, and the empty state appears when nothing is saved. Each test saves
 * its remotes through mainViewModel and waits on each save before openMain, so the screen finds
 * them when it starts. Deletion is checked both in the adapter and by reloading the view model's
 * list.
 */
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

    /**
     * Builds a WIFI_REMOTE whose only varying field is the user-given name, which is also placed
     * in the connectableDevice JSON next to a loopback address.
     */
    private fun wifiRemote(name: String) = SavedRemoteEntity(deviceCategory = "TV", remoteType = "WIFI_REMOTE",
        deviceLocation = "Living room", predefinedRemoteName = "ANDROID_TV", userDefinedRemoteName = name,
        connectableDevice = "{\"ipAddress\":\"127.0.0.1\",\"deviceName\":\"$name\"}")

    @Test
    fun homeListsTheSavedRemotesAndALongPressDeletesOne() {
        val vm = mainViewModel()
        // await blocks until the save's result is positive, so both rows exist before the screen
        // opens.
        vm.saveIRRemote(wifiRemote("Bedroom TV")).await { it > 0 }
        vm.saveIRRemote(wifiRemote("Kitchen TV")).await { it > 0 }

        val main = openMain()
        // with saved remotes Home shows the list instead of the empty state
        assertFalse(main.findViewById<android.view.View>(R.id.sv_empty)!!.isShown)
        val list = main.shown<SavedWifiRemoteListFragment>()!!
        val rv = list.requireView().findViewById<RecyclerView>(R.id.rv_devices)!!
        // The adapter fills asynchronously, so its count is polled rather than read once.
        awaitTrue { rv.adapter?.itemCount == 2 }
        w.idle(500)
        assertTrue(ScreenReader.texts(main).containsAll(listOf("Bedroom TV", "Kitchen TV")))

        // a long press asks first; "no" keeps the remote
        rv.findViewHolderForAdapterPosition(1)!!.itemView.performLongClick()
        w.idle(500)
        // The dialog is a child of the list fragment; single fails if none or more than one is
        // attached.
        list.childFragmentManager.fragments.filterIsInstance<DeleteItemDialog>().single().click(R.id.btn_no)
        assertEquals(2, rv.adapter!!.itemCount)

        // "yes" deletes it from the list and from Room
        rv.findViewHolderForAdapterPosition(1)!!.itemView.performLongClick()
        w.idle(500)
        list.childFragmentManager.fragments.filterIsInstance<DeleteItemDialog>().single().click(R.id.btn_yes)
        awaitTrue { rv.adapter!!.itemCount == 1 }
        // After "yes" no attached dialog may remain.
        assertNull(list.childFragmentManager.fragments.filterIsInstance<DeleteItemDialog>().firstOrNull { it.isAdded })
        vm.getAllSavedRemotes()
        // The view model is reloaded and its result awaited until it is a Success holding one
        // remote; the cast relies on that wait.
        val left = vm.allSavedWifiDataResult.await { it is DataResult.Success && it.data.size == 1 } as DataResult.Success
        assertEquals("Bedroom TV", left.data.single().userDefinedRemoteName)
    }

    @Test
    fun homeShowsItsSavedRemotesAgainAfterEachOtherTabAndAfterBack() {
        publishEmitter()
        val vm = mainViewModel()
        vm.saveIRRemote(SavedRemoteEntity(deviceCategory = "TV", remoteType = "IR_REMOTE", predefinedRemoteName = "LG_TV_1",
            userDefinedRemoteName = "Den LG", deviceLocation = "Den")).await { it > 0 }
        vm.saveIRRemote(wifiRemote("Bedroom TV")).await { it > 0 }
        val main = openMain()
        val pager = main.findViewById<androidx.viewpager2.widget.ViewPager2>(R.id.vp_remote)!!
        // the IR page, then the Wi-Fi page
        val names = listOf("Den LG", "Bedroom TV")
        // Switches each pager page without animation and waits until that page's remote name is on
        // screen.
        fun savedShown() = names.forEachIndexed { page, name ->
            pager.setCurrentItem(page, false)
            awaitTrue { name in ScreenReader.texts(main) }
        }
        savedShown()
        // Each other tab, then Home again, must bring both saved names back.
        for (other in listOf(R.id.castFragment, R.id.mirrorFragment, R.id.iptvFragment, R.id.settingsFragment)) {
            tab(main, other)
            tab(main, R.id.homeFragment)
            savedShown()
        }
        tab(main, R.id.settingsFragment)
        back(main)
        savedShown()
        // a tap on a saved remote still opens its remote
        for ((page, remote) in listOf(0 to com.pritero.ui.activities.TvRemoteActivity::class.java,
                1 to com.pritero.ui.activities.tv_remote.AndroidIrTvRemoteActivity::class.java)) {
            pager.setCurrentItem(page, false)
            w.idle(500)
            val found = ArrayList<android.view.View>()
            pager.findViewsWithText(found, names[page], android.view.View.FIND_VIEWS_WITH_TEXT)
            // Only a visible match counts, because other pages may hold hidden views with the same
            // text.
            var row = found.first { it.isShown }
            // Climbs from the text view to the nearest ancestor with a click listener, which is
            // the row that opens the remote.
            while (!row.hasOnClickListeners()) row = row.parent as android.view.View
            row.performClick()
            w.idle(500)
            assertEquals(remote.name, nextStarted()?.component?.className)
        }
    }

    @Test
    fun withoutSavedRemotesHomeShowsTheEmptyStateWithTheAddCards() {
        val main = openMain()
        assertTrue(main.findViewById<android.view.View>(R.id.sv_empty)!!.isShown)
        // The add button stays hidden while the empty state is shown.
        assertFalse(main.findViewById<android.view.View>(R.id.fab_add_remote)!!.isShown)
        // no IR emitter here: the IR card is hidden and the Wi-Fi card remains
        assertTrue(ScreenReader.texts(main).contains(main.getString(R.string.set_up_wi_fi_remote)))
    }
}
