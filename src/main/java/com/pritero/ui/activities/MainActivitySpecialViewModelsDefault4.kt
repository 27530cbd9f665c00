/*
 * Supplies the activity's default ViewModelProvider.Factory through a no-argument function, read
 * fresh on each call.
 */
package com.pritero.ui.activities

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class MainActivitySpecialViewModelsDefault4(val activity: ComponentActivity) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
