/*
 * Handles two broadcasts: a custom show-notification action and device boot. For the custom action
 * it checks notification permission, registers a channel, posts one notification that opens
 * SplashActivity, clears two stored trigger times and calls scheduleNotification for the next one.
 * On boot it only calls scheduleNotification with a true flag. A failure in the notification path
 * is logged and printed, and nothing is rescheduled then.
 */
package com.pritero.utils

import android.Manifest
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color

import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat

import com.ac.remote.tv.remote.control.screenmirroring.R
import com.pritero.ui.activities.SplashActivity

import java.util.logging.Level

class NotificationReceiver : android.content.BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        when (intent.action) {
            "ACTION_SHOW_NOTIFICATION" -> {
                try {
                    // Without the permission this branch does nothing: no notification is posted,
                    // the stored times stay and no next notification is scheduled.
                    if (ContextCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED) {
                        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                        
                        // Create notification channel (for Android O+)
                        val channelId = "show_notification_channel"
                        // Creating a channel whose id already exists does not reset the settings
                        // the user changed for it, so running this on every broadcast keeps
                        // earlier choices.
                        val channel = NotificationChannel(
                            channelId, "Wi-Fi Connected", NotificationManager.IMPORTANCE_DEFAULT
                        ).apply {
                            description = "Channel for Wi-Fi notifications"
                            enableLights(true)
                            lightColor = Color.BLUE
                            enableVibration(true)
                            // The pattern is delay, on, off, on in milliseconds: start at once,
                            // vibrate 500, pause 1000, vibrate 500.
                            vibrationPattern = longArrayOf(0, 500, 1000, 500) // Custom vibration pattern
                        }
                        notificationManager.createNotificationChannel(channel)

                        // Set up notification intent to open SplashActivity
                        val notificationIntent = Intent(context, SplashActivity::class.java).apply {
                            // NEW_TASK is needed to start an activity from a receiver's context;
                            // CLEAR_TASK removes the app's existing task so SplashActivity becomes
                            // its root.
                            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                            putExtra("fromNotification", true)  // Optional: Extra to track notification source
                        }
                        // A fixed request code of 0 with FLAG_UPDATE_CURRENT reuses one
                        // PendingIntent and refreshes its extras; FLAG_IMMUTABLE is required on
                        // newer Android versions.
                        val pendingIntent: PendingIntent = PendingIntent.getActivity(
                            context, 0, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                        )

                        // Build and post the notification
                        val bigTextStyle = NotificationCompat.BigTextStyle().bigText("🍿 Ready for nonstop entertainment? Tap to dive in! 🎉")
                        val notification = NotificationCompat.Builder(context, channelId)
                            .setSmallIcon(R.mipmap.ic_launcher)
                            .setContentTitle("🔥 Control Your TV Instantly! 📺")
                            .setContentText("✅ You're in! Tap to take full control of your TV now! 🎮")
                            .setStyle(bigTextStyle) // Expanded text style
                            .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                            .setContentIntent(pendingIntent)
                            .setAutoCancel(true)
                            .build()

                        // The fixed id 100 makes each new post replace the previous notification
                        // instead of stacking.
                        notificationManager.notify(100, notification)  // Notification ID
                        
                        // Clear the stored trigger times
                        val prefs = context.getSharedPreferences("notification_receiver_prefs", Context.MODE_PRIVATE)
                        // Each key is removed through its own editor and apply call, so these are
                        // two separate writes.
                        prefs.edit().remove("original_trigger_time").apply()
                        prefs.edit().remove("last_notification_time").apply()

                        // Schedule the next notification
                        scheduleNotification(context)
                    }
                } catch (e: Exception) {
                    log("tryOrPrintException: $e", "TAG", Level.SEVERE)
                    e.printStackTrace()
                }
            }
            // Any action other than these two is ignored.
            Intent.ACTION_BOOT_COMPLETED -> {
                // Reschedule notification after device reboot
                scheduleNotification(context, true)
            }
        }
    }
}
