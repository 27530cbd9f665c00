/*
 * Describes the MJPEG server's settings as one immutable value, read through a state flow and
 * changed by transform.
 */
package info.garbetia.screenstream.mjpeg.settings

import kotlinx.coroutines.flow.StateFlow

interface MjpegSettings {

    data class Data(
        val serverPort: Int = 8080,
        val enablePin: Boolean = false,
        val pin: String = "0000"
    )

    val data: StateFlow<Data>

    suspend fun updateData(transform: Data.() -> Data)
}
