/*
 * Settings the app reads as a StateFlow; a Data with no stored module holds
 * StreamingModule.Id.UNDEFINED.
 */
package info.garbetia.screenstream.common.settings

import info.garbetia.screenstream.common.module.StreamingModule
import kotlinx.coroutines.flow.StateFlow

interface AppSettings {

    data class Data(
        val streamingModule: StreamingModule.Id = StreamingModule.Id.UNDEFINED
    )

    val data: StateFlow<Data>
}
