// Stand-in for a Roku TV (an outside device): ECP over HTTP on port 8060 (GET /query/device-info, POST /keypress/<key>,
// POST /launch/<id>) and an SSDP responder for "ST: roku:ecp" (on its own port and on the SSDP group); it records the requests it gets. Listens on the address given.
package standin.roku

import com.sun.net.httpserver.HttpServer
import java.net.DatagramPacket
import java.net.DatagramSocket
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.MulticastSocket
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.concurrent.thread

class RokuStandIn(val address: InetAddress, val name: String = "Stand-in Roku") : AutoCloseable {
    /** Received ECP requests as "METHOD /path". */
    val requests = CopyOnWriteArrayList<String>()
    val serial = "SR" + address.hostAddress.replace(".", "")
    val baseUrl = "http://${address.hostAddress}:$PORT"

    private val http = HttpServer.create(InetSocketAddress(address, PORT), 0).apply {
        createContext("/") { ex ->
            val path = ex.requestURI.path
            requests += "${ex.requestMethod} $path"
            val body = when {
                ex.requestMethod == "GET" && path == "/query/device-info" -> deviceInfo().toByteArray()
                ex.requestMethod == "POST" && (path.startsWith("/keypress/") || path.startsWith("/launch/")) -> ByteArray(0)
                else -> null
            }
            if (body == null) ex.sendResponseHeaders(404, -1)
            else {
                ex.sendResponseHeaders(200, if (body.isEmpty()) -1 else body.size.toLong())
                if (body.isNotEmpty()) ex.responseBody.write(body)
            }
            ex.close()
        }
        start()
    }

    /** SSDP: answers an M-SEARCH for roku:ecp with its ECP location. */
    val ssdp = DatagramSocket(InetSocketAddress(address, 0))
    private val ssdpThread = thread(isDaemon = true) { answer(ssdp) }

    /** The SSDP group 239.255.255.250:1900 joined on this machine: searches sent to the group reach the responder too. */
    private val group = MulticastSocket(1900).apply { joinGroup(InetAddress.getByName("239.255.255.250")) }
    private val groupThread = thread(isDaemon = true) { answer(group) }

    private fun answer(socket: DatagramSocket) {
        val buf = ByteArray(1024)
        while (!socket.isClosed) {
            val p = DatagramPacket(buf, buf.size)
            try { socket.receive(p) } catch (e: Exception) { break }
            val msg = String(p.data, 0, p.length)
            if (msg.startsWith("M-SEARCH") && msg.contains("roku:ecp", ignoreCase = true)) {
                requests += "M-SEARCH"
                val reply = "HTTP/1.1 200 OK\r\nCache-Control: max-age=3600\r\nST: roku:ecp\r\nLocation: $baseUrl/\r\nUSN: uuid:roku:ecp:$serial\r\n\r\n".toByteArray()
                ssdp.send(DatagramPacket(reply, reply.size, p.socketAddress))
            }
        }
    }

    private fun deviceInfo() = """<?xml version="1.0" encoding="UTF-8" ?>
<device-info>
	<udn>${serial.lowercase()}</udn>
	<serial-number>$serial</serial-number>
	<device-id>$serial</device-id>
	<model-name>Roku Stand-in</model-name>
	<user-device-name>$name</user-device-name>
	<power-mode>PowerOn</power-mode>
</device-info>
"""

    override fun close() {
        http.stop(0)
        ssdp.close()
        group.close()
    }

    companion object {
        const val PORT = 8060
    }
}
