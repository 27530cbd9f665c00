/*
 * Hosts a two-tab pager of IR remote brand lists, TV and AC, backed by the activity's
 * MainViewModel. Once the view exists, the pager gets its adapter and titled tabs and moves to the
 * tab stored in the view model. Only after that does it get the tab listener and the search
 * watcher, and then both brand lists are requested.
 */
package com.pritero.ui.fragments.remote_controls.ir.shared

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import com.ac.remote.tv.remote.control.screenmirroring.R
import com.google.android.material.tabs.TabLayoutMediator
import com.pritero.databinding.FragmentRemoteSelectionBinding
import com.pritero.ui.adapters.view_pager.RemoteSelectionVPAdapter
import com.pritero.ui.viewmodels.MainViewModel
import kotlinx.coroutines.Dispatchers

/**
 * Destination remoteSelectionFragment of main_nav_graph (brand list of the IR remotes). Its nav
 * argument remoteType holds a RemoteSelection name. Tab 0 lists TV brands, tab 1 AC brands; the
 * search field filters the list of the current tab.
 */
class RemoteSelectionFragment : Fragment() {
    enum class RemoteSelection {
        IR_REMOTE,
        WIFI_REMOTE,
    }

    /**
     * The store, extras and factory all come from the activity, so this view model is shared with
     * the activity and the saved tab position outlives the fragment.
     */
    val viewModel by createViewModelLazy(
        MainViewModel::class,
        ActivityViewModelStoreProvider(this),
        ActivityViewModelCreationExtrasProvider(this),
        ActivityViewModelFactoryProvider(this)
    )
    var oldTabPosition = 0
    val mainDispatcher = Dispatchers.Main
    private var binding: FragmentRemoteSelectionBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentRemoteSelectionBinding.inflate(layoutInflater)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.apply {
            vpRemoteSelection.adapter = RemoteSelectionVPAdapter(this@RemoteSelectionFragment)
            TabLayoutMediator(tlRemoteSelection, vpRemoteSelection) { tab, position ->
                tab.text = getString(if (position == 0) R.string.ir_tab_tv else R.string.ir_tab_ac)
            }.attach()
            oldTabPosition = viewModel.lastRemoteSelectionPosition
            // false jumps to the tab without the scroll animation; the mediator is already
            // attached, so the tab strip follows.
            vpRemoteSelection.setCurrentItem(oldTabPosition, false)
            // The listener is added after the restore, so restoring the saved tab doesn't reach
            // it.
            tlRemoteSelection.addOnTabSelectedListener(RemoteSelectionTabListener(this, this@RemoteSelectionFragment))
            iSearch.etSearch.addTextChangedListener(SearchTextWatcher(this@RemoteSelectionFragment, this@RemoteSelectionFragment, this))
        }
        // Both lists are requested each time the view is created, so either tab has data without
        // waiting for a switch.
        viewModel.getAllTVIRRemoteBrands(null)
        viewModel.getAllACIRRemoteBrands(null)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references once the view is gone; onCreateView inflates a new binding.
        binding = null
    }
}
