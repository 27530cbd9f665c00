/*
 * Ktor CIO server with one connector per given address, all on the same port. The routes read
 * MjpegSettings on every request, so a changed PIN applies to the next request without a restart.
 * The stream route collects jpegFlow for as long as the client stays connected and sends each
 * non-null frame as one multipart part; StateFlow hands a slow client only the latest frame.
 */
package info.garbetia.screenstream.mjpeg.internal

import android.content.Context
import com.ac.remote.tv.remote.control.screenmirroring.R as MjpegR
import info.garbetia.screenstream.mjpeg.settings.MjpegSettings
import io.ktor.http.ContentType
import io.ktor.http.HttpStatusCode
import io.ktor.server.application.call
import io.ktor.server.cio.CIO
import io.ktor.server.engine.ApplicationEngine
import io.ktor.server.engine.applicationEngineEnvironment
import io.ktor.server.engine.connector
import io.ktor.server.engine.embeddedServer
import io.ktor.server.response.respond
import io.ktor.server.response.respondBytesWriter
import io.ktor.server.response.respondText
import io.ktor.server.routing.get
import io.ktor.server.routing.routing
import io.ktor.utils.io.writeFully
import io.ktor.utils.io.writeStringUtf8
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterNotNull
import java.net.InetAddress

/**
 * The MJPEG web server: "/" is the page (a PIN form first when a PIN is set), "/stream.mjpeg" the
 * multipart stream of the JPEG frames. With a PIN set, both need ?pin=<PIN>; a wrong one is refused
 * with 401.
 */
class HttpServer(
    private val appContext: Context,
    private val mjpegSettings: MjpegSettings,
    private val jpegFlow: StateFlow<ByteArray?>
) {

    /**
     * Set by start and cleared by stop.
     */
    private var server: ApplicationEngine? = null

    fun start(addresses: List<InetAddress>, port: Int) {
        val environment = applicationEngineEnvironment {
            addresses.forEach { address -> connector { host = address.hostAddress!!; this.port = port } }
            module {
                routing {
                    get("/") {
                        val pin = call.request.queryParameters["pin"]
                        // With PIN 1234 enabled, no pin gives the form with an empty message,
                        // pin=1234 gives the stream page, and pin=12 gives the form with the
                        // wrong-pin text and 401. With the PIN off, any pin, or none, gets the
                        // stream page.
                        when {
                            pinAccepted(pin) -> call.respondText(streamPage(pin), ContentType.Text.Html)
                            pin == null -> call.respondText(pinPage(""), ContentType.Text.Html)
                            else -> call.respondText(
                                pinPage(appContext.getString(MjpegR.string.mjpeg_html_wrong_pin)), ContentType.Text.Html, HttpStatusCode.Unauthorized
                            )
                        }
                    }
                    get("/stream.mjpeg") {
                        // Checked again because the stream URL can be requested without the page.
                        if (!pinAccepted(call.request.queryParameters["pin"])) return@get call.respond(HttpStatusCode.Unauthorized)
                        // x-mixed-replace makes a browser replace the image with each part as it
                        // arrives.
                        call.respondBytesWriter(ContentType.parse("multipart/x-mixed-replace; boundary=$BOUNDARY")) {
                            jpegFlow.filterNotNull().collect { jpeg ->
                                writeStringUtf8("--$BOUNDARY\r\nContent-Type: image/jpeg\r\nContent-Length: ${jpeg.size}\r\n\r\n")
                                writeFully(jpeg)
                                writeStringUtf8("\r\n")
                                // Flushed per frame so the frame is sent at once rather than held
                                // in the buffer.
                                flush()
                            }
                        }
                    }
                }
            }
        }
        // wait = false returns at once instead of blocking the caller.
        server = embeddedServer(CIO, environment).start(wait = false)
    }

    fun stop() {
        // No grace period; the engine is forced down within 1000 ms.
        server?.stop(0, 1000)
        server = null
    }

    private fun pinAccepted(pin: String?): Boolean = mjpegSettings.data.value.let { !it.enablePin || pin == it.pin }

    private fun streamPage(pin: String?): String =
        "<html><body style=\"margin:0;background:#000\"><img style=\"width:100%\" src=\"stream.mjpeg${pin?.let { "?pin=$it" } ?: ""}\"></body></html>"

    private fun pinPage(message: String): String =
        "<html><body><form method=\"get\" action=\"/\"><p>${appContext.getString(MjpegR.string.mjpeg_html_enter_pin)}</p>" +
            "<input name=\"pin\" type=\"password\"><input type=\"submit\" value=\"${appContext.getString(MjpegR.string.mjpeg_html_submit_pin)}\">" +
            "<p>$message</p></form></body></html>"

    private companion object {
        const val BOUNDARY = "mjpegframe"
    }
}
