/*
 * Collects the helper's isPro flow into ProVersionCollector; a null helper skips collection.
 */
package com.pritero.app

internal suspend fun AppClass.collectProVersion() {
    inAppPurchaseHelper?.readIsPro()?.collect(ProVersionCollector)
}
