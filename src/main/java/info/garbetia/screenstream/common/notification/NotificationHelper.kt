package info.garbetia.screenstream.common.notification

import android.app.Notification
import android.content.Intent

/**
 * Notifications of the streaming service: the foreground notification it runs under while a
 * module streams.
 */
interface NotificationHelper {

    /** Id the streaming service posts its foreground notification under. */
    val foregroundNotificationId: Int

    /**
     * Builds the foreground notification. stopIntent is sent to the service when the user taps
     * its stop action.
     */
    fun getForegroundNotification(stopIntent: Intent): Notification
}
