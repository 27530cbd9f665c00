/*
 * Shows playlist groups in a RecyclerView, one card per group with its title and item count. Rows
 * are inflated from DlgLoadingBinding, and a card click logs an event through the listener
 * fragment's activity, then asks that fragment to show the group's items. mList must be assigned
 * before the adapter is queried.
 */
package com.pritero.ui.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.example.inapp.helpers.logEvents
import com.google.android.material.card.MaterialCardView
import com.google.android.material.textview.MaterialTextView
import com.pritero.data.models.PlaylistGroup
import com.pritero.databinding.DlgLoadingBinding
import com.pritero.ui.fragments.iptv.folders.IptvFoldersFragment
import com.pritero.utils.setAnimation

class IPTVFoldersAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Every element must be a PlaylistGroup, because binding casts each one.
     */
    lateinit var mList: ArrayList<Any>
    /**
     * Null disables clicks; any non-null value must be an IptvFoldersFragment, since the click
     * handler casts it.
     */
    var listener: IPTVFolderItemClick? = null
    override fun getItemCount(): Int = mList.size

    override fun onBindViewHolder(
        holder1: RecyclerView.ViewHolder, position: Int
    ) {
        val holder = holder1 as ViewHolder
        val rootLayout = mList[position] as PlaylistGroup
        val view: View = holder.itemView
        view.setAnimation()
        with(holder.binding) {
            (container as MaterialTextView).isSelected = true
            (container as MaterialTextView).text = rootLayout.groupTitle
            (textProcessing as MaterialTextView).text = rootLayout.items.size.toString()
            (cvRoot as MaterialCardView).setOnClickListener {
                listener?.let { callback ->
                    val fragment = callback as IptvFoldersFragment
                    // When the fragment is detached, activity is null, so logging is skipped but
                    // showItems still runs.
                    val activity: FragmentActivity? = fragment.activity
                    activity?.logEvents("IptvFoldersFragment_onItemClick")
                    fragment.showItems(position)
                }
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): RecyclerView.ViewHolder {
        val binding = DlgLoadingBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }


    class ViewHolder(val binding: DlgLoadingBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Has no members and serves only as the listener's type.
     */
    interface IPTVFolderItemClick
}
