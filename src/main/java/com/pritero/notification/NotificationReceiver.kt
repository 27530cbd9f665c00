/*
 * Handles the weekly alarm broadcast. It checks the action and requires a positive id, the remote
 * lock-screen flag and, from Android 13, the notification permission. It then creates the
 * high-importance lock-screen channel and maps id 1 or 2 to string and image resources. It clears
 * existing notifications and, only while the device is locked, posts the notification
 * NotificationHelper builds under that id.
 */
package com.pritero.notification

import android.Manifest
import android.app.KeyguardManager
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat
import com.ac.remote.tv.remote.control.screenmirroring.R
import com.google.gson.Gson
import com.pritero.data.models.NotificationContent
import com.pritero.utils.Logger
import info.garbetia.screenstream.common.getLog
import java.util.logging.Level

class NotificationReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        Logger.log("NotificationReceiver.onReceive called with action: ${intent.action}")
        if (intent.action == "ACTION_SHOW_NOTIFICATION") {
            // A missing extra defaults to 0, which the positive-id check below rejects.
            val notificationId = intent.getIntExtra("notification_id", 0)
            Logger.log("Showing notification with ID: $notificationId")
            if (notificationId > 0) {
                // POST_NOTIFICATIONS is a runtime permission only from API 33, so earlier versions
                // skip the permission check.
                if (NotificationHelper.remoteConfig.getNotificationConfig(context = context).isLockScreenNotiEnabled() &&
                    (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU || ContextCompat.checkSelfPermission(
                        context, Manifest.permission.POST_NOTIFICATIONS
                    ) == PackageManager.PERMISSION_GRANTED)
                ) {
                    Logger.log("showLockScreenNotification() called with: notificationId = $notificationId")
                    try {
                        val notificationManager =
                            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                        // High-importance channel shown publicly on the lock screen


                        val channel = NotificationChannel(
                            "lock_screen_channel_id",
                            "Lock Screen Notification",
                            NotificationManager.IMPORTANCE_HIGH
                        ).apply {
                            lockscreenVisibility = Notification.VISIBILITY_PUBLIC
                            enableVibration(true)
                        }

                        // Re-creating an existing channel on every alarm keeps the user's changes
                        // to it, since only its name and description can be updated this way.
                        notificationManager.createNotificationChannel(channel)


                        // Only ids 1 and 2 have content. Any other positive id yields null and
                        // nothing is posted, though notifications are still cleared below.
                        val notificationContent = when (notificationId) {
                            1 -> NotificationContent(
                                notificationId = notificationId,
                                context.getString(R.string.notification_title_1),
                                context.getString(R.string.notification_body_1),
                                R.drawable.noti_template_preview_1,
                                btnText = context.getString(R.string.open)
                            )

                            2 -> NotificationContent(
                                notificationId = notificationId,
                                context.getString(R.string.notification_title_2),
                                context.getString(R.string.notification_body_2),
                                R.drawable.noti_template_preview_2,
                                btnText = context.getString(R.string.open)
                            )

                            else -> null
                        }

                        // Runs before the lock check, so all current notifications from the app
                        // are removed even when the device is unlocked and nothing new is posted.
                        notificationManager.cancelAll()
                        Logger.log("notificationContent: " + Gson().toJson(notificationContent))
                        if (notificationContent != null) {
                            val keyguardManager =
                                context.getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager
                            // Posting happens only on a locked device. When it is unlocked, the
                            // alarm ends without a notification.
                            if (keyguardManager.isKeyguardLocked) {
                                // A null build result ends onReceive without posting anything.
                                val notification = NotificationHelper.buildLockScreenNotification(
                                    context, notificationContent
                                ) ?: return
                                Logger.log(
                                    NotificationHelper.getLog("showLockScreenNotification()", "notificationId: $notificationId"),
                                    level = Level.SEVERE
                                )
                                // Using the content id as the notification id means a later alarm
                                // for the same id replaces the earlier notification.
                                notificationManager.notify(notificationId, notification)

                            }
                        }
                    } catch (e: Exception) {
                        // Any exception from channel setup, building or posting is logged as
                        // severe and not rethrown, so onReceive returns normally.
                        Logger.log("tryOrPrintException" + ": ${e.message}", "TAG", Level.SEVERE, e)
                    }
                }
            } else {
                Logger.log("Invalid notification ID received: $notificationId")
            }
        }
    }
}
