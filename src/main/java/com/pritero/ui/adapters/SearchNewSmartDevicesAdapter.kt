/*
 * Shows discovered devices as a RecyclerView list of cards, one per entry in devices, each
 * displaying the device name. onCreateViewHolder builds the binding by hand from the inflated
 * layout, and onBindViewHolder sets the name and a single-click handler that hands the device to
 * listener, treated as a SearchNewDeviceFragment. devices must be assigned before the list is laid
 * out; while listener is null, clicks do nothing.
 */
package com.pritero.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.ac.remote.tv.remote.control.screenmirroring.R
import com.google.android.material.card.MaterialCardView
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.textview.MaterialTextView
import com.multi.tv.utils.android_tv_remote.models.MultiTVDevice
import com.pritero.databinding.ItemAvailableDeviceBinding
import com.pritero.ui.fragments.SearchNewDeviceFragment
import com.pritero.utils.Logger
import com.pritero.utils.onSingleClick
import com.pritero.utils.setAnimation
import java.util.logging.Level

class SearchNewSmartDevicesAdapter() : RecyclerView.Adapter<SearchNewSmartDevicesAdapter.ViewHolder>() {

    var listener : SearchForDevicesListener? = null
    /**
     * Must be assigned before the RecyclerView calls getItemCount, or the access throws.
     */
    lateinit var devices:ArrayList<MultiTVDevice>

    /**
     * The item root is the card, which is also the view that takes the click.
     */
    class ViewHolder(val binding: ItemAvailableDeviceBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int {
        return devices.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.apply {
            itemView.setAnimation()
            binding.apply {
                // Names reported with a leading "/" are shown without it
                tvName.text = devices[position].deviceName!!.takeIf { it.startsWith("/") }?.substringAfter('/') ?: devices[position].deviceName

                root.onSingleClick {
                    try {
                        listener?.let {
                            // Reads the device at the position captured when bound; an index
                            // error, or a listener that isn't a SearchNewDeviceFragment, throws
                            // and is caught and logged.
                            val device = devices[position]
                            (it as SearchNewDeviceFragment).onItemClick(device)
                        }
                    } catch (e: Exception) {
                        Logger.log("tryOrPrintException: ${e.message}", "TAG", Level.SEVERE)
                        e.printStackTrace()
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_available_device, parent, false)
        // missingId starts as the icon id and moves to the name id only once the icon is found, so
        // the exception names the first missing view.
        var missingId = R.id.iv_icon
        val icon = ViewBindings.findChildViewById<ShapeableImageView>(view, R.id.iv_icon)
        if (icon != null) {
            // The inflated root is the card, which becomes the binding's root.
            val card = view as MaterialCardView
            val name = ViewBindings.findChildViewById<MaterialTextView>(view, R.id.tv_name)
            if (name != null) {
                return ViewHolder(ItemAvailableDeviceBinding(card, icon, name))
            }
            missingId = R.id.tv_name
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    interface SearchForDevicesListener {
        fun onItemClick(device: MultiTVDevice)
    }
}
