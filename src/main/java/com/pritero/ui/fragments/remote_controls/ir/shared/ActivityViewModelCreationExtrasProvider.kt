/*
 * Returns the host activity's default view-model creation extras on each call, so fragments can
 * share activity-scoped view models.
 */
package com.pritero.ui.fragments.remote_controls.ir.shared

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityViewModelCreationExtrasProvider(private val fragment: Fragment) :
    Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        return fragment.requireActivity().defaultViewModelCreationExtras
    }
}
