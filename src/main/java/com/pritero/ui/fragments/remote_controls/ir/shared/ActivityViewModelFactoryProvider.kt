/*
 * Returns the host activity's default view-model factory on each call, used to build view models
 * scoped to that activity.
 */
package com.pritero.ui.fragments.remote_controls.ir.shared

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelFactoryProvider(private val fragment: Fragment) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
