/*
 * Stand-in for the cross-promotion ad server: a small HTTP server on this machine (loopback, free
 * port) that answers the app's POST <base>crosspromo (multipart form, field package_name) with the
 * list of promoted apps read from a JSON data file, and records each package name it was asked for.
 * Point the app at it with the system property crosspromo.base_url = baseUrl.
 */
package standin.crosspromo

import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.concurrent.CopyOnWriteArrayList

class CrossPromoServer(private val dataFile: File) : AutoCloseable {

    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)

    /** package_name of each request, in order. */
    val requestedPackages = CopyOnWriteArrayList<String>()

    val baseUrl: String get() = "http://127.0.0.1:${server.address.port}/api/"

    init {
        server.createContext("/api/crosspromo") { exchange ->
            val body = exchange.requestBody.readBytes().toString(Charsets.UTF_8)
            val pkg = packageName(exchange.requestHeaders.getFirst("Content-Type"), body)
            val (code, answer) = when {
                exchange.requestMethod != "POST" -> 405 to "{\"error\":\"POST only\"}"
                pkg == null -> 400 to "{\"error\":\"package_name missing\"}"
                else -> 200 to dataFile.readText().also { requestedPackages += pkg }
            }
            val bytes = answer.toByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json")
            exchange.sendResponseHeaders(code, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        server.start()
    }

    /** The value of the form field package_name in a multipart/form-data body. */
    private fun packageName(contentType: String?, body: String): String? {
        val boundary = contentType?.substringAfter("boundary=", "")?.trim('"')?.takeIf { it.isNotEmpty() } ?: return null
        return body.split("--$boundary").firstNotNullOfOrNull { part ->
            val (headers, value) = part.split("\r\n\r\n", limit = 2).takeIf { it.size == 2 } ?: return@firstNotNullOfOrNull null
            if ("name=\"package_name\"" in headers) value.removeSuffix("\r\n") else null
        }
    }

    override fun close() = server.stop(0)

    companion object {
        /** Runs the server on its own: CrossPromoServer <data file>; prints the base URL. */
        @JvmStatic
        fun main(args: Array<String>) {
            val server = CrossPromoServer(File(args.getOrElse(0) { "stubs/standin/crosspromo/crosspromo.json" }))
            println(server.baseUrl)
        }
    }
}
