/*
 * Lists video folders, with each row showing the folder name and a file count label, and reports a
 * tapped row's position to listener. Both mList and listener must be assigned before the
 * RecyclerView binds rows or a row is tapped.
 */
package com.pritero.ui.adapters.cast.videos

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.project.gallery.data.model.GalleryModel
import com.pritero.databinding.StorageFolderItemBinding
import com.pritero.utils.generateFileCountLabel
import com.pritero.utils.setAnimation

class VideosFolderAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    lateinit var mList: ArrayList<GalleryModel>
    lateinit var listener: SelectedVideoFolderItemClick

    interface SelectedVideoFolderItemClick {
        fun onItemClick(position: Int)
    }
    internal class ViewHolder(val binding: StorageFolderItemBinding) : RecyclerView.ViewHolder(binding.root) {
    }

    override fun getItemCount(): Int {
        return mList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val vh = holder as ViewHolder
        val dataModel = mList[position]
        // The animation runs on every bind, so it replays when a recycled row scrolls back into
        // view.
        vh.itemView.setAnimation()
        vh.binding.apply {
            // A TextView must be selected for marquee scrolling of a long folder name to run.
            tvFolderName.isSelected = true
            tvFolderName.text = dataModel.folderName
            tvCount.text = generateFileCountLabel(dataModel)
            clRoot.setOnClickListener {
                listener.onItemClick(position)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = StorageFolderItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }
}
