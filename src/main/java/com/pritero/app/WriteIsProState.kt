package com.pritero.app

/**Saves the [isPro] state in the data store; a null state is skipped*/
internal suspend fun AppClass.writeIsProState(isPro: Boolean?) {
    // Within let, isPro is smart-cast to a non-null Boolean.
    isPro?.let {
        inAppPurchaseHelper?.writeIsPro(isPro)
    }
}
