/*
 * Supplies the activity's default CreationExtras through a no-argument function, read fresh on
 * each call.
 */
package com.pritero.ui.activities

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class MainActivitySpecialViewModelsDefault6(val activity: ComponentActivity) : () -> CreationExtras {
    override fun invoke(): CreationExtras = activity.defaultViewModelCreationExtras
}
