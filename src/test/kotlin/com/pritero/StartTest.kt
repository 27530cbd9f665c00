package com.pritero

import androidx.test.core.app.ApplicationProvider
import com.ac.remote.tv.remote.control.screenmirroring.R
import com.pritero.app.AppClass
import com.pritero.ui.activities.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StartTest {
    @Test
    fun launcherShowsTheSplashScreenThroughTheRealApplication() {
        val app = ApplicationProvider.getApplicationContext<AppClass>()
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        assertEquals(AppClass::class.java, app.javaClass)
        // the layout is the splash's own: its binding's views are on screen
        assertTrue(splash.findViewById<android.view.View>(R.id.progress_bar) != null)
        assertTrue(ScreenReader.texts(splash).isNotEmpty())
    }
}
