package com.pritero

import com.pritero.ui.activities.SplashActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The app's start under Robolectric (its host here): the launcher activity through the real
 * AppClass, printed as a person sees it. Run by the README's start command
 * (mvn -B -q test -Dtest=AppLauncher); surefire's default test names leave it out of `mvn test`.
 */
@RunWith(RobolectricTestRunner::class)
class AppLauncher {
    @Test
    fun start() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        println("== ${splash.application.javaClass.simpleName} started ==")
        print(ScreenReader.describe(splash))
    }
}
