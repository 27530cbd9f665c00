/*
 * Schedules weekly alarms that broadcast a notification id to NotificationReceiver, and builds the
 * notification that receiver posts. scheduleReminder turns a weekday and hour into the next future
 * trigger time and hands it to schedule. schedule registers a repeating alarm whose PendingIntent
 * comes from createPendingIntentForAlarmManager. When the alarm fires, the receiver calls
 * buildLockScreenNotification. On Android 14 and later, if full-screen intents are allowed and the
 * device is locked, it attaches a full-screen activity intent carrying the content.
 */
package com.pritero.notification

import android.app.AlarmManager
import android.app.KeyguardManager
import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import com.ac.remote.tv.remote.control.screenmirroring.R
import com.pritero.data.models.NotificationContent
import com.pritero.remote_config.RemoteConfigViewModel
import com.pritero.ui.activities.FullScreenNotificationActivity
import com.pritero.ui.activities.MainActivity
import com.pritero.ui.activities.SplashActivity
import com.pritero.utils.Logger
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.logging.Level
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

object NotificationHelper : KoinComponent {
    /**
     * Koin resolves this lazily on first access, so Koin must be started before the receiver reads
     * it.
     */
    val remoteConfig: RemoteConfigViewModel by inject()

    /**
     * The action string and the "notification_id" extra must match what
     * NotificationReceiver.onReceive checks. FLAG_UPDATE_CURRENT replaces the extras of an
     * existing PendingIntent with the same request code.
     */
    fun createPendingIntentForAlarmManager(
        context: MainActivity, notificationId: Int, requestCode: Int
    ): PendingIntent {
        val intent = Intent(context, NotificationReceiver::class.java).apply {
            action = "ACTION_SHOW_NOTIFICATION"
            putExtra("notification_id", notificationId)
        }
        Logger.log("createPendingIntentForAlarmManager() called with: notificationId = $notificationId, requestCode = $requestCode")
        return PendingIntent.getBroadcast(
            context,
            requestCode,
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
    }

    fun schedule(
        notificationId: Int,
        dayOfWeek: Int,
        timeInMillis: Long,
        context: MainActivity
    ) {
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        // Packs id and weekday into one request code so each id/day pair gets its own
        // PendingIntent: id 2 on day 3 gives 203. With Calendar day values 1 to 7 the pairs stay
        // distinct.
        val requestCode = notificationId * 100 + dayOfWeek


        // Any failure from setRepeating or the logging is caught and logged as severe, so it does
        // not reach the caller.
        runCatching {
            // RTC_WAKEUP fires at the wall-clock time even if the device sleeps. The seven-day
            // interval makes the alarm recur on the same weekday.
            alarmManager.setRepeating(
                AlarmManager.RTC_WAKEUP,
                timeInMillis,
                AlarmManager.INTERVAL_DAY * 7, // Repeat weekly
                createPendingIntentForAlarmManager(context, notificationId, requestCode)
            )
            Logger.log(
                "Scheduled alarm for notification ID $notificationId on day $dayOfWeek to trigger at ${
                    SimpleDateFormat(
                        "yyyy-MM-dd HH:mm:ss", Locale.getDefault()
                    ).format(Date(timeInMillis))
                }"
            )
        }.onFailure { Logger.log("scheduleAlarm: " + it, level = Level.SEVERE) }
    }

    /**
     * Computes the next moment the given weekday and hour occur, then schedules a weekly alarm
     * starting from it. Any throwable is caught and ignored.
     */
    fun scheduleReminder(
        notificationId: Int,
        dayOfWeek: Int,
        hourInMillis: Long,
        context: MainActivity
    ) {
       try {
           val now = Calendar.getInstance()
           // Starts from the current time and overwrites hour, minute, second and weekday, so the
           // current milliseconds remain. The hourInMillis value is used directly as the hour of
           // day.
           val calendar = Calendar.getInstance().apply {
               set(Calendar.HOUR_OF_DAY, hourInMillis.toInt())
               set(Calendar.MINUTE, 0)
               set(Calendar.SECOND, 0)
               set(Calendar.DAY_OF_WEEK, dayOfWeek)
           }
           // If that moment is not in the future, it moves one week ahead. Running on Monday at
           // 10:00 for Monday at 09:00 gives next Monday at 09:00, so the alarm never starts in
           // the past.
           if (calendar.timeInMillis <= now.timeInMillis) {
               calendar.add(Calendar.WEEK_OF_YEAR, 1)
           }
           val startTimeInMillis = calendar.timeInMillis
           Logger.log("Day of week: $dayOfWeek, Time in millis: $startTimeInMillis")
           schedule(notificationId, dayOfWeek, startTimeInMillis, context)
       }catch (throwable : Throwable){

       }

    }

    /**
     * Returns null if any step throws or the tap PendingIntent cannot be made, and the receiver
     * then posts nothing.
     */
    fun buildLockScreenNotification(context: Context, content: NotificationContent): Notification? {
        return try {
            val notificationManager =
                context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager


            val pendingIntent = try {
                // Tapping the notification starts SplashActivity in a fresh task with the
                // "noti_event" extra set to true.
                val splashIntent = Intent(context, SplashActivity::class.java).apply {
                    flags =
                        Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    putExtra("noti_event", true)
                }
                // Request code 0 is shared by every notification, so each build refreshes the same
                // PendingIntent and its extras.
                PendingIntent.getActivity(
                    context,
                    0,
                    splashIntent,
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                )
            } catch (e: Exception) {
                null
            }

            pendingIntent ?: return null

            // This channel id must match the channel NotificationReceiver creates before posting,
            // or Android 8 and later will not show the notification.
            val builder = NotificationCompat.Builder(context, "lock_screen_channel_id")
            with(builder) {

                setContentIntent(pendingIntent)
                setSmallIcon(R.drawable.ic_notification)
                setContentTitle(content.title)
                setContentText(content.body)
                setPriority(NotificationCompat.PRIORITY_HIGH)
                setCategory(NotificationCompat.CATEGORY_ALARM)
                setVisibility(NotificationCompat.VISIBILITY_PUBLIC)

                // canUseFullScreenIntent exists only from API 34. The SDK check comes first, so
                // older devices never call it.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE && notificationManager.canUseFullScreenIntent()) {
                    val keyguardManager =
                        context.getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager


                    if (keyguardManager.isKeyguardLocked) {
                        val fullScreenPendingIntent = try {
                            val fullScreenIntent = Intent(
                                context,
                                FullScreenNotificationActivity::class.java
                            ).apply {
                                flags = Intent.FLAG_ACTIVITY_NEW_TASK or
                                        Intent.FLAG_ACTIVITY_NO_USER_ACTION or
                                        Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
                                // The whole content goes along as a Parcelable, so
                                // FullScreenNotificationActivity can read it from its intent
                                // extras.
                                putExtra("notification_content", content)
                            }
                            // Uses the notification id as the request code, so ids 1 and 2 keep
                            // separate full-screen PendingIntents with their own content.
                            PendingIntent.getActivity(
                                context,
                                content.notificationId,
                                fullScreenIntent,
                                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                            )
                        } catch (e: Exception) {
                            null
                        }

                        // Only when the full-screen intent exists is the notification made ongoing
                        // and given a high-priority full-screen launch.
                        if (fullScreenPendingIntent != null) {
                            setOngoing(true)
                            setFullScreenIntent(fullScreenPendingIntent, true)
                        }
                    }
                }


            }
            builder.build()

        } catch (e: Exception) {
            null
        }

    }
}
