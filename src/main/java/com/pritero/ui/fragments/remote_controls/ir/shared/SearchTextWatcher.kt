/*
 * Reloads the brand list that matches the search text for the tab stored in oldTabPosition.
 * Afterwards it syncs oldTabPosition to the tab that is now selected in the TabLayout.
 */
package com.pritero.ui.fragments.remote_controls.ir.shared

import android.text.Editable
import android.text.TextWatcher
import com.pritero.databinding.FragmentRemoteSelectionBinding

class SearchTextWatcher(
    private val fragment: RemoteSelectionFragment,
    private val remoteSelectionFragment: RemoteSelectionFragment,
    private val fragmentRemoteSelectionBinding: FragmentRemoteSelectionBinding
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // Runs for non-empty text or any deletion. For example, going from "ab" to "a" gives
        // before=1 and count=0, and clearing to "" queries with an empty string. Other tab
        // positions load nothing.
        if (s.toString().isNotEmpty() || before>count) {
            // Tab 0 lists TV brands, tab 1 lists AC brands
            when (remoteSelectionFragment.oldTabPosition) {
                0 -> {
                    remoteSelectionFragment.viewModel.getAllTVIRRemoteBrands(s.toString())
                }

                1 -> {
                    remoteSelectionFragment.viewModel.getAllACIRRemoteBrands(s.toString())
                }
            }
            // Set only after the query, so the lookup above uses the tab recorded before this
            // change.
            remoteSelectionFragment.oldTabPosition =
                fragmentRemoteSelectionBinding.tlRemoteSelection.selectedTabPosition
        }

    }

    override fun afterTextChanged(s: Editable?) {}

}
