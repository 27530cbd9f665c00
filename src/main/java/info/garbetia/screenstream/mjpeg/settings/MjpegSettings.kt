package info.garbetia.screenstream.mjpeg.settings

import kotlinx.coroutines.flow.StateFlow

interface MjpegSettings {

    data class Data(
        val serverPort: Int = 8080
    )

    val data: StateFlow<Data>
}
