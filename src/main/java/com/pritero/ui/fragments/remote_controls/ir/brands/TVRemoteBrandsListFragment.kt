/*
 * Shows a one-column list of IR remote brands taken from a LiveData on the activity-scoped
 * MainViewModel, and opens IRRemoteTestingActivity with the tapped item. Each emission seen in
 * onViewCreated is handled in a coroutine that switches between the list, the empty view and the
 * progress bar, and copies successful data into updatedList. The adapter shows updatedList, and
 * onItemClick reads from it by position. A click may first show an interstitial, based on a click
 * counter on MainActivity that is shared across screens and compared against remote-config values.
 */
package com.pritero.ui.fragments.remote_controls.ir.brands

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.example.ads.admobs.utils.showInterstitial
import com.example.inapp.helpers.Constants
import com.example.inapp.helpers.logEvents
import com.pritero.data.models.TempModelForRemoteList
import com.pritero.databinding.SharedRemoteBrandsListLayoutBinding
import com.pritero.remote_config.RemoteAdSettings
import com.pritero.remote_config.RemoteConfigViewModel
import com.pritero.ui.activities.IRRemoteTestingActivity
import com.pritero.ui.activities.MainActivity
import com.pritero.ui.adapters.SharedRemoteListRVAdapter
import com.pritero.ui.view_state.DataResult
import com.pritero.ui.viewmodels.MainViewModel
import com.pritero.utils.Logger
import com.pritero.utils.openActivity
import java.util.logging.Level
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.android.ext.android.get

open class TVRemoteBrandsListFragment : Fragment(),
    SharedRemoteListRVAdapter.TVRemoteListRVAdapterCallback {

    /**
     * Built with the fragment itself as the click callback. It lives as long as the fragment, so
     * it outlives any single view.
     */
    private val adapter = SharedRemoteListRVAdapter(this@TVRemoteBrandsListFragment)
    private val viewModel by activityViewModels<MainViewModel>()
    private var _binding: SharedRemoteBrandsListLayoutBinding? = null
    /**
     * Must match what the adapter shows, because onItemClick looks up the tapped position here.
     */
    private val updatedList = ArrayList<TempModelForRemoteList>()
    private var mContext: Context? = null
    private val remoteViewModel: RemoteConfigViewModel = get()
    // the AC brand list (ACRemoteBrandsListFragment) differs only in these three
    protected open val eventPrefix = "TVRemoteBrandsListFrag"
    protected open fun brandResult(vm: MainViewModel) = vm.allTvIrRemoteBrandResult
    protected open fun interstitialOnDeviceClick(config: RemoteAdSettings) = config.irTvRemoteBrandsListInterstitialOnDeviceClick

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }
    object SingleSpanSizeLookup : GridLayoutManager.SpanSizeLookup() {
        override fun getSpanSize(position: Int): Int {
            return 1
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // Inflation happens only on the first call. Later calls return the same root and keep the
        // existing layout manager and adapter.
        if (_binding == null) {
            _binding = SharedRemoteBrandsListLayoutBinding.inflate(layoutInflater)
            _binding?.apply {
                val gridLayoutManager =
                    GridLayoutManager(mContext, 1)
                gridLayoutManager.spanSizeLookup = SingleSpanSizeLookup
                rvRemoteList.layoutManager =
                    gridLayoutManager
                rvRemoteList.adapter = adapter
            }
        }
        activity?.logEvents("${eventPrefix}_onCreateView")
        return _binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tying the observer to viewLifecycleOwner stops updates once the view is destroyed.
        brandResult(viewModel).observe(viewLifecycleOwner) {
            initObserver(it)
        }
    }

    private fun initObserver(it1: DataResult<ArrayList<TempModelForRemoteList>>) {
        lifecycleScope.launch(Dispatchers.Main) {
            when (it1) {
                is DataResult.Success -> {
                    // Waits 200 ms before the list is shown and the progress bar is hidden.
                    delay(200)
                    _binding?.iEmptyList?.root?.visibility = View.GONE
                    _binding?.rvRemoteList?.visibility = View.VISIBLE
                    // Copies the items into this fragment's own list instead of handing the
                    // emitted list straight to the adapter.
                    updatedList.clear()
                    updatedList.addAll(it1.data)
                    adapter.updateList(updatedList)

                    setLoadingStatus(false)
                }

                is DataResult.Error -> {
                    Log.e("TAG", "initObserver: ${it1.msg}")
                    _binding?.rvRemoteList?.visibility = View.GONE
                    _binding?.iEmptyList?.root?.visibility = View.VISIBLE
                    setLoadingStatus(false)
                }

                is DataResult.Idle -> {}
                is DataResult.Loading -> {
                    // Loading hides the empty view but leaves the list's visibility unchanged.
                    _binding?.iEmptyList?.root?.visibility = View.GONE
                    setLoadingStatus(true)
                }
            }
        }
    }

    private fun setLoadingStatus(isShown: Boolean) {
        try {
            _binding?.apply {
                pbSharedRemoteList.isVisible = isShown
            }
        } catch (e: Exception) {
            Logger.log("tryOrPrintException: $e", "TAG", Level.SEVERE)
            e.printStackTrace()
        }
    }

    override fun onItemClick(position: Int) {
        activity?.apply {
            logEvents("${eventPrefix}_onItemClick")
            // The position comes from the adapter and is assumed to be within updatedList's
            // bounds.
            val itemData = updatedList[position] as TempModelForRemoteList
            // The ad is shown only when all three hold: the shared counter exactly equals
            // mainInterstitialCounter, the user is not on the pro version, and this screen's ad
            // flag is on.
            if (MainActivity.mainAdCounter == remoteViewModel.getRemoteConfig(context = this).mainInterstitialCounter.counter
                && !Constants.isProVersion()
                && interstitialOnDeviceClick(remoteViewModel.getRemoteConfig(context = this)).isTrue()
            ) {
                // The activity opens from the ad's callback, so navigation waits for the ad.
                showInterstitial {
                    openActivity(
                        IRRemoteTestingActivity::class.java
                    ) {
                        putExtra("item", itemData)
                    }
                }
            } else {
                openActivity(
                    IRRemoteTestingActivity::class.java
                ) {
                    putExtra("item", itemData)
                }
            }
            // The counter advances on every click, whether or not an ad was shown, and wraps to 0
            // after reaching the max. For example, with a max of 5 and a target of 3, the counter
            // cycles 0 to 5, so an ad appears once every six clicks.
            MainActivity.mainAdCounter = if (MainActivity.mainAdCounter < remoteViewModel.getRemoteConfig(context = this).mainInterstitialMaxCounter.counter) {
                MainActivity.mainAdCounter.plus(1)
            } else
                0L
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        activity?.logEvents("${eventPrefix}_onDestroy")
    }

}
