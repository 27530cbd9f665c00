/*
 * Shows the groups of an IPTV playlist as a list and sends a tapped group, or a search request, on
 * to the host activity's navigation. The activity-scoped view model's playlistGroups flow drives
 * the screen: Loading shows the progress bar, Error hides it and may show a snackbar, and a
 * non-empty Success is copied into mList and diffed into the adapter. Taps reach showItems, which
 * builds a navigation action and then shows an interstitial first, opens the premium screen, or
 * navigates at once, depending on a counter held in MainActivity. When the premium screen was
 * opened, the stored action is replayed in onResume.
 */
package com.pritero.ui.fragments.iptv.folders

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.DiffUtil
import com.ac.remote.tv.remote.control.screenmirroring.R
import com.example.ads.admobs.utils.showInterstitial
import com.example.inapp.helpers.Constants
import com.example.inapp.helpers.logEvents
import com.google.android.material.transition.MaterialFade
import com.google.android.material.transition.MaterialSharedAxis
import com.pritero.data.models.PlaylistGroup
import com.pritero.databinding.SharedStorageFoldersBinding
import com.pritero.remote_config.RemoteConfigViewModel
import com.pritero.ui.activities.IptvPlaylistHostActivity
import com.pritero.ui.activities.MainActivity
import com.pritero.ui.activities.PremiumSubscriptionActivity
import com.pritero.ui.adapters.IPTVAdapter.IPTVDiffCallback
import com.pritero.ui.adapters.IPTVFoldersAdapter
import com.pritero.ui.adapters.IPTVFoldersAdapter.IPTVFolderItemClick
import com.pritero.ui.view_state.DataResult
import com.pritero.ui.viewmodels.MainViewModel
import com.pritero.utils.gone
import com.pritero.utils.log
import com.pritero.utils.onSingleClick
import com.pritero.utils.openActivity
import com.pritero.utils.showSnackBar
import com.pritero.utils.visible
import java.util.logging.Level
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.koin.android.ext.android.get

class IptvFoldersFragment : Fragment(), IPTVFolderItemClick {

    private val args: IptvFoldersFragmentArgs by navArgs()
    private val viewModel : MainViewModel by activityViewModels()
    private var mContext : Context? = null
    private var _binding : SharedStorageFoldersBinding? = null
    /**
     * The adapter starts with an empty list, and the Success branch changes adapter.mList in
     * place, so it must stay a mutable list.
     */
    private val adapter: IPTVFoldersAdapter = IPTVFoldersAdapter().apply { mList = ArrayList() }
    private val remoteViewModel: RemoteConfigViewModel = get()
    /**
     * Holds the pending navigation to the selected folder; it is set in showItems and cleared only
     * after navigate runs, so it survives a trip to the premium screen.
     */
    private var action : IptvFoldersFragmentDirections.ActionIptvFoldersFragmentToIptvSelectedFolderFragment? = null
    /**
     * Latest non-empty group list; showItems indexes it by position, which matches the adapter
     * because the adapter list is refilled from this list.
     */
    private val mList : ArrayList<PlaylistGroup> = ArrayList()
    private var fromPremium = false

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding is inflated only while it is null, so a later onCreateView on the same
        // instance returns the same root view.
        if (_binding == null){
            _binding = SharedStorageFoldersBinding.inflate(layoutInflater)
        }

        activity?.logEvents("IptvFoldersFragment_onCreateView")

        return _binding?.rootView
    }

    override fun onDestroy() {
        super.onDestroy()
        activity?.logEvents("IptvFoldersFragment_onDestroy")
    }

    override fun onResume() {
        super.onResume()
        try {
            // Continue the pending navigation after returning from the premium screen
            if (fromPremium){
                if (action != null){
                    val activity  = activity
                    // The pending action is replayed only when the host is
                    // IptvPlaylistHostActivity; otherwise it stays stored.
                    if (activity != null && activity is IptvPlaylistHostActivity) {
                        activity.navigate(R.id.iptvFoldersFragment, action!!)
                        action = null
                    }
                }
            }
        }catch (e : Exception){
            log("tryOrPrintException: ${e.message}", "TAG", Level.SEVERE)
            e.printStackTrace()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        enterTransition = MaterialSharedAxis(MaterialSharedAxis.X, true).apply { addTarget(view) }
        reenterTransition = MaterialSharedAxis(MaterialSharedAxis.X, true).apply { addTarget(view) }
        exitTransition = MaterialFade().apply { addTarget(view) }
        _binding?.run {
            activity?.let {
                if (it is IptvPlaylistHostActivity) {
                    it.updateTitle(args.fileName)
                }
            }
            iSearch.run {
                rootView.run {
                    visible()
                    // The literal text is used only when no context has been attached yet.
                    etSearch.hint = mContext?.getString(R.string.search_here) ?: "Search here"
                    // The search bar takes no focus, so a tap opens the search screen through
                    // showItems(null) rather than a keyboard.
                    isFocusable = false
                    onSingleClick {
                        activity?.logEvents("IptvFoldersFragment_cvSearchRoot_click")
                        showItems(null)
                    }
                }
                etSearch.run {
                    isFocusable = false
                    isLongClickable = false
                    onSingleClick {
                        activity?.logEvents("IptvFoldersFragment_etSearch_click")
                        showItems(null)
                    }
                }
            }
            rvFolder.adapter = this@IptvFoldersFragment.adapter
            this@IptvFoldersFragment.adapter.listener = this@IptvFoldersFragment
        }
        // debounce(50) waits until no new value has arrived for 50 ms and then passes on the last
        // one, and flowWithLifecycle collects only while the fragment is at least STARTED.
        viewModel.playlistGroups
            .debounce(50)
            .flowWithLifecycle(lifecycle)
            .onEach { result : DataResult<List<PlaylistGroup>> ->
                when(result){
                    is DataResult.Success -> {
                        try {
                            _binding?.rvFolder?.post {
                                // An empty Success keeps the items already shown but still hides
                                // the progress bar below.
                                if (result.data.isNotEmpty()){
                                    mList.clear()
                                    mList.addAll(result.data)
                                    val adapterList = adapter.mList
                                    try {
                                        // The diff is calculated while adapterList still holds the
                                        // old items, because the callback compares the old list
                                        // with mList; only then is the list replaced and the
                                        // updates dispatched.
                                        val diffResult = DiffUtil.calculateDiff(IPTVDiffCallback(adapterList, mList) { (it as PlaylistGroup).groupTitle })
                                        adapterList.clear()
                                        adapterList.addAll(mList)
                                        diffResult.dispatchUpdatesTo(adapter)
                                    } catch (e : Exception) {
                                        log("tryOrPrintException: ${e.message}", "TAG", Level.SEVERE)
                                        e.printStackTrace()
                                    }
                                }
                                _binding?.pbFolder?.gone()
                            }
                        } catch (e : Exception) {
                            log("tryOrPrintException: ${e.message}", "TAG", Level.SEVERE)
                            e.printStackTrace()
                        }
                    }
                    is DataResult.Error -> {
                        _binding?.pbFolder?.gone()
                        // A snackbar appears only when the error carries a message.
                        result.msg?.let {
                            _binding?.rootView?.showSnackBar(it)
                        }
                    }
                    is DataResult.Idle -> {}
                    is DataResult.Loading -> {
                        _binding?.pbFolder?.visible()
                    }
                }
            }
            .launchIn(lifecycleScope)
    }

    /**
     * A null pos opens the search screen with -1 as the position; otherwise pos indexes mList and
     * that group's title becomes the screen title.
     */
    fun showItems(pos : Int?) {
        val activity  = activity
        if (activity != null && activity is IptvPlaylistHostActivity) {
            try {
                val title = if (pos != null) {
                    mList[pos].groupTitle.toString()
                } else {
                    getString(R.string.search_channel)
                }
                action = IptvFoldersFragmentDirections.ActionIptvFoldersFragmentToIptvSelectedFolderFragment(
                    pos ?: -1,
                    title
                )
                // Branches are checked in order against the shared counter, which then goes up by
                // one or wraps to 0 once it is at least premiumScreenCounter.counter. For example,
                // with mainInterstitial.counter 2 and premiumScreenCounter.counter 4, counter
                // values 0, 1, 2, 3, 4 give direct, direct, interstitial (if enabled and not pro),
                // direct, premium screen, and the counter then returns to 0. If both thresholds
                // are equal, the interstitial branch is checked first, so it wins when it is
                // enabled.
                if (MainActivity.mainAdCounter == remoteViewModel.getRemoteConfig(activity).mainInterstitial.counter
                    && !Constants.isProVersion()
                    && remoteViewModel.getRemoteConfig(activity).iptvFolderInterstitial.isTrue()
                ) {
                    // Navigation waits for the interstitial callback, so action stays set until
                    // then.
                    activity.showInterstitial {
                        activity.navigate(R.id.iptvFoldersFragment, action!!)
                        action = null
                    }
                } else if (MainActivity.mainAdCounter == remoteViewModel.getRemoteConfig(activity).premiumScreenCounter.counter
                    && !Constants.isProVersion()
                ) {
                    // The stored action is not cleared here, so onResume can navigate once the
                    // user returns from the premium screen.
                    fromPremium = true
                    activity.openActivity(PremiumSubscriptionActivity::class.java)
                } else {
                    // Without an ad or premium screen, the folder opens at once.
                    activity.navigate(R.id.iptvFoldersFragment, action!!)
                    action = null
                }
                // The shared counter wraps back to zero once it reaches the premium screen counter
                MainActivity.mainAdCounter =
                    if (MainActivity.mainAdCounter >= remoteViewModel.getRemoteConfig(activity).premiumScreenCounter.counter) 0L
                    else MainActivity.mainAdCounter + 1L
            } catch (e : Exception) {
                log("tryOrPrintException: ${e.message}", "TAG", Level.SEVERE)
                e.printStackTrace()
            }
        }
    }

}
