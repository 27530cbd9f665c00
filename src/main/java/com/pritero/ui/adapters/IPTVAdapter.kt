/*
 * Binds IPTV playlist records to rows that show a file name and URL, and sends row gestures to the
 * hosting playlist fragment. A tap has the fragment's view model parse that playlist's M3U file,
 * then navigates to the folders screen with the file name. A long press stores the row position on
 * the fragment and shows its delete dialog. Both handlers cast the listener to
 * IptvPlaylistFragment, so it must be that fragment. updateList diffs by id and refills the same
 * backing list, while remove drops one row; both log exceptions instead of throwing.
 */
package com.pritero.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.ac.remote.tv.remote.control.screenmirroring.R
import com.example.inapp.helpers.logEvents
import com.pritero.data.local.room.entity.IPTV
import com.pritero.databinding.ItemIptvBinding
import com.pritero.ui.activities.IptvPlaylistHostActivity
import com.pritero.ui.fragments.iptv.playlist.IptvPlaylistFragment
import com.pritero.ui.fragments.iptv.playlist.IptvPlaylistFragmentDirections.ActionIptvPlaylistFragmentToIptvFoldersFragment
import com.pritero.utils.setAnimation
import com.pritero.utils.setTextWithSizedPrefix
import com.pritero.utils.log
import java.util.logging.Level

class IPTVAdapter: RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    class ViewHolder(
        val binding: ItemIptvBinding
    ) : RecyclerView.ViewHolder(binding.rootView)

    /**
     * Backing rows. updateList clears and refills this instance rather than replacing it.
     */
    var list: ArrayList<IPTV> = ArrayList()
    /**
     * While null, taps and long presses do nothing.
     */
    var listener: IPTVListener? = null

    /**
     * Has no members. showOptions is attached to it below as a private extension.
     */
    interface IPTVListener


    override fun getItemCount(): Int {
        return list.size
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ViewHolder(
            ItemIptvBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // onCreateViewHolder only ever creates this ViewHolder type, so the cast holds.
        holder as ViewHolder
        val item = list[position]
        holder.itemView.setAnimation()
        holder.binding.apply {
            val infoPrefix = "${tvName.context.getString(R.string.name)}: "
            // "/lists/news.m3u" becomes "News.m3u". A path with no slash is used whole.
            val fileName = item.filePath.substringAfterLast("/", item.filePath)
                .replaceFirstChar { it.uppercase() }
            tvName.setTextWithSizedPrefix(
                infoPrefix,
                fileName
            )
            tvUrl.setTextWithSizedPrefix(
                "${tvName.context.getString(R.string.url)}: ",
                item.url
            )
            root.apply {
                setOnClickListener {
                    listener?.let {
                        // This is read at click time rather than captured at bind, so it reflects
                        // moves since binding. It indexes the fragment's iptvPlayLists, not this
                        // adapter's list.
                        val position = holder.absoluteAdapterPosition
                        val fragment = it as IptvPlaylistFragment
                        fragment.activity?.let { activity ->
                            activity.logEvents("IptvPlaylistFrag_item_click")
                            if (activity is IptvPlaylistHostActivity) {
                                tryOrPrintException {
                                    // A stale index or a non-IPTV element throws here, and the
                                    // throw is logged rather than crashing.
                                    val filePath = (fragment.iptvPlayLists[position] as IPTV).filePath
                                    fragment.viewModel.parseM3UFile(filePath)
                                    val fileName = filePath.substringAfterLast('/', filePath)
                                    activity.navigate(
                                        R.id.iptvPlaylistFragment,
                                        ActionIptvPlaylistFragmentToIptvFoldersFragment(fileName)
                                    )
                                }
                            }
                        }
                    }
                }
                setOnLongClickListener {
                    // The if guards only the listener call. true is returned either way, so the
                    // long press is always consumed. The position may be NO_POSITION (-1), which
                    // showOptions rejects.
                    if(holder.absoluteAdapterPosition < list.size)
                    listener?.let {
                        it.showOptions(holder.absoluteAdapterPosition)
                    }
                    true
                }
            }
        }
    }

    private fun IPTVListener.showOptions(position: Int) {
        val fragment = this as IptvPlaylistFragment
        if (position >= 0) {
            val size = fragment.iptvPlayLists.size
            tryOrPrintException {
                if (position < size) {
                    val fragmentManager = fragment.childFragmentManager
                    val deleteDialog = fragment.deleteItemDialog
                    tryOrPrintException {
                        // Only show the dialog when neither it nor its host is in a transitional state
                        if (!deleteDialog.isAdded
                            && deleteDialog.dialog?.isShowing != true
                            && !deleteDialog.isRemoving
                            && deleteDialog.activity?.isFinishing != true
                            && deleteDialog.activity?.isDestroyed != true
                            && !fragmentManager.isStateSaved
                            && !fragmentManager.isDestroyed
                        ) {
                            // The position is recorded on the fragment, and the fragment is made
                            // the dialog's listener, before the dialog is shown.
                            fragment.adapterPosition = position
                            fragment.deleteItemDialog.listener = fragment
                            fragment.deleteItemDialog.show(
                                fragment.childFragmentManager,
                                fragment.deleteItemDialog.tag
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Catches Exception only, logging its message at SEVERE and printing the stack trace. Errors
     * still propagate.
     */
    private inline fun tryOrPrintException(block: () -> Unit) {
        try {
            block()
        } catch (e: Exception) {
            log("tryOrPrintException: ${e.message}", "TAG", Level.SEVERE)
            e.printStackTrace()
        }
    }


    fun updateList(newList: ArrayList<IPTV>) {
        tryOrPrintException {
            val oldList = list

            val diffCallback = IPTVDiffCallback(oldList, newList)
            // The diff is computed before oldList is mutated because the callback holds this same
            // instance. Clearing first would make the diff compare against an empty list.
            val diffResult = DiffUtil.calculateDiff(diffCallback)

            oldList.clear()
            oldList.addAll(newList)

            diffResult.dispatchUpdatesTo(this)
        }
    }

    /**
     * Drops the row at position after its playlist was deleted.
     */
    fun remove(position: Int) {
        tryOrPrintException {
            // An out-of-range position throws here, so notifyItemRemoved is skipped and the
            // exception is logged.
            list.removeAt(position)
            notifyItemRemoved(position)
        }
    }

    // DiffUtil callback implementation
    class IPTVDiffCallback<T>(
        private val oldList: List<T>,
        private val newList: List<T>,
        private val idOf: (T) -> Any? = { (it as IPTV).id }
    ) : DiffUtil.Callback() {

        // Row identity uses idOf, which by default casts to IPTV and takes id. Any other T needs
        // its own idOf.
        override fun getOldListSize(): Int = oldList.size

        override fun getNewListSize(): Int = newList.size

        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return idOf(oldList[oldItemPosition]) == idOf(newList[newItemPosition])
        }

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            // Compares with the elements' equals. Only rows that differ get rebound.
            return oldList[oldItemPosition] == newList[newItemPosition]
        }
    }
}
