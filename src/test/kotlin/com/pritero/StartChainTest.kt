/*
 * Drives the app's start-up chain with ScreenWalker: one test walks a first install from the
 * splash through the language picker and onboarding to the paywall, the other a returning user
 * straight to the paywall. Each step passes the activity that the previous action started to the
 * next call, so waitForNext or followStarted must come after the tap or start that launches a
 * screen. The first-install flag in DataStoreUtil decides which branch the splash takes, and the
 * second test sets it to false before starting.
 */
package com.pritero

import android.content.Context
import com.ac.remote.tv.remote.control.screenmirroring.R
import com.pritero.ui.activities.LocalizationActivity
import com.pritero.ui.activities.OnboardingActivity
import com.pritero.ui.activities.PremiumSubscriptionActivity
import com.pritero.ui.activities.SplashActivity
import com.pritero.utils.Constants
import com.pritero.utils.DataStoreUtil
import com.pritero.utils.IS_FIRST_INSTALL
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class StartChainTest : AppTest() {

    private fun walker() = ScreenWalker(app)

    @Test
    fun firstInstallWalksSplashLanguageOnboardingToPremium() {
        val w = walker()
        val splash = w.start(SplashActivity::class.java)
        // waitForNext polls for up to 60 s, so the splash's own delay needs no extra wait here.
        val language = w.waitForNext(splash)
        assertTrue(language is LocalizationActivity)
        // the code's list of languages, first rows on screen
        val rows = language.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rv_localization)!!
        assertEquals(Constants.languages.size, rows.adapter!!.itemCount)
        assertTrue(ScreenReader.texts(language).contains(Constants.languages[0].language))
        // confirm stays off until a language is picked
        assertFalse(language.findViewById<android.view.View>(R.id.iv_confirm)!!.isEnabled)
        val picked = Constants.languages[1]
        // Row 1 is expected to pick Constants.languages[1], whose country code is checked after
        // confirm.
        w.tapRow(language, 1)
        w.tap(language, R.id.iv_confirm)
        val saved = app.getSharedPreferences("remotex_locale_pref", Context.MODE_PRIVATE).getString("current_language", null)
        assertEquals(picked.countryCode, saved)
        // No polling here: tap already idled the main looper, so the confirm tap's activity is
        // already queued.
        val onboarding = w.followStarted()!!
        assertTrue(onboarding is OnboardingActivity)
        // the picked language is applied to the next screens
        assertEquals(picked.countryCode, onboarding.resources.configuration.locales[0].language)
        val premium = w.tapThrough(onboarding, onboarding.findViewById<android.view.View>(R.id.vp_slides)!!)
        assertTrue(premium is PremiumSubscriptionActivity)
        // the end of onboarding ends the first install
        assertFalse(runBlocking { DataStoreUtil(app).getBooleanFlow(IS_FIRST_INSTALL, true).first() })
    }

    @Test
    fun aReturningUserGoesFromSplashToPremium() {
        // Saved before the splash starts, so the splash reads false and skips the language and
        // onboarding screens.
        runBlocking { DataStoreUtil(app).saveBoolean(IS_FIRST_INSTALL, false) }
        val w = walker()
        val next = w.waitForNext(w.start(SplashActivity::class.java))
        assertTrue(next is PremiumSubscriptionActivity)
        // a pinned remote's shortcut also passes the paywall first, carrying the remote on
        val remote = "{\"deviceCategory\":\"AC\",\"predefinedRemoteName\":\"Gree_AC_1\"}"
        val shortcut = android.content.Intent(app, SplashActivity::class.java).putExtra("remote", remote)
        // Robolectric's nextStartedActivity removes each intent it returns, so the first
        // waitForNext left nothing that could be mistaken for this start.
        val paywall = w.waitForNext(w.start(SplashActivity::class.java, shortcut))
        assertTrue(paywall is PremiumSubscriptionActivity)
        assertEquals(remote, paywall.intent.getStringExtra("remote"))
    }
}
