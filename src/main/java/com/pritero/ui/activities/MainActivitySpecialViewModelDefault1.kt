/*
 * Provides a no-argument function that asks Koin for a RemoteConfigViewModel, tied to the
 * activity's own ViewModelStore, creation extras and Koin scope.
 */
package com.pritero.ui.activities

import androidx.activity.ComponentActivity
import com.pritero.remote_config.RemoteConfigViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.annotation.KoinInternalApi

/**
 * Resolves [RemoteConfigViewModel] through Koin for the given activity.
 */
class MainActivitySpecialViewModelDefault1(val activity: ComponentActivity) : () -> RemoteConfigViewModel {
    @OptIn(KoinInternalApi::class)
    override fun invoke(): RemoteConfigViewModel {
        // These values are read from the activity on every call and are not cached, so invoke must
        // run only after the activity is attached to its Application.
        val viewModelStore = activity.viewModelStore
        val creationExtras = activity.defaultViewModelCreationExtras
        val koinScope = activity.getKoinScope()
        return resolveViewModel(
            vmClass = RemoteConfigViewModel::class,
            viewModelStore = viewModelStore,
            extras = creationExtras,
            scope = koinScope
        )
    }
}
