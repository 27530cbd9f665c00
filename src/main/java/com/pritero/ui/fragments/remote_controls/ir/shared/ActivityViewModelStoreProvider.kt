/*
 * Returns the host activity's view-model store on each call, so fragments can share
 * activity-scoped view models.
 */
package com.pritero.ui.fragments.remote_controls.ir.shared

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProvider(private val fragment: Fragment) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
