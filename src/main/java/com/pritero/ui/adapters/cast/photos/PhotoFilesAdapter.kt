/*
 * Feeds a RecyclerView with image thumbnails loaded through Glide from each item's path. When
 * isSlideShowFragment is true, the adapter also tracks one selected row in selectedPosition. That
 * row gets a card border as wide as the strokeWidth dimension and full opacity, and every other
 * row gets no border and half opacity. addList or addItems replace the data, and
 * selectItemWithBorder moves the selection and redraws only the two affected rows.
 */
package com.pritero.ui.adapters.cast.photos

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ac.remote.tv.remote.control.screenmirroring.R
import com.project.gallery.data.model.GalleryChildModel
import com.pritero.databinding.PhotoFileItemBinding
import com.pritero.utils.loadImageWithGlide
import com.pritero.utils.log
import java.util.ArrayList
import java.util.logging.Level

class PhotoFilesAdapter(val isSlideShowFragment: Boolean) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    val mList: ArrayList<GalleryChildModel> = ArrayList()
    var listener: SelectedPhotoFileItemClick? = null
    /**
     * Index into mList of the bordered row. The value -1 matches no position, so every row draws
     * unbordered.
     */
    var selectedPosition = -1
    var isHandlerActive = false

    /**
     * When i is not null, it becomes the selected row; null keeps the current selection. Setting
     * it right after notifyDataSetChanged still takes effect, because that call only schedules the
     * rebind.
     */
    fun addList(newList: List<GalleryChildModel>, i: Int?) {
        try {
            mList.clear()
            mList.addAll(newList)
            notifyDataSetChanged()
            if (i != null) {
                selectedPosition = i
            }
        } catch (e: Exception) {
            log("tryOrPrintException: ${e.message}", "TAG", Level.SEVERE)
            e.printStackTrace()
        }
    }

    /** A folder's files, in place of the list (the folder content screen). */
    fun addItems(newList: List<GalleryChildModel>) = addList(newList, null)

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): RecyclerView.ViewHolder {
        val binding = PhotoFileItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    class ViewHolder(val binding: PhotoFileItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int {
        return mList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, @SuppressLint("RecyclerView") position: Int) {
        val viewHolder = holder as ViewHolder
        val itemCount = mList[position]
        val binding = viewHolder.binding
        val strokeWidth = binding.cvContainer.context.resources.getDimensionPixelSize(R.dimen.strokeWidth)
        try {
            binding.imageView.loadImageWithGlide(imageNameOrUrl = itemCount.path, placeholderImageId = R.drawable.img_placeholder)
            // Outside slideshow mode the border and alpha are never touched, so rows keep what the
            // layout gave them.
            if (isSlideShowFragment) {
                binding.cvContainer.strokeWidth = if (selectedPosition == position) strokeWidth else 0
                if (binding.cvContainer.strokeWidth > 0) {
                    binding.imageView.alpha = 1f
                } else {
                    binding.imageView.alpha = 0.5f
                }
            }
            binding.cvContainer.setOnClickListener {
                listener?.onItemClick(position)
            }
        } catch (e: Exception) {
            log("tryOrPrintException: ${e.message}", "TAG", Level.SEVERE)
            e.printStackTrace()
        }
    }

    interface SelectedPhotoFileItemClick {
        fun onItemClick(position: Int)
    }

    /**
     * For example, with row 2 selected, selecting 5 first reports 5 to the listener. It then
     * rebinds row 2 without a border at 0.5 alpha, and row 5 with a border at full alpha.
     */
    fun selectItemWithBorder(selectedPosition: Int) {
        try {
            val previousPosition = this.selectedPosition
            this.selectedPosition = selectedPosition
            listener?.onItemClick(selectedPosition)
            notifyItemChanged(previousPosition)
            notifyItemChanged(this.selectedPosition)
        } catch (e: Exception) {
            log("tryOrPrintException: ${e.message}", "TAG", Level.SEVERE)
            e.printStackTrace()
        }
    }
}
