package com.pritero.app

import com.example.inapp.helpers.Constants
import kotlinx.coroutines.flow.FlowCollector

//Stores each emitted isPro value in the Constants variable
internal object ProVersionCollector : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        // Null is stored too, overwriting any earlier true or false.
        Constants.isProVersionDataStore = value
    }
}
