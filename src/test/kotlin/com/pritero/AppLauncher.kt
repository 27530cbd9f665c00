package com.pritero

import android.app.Activity
import com.ac.remote.tv.remote.control.screenmirroring.R
import com.pritero.ui.activities.SplashActivity
import com.pritero.utils.Constants
import org.junit.Test

/**
 * The app's start under Robolectric (its host here), through the real AppClass, printed as a
 * person sees it: a first start walks splash, language (one is picked), onboarding to its end and
 * the screen that follows; a second start shows where a returning user lands. Run by the README's
 * start command (mvn -B -q test -Dtest=AppLauncher); surefire's default test names leave it out of
 * `mvn test`.
 */
class AppLauncher : AppTest() {

    private fun show(screen: Activity) = print(ScreenReader.describe(screen) + "\n")

    @Test
    fun start() {
        // the phone's IR emitter (stubs/com/pritero/standin/ConsumerIrEmitter.java), published before the app asks for it
        publishEmitter()
        val w = ScreenWalker(app)
        println("== ${app.javaClass.simpleName} started: first start ==")
        val splash = w.start(SplashActivity::class.java)
        show(splash)
        val language = w.waitForNext(splash)
        show(language)
        println("-- picks ${Constants.languages[1].language} and confirms\n")
        w.tapRow(language, 1)
        w.tap(language, R.id.iv_confirm)
        val onboarding = w.followStarted()!!
        show(onboarding)
        println("-- taps through the slides\n")
        val afterOnboarding = w.tapThrough(onboarding, onboarding.findViewById(R.id.vp_slides)!!)
        show(afterOnboarding)

        println("== second start ==")
        val splash2 = w.start(SplashActivity::class.java)
        show(splash2)
        show(w.waitForNext(splash2))
    }
}
