/*
 * Exercises the paywall, PremiumSubscriptionActivity: prices shown from the billing products, a
 * purchase attempt that leaves the user unpaid, where the dismiss button or back leads depending
 * on the "action" extra, and the pro check in Constants. premium builds each launch intent from
 * string pairs and opens the screen only after the billing client is ready and both product lists
 * in Constants are filled. Those lists and the pro flags live at process level in Constants, so
 * assertions read them directly.
 */
package com.pritero.premium

import android.content.Context
import android.content.Intent
import com.ac.remote.tv.remote.control.screenmirroring.R
import com.example.inapp.helpers.Constants
import com.google.gson.Gson
import com.pritero.AppTest
import com.pritero.ScreenReader
import com.pritero.ScreenWalker
import com.pritero.data.local.room.entity.SavedRemoteEntity
import com.pritero.ui.activities.LocalizationActivity
import com.pritero.ui.activities.MainActivity
import com.pritero.ui.activities.PremiumSubscriptionActivity
import com.pritero.ui.activities.TvRemoteActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class PremiumTest : AppTest() {

    private val w by lazy { ScreenWalker(app) }

    private fun premium(vararg extras: Pair<String, String>): PremiumSubscriptionActivity {
        val intent = Intent(app, PremiumSubscriptionActivity::class.java)
        // Every extra is passed as a string; the saved remote further down goes in as JSON text.
        extras.forEach { (k, v) -> intent.putExtra(k, v) }
        // the products arrive from the billing client after the connection; the screen reads them when it opens
        awaitTrue {
            // weekly_subs is required by name, because the first test reads its pricing.
            app.googleBilling?.getBillingClient()?.isReady == true &&
                Constants.SUB_PRODUCT_DETAILS.any { it.productId == "weekly_subs" } && Constants.IN_APP_PRODUCT_DETAILS.isNotEmpty()
        }
        val screen = w.start(PremiumSubscriptionActivity::class.java, intent) as PremiumSubscriptionActivity
        w.idle(500)
        return screen
    }

    @Test
    fun anUnpaidUserSeesTheProductsTriesToBuyStaysUnpaidAndDismissGoesOn() {
        val screen = premium("action" to "MainActivity")
        val texts = ScreenReader.texts(screen)
        // the app's two billing instances (Hilt's and onCreate's) may both have added the product
        val weekly = Constants.SUB_PRODUCT_DETAILS.first { it.productId == "weekly_subs" }
        // The first offer's first pricing phase is the price the screen is expected to show.
        val weeklyPhase = weekly.subscriptionOfferDetails!![0].pricingPhases.pricingPhaseList[0]
        // The price is rebuilt from micros with two decimals, e.g. 4,990,000 micros gives "4.99",
        // and the currency code must appear in the same text.
        assertTrue(texts.any { "%.2f".format(weeklyPhase.priceAmountMicros / 1e6) in it && weeklyPhase.priceCurrencyCode in it })
        assertTrue(texts.any { Constants.IN_APP_PRODUCT_DETAILS[0].oneTimePurchaseOfferDetails!!.formattedPrice in it })

        w.tap(screen, R.id.cl_weekly)
        // With a second for the purchase flow to settle, the user is still not pro and the paywall
        // stays open.
        w.idle(1_000)
        assertFalse(Constants.isProVersion())
        assertFalse(screen.isFinishing)

        w.tap(screen, R.id.iv_dismiss)
        assertTrue(w.followStarted() is MainActivity)
    }

    @Test
    fun dismissRunsTheActionThatTheExtraNames() {
        var screen = premium("action" to "LocalizationActivity")
        w.tap(screen, R.id.iv_dismiss)
        assertTrue(w.followStarted() is LocalizationActivity)

        screen = premium("action" to "finish")
        w.tap(screen, R.id.iv_dismiss)
        assertTrue(screen.isFinishing)
        // With action "finish" the paywall only closes itself and starts nothing.
        assertNull(shadowOf(app).nextStartedActivity)

        screen = premium("action" to "set_locale", "selected_language" to "de")
        // Back press, not the dismiss button, runs the set_locale action here.
        screen.onBackPressedDispatcher.onBackPressed()
        w.idle(100)
        // The chosen language is stored under current_language in remotex_locale_pref before
        // MainActivity is started.
        assertEquals("de", app.getSharedPreferences("remotex_locale_pref", Context.MODE_PRIVATE).getString("current_language", null))
        assertEquals(MainActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)

        // a saved remote's shortcut resumes into that remote after the paywall
        val tv = SavedRemoteEntity(id = 1, deviceCategory = "TV", remoteType = "IR_REMOTE", predefinedRemoteName = "LG_TV_1")
        screen = premium("action" to "MainActivity", "remote" to Gson().toJson(tv))
        w.tap(screen, R.id.iv_dismiss)
        val next = shadowOf(app).nextStartedActivity
        assertEquals(TvRemoteActivity::class.java.name, next.component!!.className)
        // The remote arrives at TvRemoteActivity as a parcelable under "tvRemote", rebuilt from
        // the JSON extra.
        assertEquals("LG_TV_1", next.getParcelableExtra<SavedRemoteEntity>("tvRemote")!!.predefinedRemoteName)
    }

    @Test
    fun theMainScreensProButtonLeadsToThePaywallWhichReturnsOnDismiss() {
        val main = w.start(MainActivity::class.java)
        w.tap(main, R.id.iv_pro)
        val paywall = w.followStarted()!!
        assertTrue(paywall is PremiumSubscriptionActivity)
        // Opened from the main screen, the paywall gets action "finish", so dismissing it returns
        // to the main screen.
        assertEquals("finish", paywall.intent.getStringExtra("action"))
        w.tap(paywall, R.id.iv_dismiss)
        assertTrue(paywall.isFinishing)
    }

    @Test
    fun theProGateTrustsTheStoredFlagOnlyUntilThePremiumScreenIsReady() {
        assertFalse(Constants.isProVersion())
        // Sequence: the stored flag alone counts as pro, but once proScreenReady is set it no
        // longer does, and only the live isProVersion value makes the user pro.
        Constants.isProVersionDataStore = true
        assertTrue(Constants.isProVersion())
        Constants.proScreenReady = true
        assertFalse(Constants.isProVersion())
        Constants.isProVersion.value = true
        assertTrue(Constants.isProVersion())
    }
}
