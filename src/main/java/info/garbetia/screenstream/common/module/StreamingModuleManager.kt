package info.garbetia.screenstream.common.module

import android.content.Context
import info.garbetia.screenstream.common.getLog
import info.garbetia.screenstream.common.settings.AppSettings
import com.elvishew.xlog.XLog
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

/**
 * Keeps the streaming modules and starts or stops them by id. The selected module id is kept in
 * AppSettings; while none (or an unknown one) is stored, the first module is selected.
 */
class StreamingModuleManager(private val modules: List<StreamingModule>, private val appSettings: AppSettings) {

    private val _activeModuleStateFlow = MutableStateFlow<StreamingModule?>(null)

    /** The module that was started last, or null while none runs. */
    val activeModuleStateFlow: StateFlow<StreamingModule?> = _activeModuleStateFlow.asStateFlow()

    val selectedModuleIdFlow: Flow<StreamingModule.Id> = appSettings.data
        .map { data ->
            val id = data.streamingModule
            if (modules.none { it.id == id }) modules.first().id else id
        }
        .distinctUntilChanged()

    init {
        require(modules.isNotEmpty()) { "No streaming modules found" }
    }

    /**
     * Stops the module that runs now, if it is another one, and starts the given one.
     */
    suspend fun startModule(id: StreamingModule.Id, context: Context) {
        XLog.d(getLog("startModule", "$id"))
        val module = modules.first { it.id == id }
        val active = _activeModuleStateFlow.value
        if (active?.id == id) return
        active?.stopModule()
        module.startModule(context)
        _activeModuleStateFlow.value = module
    }

    suspend fun stopModule(id: StreamingModule.Id) {
        XLog.d(getLog("stopModule", "$id"))
        val active = _activeModuleStateFlow.value ?: return
        if (active.id != id) return
        active.stopModule()
        _activeModuleStateFlow.value = null
    }
}
