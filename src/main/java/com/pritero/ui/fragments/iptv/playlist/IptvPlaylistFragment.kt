/*
 * Shows the user's IPTV playlists from an activity-scoped MainViewModel and lets them add one,
 * either by a direct M3U URL or by Xtream host and credentials. A boolean intent extra on the host
 * activity picks which add form is used. Both add paths check connectivity and input, then pass a
 * URL to viewModel.fetchM3uPlaylist; iptvDownloadStatus reports back, driving a progress bar and
 * the add buttons' enabled state. Each non-empty allIPTVs emission is copied into iptvPlayLists
 * and brings the list back, while an empty one opens the add form. Whether the list or a form is
 * visible decides the host's title and what back does.
 */
package com.pritero.ui.fragments.iptv.playlist

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.addCallback
import androidx.core.net.toUri
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager

import com.ac.remote.tv.remote.control.screenmirroring.R
import com.example.inapp.helpers.logEvents
import com.google.android.material.transition.MaterialFade
import com.google.android.material.transition.MaterialSharedAxis
import com.pritero.data.local.room.entity.IPTV
import com.pritero.databinding.FragmentIptvPlaylistBinding
import com.pritero.ui.activities.IptvPlaylistHostActivity
import com.pritero.ui.adapters.IPTVAdapter
import com.pritero.ui.dialogs.DeleteItemDialog
import com.pritero.ui.view_state.DataResult
import com.pritero.ui.viewmodels.MainViewModel
import com.pritero.utils.gone
import com.pritero.utils.hideKeyboard
import com.pritero.utils.isInternetConnected
import com.pritero.utils.isValidM3uUrl
import com.pritero.utils.onSingleClick
import com.pritero.utils.showKeyboardAndFocus
import com.pritero.utils.showSnackBar
import com.example.inapp.helpers.showToast
import com.pritero.utils.visible

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class IptvPlaylistFragment : Hilt_IptvPlaylistFragment(), IPTVAdapter.IPTVListener, DeleteItemDialog.ItemListener {
    private var _binding: FragmentIptvPlaylistBinding? = null
    /**
     * Throws if read before onCreateView has inflated _binding.
     */
    private val binding get() = _binding!!
    internal val adapter: IPTVAdapter = IPTVAdapter()
    /**
     * activityViewModels shares one MainViewModel instance with the host activity and its other
     * fragments.
     */
    val viewModel: MainViewModel by activityViewModels<MainViewModel>()
    lateinit var deleteItemDialog: DeleteItemDialog
    /**
     * Index into iptvPlayLists that onDelete reads; while it is null, onDelete does nothing.
     */
    var adapterPosition: Int? = null
    /**
     * Kept from onAttach so the click handlers can call isInternetConnected.
     */
    private var mContext: Context? = null
    /**
     * Read once on first use; it is false when there is no activity or the extra is absent. It
     * decides which add form toggleAddPlaylistViews shows.
     */
    private val forXtreamPlaylist: Boolean by lazy { activity?.intent?.getBooleanExtra("for_xtream_playlist", false) ?: false }
    /**
     * Local copy of the latest non-empty allIPTVs emission, which onDelete and the back callback
     * index and test.
     */
    val iptvPlayLists: ArrayList<IPTV> = arrayListOf()

    init {
        // Gives the adapter an empty list before any allIPTVs emission arrives.
        adapter.list = ArrayList()
    }

    /**
     * The download observer turns these off on Loading and back on after Success or Error, so no
     * second fetch can start from these buttons while one is running.
     */
    private fun enableButtons(enable: Boolean) {
        binding.btnAddM3uPlaylist.isEnabled = enable
        binding.btnAddXtreamPlaylist.isEnabled = enable
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentIptvPlaylistBinding.inflate(inflater, container, false)
        activity?.logEvents("IptvPlaylistFrag_onCreate")
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each transition targets only this fragment's root view.
        enterTransition = MaterialSharedAxis(MaterialSharedAxis.X, true).apply { addTarget(view) }
        reenterTransition = MaterialSharedAxis(MaterialSharedAxis.X, false).apply { addTarget(view) }
        exitTransition = MaterialFade().apply { addTarget(view) }

        with(binding) {
            rvPlaylist.layoutManager = LinearLayoutManager(context)
            rvPlaylist.adapter = adapter
            adapter.listener = this@IptvPlaylistFragment

            fabAddPlaylist.onSingleClick {
                activity?.logEvents("IptvPlaylistFrag_fabAddList_click")
                toggleAddPlaylistViews()
            }

            btnAddXtreamPlaylist.onSingleClick {
                activity?.logEvents("IptvPlaylistFrag_btnAddXtreamList_click")
                // Comparing with true makes a null context count as offline, which shows the
                // connection snackbar.
                if (mContext?.isInternetConnected() == true) {
                    etUsername.hideKeyboard()
                    val host = binding.etHostUrl.text.toString().trim()
                    val username = binding.etUsername.text.toString().trim()
                    val password = binding.etPassword.text.toString().trim()

                    // All empty fields get an error before returning. For example, an empty
                    // username and password both get marked while a filled host gets no error.
                    if (host.isEmpty() || username.isEmpty() || password.isEmpty()) {
                        if (username.isEmpty())
                            etUsername.error = getString(R.string.please_enter_a_valid_username)
                        if (password.isEmpty())
                            etPassword.error = getString(R.string.please_enter_a_valid_password)
                        if (host.isEmpty())
                            etHostUrl.error = getString(R.string.please_enter_a_valid_url)
                        return@onSingleClick
                    }
                    // Host must be a bare scheme://host[:port] without a path
                    val regexPattern = Regex("""^https?://[^/]+(:\d+)?$""")
                    // Any slash after the host, such as a trailing path, makes the match fail.
                    if (!host.matches(regexPattern)) {
                        etHostUrl.error = getString(R.string.invalid_url)
                        return@onSingleClick
                    }
                    // Xtream Codes API endpoint built from the host and the credentials
                    val m3uUrl = host.toUri().buildUpon()
                        .appendPath("player_api.php")
                        .appendQueryParameter("username", username)
                        .appendQueryParameter("password", password)
                        .build()
                        .toString()
                    // appendQueryParameter encodes the credentials. If the built URL still fails
                    // isValidM3uUrl, a snackbar is shown, because no single field is to blame.
                    if (m3uUrl.isValidM3uUrl()) {
                        viewModel.fetchM3uPlaylist(m3uUrl)
                    } else {
                        root.showSnackBar(getString(R.string.invalid_url), true)
                    }
                } else {
                    root.showSnackBar(getString(R.string.connection_issue_make_sure_you_are_connected_to_the_internet), true)
                }
            }

            btnAddM3uPlaylist.onSingleClick {
                activity?.logEvents("IptvPlaylistFrag_btnAddM3uList_click")
                if (mContext?.isInternetConnected() == true) {
                    etM3u.hideKeyboard()
                    val url = etM3u.text.toString().trim()
                    // The emptiness check runs first, so isValidM3uUrl only sees non-blank input.
                    if (url.isNotEmpty() && url.isValidM3uUrl()) {
                        viewModel.fetchM3uPlaylist(url)
                    } else {
                        etM3u.error = getString(R.string.please_enter_a_valid_url)
                    }
                } else {
                    root.showSnackBar(getString(R.string.connection_issue_make_sure_you_are_connected_to_the_internet), true)
                }
            }

            viewModel.allIPTVs.observe(viewLifecycleOwner) { playlists ->
                if (playlists.isNullOrEmpty().not()) {
                    iptvPlayLists.clear()
                    // The non-null assertion holds because of the isNullOrEmpty check above.
                    iptvPlayLists.addAll(playlists!!)
                    rvPlaylist.visible()
                    fabAddPlaylist.visible()
                    llAddXtreamPlaylist.gone()
                    clAddM3uPlaylist.gone()
                    adapter.updateList(iptvPlayLists)
                    updateTitle()
                } else {
                    toggleAddPlaylistViews()
                }
            }

            // Idle needs no UI change. Loading and the two finished states toggle the progress bar
            // and enableButtons as a pair.
            viewModel.iptvDownloadStatus.observe(viewLifecycleOwner) {
                when (it) {
                    DataResult.Loading -> {
                        enableButtons(false)
                        pbIptv.visible()
                    }

                    is DataResult.Success -> {
                        pbIptv.gone()
                        enableButtons(true)
                    }

                    is DataResult.Idle -> {}

                    is DataResult.Error -> {
                        pbIptv.gone()
                        enableButtons(true)
                        // An Error without a message only hides the progress bar.
                        it.msg?.let { msg -> root.showSnackBar(msg, true) }
                    }
                }
            }

            // Back finishes the host while the list is showing or there are no playlists.
            // Otherwise it hides the add form and shows the list again.
            activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner) {
                if (rvPlaylist.isVisible || iptvPlayLists.isEmpty()) {
                    activity?.finish()
                } else {
                    rvPlaylist.visible()
                    fabAddPlaylist.visible()
                    llAddXtreamPlaylist.gone()
                    clAddM3uPlaylist.gone()
                    updateTitle()
                }
            }
        }


    }

    /**
     * This always hides the list and shows one add form. It never switches back to the list; only
     * a non-empty allIPTVs emission or the back callback does that.
     */
    private fun toggleAddPlaylistViews() {
        with(binding) {
            rvPlaylist.gone()
            fabAddPlaylist.gone()
            if (forXtreamPlaylist) {
                llAddXtreamPlaylist.visible()
                etUsername.showKeyboardAndFocus()
            } else {
                clAddM3uPlaylist.visible()
                etM3u.showKeyboardAndFocus()
            }
        }
        // Called after the visibility changes because updateTitle reads visibility to pick the
        // title.
        updateTitle()
    }

    override fun onDelete() {
        // The bounds check against iptvPlayLists.size keeps a stale position from indexing past
        // the list. removePlayList returns an observable status, watched with the view lifecycle.
        // Idle and a Success whose data is not true both show the failure toast, and any other
        // state is ignored. Only Success(true) removes the row from the adapter.
        adapterPosition?.let { position ->
            if (position < iptvPlayLists.size) {
                val iptvToRemove = iptvPlayLists[position]
                val status = viewModel.removePlayList(iptvToRemove)
                status.observe(viewLifecycleOwner) {
                    when (it) {
                        is DataResult.Idle -> {
                            activity?.showToast("Sorry, there is any issue while removing the playlist.")
                        }

                        is DataResult.Success -> {
                            if (it.data == true) {
                                activity?.showToast("Playlist removed successfully.")
                                adapter.remove(position)
                            } else {
                                activity?.showToast("Sorry, there is any issue while removing the playlist.")
                            }
                        }

                        else -> {}
                    }
                }
            }
        }
    }

    private fun updateTitle() {
        // Checked in order: Xtream form, then M3U form, then the list title. Only one form is ever
        // shown at a time, so the order matters only if both were visible.
        val title = if (binding.llAddXtreamPlaylist.isVisible) {
            getString(R.string.add_xtream_playlist)
        } else if (binding.clAddM3uPlaylist.isVisible) {
            getString(R.string.add_m3u_playlist)
        } else {
            getString(R.string.my_playlist)
        }
        (activity as? IptvPlaylistHostActivity)?.updateTitle(title)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Logged after super.onDestroy, and only when an activity is still attached.
        activity?.logEvents("IptvPlaylistFrag_onDestroy")
    }
}
