/*
 * Lists remotes in a RecyclerView with three row kinds chosen by item id: a title row, a favourite
 * row with a logo, and a regular row with brand name and logo. getItemViewType picks the kind,
 * onCreateViewHolder inflates the matching binding, and onBindViewHolder fills it after checking
 * the binding's class. Clicks on favourite and regular rows report their position to the callback.
 * The rows live in mList and are replaced only through updateList, which diffs old against new and
 * dispatches the changes.
 */
package com.pritero.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.pritero.data.models.TempModelForRemoteList
import com.pritero.databinding.ItemRemoteListAllBinding
import com.pritero.databinding.ItemRemoteListFavBinding
import com.pritero.databinding.ItemRemoteListTitleBinding
import com.pritero.utils.Logger
import com.pritero.utils.loadImageWithGlide
import com.pritero.utils.onSingleClick
import com.pritero.utils.setAnimation
import java.util.logging.Level

class SharedRemoteListRVAdapter(private val callback: TVRemoteListRVAdapterCallback) :
    RecyclerView.Adapter<SharedRemoteListRVAdapter.ViewHolder>() {

    private val mList = arrayListOf<TempModelForRemoteList>()

    class ViewHolder(val binding: ViewBinding) : RecyclerView.ViewHolder(binding.root)

    // View types: 0 = title row (id -400), 1 = favourite row (id -453), 2 = regular remote
    override fun getItemViewType(position: Int): Int {
        return when (mList[position].id) {
            -453 -> 1
            -400 -> 0
            else -> 2
        }
    }



    override fun getItemCount(): Int {
        return mList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = mList[position]
        holder.apply {
            itemView.setAnimation()
            // Brand names become logo keys: lowercased, with "aux" mapped to "aux_ac" and each
            // space or hyphen turned into an underscore, e.g. "My Brand-X" gives "my_brand_x".
            val logoName = item.brandName.lowercase().run {
                if (this == "aux") "aux_ac" else this.replace("[ -]".toRegex(), "_")
            }

            when (getItemViewType(position)) {
                0 -> {
                    // If the holder's binding isn't the expected class, the row is left unbound
                    // rather than failing.
                    if (binding is ItemRemoteListTitleBinding) {
                        binding.tvTitleToolbar.text = item.brandName
                    }
                }

                1 -> {
                    if (binding is ItemRemoteListFavBinding) {
                        binding.apply {
                            ivLogo.loadImageWithGlide(true, logoName)
                            root.onSingleClick {
                                // Sends the position captured at bind time, not the item.
                                callback.onItemClick(position)
                            }
                        }
                    }
                }

                2 -> {
                    if (binding is ItemRemoteListAllBinding) {
                        binding.apply {
                            tvBrandName.text = item.brandName
                            ivLogo.loadImageWithGlide(true, logoName)
                            root.onSingleClick {
                                callback.onItemClick(position)
                            }
                        }
                    }
                }

            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        val inflater = LayoutInflater.from(parent.context)
        val binding = when (viewType) {
            0 -> {
                ItemRemoteListTitleBinding.inflate(inflater, parent, false)
            }
            1 -> {
                ItemRemoteListFavBinding.inflate(inflater, parent, false)
            }
            2 -> {
                ItemRemoteListAllBinding.inflate(inflater, parent, false)
            }
            else -> {
                // Unreached through getItemViewType, which returns only 0, 1 or 2.
                throw IllegalArgumentException("Invalid view type")
            }
        }
        return ViewHolder(binding)

    }

    fun updateList(newList: List<TempModelForRemoteList>) {
        try {
            // newList must be an ArrayList; any other List fails the cast, which is caught and
            // logged with mList unchanged.
            val diffCallback = IPTVAdapter.IPTVDiffCallback(mList, newList as ArrayList<TempModelForRemoteList>) { it }
            // The diff runs before mList is cleared, so it still compares against the old rows.
            val diffResult = DiffUtil.calculateDiff(diffCallback)
            mList.clear()
            mList.addAll(newList)
            // Dispatched after the swap so the notified positions match the new contents.
            diffResult.dispatchUpdatesTo(this)
        } catch (e: Exception) {
            Logger.log("tryOrPrintException: ${e.message}", "TAG", Level.SEVERE)
            e.printStackTrace()
        }
    }

    interface TVRemoteListRVAdapterCallback {
        fun onItemClick(position: Int)
    }
}
