/*
 * Started by MjpegStreamingModule.startModule with the start intent. Any action other than stop,
 * or a null intent, brings the service to the foreground under NotificationHelper's notification
 * and hands the service to the module. The notification's stop action comes back as the stop
 * intent, which stops the module through StreamingModuleManager. When MJPEG is the active module,
 * that stop ends with the module calling stopSelf.
 */
package info.garbetia.screenstream.mjpeg

import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.IBinder
import com.elvishew.xlog.XLog
import info.garbetia.screenstream.common.getLog
import info.garbetia.screenstream.common.module.StreamingModuleManager
import info.garbetia.screenstream.common.notification.NotificationHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.qualifier.StringQualifier

/**
 * Foreground service that keeps the process alive while the MJPEG module streams. It hands itself
 * to MjpegStreamingModule, which runs the streaming session in it.
 */
class MjpegModuleService : Service(), KoinComponent {

    companion object {
        private const val ACTION_START = "info.garbetia.screenstream.mjpeg.ACTION_START"
        private const val ACTION_STOP = "info.garbetia.screenstream.mjpeg.ACTION_STOP"

        fun getStartIntent(context: Context): Intent =
            Intent(context, MjpegModuleService::class.java).setAction(ACTION_START)

        fun getStopIntent(context: Context): Intent =
            Intent(context, MjpegModuleService::class.java).setAction(ACTION_STOP)
    }

    /**
     * Main-thread scope for the stop coroutine, cancelled in onDestroy.
     */
    private val coroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

    /**
     * Looked up in Koin on every access, under the qualifier MjpegStreamingModule.
     */
    private val mjpegStreamingModule: MjpegStreamingModule
        get() = get(StringQualifier("MjpegStreamingModule"))

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        XLog.d(getLog("onStartCommand", intent?.action))
        when (intent?.action) {
            ACTION_STOP -> coroutineScope.launch {
                // Stopping through the manager also clears its active module.
                get<StreamingModuleManager>().stopModule(mjpegStreamingModule.id)
            }

            else -> {
                val notificationHelper = get<NotificationHelper>()
                // Must follow startForegroundService promptly or the system raises an error, so it
                // runs before onServiceStart.
                startForeground(
                    notificationHelper.foregroundNotificationId,
                    notificationHelper.getForegroundNotification(getStopIntent(this))
                )
                // A second start while a session runs only posts the notification again, as
                // onServiceStart ignores it.
                mjpegStreamingModule.onServiceStart(this)
            }
        }
        // The system does not restart the service after the process is killed, so a new session
        // needs startModule again.
        return START_NOT_STICKY
    }

    override fun onDestroy() {
        XLog.d(getLog("onDestroy"))
        coroutineScope.cancel()
        super.onDestroy()
    }
}
