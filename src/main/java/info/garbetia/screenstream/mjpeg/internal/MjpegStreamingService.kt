package info.garbetia.screenstream.mjpeg.internal

import android.content.Intent
import android.graphics.Bitmap
import com.elvishew.xlog.XLog
import info.garbetia.screenstream.common.getLog
import info.garbetia.screenstream.common.module.StreamingModule
import info.garbetia.screenstream.mjpeg.MjpegModuleService
import com.ac.remote.tv.remote.control.screenmirroring.R as MjpegR
import info.garbetia.screenstream.mjpeg.settings.MjpegSettings
import kotlinx.coroutines.flow.MutableStateFlow
import java.io.ByteArrayOutputStream

/**
 * One streaming session, living in a MjpegKoinScope for as long as the module runs. It serves the
 * page and the MJPEG stream on the addresses it publishes into the module's state; frames flow
 * while screen capture runs.
 */
class MjpegStreamingService(
    private val service: MjpegModuleService,
    private val mutableStateFlow: MutableStateFlow<StreamingModule.State>,
    private val networkHelper: NetworkHelper,
    private val mjpegSettings: MjpegSettings
) {

    private val jpegFlow = MutableStateFlow<ByteArray?>(null)
    private val httpServer = HttpServer(service, mjpegSettings, jpegFlow)
    private var frameSource: ScreenFrameSource? = null

    fun start() {
        val port = mjpegSettings.data.value.serverPort
        val netInterfaces = networkHelper.getNetInterfaces()
        val addresses = netInterfaces.map { "http://${it.hostAddress}:$port" }
        XLog.d(getLog("start", "$addresses"))
        if (netInterfaces.isNotEmpty()) httpServer.start(netInterfaces, port)
        mutableStateFlow.value = StreamingModule.State(
            addresses = addresses,
            error = if (addresses.isEmpty()) service.getString(MjpegR.string.mjpeg_error_ip_address_not_found) else null
        )
    }

    /** Starts capturing the screen that the granted capture intent gives, each frame as a JPEG. */
    fun startProjection(projectionData: Intent) {
        if (frameSource != null) return
        XLog.d(getLog("startProjection"))
        frameSource = ScreenFrameSource(service, projectionData) { bitmap ->
            jpegFlow.value = ByteArrayOutputStream().also { bitmap.compress(Bitmap.CompressFormat.JPEG, 80, it) }.toByteArray()
        }.apply { start() }
        mutableStateFlow.value = mutableStateFlow.value.copy(isStreaming = true)
    }

    fun stopProjection() {
        XLog.d(getLog("stopProjection"))
        frameSource?.stop()
        frameSource = null
        jpegFlow.value = null
        mutableStateFlow.value = mutableStateFlow.value.copy(isStreaming = false)
    }

    fun destroy() {
        XLog.d(getLog("destroy"))
        stopProjection()
        httpServer.stop()
        mutableStateFlow.value = StreamingModule.State()
    }
}
