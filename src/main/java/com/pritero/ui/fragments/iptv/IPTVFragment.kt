/*
 * Shows the IPTV screen, where the user picks an Xtream or M3U playlist source or downloads the
 * default playlist. onCreateView builds FragmentIptvBinding by hand from the inflated layout, and
 * rebuilds it after each onDestroyView clears it. onViewCreated sets the transitions, hides the
 * default playlist card once the DAO count is positive, and wires the card clicks. The Xtream and
 * M3U cards open IptvPlaylistHostActivity with a boolean extra. The default card starts a fetch in
 * the shared MainViewModel and observes its download status to drive the loader dialog and error
 * snackbars.
 */
package com.pritero.ui.fragments.iptv

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ScrollView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.ac.remote.tv.remote.control.screenmirroring.R
import com.example.inapp.helpers.logEvents
import com.google.android.material.card.MaterialCardView
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.textview.MaterialTextView
import com.google.android.material.transition.MaterialFade
import com.google.android.material.transition.MaterialSharedAxis
import com.multi.tv.utils.RunUtil
import com.pritero.data.local.room.dao.IPTVDao
import com.pritero.databinding.FragmentIptvBinding
import com.pritero.ui.activities.IptvPlaylistHostActivity
import com.pritero.ui.view_state.DataResult
import com.pritero.ui.viewmodels.MainViewModel
import com.pritero.utils.DataStoreUtil
import com.pritero.utils.Logger
import com.pritero.utils.dialogs_helpers.LoadingDialogHelper
import com.pritero.utils.isInternetConnected
import com.pritero.utils.onSingleClick
import com.pritero.utils.openActivity
import com.pritero.utils.showSnackBar
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class IPTVFragment : Hilt_IPTVFragment() {
    @Inject
    lateinit var dataStoreUtil: DataStoreUtil
    /**
     * Null between onDestroyView and the next onCreateView; every use goes through ?. so callbacks
     * that arrive without a view do nothing.
     */
    private var _binding: FragmentIptvBinding? = null
    /**
     * Captured in onAttach and used for the connectivity checks and the loader dialog; a null
     * value counts as offline in both click paths.
     */
    private var mContext: Context? = null
    /**
     * Scoped to the activity, so the download status and the repository are shared beyond this
     * fragment's view lifetime.
     */
    private val viewModel: MainViewModel by activityViewModels()

    /**
     * Stores the context before any view exists, so onViewCreated and the click handlers can read
     * it.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        if (_binding == null) {
            // Inflated without a parent; the fragment manager attaches the returned view itself.
            val root = layoutInflater.inflate(R.layout.fragment_iptv, null, false)

            // Every listed view must exist in the layout, otherwise binding fails with its resource name
            fun <T : View> requireChild(id: Int): T =
                root.findViewById<T>(id)
                    ?: throw NullPointerException(
                        "Missing required view with ID: " + root.resources.getResourceName(id)
                    )

            val clButtonsContainer = requireChild<ConstraintLayout>(R.id.cl_buttons_container)
            val cvDefaultList = requireChild<MaterialCardView>(R.id.cv_default_list)
            val cvM3u = requireChild<MaterialCardView>(R.id.cv_m3u)
            val cvXtream = requireChild<MaterialCardView>(R.id.cv_xtream)
            val ivApi = requireChild<ShapeableImageView>(R.id.iv_api)
            val ivApiHome = requireChild<ShapeableImageView>(R.id.iv_api_home)
            // Lookups whose results are discarded still check that the view exists in the layout.
            requireChild<ShapeableImageView>(R.id.iv_default_list)
            val ivUrl = requireChild<ShapeableImageView>(R.id.iv_url)
            val tvSubtitle = requireChild<MaterialTextView>(R.id.tv_subtitle)
            requireChild<MaterialTextView>(R.id.tv_title)
            requireChild<MaterialTextView>(R.id.tv_title_types)
            requireChild<MaterialTextView>(R.id.tv_url)
            requireChild<MaterialTextView>(R.id.tv_url_description)
            requireChild<MaterialTextView>(R.id.tv_xtream)
            val tvXtreamDescription = requireChild<MaterialTextView>(R.id.tv_xtream_description)

            // The argument order must match the FragmentIptvBinding constructor, and the cast
            // throws ClassCastException unless the layout root is a ScrollView.
            _binding = FragmentIptvBinding(
                root as ScrollView,
                clButtonsContainer,
                cvDefaultList,
                cvM3u,
                cvXtream,
                ivApi,
                ivApiHome,
                ivUrl,
                tvSubtitle,
                tvXtreamDescription
            )
        }
        activity?.logEvents("IPTVFrag_onCreateView")
        return _binding?.rootView
    }

    override fun onDestroyView() {
        super.onDestroyView()
        activity?.logEvents("IPTVFrag_onDestroyView")
        // Runs while viewLifecycleOwner is still valid, so status emissions after teardown never
        // reach the loader or snackbar code.
        viewModel._iptvDownloadStatus.removeObservers(viewLifecycleOwner)
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // All three transitions target only this root view.
        enterTransition = MaterialSharedAxis(MaterialSharedAxis.Z, true).addTarget(view)
        reenterTransition = MaterialSharedAxis(MaterialSharedAxis.Z, true).addTarget(view)
        exitTransition = MaterialFade().addTarget(view)

        // The playlist-count observer is registered only when a context was captured in onAttach.
        mContext?.let { ctx ->
            // The default playlist card is hidden once that playlist has been imported
            viewModel.repo.iptvDao.getDefaultPlaylistCount().observe(viewLifecycleOwner) { count ->
                _binding?.cvDefaultList?.isVisible = count <= 0
            }
        }

        // Xtream and M3U share launchActivity and differ only in the flag passed.
        _binding?.cvXtream?.onSingleClick {
            activity?.logEvents("IPTVFrag_cvXtream_click")
            launchActivity(isXtream = true)
        }
        _binding?.cvM3u?.onSingleClick {
            activity?.logEvents("IPTVFrag_cvM3u_click")
            launchActivity(isXtream = false)
        }
        _binding?.cvDefaultList?.onSingleClick {
            // The != true test also stops the click when mContext is null.
            if (mContext?.isInternetConnected() != true) {
                _binding?.rootView?.showSnackBar(
                    getString(R.string.connection_issue_make_sure_you_are_connected_to_the_internet),
                    isError = true,
                )
                return@onSingleClick
            }
            activity?.logEvents("IPTVFrag_btnDontKnow_click")
            // The fetch starts before the observer is attached. LiveData hands its latest value to
            // a new observer, so a status set synchronously here is still delivered.
            viewModel.fetchM3uPlaylist(IPTVDao.DEFAULT_PLAYLIST_URL)
            // Each click that passes the connectivity check replaces the previous observer.
            viewModel._iptvDownloadStatus.removeObservers(viewLifecycleOwner)
            viewModel._iptvDownloadStatus.observe(viewLifecycleOwner) { response ->
                when (response) {
                    is DataResult.Loading -> mContext?.let {
                        // Shows the loader on every Loading emission while the download runs.
                        LoadingDialogHelper.showLoader(it, getString(R.string.downloading), false)
                    }

                    is DataResult.Success -> {
                        // The trailing Unit makes hideLoader a () -> Unit instead of returning the
                        // launched Job.
                        val hideLoader = {
                            lifecycleScope.launch {
                                LoadingDialogHelper.dismissLoader()
                            }
                            Unit
                        }
                        // Dismisses only a loader that is showing, 500 ms later on the UI thread.
                        // A Success with no visible loader leaves nothing to close.
                        if (LoadingDialogHelper.loader?.isShowing == true) {
                            RunUtil.runOnUIDelayed({ hideLoader() }, 500L)
                        }
                    }

                    is DataResult.Idle -> {}
                    is DataResult.Error -> {
                        // Uses the same 500 ms delayed dismissal as the Success branch.
                        if (LoadingDialogHelper.loader?.isShowing == true) {
                            RunUtil.runOnUIDelayed({
                                LoadingDialogHelper.dismissLoader()
                            }, 500L)
                        }
                        Logger.log("IPTV list fetching Error: ${response.msg}")
                        // Runs after the error is logged. A null msg shows no snackbar, so such an
                        // error is only logged.
                        viewModel.resetMeuPlaylist()
                        response.msg?.let { msg ->
                            _binding?.rootView?.showSnackBar(
                                msg,
                                isError = true,
                            )
                        }
                    }
                }
            }
        }
    }

    private fun launchActivity(isXtream: Boolean) {
        // When offline, shows the connection snackbar and opens nothing.
        if (mContext?.isInternetConnected() != true) {
            _binding?.rootView?.showSnackBar(
                getString(R.string.connection_issue_make_sure_you_are_connected_to_the_internet),
                isError = true,
            )
        } else {
            activity?.openActivity(IptvPlaylistHostActivity::class.java) {
                // true tells the host activity to set up an Xtream playlist, false an M3U one.
                putExtra("for_xtream_playlist", isXtream)
            }
        }
    }
}
