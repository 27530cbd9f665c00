/*
 * Supplies the activity's ViewModelStore through a no-argument function, read fresh on each call.
 */
package com.pritero.ui.activities

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class MainActivitySpecialViewModelsDefault2(val activity: ComponentActivity) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
