package info.garbetia.screenstream.common.module

import android.content.Context
import android.view.View
import android.widget.TextView
import kotlinx.coroutines.flow.Flow

/**
 * One way of streaming the screen. StreamingModuleManager runs at most one module at a time.
 */
interface StreamingModule {

    data class Id(val value: String) {
        companion object {
            val UNDEFINED = Id("_UNDEFINED_")
        }
    }

    /**
     * What the module's streaming side reports: whether it streams, the addresses it can be
     * reached on, and the last error.
     */
    data class State(
        val isStreaming: Boolean = false,
        val addresses: List<String> = emptyList(),
        val error: String? = null
    )

    val id: Id

    val isStreaming: Flow<Boolean>

    fun startModule(context: Context)

    suspend fun stopModule()

    /** Shows the address the module is reached on in addressView while the view lives. */
    fun streamUIContent(addressView: TextView, button: View)

    /** Stops the stream when it runs, else asks for screen capture and starts it. */
    suspend fun startOrStopStreaming(isStreaming: Boolean, composeView: View, button: View)
}
