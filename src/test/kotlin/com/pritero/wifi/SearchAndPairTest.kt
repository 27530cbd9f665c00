/*
 * Tests the search screen's path from a found TV to a stored pairing, and its manual-IP path. The
 * first test builds the host with Robolectric's controller, so it can later deliver a new intent.
 * It hands a device straight to onDeviceFound instead of searching the network, then follows a
 * non-pro user through the premium screen and back. There, the extra resume_saving_remote reopens
 * pairing with that TV. The second test enters an address and a brand in the manual dialog, then
 * checks the discovery manager's list and the rows.
 */
package com.pritero.wifi

import android.content.Intent
import android.widget.AdapterView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.ac.remote.tv.remote.control.screenmirroring.R
import com.google.android.material.textfield.MaterialAutoCompleteTextView
import com.google.gson.Gson
import com.multi.tv.utils.android_tv_remote.utils.MyPreferences
import com.multi.tv.utils.utils.MultiTVDeviceConcrete
import com.pritero.AppTest
import com.pritero.ScreenWalker
import com.pritero.ui.activities.PremiumSubscriptionActivity
import com.pritero.ui.activities.SearchNewDevicesHostActivity
import com.pritero.ui.dialogs.AddManualDeviceDialog
import com.pritero.ui.dialogs.PairNewDeviceDialog
import com.pritero.ui.fragments.SearchNewDeviceFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

class SearchAndPairTest : AppTest() {

    /**
     * The search fragments sit under the host's nav host, so lookups go through its child manager.
     */
    private fun navFragments(host: SearchNewDevicesHostActivity) =
        (host.supportFragmentManager.findFragmentById(R.id.fcv_search_device) as NavHostFragment).childFragmentManager.fragments

    private fun rows(host: SearchNewDevicesHostActivity) = host.findViewById<RecyclerView>(R.id.rec_of_searching_device)!!

    @Test
    fun aTvFoundOnTheNetworkIsPairedWithTheCodeItShows() {
        startStandInTv().use { tv ->
            val w = ScreenWalker(app)
            // A controller, unlike ScreenWalker.start, keeps a handle for the newIntent call
            // below.
            val controller = Robolectric.buildActivity(SearchNewDevicesHostActivity::class.java).setup()
            val host = controller.get()
            // the Wi-Fi tips, then the search
            w.tap(host, R.id.btn_start)
            w.idle(1500)
            assertTrue(navFragments(host).any { it is SearchNewDeviceFragment })
            // the network search finds the TV
            val device = MultiTVDeviceConcrete(tv.address.hostAddress, "Stand-in TV", "android")
            // The device is fed straight to the discovery manager, so the row appears without any
            // network search.
            host.myDiscoveryManager.onDeviceFound(device)
            w.idle(500)
            assertEquals(1, rows(host).adapter!!.itemCount)
            // a user without pro meets the premium screen first, carrying the TV
            w.tapRow(host, 0)
            val premium = shadowOf(app).nextStartedActivity
            assertEquals(PremiumSubscriptionActivity::class.java.name, premium.component!!.className)
            assertEquals(device.ipAddress, Gson().fromJson(premium.getStringExtra("device"), MultiTVDeviceConcrete::class.java).ipAddress)
            // back from it, the search screen resumes with that TV: the TV asks for its code
            controller.newIntent(Intent(app, SearchNewDevicesHostActivity::class.java).putExtra("resume_saving_remote", Gson().toJson(device)))
            awaitTrue(20_000) { navFragments(host).any { it is PairNewDeviceDialog } }
            val dialog = navFragments(host).first { it is PairNewDeviceDialog } as PairNewDeviceDialog
            // The code is typed in lowercase; the pairing dialog uppercases hex input.
            dialog.requireView().findViewById<android.widget.EditText>(R.id.et_input_field)!!.setText(tv.shownPin!!.lowercase())
            dialog.requireView().findViewById<android.view.View>(R.id.btn_positive)!!.performClick()
            // Pairing counts as done once a non-empty string is stored for the device's URI.
            awaitTrue(20_000) { MyPreferences.getDeviceString(app, device.uri.toString()) != "" }
            assertTrue(SearchNewDeviceFragment.androidRemoteTv.isConnected())
            // The shared remote belongs to SearchNewDeviceFragment's class, not to this screen, so
            // it is disconnected here.
            SearchNewDeviceFragment.androidRemoteTv.disconnect()
        }
    }

    @Test
    fun aTvAddedByItsIpAddressJoinsTheFoundDevices() {
        val w = ScreenWalker(app)
        val host = w.start(SearchNewDevicesHostActivity::class.java) as SearchNewDevicesHostActivity
        w.tap(host, R.id.btn_start)
        w.idle(1500)
        // The add button shows AddManualDeviceDialog on the search fragment's parent manager,
        // which is where it is looked up.
        w.tap(host, R.id.btn_add_device)
        val search = navFragments(host).first { it is SearchNewDeviceFragment }
        val dialog = search.parentFragmentManager.fragments.first { it is AddManualDeviceDialog } as AddManualDeviceDialog
        val root = dialog.requireView()
        root.findViewById<android.widget.EditText>(R.id.et_input_field)!!.setText("192.168.1.20")
        val brands = root.findViewById<MaterialAutoCompleteTextView>(R.id.tv_brand_os_auto_complete_text_view)!!
        // Position 0 of the brand list gives service type "android", as the assertion below shows.
        brands.onItemClickListener!!.onItemClick(null as AdapterView<*>?, brands, 0, 0)
        root.findViewById<android.view.View>(R.id.btn_positive)!!.performClick()
        w.idle(500)
        // No TV runs in this test, so the manual entry should be the only device in the list.
        val found = host.myDiscoveryManager.devices.value!!
        assertEquals(listOf("192.168.1.20" to "android"), found.map { it.ipAddress to it.serviceType })
        assertEquals(1, rows(host).adapter!!.itemCount)
    }
}
