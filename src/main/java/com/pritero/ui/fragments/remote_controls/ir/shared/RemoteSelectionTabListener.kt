/*
 * Handles tab changes on the remote selection screen. It saves every selected position in the view
 * model. When the tab really changed, it either resets a pending search or records the new tab
 * directly in the fragment's oldTabPosition.
 */
package com.pritero.ui.fragments.remote_controls.ir.shared

import androidx.lifecycle.lifecycleScope
import com.google.android.material.tabs.TabLayout
import com.pritero.databinding.FragmentRemoteSelectionBinding
import com.pritero.utils.hideKeyboard
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class RemoteSelectionTabListener(
    private val binding : FragmentRemoteSelectionBinding,
    private val fragment: RemoteSelectionFragment,
) : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab?) {
        // A null tab is treated as position 0.
        val position = tab?.position ?: 0

        fragment.viewModel.lastRemoteSelectionPosition = position

        if (fragment.oldTabPosition != position) {
            // Runs on the fragment's main dispatcher in its lifecycle scope, so the delay is
            // cancelled if the fragment's lifecycle ends.
            fragment.lifecycleScope.launch(fragment.mainDispatcher) {
                binding.iSearch.etSearch.let {

                    if (it.text.toString().isNotEmpty() || it.hasFocus()) {
                        // Clearing the search text lets the text watcher update the tab position
                        delay(250)
                        it.setText("")
                        it.clearFocus()
                        it.hideKeyboard()
                    } else {
                        // No search is active, so no text change will follow, and the tab is
                        // recorded here instead.
                        fragment.oldTabPosition = position
                    }
                }
            }
        }
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {}

    override fun onTabReselected(tab: TabLayout.Tab?) {}
}
