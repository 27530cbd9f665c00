/*
 * Shows the channels of one IPTV playlist folder, or of every folder when the folder position
 * argument is -1, with a search bar that filters them by name. onViewCreated wires the search
 * field to filterItems and collects the activity-scoped MainViewModel's playlist groups. Each
 * Success replaces folderItems and reapplies the current search text. A tap goes through
 * onItemClick, which casts through the host activity's session or opens IPTVPlayerActivity, gated
 * by the shared MainActivity.mainAdCounter against remote config counters. When the premium screen
 * is opened instead, onResume finishes the deferred counter update and playback.
 */
package com.pritero.ui.fragments.iptv.folders

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.ac.remote.tv.remote.control.screenmirroring.R
import com.example.ads.admobs.utils.showInterstitial
import com.example.inapp.helpers.Constants
import com.example.inapp.helpers.logEvents
import com.google.android.material.card.MaterialCardView
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.textfield.TextInputEditText
import com.pritero.app.AppClass
import com.pritero.data.models.PlaylistGroup.PlaylistItem
import com.pritero.databinding.SearchBarLayoutBinding
import com.pritero.databinding.SharedStorageFoldersBinding
import com.pritero.remote_config.RemoteConfigViewModel
import com.pritero.ui.activities.IPTVPlayerActivity
import com.pritero.ui.activities.IptvPlaylistHostActivity
import com.pritero.ui.activities.MainActivity
import com.pritero.ui.activities.PremiumSubscriptionActivity
import com.pritero.ui.adapters.IptvSelectedFolderAdapter
import com.pritero.ui.dialogs.AskToWatchAdDialog
import com.pritero.ui.view_state.DataResult
import com.pritero.ui.viewmodels.MainViewModel
import com.pritero.utils.Logger
import com.pritero.utils.gone
import com.pritero.utils.hideKeyboard
import com.pritero.utils.isNetworkAvailable
import com.pritero.utils.onSingleClick
import com.pritero.utils.openActivity
import com.pritero.utils.showKeyboardAndFocus
import com.pritero.utils.showSnackBar
import com.pritero.utils.showWifiDialog
import com.pritero.utils.visible
import java.util.logging.Level
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.android.ext.android.get

/**
 * Registered as the adapter's click listener in onViewCreated, so adapter positions arrive in
 * onItemClick.
 */
class IptvSelectedFolderFragment : Fragment(), IptvSelectedFolderAdapter.IptvSelectedFolderAdapterListener {

    /**
     * Non-null only between onCreateView and onDestroyView; every use goes through ?. so coroutine
     * work that finishes after the view is gone touches nothing.
     */
    private var _binding: SharedStorageFoldersBinding? = null
    /**
     * Set in onAttach and used for network checks, dialogs and strings.
     */
    var mContext: Context? = null

    /**
     * Shared by search filtering and item clicks: starting either cancels whichever job is still
     * pending, so a keystroke can cancel a click that has not yet run, and the reverse.
     */
    private var searchJob: Job? = null
    private val args by navArgs<IptvSelectedFolderFragmentArgs>()

    /**
     * Set when the premium screen opens from a cast tap; it stops onItemClick from advancing the
     * counter, leaving onResume to advance it and play the chosen item.
     */
    private var navigatedToPremiumScreen = false

    /**
     * Lives as long as the fragment, not the view: reattached in onViewCreated and detached in
     * onDestroyView; filterItems edits its list in place.
     */
    private val adapter: IptvSelectedFolderAdapter = IptvSelectedFolderAdapter().apply { list = ArrayList() }
    /**
     * Unfiltered source for filterItems, which copies from it and never changes it.
     */
    private var folderItems: List<PlaylistItem> = emptyList()
    /**
     * Index into the filtered adapter.list, not folderItems; -1 means nothing tapped yet. Kept so
     * onResume can replay the item after the premium screen.
     */
    private var itemClickedPosition = -1

    /**
     * Activity scope lets this fragment see playlist groups loaded by the host activity.
     */
    private val viewModel by activityViewModels<MainViewModel>()
    private val remoteViewModel: RemoteConfigViewModel = get()

    /**
     * Runs on Main in searchJob. An empty query restores the whole folder; any other query
     * rebuilds the list from items whose name contains it ignoring case, so "news" matches "BBC
     * News", inserting matches one at a time.
     */
    fun filterItems(query: String){
        searchJob?.cancel()
        searchJob = lifecycleScope.launch(Dispatchers.Main) {
            if (query.isEmpty()){
                try {
                    // Skips the rebuild when the adapter already holds as many items as the
                    // folder, e.g. 40 of 40 after a query that matched everything.
                    if (folderItems.size != adapter.list.size) {
                        adapter.list.clear()
                        adapter.list.addAll(folderItems)
                        adapter.notifyDataSetChanged()
                    }
                } catch (e: Exception) {
                    Logger.log("tryOrPrintException: $e", "TAG", Level.SEVERE)
                    e.printStackTrace()
                }
            } else {
                adapter.clearList()
                for(item in folderItems){
                    // Stops adding matches once this job has been cancelled.
                    if (isActive.not()) return@launch
                    if (item.name.contains(query, ignoreCase = true)){
                        try {
                            adapter.list.add(item)
                            adapter.notifyItemInserted(adapter.list.size - 1)
                        } catch (e: Exception) {
                            Logger.log("tryOrPrintException: $e", "TAG", Level.SEVERE)
                            e.printStackTrace()
                        }
                    }
                }
            }
            // Applies to both branches: the empty-state image shows when nothing matched or the
            // folder has no items.
            _binding?.ivNoMediaFound?.visibility = if (adapter.list.isEmpty()) View.VISIBLE else View.GONE
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    /**
     * Binds views by hand: each required child is looked up in order, and missingId is updated
     * before each lookup, so the exception names the first absent view, e.g. pb_selected_folder
     * when the search bar and image exist but the progress bar does not.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_iptv_selected_folder, container, false)
        // Id of the child view being looked up, reported if it is missing
        var missingId = R.id.i_search
        val searchView = ViewBindings.findChildViewById<View>(view, R.id.i_search)
        if (searchView != null) {
            val searchBinding = SearchBarLayoutBinding.bind(searchView)
            missingId = R.id.iv_no_channel_found
            val ivNoChannelFound = ViewBindings.findChildViewById<ShapeableImageView>(view, R.id.iv_no_channel_found)
            if (ivNoChannelFound != null) {
                missingId = R.id.pb_selected_folder
                val pbSelectedFolder = ViewBindings.findChildViewById<ProgressBar>(view, R.id.pb_selected_folder)
                if (pbSelectedFolder != null) {
                    missingId = R.id.rv_folder_items
                    val rvFolderItems = ViewBindings.findChildViewById<RecyclerView>(view, R.id.rv_folder_items)
                    if (rvFolderItems != null) {
                        _binding = SharedStorageFoldersBinding(view as ConstraintLayout, searchBinding, ivNoChannelFound, pbSelectedFolder, rvFolderItems)
                        activity?.logEvents("IptvSelectedFolderFrag_onCreateView")
                        return _binding?.rootView
                    }
                }
            }
        }
        // Reached only when one of the lookups above returned null.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onDestroy() {
        super.onDestroy()
        activity?.logEvents("IptvSelectedFolderFrag_onDestroy")
    }

    override fun onDestroyView() {
        // Detaching lets the RecyclerView drop its hold on the adapter, which outlives this view
        // and is attached again to the next one.
        _binding?.rvFolder?.adapter = null
        _binding = null
        super.onDestroyView()
    }

    /**
     * The position refers to the currently filtered list. The work runs in searchJob, so it
     * cancels any filtering still pending.
     */
    override fun onItemClick(position: Int) {
        activity?.logEvents("IptvSelectedFolderFrag_onItemClick")
        searchJob?.cancel()
        itemClickedPosition = position
        searchJob = lifecycleScope.launch(Dispatchers.Main) {
            // A null context counts as offline.
            if (mContext?.isNetworkAvailable() != true){
                _binding?.rootView?.showSnackBar(getString(R.string.connection_issue_make_sure_you_are_connected_to_the_internet), true)
                return@launch
            }
            val activity = activity
            // Nothing happens under any other host activity.
            if (activity is IptvPlaylistHostActivity){
                if (itemClickedPosition == -1) return@launch
                val item = adapter.list[itemClickedPosition] as PlaylistItem

                when{
                    // Casting needs a connected session; with Wi-Fi reported off, the Wi-Fi dialog
                    // is shown and nothing is cast.
                    activity.mCastSession != null && activity.mCastSession?.isConnected == true -> {
                        if (AppClass._isWifiConnected.value == false){
                            mContext?.showWifiDialog()
                        } else {
                            // At the premium counter value the premium screen opens with action
                            // "finish" and no cast happens now; onResume plays the item on return.
                            if (MainActivity.mainAdCounter == remoteViewModel.getRemoteConfig(activity).premiumScreenCounter.counter && !Constants.isProVersion()){
                                navigatedToPremiumScreen = true
                                activity.openActivity(PremiumSubscriptionActivity::class.java) { putExtra("action", "finish") }
                            } else {
                                val counter = MainActivity.mainAdCounter
                                val mainInterstitialCounter = remoteViewModel.getRemoteConfig(activity).mainInterstitialCounter.counter
                                // This cast branch compares against mainInterstitialCounter, while
                                // local playback below compares against mainInterstitial; the flag
                                // passed to castMedia is the only difference between its two
                                // calls.
                                if (counter == mainInterstitialCounter && !Constants.isProVersion() && remoteViewModel.getRemoteConfig(activity).iptvFolderContentInterstitial.isTrue()){
                                    activity.castMedia(item.name, item.url.orEmpty(), true)
                                } else {
                                    activity.castMedia(item.name, item.url.orEmpty(), false)
                                }
                            }
                        }
                    }
                    // The premium check comes before the interstitial check, so when both counters
                    // match the same value, the premium screen wins.
                    // Watching a rewarded ad or buying (the dialog's other button opens the premium
                    // screen) passes this gate.
                    MainActivity.mainAdCounter == remoteViewModel.getRemoteConfig(activity).premiumScreenCounter.counter && !Constants.isProVersion() -> {
                        // No playback here; the counter is still advanced below, e.g. from 5 with
                        // a premium counter of 5 it wraps to 0 for the next tap.
                        AskToWatchAdDialog().show(childFragmentManager, null)
                    }
                    MainActivity.mainAdCounter == remoteViewModel.getRemoteConfig(activity).mainInterstitial.counter && !Constants.isProVersion() && remoteViewModel.getRemoteConfig(activity).iptvFolderContentInterstitial.isTrue() -> {
                        // The player opens only from the interstitial's callback.
                        activity.showInterstitial {
                            activity.openActivity(IPTVPlayerActivity::class.java) { putExtra("url", item.url) }
                        }
                    }
                    else -> activity.openActivity(IPTVPlayerActivity::class.java) { putExtra("url", item.url) }
                }
                // Runs after every branch of the when, including the Wi-Fi and ad dialogs, except
                // once the premium screen has been opened.
                if (!navigatedToPremiumScreen) updateAdCounter(activity)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Only when returning from the premium screen still without pro; after a purchase nothing
        // is replayed here.
        if (navigatedToPremiumScreen && !Constants.isProVersion()){
            navigatedToPremiumScreen = false
            val activity = activity ?: return
            // Advances the counter that onItemClick skipped, wrapping it to 0 from the premium
            // value.
            updateAdCounter(activity)

            if (activity is IptvPlaylistHostActivity){
                if (itemClickedPosition == -1) return
                val item = adapter.list[itemClickedPosition] as PlaylistItem

                if (activity.mCastSession != null && activity.mCastSession?.isConnected == true) {
                    // Replays the remembered item without the interstitial flag.
                    activity.castMedia(item.name, item.url.orEmpty(), false)
                } else {
                    activity.openActivity(IPTVPlayerActivity::class.java) { putExtra("url", item.url) }
                }
            }
        }
    }

    /**
     * Sets the host title, wires the search bar, attaches the adapter, then collects playlist
     * groups for the life of this view.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = _binding
        if (binding != null) {
            (activity as? IptvPlaylistHostActivity)?.updateTitle(args.folderName)

            binding.iSearch.apply {
                (rootView as MaterialCardView).visible()
                val searchField = etSearch
                // Fixed hint text when no context is attached.
                searchField.hint = mContext?.getString(R.string.search_here) ?: "Search here"

                // Folder position -1 is the view over all folders, so the search field gets focus
                // and the keyboard at once.
                if (args.folderPosition == -1){
                    searchField.showKeyboardAndFocus()
                }

                searchField.addTextChangedListener(object: TextWatcher{
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                    // Every change re-filters, and each call cancels the previous search job.
                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) { filterItems(s.toString()) }
                    override fun afterTextChanged(s: Editable?) {}
                })

                // Cross icon while the field has focus, search icon otherwise.
                searchField.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
                    ivCross.visibility = if (hasFocus) View.VISIBLE else View.GONE
                    ivSearch.visibility = if (hasFocus) View.GONE else View.VISIBLE
                }

                ivCross.onSingleClick {
                    activity?.logEvents("IptvSelectedFolderFrag_ivCross_click")
                    // setText("") already fires onTextChanged and thus filterItems(""); the
                    // explicit call below replaces that pending job.
                    searchField.setText("")
                    searchField.clearFocus()
                    searchField.hideKeyboard()
                    filterItems("")
                }
            }

            binding.rvFolder.adapter = adapter
            adapter.listener = this
        }
        // Debounce keeps only the latest value after 300 ms without a newer one. Collection runs
        // only while the view lifecycle is started. flowOn moves the upstream stages to IO, while
        // onEach runs in the view's lifecycle scope.
        viewModel.playlistGroups
            .debounce(300)
            .flowWithLifecycle(viewLifecycleOwner.lifecycle)
            .flowOn(Dispatchers.IO)
            .onEach {
                when(it){
                    is DataResult.Idle -> { }
                    is DataResult.Loading -> {
                        withContext(Dispatchers.Main){
                            _binding?.pbFolder?.visible()
                        }
                    }

                    is DataResult.Success -> {
                        adapter.clearList()
                        // -1 flattens every group, e.g. groups of 3 and 4 items give 7; otherwise
                        // the group at the folder position is used.
                        folderItems = if (args.folderPosition == -1){
                            // An exception in this block, such as a folder index out of range,
                            // reaches the catch below.
                            it.data.flatMap { group -> group.items }
                        } else {
                            it.data[args.folderPosition].items
                        }
                        withContext(Dispatchers.Main){
                            _binding?.pbFolder?.gone()
                            // Reapplies the current search text, so a reload keeps the user's
                            // filter.
                            filterItems(_binding?.iSearch?.etSearch?.text.toString())
                        }
                    }

                    is DataResult.Error -> {
                        withContext(Dispatchers.Main){
                            _binding?.pbFolder?.gone()
                            // A null message only hides the progress bar.
                            it.msg?.let { msg ->
                                _binding?.rootView?.showSnackBar(msg, true)
                            }
                        }
                    }
                }
            }.catch {
                // Logs the failure; after catch the flow completes, so later emissions are not
                // shown while this view lives.
                Logger.log(it.message.toString(), level = Level.SEVERE)
            }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    /**
     * Cycles the shared counter from 0 up to the premium counter and back: with a limit of 3 it
     * goes 0, 1, 2, 3, 0. Any value at or above the limit, e.g. after remote config lowers it,
     * resets to 0.
     */
    private fun updateAdCounter(activity: FragmentActivity){
        MainActivity.mainAdCounter = if (MainActivity.mainAdCounter >= remoteViewModel.getRemoteConfig(activity).premiumScreenCounter.counter)
            0L
        else MainActivity.mainAdCounter + 1L
    }
}
