/*
 * Shows saved remotes in a RecyclerView, one row per entity with its user-given name and an icon
 * chosen from its device category. Rows are built by finding each child view of item_saved_remote
 * by id. Each list element is cast to SavedRemoteEntity when it is bound. updateList swaps the
 * contents through a DiffUtil pass keyed on entity id. Taps and long presses go to the optional
 * listener with the row's current adapter position.
 */
package com.pritero.ui.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.ac.remote.tv.remote.control.screenmirroring.R
import androidx.viewbinding.ViewBindings
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.textview.MaterialTextView
import com.pritero.data.local.room.entity.SavedRemoteEntity
import com.pritero.databinding.ItemSavedRemoteBinding
import com.pritero.utils.setAnimation
import com.pritero.utils.log
import java.util.ArrayList
import java.util.logging.Level

class IRRemoteAdapter : RecyclerView.Adapter<IRRemoteAdapter.ViewHolder>() {

    /**
     * Changed in place and never reassigned. Every element must be a SavedRemoteEntity, or binding
     * throws ClassCastException. Only changes made through updateList are reported to
     * RecyclerView.
     */
    val list = ArrayList<Any>()

    var listener: IRRemoteListener? = null


    override fun getItemCount(): Int = list.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        val item = list[position] as SavedRemoteEntity
        holder.itemView.setAnimation()
        holder.binding.tvRemoteName.text = item.userDefinedRemoteName

        // A null category gets the fallback drawable, so a recycled holder does not keep the icon
        // from the item it showed before.
        item.deviceCategory.let {

            // Only the exact strings "AC" and "Fan" get their own icons. Any other value,
            // including "ac" in a different case, falls to the else drawable.
            val img = when (it) {
                "AC" -> R.drawable.ic_ac
                "Fan" -> R.drawable.ic_fan
                else -> R.drawable.ic_menu_iptv_state_off
            }



            holder.binding.ivRemoteIcon.setImageResource(img)

        }


        holder.binding.root.setOnClickListener {

            // adapterPosition is read when the tap happens, not at bind time, so it follows later
            // inserts and moves. It is RecyclerView.NO_POSITION (-1) while the row is being
            // removed.
            listener?.onItemClick(holder.adapterPosition)

        }

        holder.binding.root.setOnLongClickListener {

            listener?.onItemLongClick(holder.adapterPosition)

            // Returning true consumes the long press, so the ordinary click does not also fire.
            return@setOnLongClickListener true
        }

    }

    fun updateList(
        newList: List<Any>,
    ) {
        try {
            // The diff runs synchronously against the old contents, so it must finish before list
            // is cleared, and it is dispatched after the swap. Items with equal ids count as the
            // same row. Any exception is logged and swallowed; one thrown by the diff leaves the
            // old contents in place.
            DiffUtil.calculateDiff(IPTVAdapter.IPTVDiffCallback(list, newList) { (it as SavedRemoteEntity).id }).apply {
                list.clear()
                list.addAll(newList)
                dispatchUpdatesTo(this@IRRemoteAdapter)
            }
        } catch (e: Exception) {
            log("tryOrPrintException: $e", "TAG", Level.SEVERE)
            e.printStackTrace()
        }
    }

    class ViewHolder(val binding: ItemSavedRemoteBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_saved_remote, parent, false)
        // Id of the first child view that could not be found
        var missingId = R.id.iv_arrow
        /**
         * missingId is set before each lookup runs. For example, if iv_arrow is found but
         * iv_remote_icon is absent, the exception below names iv_remote_icon.
         */
        val ivArrow = ViewBindings.findChildViewById<View>(view, R.id.iv_arrow) as ShapeableImageView?
        if (ivArrow != null) {
            missingId = R.id.iv_remote_icon
            val ivRemoteIcon = ViewBindings.findChildViewById<View>(view, R.id.iv_remote_icon) as ShapeableImageView?
            if (ivRemoteIcon != null) {
                missingId = R.id.tv_remote_name
                val tvRemoteName = ViewBindings.findChildViewById<View>(view, R.id.tv_remote_name) as MaterialTextView?
                if (tvRemoteName != null) {
                    missingId = R.id.v_divider
                    val vDivider: View? = ViewBindings.findChildViewById<View>(view, R.id.v_divider)
                    if (vDivider != null) {
                        return ViewHolder(
                            ItemSavedRemoteBinding(
                                view as ConstraintLayout,
                                ivArrow,
                                ivRemoteIcon,
                                tvRemoteName,
                                vDivider
                            )
                        )
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }


    interface IRRemoteListener {

        fun onItemClick(pos: Int)
        fun onItemLongClick(adapterPosition: Int)

    }


}
