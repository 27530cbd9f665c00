/*
 * Checks the ECP client library against a TV running on this machine. Discovery aims an SSDP probe
 * at the TV's own SSDP port, and key and launch requests are posted to its base URL, and each test
 * reads tv.requests to see what arrived.
 */
package com.pritero.tvwifi

import com.wellevio.core.JakuRequest
import com.wellevio.model.Device
import com.wellevio.request.DiscoveryRequest
import com.wellevio.request.KeypressRequest
import com.pritero.AppTest
import org.junit.Assert.assertEquals
import org.junit.Test
import standin.roku.RokuStandIn

class RokuEcpTest : AppTest() {

    @Test
    fun theSsdpProbeFindsTheRokuAndReadsItsDeviceInfo() {
        RokuStandIn(thisMachine(), "Bedroom Roku").use { tv ->
            val probe = "http://${tv.address.hostAddress}:${tv.ssdp.localPort}"
            @Suppress("UNCHECKED_CAST")
            val found = JakuRequest(0, DiscoveryRequest(probe, 0), null).send().data as List<Device>
            // ten probes, one TV: it is listed once, with its ECP base URL and the name it reports
            assertEquals(1, found.size)
            assertEquals(tv.baseUrl, found[0].mHost)
            assertEquals("Bedroom Roku", found[0].userDeviceName)
            // Ten probes arrive but only one Device comes back, so the TV's answers are merged
            // into one entry.
            assertEquals(10, tv.requests.count { it == "M-SEARCH" })
        }
    }

    @Test
    fun keysAndLaunchesArePostedToTheirEcpPaths() {
        RokuStandIn(thisMachine()).use { tv ->
            JakuRequest(0, KeypressRequest(tv.baseUrl, "Home"), null).send()
            // Setting key to a number makes the same KeypressRequest post to /launch instead of
            // /keypress.
            JakuRequest(0, KeypressRequest(tv.baseUrl).apply { key = "837" }, null).send()
            assertEquals(listOf("POST /keypress/Home", "POST /launch/837"), tv.requests)
        }
    }
}
