/*
 * Lists the channels of one IPTV playlist folder, one row per PlaylistGroup.PlaylistItem showing
 * its name and logo. The list is lateinit, so it must be assigned before the adapter is attached.
 * clearList empties it and redraws every row. Rows are built by finding children of
 * item_iptv_channels by id, and taps go to the optional listener with the absolute adapter
 * position.
 */
package com.pritero.ui.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.ac.remote.tv.remote.control.screenmirroring.R
import androidx.viewbinding.ViewBindings
import com.bumptech.glide.Glide
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.textview.MaterialTextView
import com.pritero.data.models.PlaylistGroup
import com.pritero.databinding.ItemIptvChannelsBinding
import com.pritero.utils.loadImageWithGlide
import com.pritero.utils.setAnimation
import com.pritero.utils.log
import java.util.ArrayList
import java.util.logging.Level

class IptvSelectedFolderAdapter : RecyclerView.Adapter<IptvSelectedFolderAdapter.ViewHolder>() {

    /**
     * Reading it before it is assigned throws UninitializedPropertyAccessException. clearList
     * catches and logs that exception, but getItemCount has no such guard.
     */
    lateinit var list: ArrayList<Any>

    var listener: IptvSelectedFolderAdapterListener? = null


    fun clearList() {
        try {
            list.clear()
            // No item range is given here, so RecyclerView rebinds every visible row.
            notifyDataSetChanged()
        } catch (e: Exception) {
            log("tryOrPrintException: $e", "TAG", Level.SEVERE)
            e.printStackTrace()
        }
    }

    class ViewHolder(val binding: ItemIptvChannelsBinding) :
        RecyclerView.ViewHolder(binding.root as ConstraintLayout) {

    }

    override fun getItemCount(): Int = list.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        // Every element must be a PlaylistGroup.PlaylistItem, or this cast throws
        // ClassCastException.
        val item = list[position] as PlaylistGroup.PlaylistItem

        holder.itemView.setAnimation()


        (holder.binding.tvName as MaterialTextView).text = item.name

        // Copying the logo into a local val lets the null check below smart-cast it to non-null
        // for the Glide call.
        val tvgLogo = item.tvgLogo
        // A null logo cancels a recycled holder's pending load and shows the placeholder.
        if(tvgLogo != null){

            (holder.binding.ivLogo as ShapeableImageView).let {
                it.loadImageWithGlide(false,tvgLogo,R.drawable.img_placeholder)
            }


        } else (holder.binding.ivLogo as ShapeableImageView).let {
            Glide.with(it).clear(it)
            it.setImageResource(R.drawable.img_placeholder)
        }


        (holder.binding.root as ConstraintLayout).setOnClickListener {
            // absoluteAdapterPosition is read at tap time. When this adapter is combined with
            // others, it counts rows across all of them, so it can differ from the index into
            // list.
            listener?.onItemClick(holder.absoluteAdapterPosition)
        }

    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_iptv_channels, parent, false)
        // Id of the first child view that could not be found
        var missingId = R.id.iv_arrow
        // missingId is updated before each lookup, so the exception below names the first absent
        // child. The root is cast to ConstraintLayout only after iv_arrow and iv_logo are found.
        val ivArrow = ViewBindings.findChildViewById<View>(view, R.id.iv_arrow) as ShapeableImageView?
        if (ivArrow != null) {
            missingId = R.id.iv_logo
            val ivLogo = ViewBindings.findChildViewById<View>(view, R.id.iv_logo) as ShapeableImageView?
            if (ivLogo != null) {
                val layout = view as ConstraintLayout
                missingId = R.id.tv_name
                val tvName = ViewBindings.findChildViewById<View>(view, R.id.tv_name) as MaterialTextView?
                if (tvName != null) {
                    missingId = R.id.v_divider
                    val vDivider: View? = ViewBindings.findChildViewById<View>(view, R.id.v_divider)
                    if (vDivider != null) {
                        return ViewHolder(ItemIptvChannelsBinding(layout, ivArrow, ivLogo, tvName, vDivider))
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }


    interface IptvSelectedFolderAdapterListener {
        fun onItemClick(position: Int)
    }


}
