/*
 * Checks that WakeLockManager picks a transport from the model name. The D-series model goes over
 * the legacy socket, which asks the TV for access as "TV Remote" and sets stayAwake. The Q-series
 * model goes through the connector with stayAwake false. The same singleton instance serves both,
 * and the first connection is closed before the second.
 */
package com.pritero.tvwifi

import com.connectsdk.device.ConnectableDevice
import com.multi.tv.utils.samsung_tv_remote.WakeLockManager
import com.pritero.AppTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import standin.samsung.SamsungStandIn

class SamsungKeySenderTest : AppTest() {

    /**
     * Builds a device from JSON whose id and friendly name are derived from the model, so only the
     * address and model vary.
     */
    private fun samsung(ip: String, model: String) = ConnectableDevice.toConnectableDevice(
        """{"id":"uuid:$model","ipAddress":"$ip","modelName":"$model","friendlyName":"[TV] Samsung $model"}""")

    @Test
    fun olderSeriesGoOverTheLegacySocketAndNewerOnesThroughTheConnector() {
        SamsungStandIn(thisMachine()).use { tv ->
            val ip = tv.address.hostAddress!!
            val sender = WakeLockManager.getInstance(app)
            // a D-series model: the legacy socket, which first asks the TV for access
            sender.connectTo(samsung(ip, "UE40D5000"))
            assertTrue(sender.stayAwake)
            awaitTrue { tv.accessRequests.contains("TV Remote") && sender.isConnected }
            sender.sendKeyCode("KEY_POWER")
            sender.sendKeyCode("KEY_VOLUP")
            // Waiting for both keys before comparing lists keeps the order check from racing the
            // socket.
            awaitTrue { tv.keys.size == 2 }
            assertEquals(listOf("KEY_POWER", "KEY_VOLUP"), tv.keys)
            sender.disconnect()

            // a Q-series model (dashes and digits aside, the letter after the size): the connector
            sender.connectTo(samsung(ip, "QE55-Q80T"))
            assertFalse(sender.stayAwake)
            awaitTrue { sender.isConnected }
            sender.sendKeyCode("KEY_HOME")
            awaitTrue { tv.keys.contains("KEY_HOME") }
        }
    }
}
