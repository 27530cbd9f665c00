/*
 * Checks the more-apps list on the Settings tab, which the main screen loads at start from a
 * cross-promo server whose base URL the test passes through the crosspromo.base_url system
 * property. One test points it at a local server that serves a JSON file and follows a tap into a
 * store link; the other points it at a closed port and expects the list hidden. The @After step
 * clears the property and the process-wide crossPromoList, so one test's list does not carry into
 * the next.
 */
package com.pritero.shell

import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import androidx.recyclerview.widget.RecyclerView
import com.ac.remote.tv.remote.control.screenmirroring.R
import com.example.ads.crosspromo.api.retrofit.helper.CrossPromoApiConstants
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import standin.crosspromo.CrossPromoServer
import java.io.File

/** The "more apps" list in Settings, fetched at the main screen's start from the cross-promo server. */
class CrossPromoTest : ShellTestBase() {

    @After
    fun forgetTheServer() {
        System.clearProperty("crosspromo.base_url")
        CrossPromoApiConstants.crossPromoList.clear()
    }

    /** The device is online (else the client asks its cache only). */
    private fun online() {
        val cm = app.getSystemService(ConnectivityManager::class.java)!!
        // Gives the active network the INTERNET capability so the client goes to the network.
        val caps = ShadowNetworkCapabilities.newInstance()
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
    }

    @Test
    fun theSettingsListShowsTheServersAppsAndOpensTheTappedOne() {
        online()
        CrossPromoServer(File("stubs/standin/crosspromo/crosspromo.json")).use { server ->
            System.setProperty("crosspromo.base_url", server.baseUrl)
            val main = openMain()
            awaitTrue { CrossPromoApiConstants.crossPromoList.isNotEmpty() }
            // Exactly one request reached the server, and it carried the app's own package name.
            assertEquals(listOf(app.packageName), server.requestedPackages)
            tab(main, R.id.settingsFragment)
            assertTrue(main.findViewById<android.view.View>(R.id.tv_more_apps)!!.isShown)
            val rv = main.findViewById<RecyclerView>(R.id.recommended_apps_rv)!!
            assertEquals(3, rv.adapter!!.itemCount)
            // Position 1 is the second app of the served list; its tap opens its market link with
            // ACTION_VIEW.
            rv.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
            val opened = nextStarted()!!
            assertEquals(Intent.ACTION_VIEW, opened.action)
            assertEquals("market://details?id=com.vendor.qrreader", opened.dataString)
        }
    }

    @Test
    fun withTheServerUnreachableSettingsHidesTheList() {
        online()
        // Binds a free loopback port and closes it at once, so connecting there is refused.
        val port = java.net.ServerSocket(0, 1, java.net.InetAddress.getLoopbackAddress()).use { it.localPort }
        System.setProperty("crosspromo.base_url", "http://127.0.0.1:$port/api/")
        val main = openMain()
        // Gives the failing request time to finish before Settings is opened.
        w.idle(2_000)
        tab(main, R.id.settingsFragment)
        assertTrue(CrossPromoApiConstants.crossPromoList.isEmpty())
        assertFalse(main.findViewById<android.view.View>(R.id.tv_more_apps)!!.isShown)
        assertFalse(main.findViewById<android.view.View>(R.id.recommended_apps_rv)!!.isShown)
    }
}
