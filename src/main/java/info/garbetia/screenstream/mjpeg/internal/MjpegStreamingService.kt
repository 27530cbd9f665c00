package info.garbetia.screenstream.mjpeg.internal

import com.elvishew.xlog.XLog
import info.garbetia.screenstream.common.getLog
import info.garbetia.screenstream.common.module.StreamingModule
import info.garbetia.screenstream.mjpeg.MjpegModuleService
import com.ac.remote.tv.remote.control.screenmirroring.R as MjpegR
import info.garbetia.screenstream.mjpeg.settings.MjpegSettings
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * One streaming session, living in a MjpegKoinScope for as long as the module runs. It publishes
 * the addresses the server is reached on into the module's state.
 */
class MjpegStreamingService(
    private val service: MjpegModuleService,
    private val mutableStateFlow: MutableStateFlow<StreamingModule.State>,
    private val networkHelper: NetworkHelper,
    private val mjpegSettings: MjpegSettings
) {

    fun start() {
        val port = mjpegSettings.data.value.serverPort
        val addresses = networkHelper.getNetInterfaces().map { "http://${it.hostAddress}:$port" }
        XLog.d(getLog("start", "$addresses"))
        mutableStateFlow.value = StreamingModule.State(
            addresses = addresses,
            error = if (addresses.isEmpty()) service.getString(MjpegR.string.mjpeg_error_ip_address_not_found) else null
        )
    }

    fun destroy() {
        XLog.d(getLog("destroy"))
        mutableStateFlow.value = StreamingModule.State()
    }
}
