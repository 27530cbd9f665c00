// Stand-in for a Samsung TV (an outside device): the legacy remote socket on TCP 55000 (series A-F) and the
// remote-control WebSocket on 8001 (newer series); it records the access requests and keys it receives. It answers SSDP
// searches for a media renderer (on the SSDP group, joined on this machine) with the location of its description XML.
package standin.samsung

import com.sun.net.httpserver.HttpServer
import java.io.DataInputStream
import java.io.InputStream
import java.net.DatagramPacket
import java.net.DatagramSocket
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.MulticastSocket
import java.net.ServerSocket
import java.net.Socket
import java.security.MessageDigest
import java.util.Base64
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.concurrent.thread

class SamsungStandIn(val address: InetAddress, val name: String = "[TV] Samsung Stand-in") : AutoCloseable {
    /** Remote names that asked for access. */
    val accessRequests = CopyOnWriteArrayList<String>()
    /** Received keys, as "KEY_POWER". */
    val keys = CopyOnWriteArrayList<String>()

    private val legacy = ServerSocket(LEGACY_PORT, 5, address)
    private val ws = ServerSocket(WS_PORT, 5, address)

    /** The UPnP device description, over HTTP on a free port. */
    private val description = HttpServer.create(InetSocketAddress(address, 0), 0).apply {
        createContext("/dmr.xml") { ex ->
            val xml = ("<?xml version=\"1.0\"?><root xmlns=\"urn:schemas-upnp-org:device-1-0\"><device>" +
                "<deviceType>urn:schemas-upnp-org:device:MediaRenderer:1</deviceType><friendlyName>$name</friendlyName>" +
                "<manufacturer>Samsung Electronics</manufacturer><modelName>UE40F6400</modelName>" +
                "<UDN>uuid:samsung-${this@SamsungStandIn.address.hostAddress}</UDN></device></root>").toByteArray()
            ex.sendResponseHeaders(200, xml.size.toLong())
            ex.responseBody.use { it.write(xml) }
        }
        start()
    }
    private val ssdp = DatagramSocket(InetSocketAddress(address, 0))
    private val group = MulticastSocket(1900).apply { joinGroup(InetAddress.getByName("239.255.255.250")) }

    init {
        thread(isDaemon = true) {
            val buf = ByteArray(1024)
            while (!group.isClosed) {
                val p = DatagramPacket(buf, buf.size)
                try { group.receive(p) } catch (e: Exception) { break }
                val msg = String(p.data, 0, p.length)
                if (msg.startsWith("M-SEARCH") && msg.contains(RENDERER)) {
                    val reply = ("HTTP/1.1 200 OK\r\nST: $RENDERER\r\nLOCATION: http://${address.hostAddress}:${description.address.port}/dmr.xml\r\n" +
                        "USN: uuid:samsung-${address.hostAddress}::$RENDERER\r\n\r\n").toByteArray()
                    ssdp.send(DatagramPacket(reply, reply.size, p.socketAddress))
                }
            }
        }
        thread(isDaemon = true) { while (!legacy.isClosed) try { legacy.accept().let { s -> thread(isDaemon = true) { serveLegacy(s) } } } catch (e: Exception) { } }
        thread(isDaemon = true) { while (!ws.isClosed) try { ws.accept().let { s -> thread(isDaemon = true) { serveWebSocket(s) } } } catch (e: Exception) { } }
    }

    /** Packets: a zero byte, the app's name and a payload, each string led by its length (2 bytes, low first). */
    private fun serveLegacy(socket: Socket) = socket.use {
        val input = DataInputStream(it.getInputStream())
        try {
            while (true) {
                input.readUnsignedByte()
                readString(input)
                val payload = readString(input)
                if (payload[0].code == 0x64) {
                    val fields = DataInputStream(payload.substring(2).map { c -> c.code.toByte() }.toByteArray().inputStream())
                    repeat(2) { readString(fields) }
                    accessRequests += String(Base64.getDecoder().decode(readString(fields)))
                    val ok = "\u0000" + str("iapp.samsung") + str("\u0064\u0000\u0001\u0000")
                    it.getOutputStream().write(ok.map { c -> c.code.toByte() }.toByteArray())
                } else {
                    val key = DataInputStream(payload.substring(3).map { c -> c.code.toByte() }.toByteArray().inputStream())
                    keys += String(Base64.getDecoder().decode(readString(key)))
                }
            }
        } catch (e: Exception) {
        }
    }

    /** WebSocket: the handshake, then masked text frames carrying ms.remote.control Click commands. */
    private fun serveWebSocket(socket: Socket) = socket.use {
        val input = it.getInputStream()
        val head = generateSequence { line(input) }.takeWhile { l -> l.isNotEmpty() }.toList()
        head.firstOrNull { l -> l.startsWith("GET ") }?.let { l ->
            Regex("name=([^& ]+)").find(l)?.let { m -> accessRequests += String(Base64.getDecoder().decode(java.net.URLDecoder.decode(m.groupValues[1], "UTF-8"))) }
        }
        val key = head.first { l -> l.startsWith("Sec-WebSocket-Key:", true) }.substringAfter(':').trim()
        val accept = Base64.getEncoder().encodeToString(MessageDigest.getInstance("SHA-1").digest((key + GUID).toByteArray()))
        it.getOutputStream().write("HTTP/1.1 101 Switching Protocols\r\nUpgrade: websocket\r\nConnection: Upgrade\r\nSec-WebSocket-Accept: $accept\r\n\r\n".toByteArray())
        val data = DataInputStream(input)
        try {
            while (true) {
                val op = data.readUnsignedByte() and 0x0F
                var len = (data.readUnsignedByte() and 0x7F).toLong()
                if (len == 126L) len = data.readUnsignedShort().toLong() else if (len == 127L) len = data.readLong()
                val mask = ByteArray(4).also { m -> data.readFully(m) }
                val body = ByteArray(len.toInt()).also { b -> data.readFully(b) }
                for (i in body.indices) body[i] = (body[i].toInt() xor mask[i % 4].toInt()).toByte()
                if (op == 8) break
                Regex("\"DataOfCmd\":\"([^\"]+)\"").find(String(body))?.let { m -> keys += m.groupValues[1] }
            }
        } catch (e: Exception) {
        }
    }

    private fun line(input: InputStream): String? {
        val sb = StringBuilder()
        while (true) {
            val c = input.read()
            if (c < 0) return null
            if (c == '\n'.code) return sb.toString().trimEnd('\r')
            sb.append(c.toChar())
        }
    }

    private fun readString(input: DataInputStream): String {
        val len = input.readUnsignedByte() or (input.readUnsignedByte() shl 8)
        return ByteArray(len).also { input.readFully(it) }.map { (it.toInt() and 0xFF).toChar() }.joinToString("")
    }

    private fun str(s: String) = "${(s.length and 0xFF).toChar()}${(s.length shr 8).toChar()}$s"

    override fun close() {
        legacy.close()
        ws.close()
        description.stop(0)
        group.close()
        ssdp.close()
    }

    companion object {
        const val LEGACY_PORT = 55000
        const val WS_PORT = 8001
        private const val RENDERER = "urn:schemas-upnp-org:device:MediaRenderer:1"
        private const val GUID = "258EAFA5-E914-47DA-95CA-C5AB0DC85B11"
    }
}
