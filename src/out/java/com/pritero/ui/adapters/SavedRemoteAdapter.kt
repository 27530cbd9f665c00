/*
 * Adapts one RecyclerView to four kinds of rows, fixed by classId at construction: 0 for
 * SavedRemoteEntity rows, 1 for TempModelForRemoteList brand rows with titles, 2 for audio
 * GalleryChildModel rows, and any other value for video GalleryChildModel rows. Items reach the
 * untyped list through addList, which replaces everything, or updateList, which diffs old against
 * new. onCreateViewHolder, onBindViewHolder, getItemViewType and SavedIRRemoteDiffCallback all
 * branch on the same classId and cast to match, so the list must only hold the model type for that
 * classId. Row clicks go to listener, cast to the callback interface that fits the classId, and
 * pass the holder's adapter position.
 */
package com.pritero.ui.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.emoji2.text.MetadataRepo
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.ac.remote.tv.remote.control.screenmirroring.R
import com.airbnb.lottie.parser.DropShadowEffect
import com.google.android.material.card.MaterialCardView
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.textview.MaterialTextView
import com.project.gallery.data.model.GalleryChildModel
import com.pritero.data.local.room.entity.SavedRemoteEntity
import com.pritero.data.models.TempModelForRemoteList
import com.pritero.databinding.ItemRemoteListAllBinding
import com.pritero.databinding.ItemRemoteListFavBinding
import com.pritero.databinding.ItemRemoteListTitleBinding
import com.pritero.ui.adapters.cast.audio.AudioFilesAdapter
import com.pritero.ui.adapters.cast.videos.VideoFilesAdapter
import com.pritero.utils.Logger
import com.pritero.utils.RemoteViewType
import com.pritero.utils.loadImageWithGlide
import com.pritero.utils.onSingleClick
import com.pritero.utils.setAnimation
import io.ktor.websocket.Serializer
import java.util.Locale
import java.util.logging.Level

/**
 * classId never changes after construction, so one instance always inflates and binds a single
 * family of rows.
 */
class SavedRemoteAdapter(
    val classId: Int,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Holds every row of one model type, with no type check when items are added; a wrong type
     * only fails later, as a ClassCastException when a row is bound or diffed.
     */
    val list: ArrayList<Any> = arrayListOf()
    /**
     * Typed as Fragment, but each click handler casts it to a different interface:
     * IRRemoteListener for 0, TVRemoteListRVAdapterCallback for 1, AudioPreviewListener for 2 and
     * PlayPauseCallback otherwise. A listener that is null or lacks the matching interface throws
     * when a row is tapped.
     */
    var listener: Fragment? = null

    /**
     * Builds a classId 1 adapter; the callback must also be a Fragment, or the cast below throws
     * ClassCastException at construction.
     */
    constructor(
        mListener: SharedRemoteListRVAdapter.TVRemoteListRVAdapterCallback
    ) : this(1) {
        listener = mListener as Fragment
    }

    //for class id = 0
    interface IRRemoteListener {
        fun onItemClick(position: Int)
        fun onItemLongClick(position: Int)
    }

    // Runs the block and logs any exception instead of propagating it
    private inline fun <T> T.tryOrPrintException(block: T.() -> Unit) {
        // Only Exception is caught and logged at SEVERE; the block is not rolled back, so a
        // failure midway can leave the list cleared or partly filled.
        try {
            block()
        } catch (e: Exception) {
            Logger.log("tryOrPrintException: ${e.message}", "TAG", Level.SEVERE, e)
        }
    }

    /**
     * Replaces the whole list and redraws every row with no diff and no item animations;
     * updateList is the animated path.
     */
    fun addList(mList: List<Any>) {
        list.tryOrPrintException {
            clear()
            addAll(mList)
            // Inside the block the receiver is the list, so clear and addAll act on it, while
            // notifyDataSetChanged resolves to the enclosing adapter.
            notifyDataSetChanged()
        }
    }

    override fun getItemCount(): Int = list.size

    /**
     * Only classId 1 has several row layouts; every other classId gets the default type 0 from
     * super.
     */
    override fun getItemViewType(position: Int): Int {
        if (classId == 1) {
            // The id sentinel picks the layout: an id of -400 is a TITLE row, -453 a TV_REMOTE
            // row, and any other id, including a real brand's id, an AC_REMOTE row.
            return when ((list[position] as TempModelForRemoteList).id) {
                -400 -> RemoteViewType.TITLE.ordinal
                -453 -> RemoteViewType.TV_REMOTE.ordinal

                else -> RemoteViewType.AC_REMOTE.ordinal
            }
        } else return super.getItemViewType(position)
    }
    /**
     * Casts the holder to the type onCreateViewHolder builds for the same classId, so the two
     * methods must keep their branches in step.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (classId) {
            0 -> {
                val holderLocal = holder as ViewHolder
                val item = list[position] as SavedRemoteEntity
                setAnimation(holderLocal.itemView)

                with(holderLocal.binding) {
                    (mRootNode as MaterialTextView).text = item.userDefinedRemoteName
                    (mEmojiCharArray as ShapeableImageView).let {
                        // A null deviceCategory sets no image, so a recycled row can keep the icon
                        // of the item it showed before.
                        item.deviceCategory?.let { category ->
                            when (category) {
                                "AC" -> it.setImageResource(R.drawable.ic_ac)
                                "Fan" -> it.setImageResource(R.drawable.ic_fan)
                                else -> it.setImageResource(R.drawable.ic_menu_iptv_state_off)
                            }
                        }
                    }
                    (mMetadataList as ConstraintLayout).setOnClickListener {
                        (listener as IRRemoteListener).onItemClick(
                            holderLocal.absoluteAdapterPosition
                        )
                        }
                    (mMetadataList as ConstraintLayout).setOnLongClickListener {
                        (listener as IRRemoteListener).onItemLongClick(
                            holderLocal.absoluteAdapterPosition
                        )
                        // Returning true consumes the long press, so no plain click follows it.
                        true
                    }
                }


            }

            1 -> {
                // The binding is held as a general type, and each view type branch checks it with
                // is before use; a mismatch skips binding silently and does not throw.
                val holderLocal = holder as SharedRemoteListRVAdapter.ViewHolder
                val binding = holderLocal.binding
                val item = list[position] as TempModelForRemoteList
                setAnimation(holder.itemView)

                // Normalises the brand name for image loading: "Aux" becomes "aux_ac", "LG
                // Electronics" becomes "lg_electronics", and "Mi-TV" becomes "mi_tv", since spaces
                // and hyphens both become underscores.
                val brand =
                    item.brandName.lowercase(Locale.ROOT).let { brandNameLower ->
                        if (brandNameLower == "aux") "aux_ac" else brandNameLower.replace(
                            "[ -]".toRegex(), "_"
                        )
                    }
                // Recomputed from the item id here rather than taken from holder.itemViewType,
                // which yields the same value only while the item at this position is unchanged.
                val itemViewType = getItemViewType(position)
                when (itemViewType) {
                    RemoteViewType.TITLE.ordinal -> {
                        if (binding is ItemRemoteListTitleBinding) binding.tvTitleToolbar.text =
                            item.brandName


                    }

                    RemoteViewType.TV_REMOTE.ordinal -> {
                        if (binding is ItemRemoteListFavBinding) {
                            binding.ivLogo.loadImageWithGlide(brand)
                            // The position is read when the tap happens, not when the row is
                            // bound, so it stays right after inserts or removals; onSingleClick is
                            // passed 600L for its interval.
                            binding.root.onSingleClick(600L) {
                                (listener as SharedRemoteListRVAdapter.TVRemoteListRVAdapterCallback).onItemClick(holder.absoluteAdapterPosition)
                            }
                        }
                    }

                    else -> {
                        if (binding is ItemRemoteListAllBinding) {
                            binding.tvBrandName.text = item.brandName
                            binding.ivLogo.loadImageWithGlide(brand)
                            binding.root.onSingleClick(600L) {
                                (listener as SharedRemoteListRVAdapter.TVRemoteListRVAdapterCallback).onItemClick(holder.absoluteAdapterPosition)

                            }
                        }
                    }
                }
            }

            2 -> {
                val holderLocal = holder as AudioFilesAdapter.ViewHolder
                // The displayed name is the text after the last slash, so "/music/a.mp3" shows
                // "a.mp3", and a path with no slash shows whole.
                val item = list[position] as GalleryChildModel
                setAnimation(holderLocal.itemView)

                with(holderLocal.binding) {
                    (radius as MaterialTextView).isSelected = true
                    (distance as MaterialTextView).isSelected = true
                    (radius as MaterialTextView).text = item.path.substringAfterLast("/", item.path)
                    (distance as MaterialTextView).text = item.artist
                    (opacity as MaterialCardView)
                        .setOnClickListener {
                            (listener as AudioPreviewListener).onPlayPause(holder.absoluteAdapterPosition)
                        }

                }
            }

            else -> {
                // The video branch skips setAnimation, unlike the other three.
                val holderLocal = holder as VideoFilesAdapter.ViewHolder
                val item = list[position] as GalleryChildModel
                with(holderLocal.binding) {
                    // Thumbnail and duration are set inside a guard, so a failure there is only
                    // logged and the click listener below is still attached.
                    tryOrPrintException {
                        (maskBuffer as ShapeableImageView).loadImageWithGlide(item.path)
                        (lastDataFrameType as MaterialTextView).text = item.duration
                    }
                    (frameBody as MaterialCardView)
                        .setOnClickListener {
                            (listener as PlayPauseCallback).onPlayPause(holder.absoluteAdapterPosition)
                        }
                }
            }
        }
    }

    /**
     * Each branch inflates the layout for its classId; classId 0, 2 and the default ignore
     * viewType, while classId 1 maps it to one of three layouts.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = when (classId) {
        0 -> {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_saved_remote, parent, false)
            // missingId always names the view being searched for, so when a lookup fails the
            // exception below reports that id.
            var missingId = R.id.iv_arrow
            val viewHolder = run {
                // iv_arrow is required to exist but is not passed to the binding; a missing arrow
                // still aborts creation.
                if (ViewBindings.findChildViewById<ShapeableImageView>(view, R.id.iv_arrow) == null) return@run null
                missingId = R.id.iv_remote_icon
                val ivRemoteIcon = ViewBindings.findChildViewById<ShapeableImageView>(view, R.id.iv_remote_icon)
                    ?: return@run null
                missingId = R.id.tv_remote_name
                val tvRemoteName = ViewBindings.findChildViewById<MaterialTextView>(view, R.id.tv_remote_name)
                    ?: return@run null
                missingId = R.id.v_divider
                val vDivider = ViewBindings.findChildViewById<View>(view, R.id.v_divider)
                    ?: return@run null
                ViewHolder(MetadataRepo(view as ConstraintLayout, ivRemoteIcon, tvRemoteName, vDivider, 16))
            }
            // The run block yields null on the first missing child, and that becomes a
            // NullPointerException naming the resource, so a layout that lacks a view fails when
            // the row is created.
            viewHolder ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(missingId)
            )
        }

        1 -> {
            val inflater = LayoutInflater.from(parent.context)

            // Any view type outside the three RemoteViewType values throws, which getItemViewType
            // never returns for classId 1.
            val binding = when (viewType) {
                RemoteViewType.TITLE.ordinal -> {
                    val rootView = inflater.inflate(R.layout.item_remote_list_title, parent, false)
                    ItemRemoteListTitleBinding.bind(rootView)
                }

                RemoteViewType.TV_REMOTE.ordinal -> {
                    val rootView = inflater.inflate(R.layout.item_remote_list_fav, parent, false)
                    ItemRemoteListFavBinding.bind(rootView)
                }

                RemoteViewType.AC_REMOTE.ordinal -> {
                    val rootView = inflater.inflate(R.layout.item_remote_list_all, parent, false)
                    ItemRemoteListAllBinding.bind(rootView)
                }

                else -> throw IllegalArgumentException("Invalid view type")
            }

            // The shared ViewHolder takes any of the three bindings; onBindViewHolder recovers the
            // concrete type with is checks.
            SharedRemoteListRVAdapter.ViewHolder(binding)
        }

        2 -> {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.audio_file_item, parent, false)
            val cardRoot = view as MaterialCardView
            var missingId = R.id.divider
            // The same guard pattern as classId 0: divider, thumbnail, container, artist and name
            // must all exist, though only divider, artist and name go into the binding.
            val viewHolder = run {
                val divider = ViewBindings.findChildViewById<View>(view, R.id.divider)
                    ?: return@run null
                missingId = R.id.iv_audio_thumb
                if (ViewBindings.findChildViewById<ShapeableImageView>(view, R.id.iv_audio_thumb) == null) return@run null
                missingId = R.id.ll_container
                if (ViewBindings.findChildViewById<LinearLayout>(view, R.id.ll_container) == null) return@run null
                missingId = R.id.tv_artist
                val tvArtist = ViewBindings.findChildViewById<MaterialTextView>(view, R.id.tv_artist)
                    ?: return@run null
                missingId = R.id.tv_name
                val tvName = ViewBindings.findChildViewById<MaterialTextView>(view, R.id.tv_name)
                    ?: return@run null
                AudioFilesAdapter.ViewHolder(DropShadowEffect(cardRoot, cardRoot, divider, tvArtist, tvName, 10))
            }
            viewHolder ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(missingId)
            )
        }

        else -> {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.video_file_item, parent, false)
            var missingId = R.id.cl_duration_container
            val viewHolder = run {
                // The duration container and play icon are checked for existence only; the root
                // card, thumbnail and duration text are the views kept.
                if (ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.cl_duration_container) == null) return@run null
                val cardRoot = view as MaterialCardView
                missingId = R.id.iv_icon_play
                if (ViewBindings.findChildViewById<ShapeableImageView>(view, R.id.iv_icon_play) == null) return@run null
                missingId = R.id.iv_thumbnail
                val ivThumbnail = ViewBindings.findChildViewById<ShapeableImageView>(view, R.id.iv_thumbnail)
                    ?: return@run null
                missingId = R.id.tv_duration
                val tvDuration = ViewBindings.findChildViewById<MaterialTextView>(view, R.id.tv_duration)
                    ?: return@run null
                VideoFilesAdapter.ViewHolder(Serializer(cardRoot, cardRoot, ivThumbnail, tvDuration, 19))
            }
            viewHolder ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(missingId)
            )
        }
    }

    /**
     * Both branches are the same code; the classId passed to the callback is what chooses how rows
     * are matched.
     */
    fun updateList(mList: List<Any>) {
       when(classId){
           0->{
               list.tryOrPrintException {
                   // The callback keeps a reference to the live list, not a copy, so calculateDiff
                   // must finish before clear below; clearing first would diff an empty old list.
                   val callback = SavedIRRemoteDiffCallback(list, mList, classId)
                   val result = DiffUtil.calculateDiff(callback)

                   // The list must hold the new items before dispatchUpdatesTo runs, because the
                   // notifications it sends make RecyclerView read positions from this list.
                   clear()
                   addAll(mList)

                   result.dispatchUpdatesTo(this@SavedRemoteAdapter)
               }
           }
           else->{
               list.tryOrPrintException {
                   // classId 1 is diffed as TempModelForRemoteList, matching on both id and
                   // brandName; audio and video rows match on their file path.
                   val callback = SavedIRRemoteDiffCallback(list, mList, classId)
                   val result = DiffUtil.calculateDiff(callback)

                   clear()
                   addAll(mList)

                   result.dispatchUpdatesTo(this@SavedRemoteAdapter)
               }
           }
       }
    }


    /**
     * Compares rows by the key that fits the classId, and uses plain equality to decide whether a
     * matched row needs a rebind.
     */
    class SavedIRRemoteDiffCallback(
        val oldList: ArrayList<Any>,
        val newList: List<Any>,
        val classId: Int,
    ) : DiffUtil.Callback() {

        override fun getOldListSize(): Int = oldList.size

        override fun getNewListSize(): Int = newList.size

        /**
         * For example, with classId 1, two items with id -400 but brand names "TV" and "AC" are
         * different rows, so a change of title text is shown as a remove and an insert.
         */
        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return when (classId) {
                0 -> (oldList[oldItemPosition] as SavedRemoteEntity).id == (newList[newItemPosition] as SavedRemoteEntity).id


                // Both id and brandName must match, because the sentinel ids -400 and -453 can
                // repeat across several rows.
                1 -> {
                    (oldList[oldItemPosition] as TempModelForRemoteList).id == (newList[newItemPosition] as TempModelForRemoteList).id && (oldList[oldItemPosition] as TempModelForRemoteList).brandName == (newList[newItemPosition] as TempModelForRemoteList).brandName
                }
                else -> (oldList[oldItemPosition] as GalleryChildModel).path == (newList[newItemPosition] as GalleryChildModel).path
            }
        }

        /**
         * Relies on each model's equals; it is only called for pairs already matched by
         * areItemsTheSame.
         */
        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return oldList[oldItemPosition] == newList[newItemPosition]
        }
    }
    /**
     * Used only when classId is 0, where onCreateViewHolder builds it and onBindViewHolder casts
     * to it; the root view is the binding's mMetadataList, cast to ConstraintLayout.
     */
    class ViewHolder(
        val binding: MetadataRepo
    ) : RecyclerView.ViewHolder(binding.mMetadataList as ConstraintLayout)
}
