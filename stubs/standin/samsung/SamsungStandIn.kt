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

class SamsungStandIn(
    val address: InetAddress, val name: String = "[TV] Samsung Stand-in", val model: String = "UE40F6400",
    /** What the TV's user answers when a remote asks for access. */
    val allow: Boolean = true,
) : AutoCloseable {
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
                "<manufacturer>Samsung Electronics</manufacturer><modelName>$model</modelName>" +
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
                    // The answer to an access request goes back at once, built from the fixed
                    // allow value, unlike a real TV, which waits until its user answers the prompt
                    // on screen.
                    val ok = "\u0000" + str("iapp.samsung") + str("\u0064\u0000${if (allow) "\u0001" else "\u0000"}\u0000")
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
        val remote = head.firstOrNull { l -> l.startsWith("GET ") }?.let { l -> Regex("name=([^& ]+)").find(l)?.groupValues?.get(1) }
            ?.let { n -> java.net.URLDecoder.decode(n, "UTF-8") }
        remote?.let { n -> accessRequests += String(Base64.getDecoder().decode(n)) }
        val key = head.first { l -> l.startsWith("Sec-WebSocket-Key:", true) }.substringAfter(':').trim()
        val accept = Base64.getEncoder().encodeToString(MessageDigest.getInstance("SHA-1").digest((key + GUID).toByteArray()))
        it.getOutputStream().write("HTTP/1.1 101 Switching Protocols\r\nUpgrade: websocket\r\nConnection: Upgrade\r\nSec-WebSocket-Accept: $accept\r\n\r\n".toByteArray())
        // the TV's user answers the access prompt: the channel opens for this client, or the TV turns it away and closes
        val clientId = java.util.UUID.randomUUID().toString()
        // The WebSocket client is accepted or turned away at once, from the fixed allow value,
        // where a real TV first shows its user an access prompt and waits for the answer.
        sendText(it, if (allow) "{\"event\":\"ms.channel.connect\",\"data\":{\"id\":\"$clientId\",\"clients\":[{\"id\":\"$clientId\"," +
            "\"deviceName\":\"${remote ?: ""}\",\"isHost\":false,\"attributes\":{\"name\":\"${remote ?: ""}\"}}]}}"
            else "{\"event\":\"ms.channel.unauthorized\"}")
        if (!allow) {
            it.getOutputStream().write(byteArrayOf(0x88.toByte(), 0))
            return@use
        }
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

    /** One unmasked text frame, as a server sends it. */
    private fun sendText(socket: Socket, text: String) {
        val body = text.toByteArray()
        val head = if (body.size < 126) byteArrayOf(0x81.toByte(), body.size.toByte())
            else byteArrayOf(0x81.toByte(), 126, (body.size shr 8).toByte(), body.size.toByte())
        socket.getOutputStream().write(head + body)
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
