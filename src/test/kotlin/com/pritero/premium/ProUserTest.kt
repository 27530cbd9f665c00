package com.pritero.premium

import com.android.billingclient.api.BillingClient
import com.example.inapp.helpers.Constants
import com.pritero.AppTest
import com.pritero.ScreenWalker
import com.pritero.ui.activities.MainActivity
import com.pritero.ui.activities.SplashActivity
import com.pritero.utils.DataStoreUtil
import com.pritero.utils.IS_FIRST_INSTALL
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test

class ProUserTest : AppTest() {

    companion object {
        /** The user bought the weekly subscription: the billing stand-in reports it from the start. */
        @BeforeClass
        @JvmStatic
        fun recordPurchase() = BillingClient.recordTestPurchase("weekly_subs")
    }

    @Test
    fun aPurchaseTurnsTheAppProAndTheStartSkipsThePaywall() {
        // the app's billing acknowledges the purchase at start and turns pro
        awaitTrue { Constants.isProVersion() }
        runBlocking { DataStoreUtil(app).saveBoolean(IS_FIRST_INSTALL, false) }
        val w = ScreenWalker(app)
        assertTrue(w.waitForNext(w.start(SplashActivity::class.java)) is MainActivity)
    }
}
