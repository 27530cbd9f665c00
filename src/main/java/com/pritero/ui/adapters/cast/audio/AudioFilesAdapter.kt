/*
 * Feeds a RecyclerView with audio files, showing each file's name taken from the end of its path
 * and its artist. Callers replace the whole list through addList or submitList, and every row is
 * then redrawn. A tap on a row reports its adapter position to listener, and that position is an
 * index into mList.
 */
package com.pritero.ui.adapters.cast.audio

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.project.gallery.data.model.GalleryChildModel
import com.pritero.databinding.AudioFileItemBinding
import com.pritero.utils.setAnimation
import com.pritero.utils.log
import java.util.ArrayList
import java.util.logging.Level

class AudioFilesAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * The adapter's own backing list. Because it is a val, it is cleared and refilled in place and
     * never replaced, so any reference a caller holds stays current.
     */
    val mList: ArrayList<GalleryChildModel> = ArrayList()
    var listener: SelectedAudioFileItemClick? = null

    /**
     * Swaps in newList wholesale and redraws all rows. No diff is computed, so passing an equal
     * list still triggers a full rebind.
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

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): RecyclerView.ViewHolder {
        val binding = AudioFileItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    class ViewHolder(val binding: AudioFileItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int {
        return mList.size
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, @SuppressLint("RecyclerView") position: Int) {
        var viewHolder = holder as ViewHolder
        val itemCount = mList[position]
        viewHolder.itemView.setAnimation()
        val binding = viewHolder.binding
        binding.tvArtist.isSelected = true
        binding.tvName.isSelected = true
        // Shows only the last path segment, so "/storage/music/song.mp3" gives "song.mp3". A path
        // with no slash is shown whole.
        binding.tvName.text = itemCount.path.substringAfterLast("/", itemCount.path)
        binding.tvArtist.text = itemCount.artist
        binding.container.setOnClickListener {
            listener?.onItemClick(position)
        }
    }

    interface SelectedAudioFileItemClick {
        fun onItemClick(position: Int)
    }
}
