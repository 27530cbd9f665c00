/*
 * Shows a list of video files as cards, each with a thumbnail loaded from the file path and a
 * duration label. Callers replace the whole list through addList or submitList. RecyclerView then
 * creates holders by looking up the card's child views one by one, and binds each item to its
 * holder. A tap reports the item's position to listener, which must be assigned before the first
 * tap.
 */
package com.pritero.ui.adapters.cast.videos

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.ac.remote.tv.remote.control.screenmirroring.R
import android.view.View
import androidx.viewbinding.ViewBindings
import com.google.android.material.card.MaterialCardView
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.textview.MaterialTextView
import com.project.gallery.data.model.GalleryChildModel
import com.pritero.databinding.VideoFileItemBinding
import com.pritero.utils.loadImageWithGlide
import com.pritero.utils.log
import java.util.logging.Level

class VideoFilesAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Private to the adapter, so within this class its contents change only through addList.
     */
    private val mList = ArrayList<GalleryChildModel>()
    /**
     * If this is left unset, the first tap throws UninitializedPropertyAccessException.
     */
    lateinit var listener: SelectedVideoFileItemClick

    /**
     * Replaces every item rather than appending, then redraws the whole list; passing an empty
     * list clears it.
     */
    fun addList(newList: List<GalleryChildModel>) {
        try {
            mList.clear()
            mList.addAll(newList)
            notifyDataSetChanged()
        } catch (e: Exception) {
            log("tryOrPrintException: ${e.message}", "TAG", Level.SEVERE)
            e.printStackTrace()
        }
    }

    fun submitList(newList: List<GalleryChildModel>) = addList(newList)

    interface SelectedVideoFileItemClick {
        fun onItemClick(position: Int)
    }

    internal class ViewHolder(val binding:  VideoFileItemBinding) : RecyclerView.ViewHolder(binding.root){
        fun bind(file : GalleryChildModel){
            try {
                binding.apply{
                    // The placeholder drawable is shown while the thumbnail loads from the file
                    // path.
                    ivThumbnail.loadImageWithGlide(false,file.path,R.drawable.img_placeholder)
                    tvDuration.text = file.duration
                }
            } catch (e: Exception) {
                log("tryOrPrintException: ${e.message}", "TAG", Level.SEVERE)
                e.printStackTrace()
            }
        }

    }

    override fun getItemCount(): Int {
        return mList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val vh = holder as ViewHolder
        val dataModel = mList[position]
        vh.bind(dataModel)

        vh.itemView.setOnClickListener {
            // The position is captured when the row is bound, so it refers to the item that held
            // that slot at bind time.
            listener.onItemClick(position)
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Inflates the video file item and binds its views by hand
        val view = LayoutInflater.from(parent.context).inflate(R.layout.video_file_item, parent, false)
        // Each lookup records its id here first, so a failed lookup names that view in the
        // exception. For example, if the duration container and play icon are found but the
        // thumbnail is not, the exception reports iv_thumbnail.
        var missingId = R.id.cl_duration_container
        val clDurationContainer = ViewBindings.findChildViewById<View>(view, R.id.cl_duration_container) as ConstraintLayout?
        if (clDurationContainer != null) {
            val root = view as MaterialCardView
            missingId = R.id.iv_icon_play
            val ivIconPlay = ViewBindings.findChildViewById<View>(view, R.id.iv_icon_play) as ShapeableImageView?
            if (ivIconPlay != null) {
                missingId = R.id.iv_thumbnail
                val ivThumbnail = ViewBindings.findChildViewById<View>(view, R.id.iv_thumbnail) as ShapeableImageView?
                if (ivThumbnail != null) {
                    missingId = R.id.tv_duration
                    val tvDuration = ViewBindings.findChildViewById<View>(view, R.id.tv_duration) as MaterialTextView?
                    if (tvDuration != null) {
                        val binding = VideoFileItemBinding(root, clDurationContainer, ivIconPlay, ivThumbnail, tvDuration)
                        return ViewHolder(binding)
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }
}
