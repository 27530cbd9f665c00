// Stand-in for an Android TV (an outside device): TLS pairing on 6467 with the PIN it shows, TLS remote channel on
// 6466 for paired clients only; it records the keys, app links, text and voice sessions it receives. Listens on the address given.
package standin.androidtv

import com.google.protobuf.CodedInputStream
import com.google.protobuf.CodedOutputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.InputStream
import java.io.OutputStream
import java.math.BigInteger
import java.net.InetAddress
import java.net.ServerSocket
import java.security.KeyStore
import java.security.MessageDigest
import java.security.SecureRandom
import java.security.cert.X509Certificate
import java.security.interfaces.RSAPublicKey
import java.util.concurrent.CopyOnWriteArrayList
import javax.net.ssl.KeyManagerFactory
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLServerSocket
import javax.net.ssl.SSLSocket
import javax.net.ssl.TrustManager
import javax.net.ssl.X509TrustManager

class AndroidTvStandIn(val address: InetAddress, val name: String = "Stand-in TV") : AutoCloseable {
    /** Received key presses as "keyCode/direction". */
    val keys = CopyOnWriteArrayList<String>()
    val appLinks = CopyOnWriteArrayList<String>()
    val texts = CopyOnWriteArrayList<String>()
    /** Voice sessions begun, as "sessionId/sampleRate/channelConfig/audioFormat". */
    val voiceBegins = CopyOnWriteArrayList<String>()

    /** The TV's focused text field: its current text and its label, sent with the keyboard request. */
    @Volatile var fieldText = ""
    @Volatile var fieldLabel = ""

    /** The code on the TV's screen while a pairing waits for it. */
    @Volatile var shownPin: String? = null
    private val pairedClients = CopyOnWriteArrayList<BigInteger>()
    private val servers = ArrayList<ServerSocket>()
    private val random = SecureRandom()
    private val sslContext: SSLContext = SSLContext.getInstance("TLS").apply {
        val store = identity()
        val kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm()).apply { init(store, PASS) }
        // any client may connect; who is paired is decided by its certificate's key
        val anyClient = object : X509TrustManager {
            override fun checkClientTrusted(chain: Array<out X509Certificate>?, authType: String?) {}
            override fun checkServerTrusted(chain: Array<out X509Certificate>?, authType: String?) {}
            override fun getAcceptedIssuers(): Array<X509Certificate> = emptyArray()
        }
        init(kmf.keyManagers, arrayOf<TrustManager>(anyClient), random)
    }

    fun start(pairingPort: Int = 6467, remotePort: Int = 6466): AndroidTvStandIn {
        listen(pairingPort) { s -> pairing(s) }
        listen(remotePort) { s -> remote(s) }
        return this
    }

    override fun close() = servers.forEach { runCatching { it.close() } }

    private fun listen(port: Int, handler: (SSLSocket) -> Unit) {
        val server = sslContext.serverSocketFactory.createServerSocket() as SSLServerSocket
        server.reuseAddress = true
        server.bind(java.net.InetSocketAddress(address, port))
        server.wantClientAuth = true
        servers += server
        Thread({
            while (!server.isClosed) {
                val s = runCatching { server.accept() as SSLSocket }.getOrNull() ?: break
                Thread({ runCatching { s.use { handler(it) } } }, "standin-tv-$port-client").apply { isDaemon = true }.start()
            }
        }, "standin-tv-$port").apply { isDaemon = true }.start()
    }

    // Pairing: request, option and configuration are acknowledged; the configuration makes the TV show a code of 6 hex
    // digits: the first byte of the secret hash, then the 2-byte nonce. The secret must be that hash.
    private fun pairing(s: SSLSocket) {
        s.startHandshake()
        val clientKey = s.session.peerCertificates[0].publicKey as RSAPublicKey
        val serverKey = s.session.localCertificates!![0].publicKey as RSAPublicKey
        var nonce = ByteArray(0)
        while (true) {
            val msg = fields(readFrame(s.inputStream) ?: return)
            when {
                10 in msg -> send(s.outputStream, pairingReply(200, 11, message(1 to name)))
                20 in msg -> send(s.outputStream, pairingReply(200, 20, msg.getValue(20)))
                30 in msg -> {
                    nonce = ByteArray(2).also { random.nextBytes(it) }
                    val hash = secretHash(clientKey, serverKey, nonce)
                    shownPin = hex(byteArrayOf(hash[0]) + nonce)
                    send(s.outputStream, pairingReply(200, 31, ByteArray(0)))
                }
                40 in msg -> {
                    val secret = fields(msg.getValue(40) as ByteArray)[1] as? ByteArray
                    if (nonce.isNotEmpty() && secret != null && secret.contentEquals(secretHash(clientKey, serverKey, nonce))) {
                        pairedClients += clientKey.modulus
                        shownPin = null
                        send(s.outputStream, pairingReply(200, 41, message(1 to secret)))
                    } else {
                        send(s.outputStream, pairingReply(402, 0, null))
                    }
                }
                else -> send(s.outputStream, pairingReply(400, 0, null))
            }
        }
    }

    // Remote channel: configure, set active, start, then a focused text field; afterwards it records what comes in.
    private fun remote(s: SSLSocket) {
        s.startHandshake()
        val clientKey = s.session.peerCertificates[0].publicKey as RSAPublicKey
        if (clientKey.modulus !in pairedClients) return
        val out = s.outputStream
        send(out, message(1 to message(1 to 622, 2 to message(1 to "StandIn", 2 to "standin"))))
        send(out, message(2 to ByteArray(0)))
        send(out, message(40 to message(1 to 1)))
        send(out, message(20 to message(1 to message(1 to 1), 2 to message(1 to 1, 2 to fieldText, 6 to fieldLabel))))
        // Nothing is sent while this loop runs, whereas a real TV pings the client periodically
        // over this channel and expects replies.
        while (true) {
            val msg = fields(readFrame(s.inputStream) ?: return)
            when {
                10 in msg -> fields(msg.getValue(10) as ByteArray).let { keys += "${it[1] ?: 0}/${it[2] ?: 0}" }
                30 in msg -> fields(msg.getValue(30) as ByteArray).let { begin ->
                    val config = fields(begin[2] as? ByteArray ?: ByteArray(0))
                    voiceBegins += "${begin[1] ?: 0}/${config[1] ?: 0}/${config[2] ?: 0}/${config[3] ?: 0}"
                }
                90 in msg -> (fields(msg.getValue(90) as ByteArray)[1] as? ByteArray)?.let { appLinks += String(it) }
                21 in msg -> {
                    val edit = fields(msg.getValue(21) as ByteArray)[3] as? ByteArray ?: continue
                    val ime = fields(edit)[2] as? ByteArray ?: continue
                    (fields(ime)[3] as? ByteArray)?.let { texts += String(it) }
                }
            }
        }
    }

    private fun secretHash(client: RSAPublicKey, server: RSAPublicKey, nonce: ByteArray): ByteArray =
        MessageDigest.getInstance("SHA-256").run {
            listOf(client.modulus, client.publicExponent, server.modulus, server.publicExponent)
                .forEach { update(it.toByteArray().let { b -> if (b.size > 1 && b[0] == 0.toByte()) b.copyOfRange(1, b.size) else b }) }
            update(nonce)
            digest()
        }

    private fun pairingReply(status: Int, field: Int, body: Any?): ByteArray =
        if (body == null) message(1 to 2, 2 to status) else message(1 to 2, 2 to status, field to body)

    companion object {
        private val PASS = "standin".toCharArray()

        fun hex(b: ByteArray) = b.joinToString("") { "%02X".format(it) }

        /** The TV's own identity: an RSA key and a self-signed certificate made by the JDK's keytool. */
        private fun identity(): KeyStore {
            val file = File.createTempFile("standin-tv", ".p12").apply { delete(); deleteOnExit() }
            val keytool = File(System.getProperty("java.home"), "bin/keytool").path
            val p = ProcessBuilder(keytool, "-genkeypair", "-alias", "tv", "-keyalg", "RSA", "-keysize", "2048",
                "-dname", "CN=standin-tv", "-validity", "3650", "-storetype", "PKCS12", "-keystore", file.path,
                "-storepass", String(PASS), "-keypass", String(PASS)).redirectErrorStream(true).start()
            check(p.waitFor() == 0) { p.inputStream.bufferedReader().readText() }
            return KeyStore.getInstance("PKCS12").apply { file.inputStream().use { load(it, PASS) } }
        }

        // The length is taken as one byte here, whereas the TV protocol prefixes each message with
        // a protobuf varint length, and the two agree only for bodies under 128 bytes.
        private fun readFrame(input: InputStream): ByteArray? {
            val length = input.read()
            if (length < 0) return null
            val body = ByteArray(length)
            var read = 0
            while (read < length) {
                val n = input.read(body, read, length - read)
                if (n < 0) return null
                read += n
            }
            return body
        }

        private fun send(out: OutputStream, body: ByteArray) {
            out.write(byteArrayOf(body.size.toByte()) + body)
            out.flush()
        }

        /** Protobuf fields: varints as Long, length-delimited as ByteArray (last value wins). */
        private fun fields(bytes: ByteArray): Map<Int, Any> {
            val input = CodedInputStream.newInstance(bytes)
            val map = HashMap<Int, Any>()
            while (true) {
                val tag = input.readTag()
                if (tag == 0) return map
                when (tag and 7) {
                    0 -> map[tag ushr 3] = input.readInt64()
                    2 -> map[tag ushr 3] = input.readByteArray()
                    else -> input.skipField(tag)
                }
            }
        }

        private fun message(vararg f: Pair<Int, Any>): ByteArray {
            val bytes = ByteArrayOutputStream()
            val out = CodedOutputStream.newInstance(bytes)
            for ((number, value) in f) when (value) {
                is Int -> out.writeInt32(number, value)
                is String -> out.writeString(number, value)
                is ByteArray -> out.writeByteArray(number, value)
            }
            out.flush()
            return bytes.toByteArray()
        }
    }
}
