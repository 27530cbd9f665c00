/*
 * Feeds a RecyclerView with photo folders, binding each folder's name and its
 * generateFileCountLabel text. A tap on a card hands its position to listener. Data comes only
 * from the caller assigning mList, because nothing in this adapter fills it.
 */
package com.pritero.ui.adapters.cast.photos

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.project.gallery.data.model.GalleryModel
import com.pritero.databinding.StorageFolderItemBinding
import com.pritero.utils.generateFileCountLabel
import com.pritero.utils.setAnimation
import java.util.ArrayList

/**
 * Shows photo folders, each with its file-count label. Rows use the storage_folder_item card.
 */
class PhotoFolderAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var listener: SelectedPhotoFolderItemClick? = null
    /**
     * Must be set before RecyclerView asks for getItemCount. An unassigned lateinit property
     * throws UninitializedPropertyAccessException when read.
     */
    lateinit var mList: ArrayList<GalleryModel>

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): RecyclerView.ViewHolder {
        val binding = StorageFolderItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    class ViewHolder(val binding: StorageFolderItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int {
        return mList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, @SuppressLint("RecyclerView") position: Int) {
        val viewHolder = holder as ViewHolder
        val itemCount = mList[position]
        viewHolder.itemView.setAnimation()
        val binding = viewHolder.binding
        binding.tvFolderName.isSelected = true
        binding.tvFolderName.text = itemCount.folderName
        binding.tvCount.text = generateFileCountLabel(itemCount)
        // The position passed to the listener indexes into mList, so it picks the tapped folder.
        binding.clRoot.setOnClickListener {
            listener?.onItemClick(position)
        }
    }

    interface SelectedPhotoFolderItemClick {
        fun onItemClick(position: Int)
    }
}
