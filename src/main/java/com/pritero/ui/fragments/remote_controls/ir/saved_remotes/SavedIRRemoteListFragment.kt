/*
 * Lists the saved IR remotes, opens the matching remote screen when one is tapped, and deletes one
 * after a long-press is confirmed in a dialog. onCreateView builds the binding and adapter once
 * and watches the activity-shared view model's saved-remote result, copying each loaded list into
 * remotesList. A long-press stores adapterPosition and shows DeleteItemDialog. Confirming it calls
 * onDelete, which removes the remote at that stored position. onDelete therefore relies on
 * onItemLongClick having run first.
 */
package com.pritero.ui.fragments.remote_controls.ir.saved_remotes

import android.content.Context
import android.content.pm.ShortcutManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.example.inapp.helpers.logEvents
import com.pritero.data.local.room.entity.SavedRemoteEntity
import com.pritero.databinding.FragmentIRRemoteListBinding
import com.pritero.ui.activities.ACRemoteActivity
import com.pritero.ui.activities.TvRemoteActivity
import com.pritero.ui.adapters.IRRemoteAdapter
import com.pritero.ui.dialogs.DeleteItemDialog
import com.pritero.ui.view_state.DataResult
import com.pritero.ui.viewmodels.MainViewModel
import com.pritero.utils.Logger
import com.pritero.utils.openActivity
import dagger.hilt.android.AndroidEntryPoint
import com.pritero.utils.log
import java.util.logging.Level

@AndroidEntryPoint
class SavedIRRemoteListFragment : Hilt_SavedIRRemoteListFragment(), IRRemoteAdapter.IRRemoteListener, DeleteItemDialog.ItemListener {
    /**
     * Kept after the view is destroyed, so later onCreateView calls reuse it instead of adding a
     * second adapter and observer.
     */
    private var _binding: FragmentIRRemoteListBinding? = null
    private var mAdapter: IRRemoteAdapter? = null
    private var mContext: Context? = null
    /**
     * Set by a long-press that shows the dialog and read by onDelete. Null means no deletion is
     * pending.
     */
    private var adapterPosition: Int? = null
    /**
     * Scoped to the host activity, so this fragment sees the same MainViewModel instance as the
     * activity.
     */
    private val viewModel by activityViewModels<MainViewModel>()
    private val remotesList: ArrayList<SavedRemoteEntity> = arrayListOf()
    lateinit var deleteItemDialog: DeleteItemDialog
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Stored for starting activities and logging events.
        this.mContext = context
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Only the first call builds the binding, adapter and observer. When the fragment returns
        // from the back stack, the existing root is returned as it is.
        if (_binding == null) {
            _binding = FragmentIRRemoteListBinding.inflate(layoutInflater)
            mAdapter = IRRemoteAdapter()
            val shortcutManager = mContext?.getSystemService(Context.SHORTCUT_SERVICE) as ShortcutManager
            _binding?.let { binding ->
                binding.rvIrRemotes.adapter = mAdapter
                mAdapter?.listener = this
                // Mirrors each emission into remotesList so adapter positions index the same
                // entries in onItemClick, onDelete and onItemLongClick. It lasts as long as the
                // kept binding, the fragment's lifetime.
                viewModel._allSavedIRDataResult.observe(this@SavedIRRemoteListFragment) { result ->
                    // Only a loaded list is shown; loading and error states keep the current rows.
                    val it = (result as? DataResult.Success)?.data ?: return@observe
                    mAdapter?.updateList(it)
                    remotesList.clear()
                    remotesList.addAll(it)

                }
            }
        }
        // Logged on every view creation, not only the first.
        activity?.let { it.logEvents("SavedIRRemoteListFrag_onCreateView") }

        return _binding?.rootView

    }

    /**
     * Invoked through the dialog's listener. The size check skips a stored index that a newer,
     * shorter emission has made stale. For example, a stored 3 against a list of size 3 does
     * nothing.
     */
    override fun onDelete() {
        adapterPosition?.let { index ->
            if (index < remotesList.size) {
                mContext?.let { it.logEvents("SavedIRRemoteListFrag_onDelete_Click") }

                val itemToDeleteEntity = remotesList[index];
                // The returned LiveData is observed. A positive value is treated as a successful
                // removal, so the row is dropped locally by index.
                val result = viewModel.removeSavedRemote(itemToDeleteEntity)
                result.observe(viewLifecycleOwner) {
                    try {
                        if (it > 0) {
                            remotesList.removeAt(index)
                            mAdapter?.updateList(remotesList)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    } finally {
                        // Cleared whatever the result, so a later confirmation needs a fresh
                        // long-press.
                        adapterPosition = null
                    }
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        activity?.let { it.logEvents("SavedIRRemoteListFrag_onDestroy") }
    }

    /**
     * A category of exactly "TV" (case-sensitive) opens the TV remote. Any other value opens the
     * AC remote. The entity travels as an extra under the key that screen reads.
     */
    override fun onItemClick(position: Int) {
        mContext?.let { it.logEvents("SavedIRRemoteListFrag_onItemClick") }

        try {
            if (remotesList[position].deviceCategory == "TV") {
                mContext?.openActivity(TvRemoteActivity::class.java) {
                    putExtra("tvRemote", remotesList[position])

                }
            } else {
                mContext?.openActivity(ACRemoteActivity::class.java) {
                    putExtra("acRemote", remotesList[position])
                }
            }
        } catch (e: Exception) {
            // An out-of-range position or a launch failure is logged at SEVERE as
            // "tryOrPrintException: " followed by the exception message.
            val builder = StringBuilder("tryOrPrintException")
            if ("".isNotEmpty()) {
                builder.append("_")
            }
            val message = builder.append(": " + e.message).toString()
            Logger.disableDebug
            log(message, "TAG", Level.SEVERE)
            e.printStackTrace()
        }
    }

    /**
     * Rejects negative and out-of-range positions before anything is logged or shown.
     */
    override fun onItemLongClick(position: Int) {
        if (position >= 0 && position < remotesList.size) {
            mContext?.let { it.logEvents("SavedIRRemoteListFrag_onItemLongClick") }

            try {
                try {

                    // Only show the dialog when neither it nor the host is in a state that forbids it
                    if (!deleteItemDialog.isAdded && deleteItemDialog.dialog?.isShowing != true && !deleteItemDialog.isRemoving()
                        && (deleteItemDialog.getActivity() == null || !deleteItemDialog.getActivity()!!
                            .isFinishing()) && (deleteItemDialog.getActivity() == null || !deleteItemDialog.getActivity()!!
                            .isDestroyed()) && !childFragmentManager.isStateSaved() && !childFragmentManager.isDestroyed()) {
                        // Stored only when the dialog is actually shown, so a rejected press
                        // leaves any earlier pending position as it was.
                        adapterPosition = position
                        deleteItemDialog.listener = this@SavedIRRemoteListFragment
                        // Uses childFragmentManager, so the dialog belongs to this fragment rather
                        // than to the activity.
                        deleteItemDialog.show(childFragmentManager, deleteItemDialog.tag)
                    }

                } catch (e: Exception) {
                    val builder = StringBuilder("tryOrPrintException")
                    if ("".isNotEmpty()) {
                        builder.append("_")
                    }
                    val message = builder.append(": " + e.message).toString()
                    Logger.disableDebug
                    log(message, "TAG", Level.SEVERE)
                    e.printStackTrace()
                }
            } catch (e: Exception) {
                // Same logging as the inner handler, for anything thrown outside it.
                val builder = StringBuilder("tryOrPrintException")
                if ("".isNotEmpty()) {
                    builder.append("_")
                }
                val message = builder.append(": " + e.message).toString()
                Logger.disableDebug
                log(message, "TAG", Level.SEVERE)
                e.printStackTrace()
            }
        }
    }


}
