package com.pritero

import android.app.AlarmManager
import com.ac.remote.tv.remote.control.screenmirroring.R
import com.pritero.app.AppClass
import com.pritero.ui.activities.SplashActivity
import com.pritero.utils.NotificationReceiver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

class StartTest : AppTest() {
    @Test
    fun launcherShowsTheSplashScreenThroughTheRealApplication() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        assertEquals(AppClass::class.java, app.javaClass)
        // Hilt filled the application's and the activity's fields from the app's own graph
        assertNotNull(app.inAppPurchaseHelper)
        assertNotNull(splash.dataStoreUtil)
        // the splash draws its own layout
        assertNotNull(splash.findViewById(R.id.progress_bar))
        assertTrue(ScreenReader.texts(splash).contains(splash.getString(R.string.ensure_tv_and_phone_are_on_the_same_wi_fi)))
        // it schedules the daily reminder a day ahead
        val alarms = shadowOf(app.getSystemService(AlarmManager::class.java))
        awaitTrue { alarms.scheduledAlarms.isNotEmpty() }
        val reminder = alarms.scheduledAlarms.single()
        assertEquals(NotificationReceiver::class.java.name, shadowOf(reminder.operation).savedIntent.component!!.className)
        assertTrue(reminder.triggerAtTime - System.currentTimeMillis() > AlarmManager.INTERVAL_DAY - 60_000)
    }

    @Test
    fun anAppOpenLoadAskedInTheBackgroundLeavesTheNextLoadToRun() {
        com.example.ads.Constants.appIsForeground = false
        com.example.ads.Constants.appOpen.loadAd(app, {}, {})
        assertTrue(com.example.ads.Constants.needToLoadAppOpen)
        com.example.ads.Constants.appIsForeground = true
        var failed = false
        com.example.ads.Constants.appOpen.loadAd(app, {}, { failed = true })
        // the stand-in has no ad to fill, so the request that now runs fails
        awaitTrue { failed }
    }
}
