/*
 * Covers the app's two reminder paths: the daily reminder that the splash schedules
 * (DailyReceiver) and the two weekly reminders that the main screen schedules (WeeklyReceiver).
 * Alarms are told apart by the receiver class in the intent saved in each alarm's PendingIntent.
 * They are fired by hand through ShadowAlarmManager, and the notifications they post are read by
 * id from the shadow NotificationManager. The FullScreenIntentAllowed shadow makes
 * canUseFullScreenIntent return true, so weekly notifications can carry a full-screen intent.
 */
package com.pritero.notify

import android.Manifest
import android.app.AlarmManager
import android.app.KeyguardManager
import android.app.NotificationManager
import android.content.Intent
import androidx.core.app.NotificationCompat
import com.ac.remote.tv.remote.control.screenmirroring.R
import com.pritero.ScreenReader
import com.pritero.ScreenWalker
import com.pritero.ui.activities.FullScreenNotificationActivity
import com.pritero.ui.activities.MainActivity
import com.pritero.ui.activities.SplashActivity
import com.pritero.notification.NotificationReceiver as WeeklyReceiver
import com.pritero.utils.NotificationReceiver as DailyReceiver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlarmManager
import java.util.Calendar

@Config(shadows = [FullScreenIntentAllowed::class])
class NotifyTest : NotifyAppTest() {

    private val w by lazy { ScreenWalker(app) }
    /**
     * Shadows of the app's own system services, looked up once per test on first use.
     */
    private val alarms by lazy { shadowOf(app.getSystemService(AlarmManager::class.java)) }
    private val notifications by lazy { shadowOf(app.getSystemService(NotificationManager::class.java)) }

    @Before
    fun allowNotifications() = shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)

    private fun alarmsFor(receiver: Class<*>) =
        alarms.scheduledAlarms.filter { shadowOf(it.operation).savedIntent.component?.className == receiver.name }

    private fun fire(alarm: ShadowAlarmManager.ScheduledAlarm) {
        alarms.fireAlarm(alarm)
        // Lets the receiver's posted work finish before notifications or alarms are read.
        w.idle(100)
    }

    /**
     * A missing extra turns into the text "null" rather than throwing, so the comparison fails
     * with a readable value.
     */
    private fun titleOf(n: android.app.Notification) = n.extras.getCharSequence(NotificationCompat.EXTRA_TITLE).toString()
    private fun textOf(n: android.app.Notification) = n.extras.getCharSequence(NotificationCompat.EXTRA_TEXT).toString()

    @Test
    fun theDailyReminderFiresShowsItsNotificationOpensTheSplashAndComesBackTheNextDay() {
        w.start(SplashActivity::class.java)
        awaitTrue { alarmsFor(DailyReceiver::class.java).isNotEmpty() }
        // single also proves that exactly one daily alarm is scheduled.
        val alarm = alarmsFor(DailyReceiver::class.java).single()
        // later app starts keep the pending alarm instead of pushing it back
        w.start(SplashActivity::class.java)
        w.idle(500)
        assertEquals(alarm.triggerAtTime, alarmsFor(DailyReceiver::class.java).single().triggerAtTime)

        fire(alarm)
        // The daily reminder is posted under id 100.
        val shown = notifications.getNotification(100)
        assertEquals("🔥 Control Your TV Instantly! 📺", titleOf(shown))
        assertEquals("✅ You're in! Tap to take full control of your TV now! 🎮", textOf(shown))
        // the next one is set a day from now
        val next = alarmsFor(DailyReceiver::class.java).single()
        // Allows 60 s of test time: the next trigger must be more than 86,340,000 ms (86,400,000 −
        // 60,000) ahead.
        assertTrue(next.triggerAtTime - System.currentTimeMillis() > AlarmManager.INTERVAL_DAY - 60_000)

        // a tap opens the splash, which is told where it came from
        shown.contentIntent.send()
        val opened = shadowOf(app).nextStartedActivity
        assertEquals(SplashActivity::class.java.name, opened.component!!.className)
        assertTrue(opened.getBooleanExtra("fromNotification", false))
    }

    @Test
    fun withoutTheNotificationPermissionTheDailyReminderPostsNothingAndStops() {
        // Overrides the grant made in @Before for this test only.
        shadowOf(app).denyPermissions(Manifest.permission.POST_NOTIFICATIONS)
        w.start(SplashActivity::class.java)
        awaitTrue { alarmsFor(DailyReceiver::class.java).isNotEmpty() }
        val alarm = alarmsFor(DailyReceiver::class.java).single()
        // With the list cleared, any daily alarm seen after firing would have been set by the
        // receiver itself, so an empty list shows the chain stops.
        alarms.scheduledAlarms.clear()
        fire(alarm)
        assertTrue(notifications.allNotifications.isEmpty())
        assertTrue(alarmsFor(DailyReceiver::class.java).isEmpty())
    }

    @Test
    fun aRebootSetsTheDailyReminderAgainForItsStoredTime() {
        w.start(SplashActivity::class.java)
        awaitTrue { alarmsFor(DailyReceiver::class.java).isNotEmpty() }
        val due = alarmsFor(DailyReceiver::class.java).single().triggerAtTime
        // a reboot drops every alarm
        alarms.scheduledAlarms.clear()
        app.sendBroadcast(Intent(Intent.ACTION_BOOT_COMPLETED))
        w.idle(100)
        // The alarm comes back at the same time as before, not at a new time computed from now.
        assertEquals(due, alarmsFor(DailyReceiver::class.java).single().triggerAtTime)
    }

    @Test
    fun theMainScreenSetsTheWeeklyRemindersWhichShowOnTheLockScreenAndOpenTheSplash() {
        w.start(MainActivity::class.java)
        val weekly = alarmsFor(WeeklyReceiver::class.java)
        assertEquals(2, weekly.size)
        for (alarm in weekly) {
            // Seven days is 604,800,000 ms.
            assertEquals(AlarmManager.INTERVAL_DAY * 7, alarm.interval)
            assertTrue(alarm.triggerAtTime > System.currentTimeMillis())
            // Calendar.getInstance uses the default time zone, so both reminders are set for 20:00
            // local time.
            assertEquals(20, Calendar.getInstance().apply { timeInMillis = alarm.triggerAtTime }.get(Calendar.HOUR_OF_DAY))
        }
        // a repeating alarm is set again each time it fires, so it is looked up afresh
        fun weeklyAlarm(id: Int) = alarmsFor(WeeklyReceiver::class.java)
            .single { shadowOf(it.operation).savedIntent.getIntExtra("notification_id", 0) == id }

        // with the phone unlocked the alarm posts nothing
        fire(weeklyAlarm(1))
        assertTrue(notifications.allNotifications.isEmpty())

        // With the keyguard locked, the same alarm now posts a notification whose id equals its
        // notification_id.
        shadowOf(app.getSystemService(KeyguardManager::class.java)).setKeyguardLocked(true)
        fire(weeklyAlarm(1))
        val shown = notifications.getNotification(1)
        assertEquals(app.getString(R.string.notification_title_1), titleOf(shown))
        assertEquals(app.getString(R.string.notification_body_1), textOf(shown))
        assertEquals(SplashActivity::class.java.name, shadowOf(shown.contentIntent).savedIntent.component!!.className)

        // the full-screen intent opens the reminder over the lock screen; its button goes on to the splash
        val fullScreen = shadowOf(shown.fullScreenIntent).savedIntent
        // The full-screen intent's saved intent is started directly, as the system would over the
        // lock screen.
        val screen = w.start(FullScreenNotificationActivity::class.java, fullScreen)
        val texts = ScreenReader.texts(screen)
        assertTrue(texts.containsAll(listOf(app.getString(R.string.notification_title_1),
            app.getString(R.string.notification_body_1), app.getString(R.string.open))))
        w.tap(screen, R.id.btn_open)
        val opened = shadowOf(app).nextStartedActivity
        assertEquals(SplashActivity::class.java.name, opened.component!!.className)
        assertTrue(opened.getBooleanExtra("fromFullScreenNotification", false))
        // The reminder screen finishes itself once it has opened the splash.
        assertTrue(screen.isFinishing)

        // the second reminder carries the second content
        fire(weeklyAlarm(2))
        // Posting the second reminder removes the first, so only one of them is shown at a time.
        assertNull(notifications.getNotification(1))
        assertEquals(app.getString(R.string.notification_title_2), titleOf(notifications.getNotification(2)))
        assertNotNull(notifications.getNotification(2).fullScreenIntent)
    }
}
