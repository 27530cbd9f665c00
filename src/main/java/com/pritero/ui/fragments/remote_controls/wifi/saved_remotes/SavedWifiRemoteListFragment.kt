/*
 * Shows the saved Wi-Fi remotes from the activity-scoped MainViewModel as a list and switches
 * between a progress bar, an empty view and a RecyclerView as results arrive. The fragment keeps
 * the shown entities in remotesList, and the adapter's positions index into it. A tap opens a
 * remote screen chosen from the entity's category and, for TVs, from the service type parsed from
 * its stored JSON. A long press records the position and shows the injected delete dialog, whose
 * onDelete callback removes that entity through the view model.
 */
package com.pritero.ui.fragments.remote_controls.wifi.saved_remotes

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.RecyclerView

import com.ac.remote.tv.remote.control.screenmirroring.R
import androidx.viewbinding.ViewBindings
import com.example.inapp.helpers.logEvents
import com.google.android.material.transition.MaterialFade
import com.google.android.material.transition.MaterialSharedAxis
import com.pritero.data.local.room.entity.SavedRemoteEntity
import com.pritero.databinding.EmptyRemoteListBinding
import com.pritero.databinding.FragmentWifiRemoteListBinding
import com.pritero.ui.activities.ACRemoteActivity
import com.pritero.ui.activities.TvRemoteActivity
import com.pritero.ui.activities.tv_remote.RokuTvRemoteActivity
import com.google.gson.Gson
import com.multi.tv.utils.utils.MultiTVDeviceConcrete
import com.pritero.ui.adapters.IRRemoteAdapter
import com.pritero.ui.dialogs.DeleteItemDialog
import com.pritero.ui.view_state.DataResult
import com.pritero.ui.viewmodels.MainViewModel
import com.pritero.utils.Logger
import com.pritero.utils.gone
import com.pritero.utils.openActivity
import com.pritero.utils.visible

import dagger.hilt.android.AndroidEntryPoint

import java.util.logging.Level

import javax.inject.Inject

@AndroidEntryPoint
class SavedWifiRemoteListFragment : Hilt_SavedWifiRemoteListFragment(), IRRemoteAdapter.IRRemoteListener, DeleteItemDialog.ItemListener {

    /**
     * Built once and kept until onDestroy, so a recreated view gets the same inflated root back
     * instead of a new inflation.
     */
    private var _binding: FragmentWifiRemoteListBinding? = null
    private var mContext: Context? = null
    /**
     * Mirrors the adapter's list; every position from the adapter callbacks is used as an index
     * here.
     */
    private val remotesList = ArrayList<SavedRemoteEntity>()
    private val mAdapter = IRRemoteAdapter()
    /**
     * Index of the row awaiting deletion: set when the dialog is shown, read by onDelete and reset
     * to null once the delete result arrives.
     */
    private var adapterPosition: Int? = null
    @Inject
    lateinit var deleteItemDialog: DeleteItemDialog
    /**
     * Scoped to the host activity, so the saved-remote data and delete calls are shared with
     * whatever else uses that activity's MainViewModel.
     */
    private val viewModel : MainViewModel by activityViewModels()


    /**
     * The stored context is what onItemClick uses to launch the remote activities.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        if (_binding == null) {
            // Bind the views of the layout, failing on the first missing one.
            val root = layoutInflater.inflate(R.layout.fragment_wifi_remote_list, null, false)
            // missingId is set to each ID just before that ID is looked up, so when a lookup
            // returns null it still names the view that failed.
            var missingId = R.id.i_empty_list
            val emptyListView = ViewBindings.findChildViewById<View>(root, R.id.i_empty_list)
            if (emptyListView != null) {
                val emptyListBinding = EmptyRemoteListBinding.bind(emptyListView)
                missingId = R.id.pb_wifi_remote_list
                val progressBar = ViewBindings.findChildViewById<View>(root, R.id.pb_wifi_remote_list) as ProgressBar?
                if (progressBar != null) {
                    missingId = R.id.rv_devices
                    val recyclerView = ViewBindings.findChildViewById<View>(root, R.id.rv_devices) as RecyclerView?
                    if (recyclerView != null) {
                        _binding = FragmentWifiRemoteListBinding(
                            root as ConstraintLayout,
                            emptyListBinding,
                            progressBar,
                            recyclerView
                        )
                    }
                }
            }
            if (_binding == null) {
                // getResourceName turns the failing ID into its full resource name for the
                // exception message.
                val resourceName = root.resources.getResourceName(missingId)
                throw NullPointerException("Missing required view with ID: $resourceName")
            }
        }

        // Log event
        activity?.logEvents("SavedWifiRemoteListFrag_onCreateView")

        return _binding?.rootView
    }

    override fun onDelete() {
        adapterPosition?.let {
            // Guards against the list having shrunk since the long press, when the stored index
            // may no longer exist.
            if (it < remotesList.size) {

                // Log event
                activity?.logEvents("SavedWifiRemoteListFrag_onDelete_click")


                val device = remotesList[it]

                // The observed value is compared with zero: only a positive count removes the row
                // locally. Example: deleting index 2 of five rows leaves four rows and pushes them
                // to the adapter.
                viewModel.removeSavedRemote(device).observe(viewLifecycleOwner) { delete ->
                    try {
                        if (delete > 0) {
                            remotesList.removeAt(it)
                            mAdapter.updateList(remotesList)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    } finally {
                        // Runs whether or not the removal succeeded, so a later onDelete without a
                        // new long press does nothing.
                        adapterPosition = null
                    }
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        activity?.logEvents("SavedWifiRemoteListFrag_onDestroy")

        // Released here rather than when the view is destroyed, which is what lets onCreateView
        // reuse the binding.
        _binding = null
    }


    /*
       ↓   ↓   ↓   ↓   ↓        Remote List Adapter Listener        ↓   ↓   ↓   ↓   ↓
    */

    override fun onItemClick(position: Int) {
        // Log event
        activity?.logEvents("SavedWifiRemoteListFrag_onItemClick")

        try {
            // An out-of-range position throws here and is caught below, so the tap only logs.
            val savedRemote = remotesList[position]
            // Only the exact category "TV" takes this branch; every other category opens the AC
            // remote screen.
            if (savedRemote.deviceCategory == "TV") {
                // The TV's type picks the Wi-Fi remote screen
                mContext?.openActivity(when (Gson().fromJson(savedRemote.connectableDevice, MultiTVDeviceConcrete::class.java)?.serviceType) {
                    "roku" -> RokuTvRemoteActivity::class.java
                    "samsung" -> com.pritero.ui.activities.tv_remote.SamsungTvRemoteActivity::class.java
                    else -> com.pritero.ui.activities.tv_remote.AndroidIrTvRemoteActivity::class.java
                }) {
                    // The whole entity travels as an extra, which needs SavedRemoteEntity to be
                    // Parcelable or Serializable; the boolean marks the launch as coming from this
                    // list.
                    putExtra("tvRemote", savedRemote)
                    putExtra("from_saved_remote_list", true)
                }
            } else {
                mContext?.openActivity(ACRemoteActivity::class.java) {
                    putExtra("acRemote", savedRemote)
                }
            }
        } catch (e: Exception) {
            Logger.log("tryOrPrintException: ${e.message}", "TAG", Level.SEVERE)
            e.printStackTrace()
        }
    }

    override fun onItemLongClick(position: Int) {
        // Long presses outside the list's current range are ignored.
        if (position >= 0
            && position < remotesList.size
        ) {
            // Log event
            activity?.logEvents("SavedWifiRemoteListFrag_onItemLongClick")

            try {
                val fragmentManager = childFragmentManager
                // The same injected dialog instance is reused for every long press, which is why
                // the checks below skip showing it while it is already added, showing or being
                // removed.
                val deleteDialog = deleteItemDialog
                try {
                    // Show the dialog only when it is not shown yet and both hosts are still usable.
                    if (!deleteDialog.isAdded
                        && deleteDialog.dialog?.isShowing != true
                        && !deleteDialog.isRemoving
                        && deleteDialog.activity?.isFinishing != true
                        && deleteDialog.activity?.isDestroyed != true
                        && !fragmentManager.isStateSaved
                        && !fragmentManager.isDestroyed
                    ) {
                        // The position is stored only when the dialog really opens, so onDelete
                        // never acts on a press whose dialog was skipped.
                        adapterPosition = position
                        // Points the dialog's callback at this fragment so that confirming it
                        // calls onDelete here.
                        deleteItemDialog.listener = this
                        deleteItemDialog.show(childFragmentManager, deleteItemDialog.tag)
                    }
                } catch (e: Exception) {
                    Logger.log("tryOrPrintException: ${e.message}", "TAG", Level.SEVERE)
                    e.printStackTrace()
                }
            } catch (e: Exception) {
                Logger.log("tryOrPrintException: ${e.message}", "TAG", Level.SEVERE)
                e.printStackTrace()
            }
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        /**
         * View Initialization, Adapter Setup, UI Effects, etc...
         */
        viewInitialize(view)
    }


    /**
     * Runs from onViewCreated, because the transitions target the created view and the observer
     * needs the view lifecycle owner.
     */
    private fun viewInitialize(view: View) {
        // Sets the Enter transition of this Fragment.
        enterTransition = MaterialSharedAxis(MaterialSharedAxis.Z, true).addTarget(view)
        // Sets the Re-Enter transition of this Fragment.
        reenterTransition = MaterialSharedAxis(MaterialSharedAxis.Z, false).addTarget(view)
        // Sets the Exit transition of this Fragment.
        exitTransition = MaterialFade().addTarget(view)

        _binding?.let { binding ->
            mAdapter.let {
                // The adapter is a field, so the same instance and its data are attached again
                // when the view is recreated.
                binding.rvDevices.adapter = it
                it.listener = this
            }

            // Tied to the view lifecycle, so updates stop when the view is destroyed.
            viewModel.allSavedWifiDataResult.observe(viewLifecycleOwner) { result ->
                // An empty list arrives as an error, so only loading keeps the progress bar up.
                if (result is DataResult.Loading) {
                    binding.rvDevices.gone()
                    binding.iEmptyList.containerView.gone()
                    binding.pbWifiRemoteList.visible()
                } else {
                    // The safe cast yields null for any result that is neither Loading nor
                    // Success, and showData treats null like an empty list.
                    binding.showData((result as? DataResult.Success)?.data, this)
                }
            }
        }
    }

    companion object {


        /**
         * Declared as an extension on the binding in the companion and given the fragment, so it
         * can reach the fragment's private list and adapter.
         */
        private inline fun FragmentWifiRemoteListBinding.showData(
            devices: List<SavedRemoteEntity>?,
            fragment: SavedWifiRemoteListFragment
        ) {
            // On null or empty data only the views change: remotesList and the adapter keep their
            // previous rows. Example: after three rows, an empty result shows the empty view while
            // remotesList still holds three.
            if (devices.isNullOrEmpty()) {
                rvDevices.gone()
                pbWifiRemoteList.gone()
                iEmptyList.containerView.visible()

                return
            }

            rvDevices.visible()
            pbWifiRemoteList.gone()
            iEmptyList.containerView.gone()

            //  Clear the array-list & then add values.
            fragment.remotesList.clear()
            // Replaces the fragment's list with the new data so adapter positions line up with the
            // entities used by tap, long press and delete.
            fragment.remotesList.addAll(devices)


            // The adapter is handed the fragment's own list instance, the same one onDelete later
            // edits and passes back.
            fragment.mAdapter.updateList(fragment.remotesList)

        }
    }
}
