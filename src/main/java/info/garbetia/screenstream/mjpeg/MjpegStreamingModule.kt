/*
 * Runs one streaming session at a time. startModule only starts MjpegModuleService, which calls
 * back onServiceStart; that opens a MjpegKoinScope, gets a MjpegStreamingService given the service
 * and the writable _stateFlow, and starts it. stateFlow and isStreaming read that same flow, and
 * streamUIContent shows it. startOrStopStreaming toggles screen capture through the streaming
 * service, and stopModule tears the session down.
 */
package info.garbetia.screenstream.mjpeg

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.media.projection.MediaProjectionManager
import android.view.View
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.core.content.ContextCompat
import com.elvishew.xlog.XLog
import info.garbetia.screenstream.common.getLog
import info.garbetia.screenstream.common.module.StreamingModule
import info.garbetia.screenstream.mjpeg.internal.MjpegStreamingService
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import org.koin.core.parameter.parametersOf

/**
 * Streams the screen as MJPEG over HTTP. startModule starts MjpegModuleService; once it runs, a
 * MjpegKoinScope holds the session's MjpegStreamingService until stopModule.
 */
class MjpegStreamingModule : StreamingModule {

    companion object {
        /**
         * Matched against the module id stored in AppSettings.
         */
        val Id: StreamingModule.Id = StreamingModule.Id("MJPEG")
    }

    override val id: StreamingModule.Id = Id

    private val _stateFlow = MutableStateFlow(StreamingModule.State())
    val stateFlow: StateFlow<StreamingModule.State> = _stateFlow.asStateFlow()

    override val isStreaming: Flow<Boolean> = _stateFlow.map { it.isStreaming }

    /**
     * The three session fields are set together in onServiceStart and cleared together in
     * stopModule; a non-null streamingService marks a running session.
     */
    private var mjpegKoinScope: MjpegKoinScope? = null
    private var moduleService: MjpegModuleService? = null
    private var streamingService: MjpegStreamingService? = null

    override fun startModule(context: Context) {
        XLog.d(getLog("startModule"))
        // ContextCompat uses startForegroundService where the platform needs it, and the service
        // must then call startForeground.
        ContextCompat.startForegroundService(context, MjpegModuleService.getStartIntent(context))
    }

    /**
     * Called by MjpegModuleService once it runs in the foreground. A second start while a session
     * runs is ignored.
     */
    fun onServiceStart(service: MjpegModuleService) {
        if (streamingService != null) return
        XLog.d(getLog("onServiceStart"))
        val koinScope = MjpegKoinScope()
        mjpegKoinScope = koinScope
        moduleService = service
        streamingService = koinScope.scope.get<MjpegStreamingService> { parametersOf(service, _stateFlow) }
            .apply { start() }
    }

    override suspend fun stopModule() {
        XLog.d(getLog("stopModule"))
        // Tears down in the reverse order of onServiceStart: the streaming service first, then the
        // scope that created it, then the foreground service. Each step is null-safe, so a stop
        // without a session only logs.
        streamingService?.destroy()
        streamingService = null
        mjpegKoinScope?.scope?.close()
        mjpegKoinScope = null
        moduleService?.stopSelf()
        moduleService = null
    }

    override fun streamUIContent(addressView: TextView, button: View) {
        // Without a lifecycle owner, as for a view not yet attached, nothing is shown. Collection
        // pauses below STARTED and ends with the owner. The text is the first address, else the
        // error, else empty.
        val owner = addressView.findViewTreeLifecycleOwner() ?: return
        _stateFlow.flowWithLifecycle(owner.lifecycle)
            .onEach { state -> addressView.text = state.addresses.firstOrNull() ?: state.error.orEmpty() }
            .launchIn(owner.lifecycleScope)
    }

    /**
     * Stopping keeps the server up (the page stays reachable); starting asks the system for screen
     * capture and streams once it is granted.
     */
    override suspend fun startOrStopStreaming(isStreaming: Boolean, composeView: View, button: View) {
        val service = streamingService ?: return
        if (isStreaming) {
            // isStreaming is the caller's current state, so true means stop capture.
            service.stopProjection()
            return
        }
        val activity = composeView.context as? ComponentActivity ?: return
        val projectionManager = activity.getSystemService(Context.MEDIA_PROJECTION_SERVICE) as MediaProjectionManager
        var launcher: ActivityResultLauncher<Intent>? = null
        // Registered under a fixed key and unregistered in its own callback, so each call gets a
        // fresh registration.
        launcher = activity.activityResultRegistry.register("MjpegStreamingModule", ActivityResultContracts.StartActivityForResult()) { result ->
            launcher?.unregister()
            val data = result.data
            // Reads the field again rather than service, so a session stopped while the consent
            // dialog was open is not restarted; a refusal or missing data starts nothing.
            if (result.resultCode == Activity.RESULT_OK && data != null) streamingService?.startProjection(data)
        }
        launcher.launch(projectionManager.createScreenCaptureIntent())
    }
}
