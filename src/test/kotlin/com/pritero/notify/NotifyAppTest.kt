package com.pritero.notify

import com.example.inapp.helpers.Constants
import com.pritero.AppTest
import org.junit.After

/**
 * These tests end soon after the app starts; the app's billing keeps adding its products to the
 * process-wide lists when it connects, so each test waits for that before AppTest clears them,
 * or the products would land in the next test's lists.
 */
abstract class NotifyAppTest : AppTest() {
    @After
    fun letBillingSettle() = awaitTrue {
        app.googleBilling?.getBillingClient()?.isReady == true &&
            Constants.SUB_PRODUCT_DETAILS.isNotEmpty() && Constants.IN_APP_PRODUCT_DETAILS.isNotEmpty()
    }
}
