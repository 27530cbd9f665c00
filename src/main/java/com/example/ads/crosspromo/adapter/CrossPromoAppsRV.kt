/*
 * Shows cross-promotion items as clickable cards in a RecyclerView. onCreateViewHolder inflates
 * the row layout and wraps its four required children in a DlgLoadingBinding held by
 * CrossPromoAppViewHolder. onBindViewHolder then casts the row's entry to CrossPromoItem, sends an
 * analytics event, loads the item's adFile into the binding's animView with Glide, and passes the
 * item's link to onCLick when the row is tapped. The adapter keeps no state beyond its constructor
 * values.
 */
package com.example.ads.crosspromo.adapter

import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar

import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder

import com.ac.remote.tv.remote.control.screenmirroring.R
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import android.view.View
import androidx.viewbinding.ViewBindings
import com.example.ads.crosspromo.api.retrofit.model.CrossPromoItem
import com.google.android.material.textview.MaterialTextView
import com.google.firebase.analytics.FirebaseAnalytics
import com.pritero.databinding.DlgLoadingBinding

/**
 * A null firebase turns off event logging, and each dataList entry must be a CrossPromoItem when
 * its row is bound, or the cast fails.
 */
class CrossPromoAppsRV(
    val firebase: FirebaseAnalytics?,
    val placement: String?,
    val appName: String?,
    val dataList: List<Any>,
    val onCLick: (String) -> Unit,
) : RecyclerView.Adapter<ViewHolder>() {

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // A position outside dataList leaves the holder as it was.
        if (position in dataList.indices) {
            val holder = holder as CrossPromoAppViewHolder
            val currentApp = dataList[position] as CrossPromoItem

            // The event name is title, placement and adType joined by underscores, with every dot
            // then turned into an underscore, so "Remote.TV", "home" and "icon" give
            // "Remote_TV_home_icon". A null placement appears as the text "null".
            firebase?.logEvent(
                "${currentApp.title}_${placement}_${currentApp.adType}".replace(
                    ".",
                    "_",
                ),
                null,
            )

            Log.e(
                "REMOTEX_CROSS",
                "${currentApp.title}_${placement}_${currentApp.adType}".replace(".","_")
            )

            Glide.with(holder.binding.animView)
                .load(currentApp.adFile)
                .transform(CenterCrop())
                .into(holder.binding.animView as ImageView)

            // The listener is set again on every bind, so a recycled row opens the link of its
            // current item.
            holder.itemView.setOnClickListener {
                onCLick(currentApp.link)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(parent.context)
                .inflate(R.layout.crosspromo_icons_row_item, parent, false)
        // Looks up each required child in turn; the first missing one is reported
        var missingId = R.id.ad_tv
        val adTv = ViewBindings.findChildViewById<View>(view, R.id.ad_tv) as MaterialTextView?
        if (adTv != null) {
            missingId = R.id.container
            val container = ViewBindings.findChildViewById<View>(view, R.id.container) as ConstraintLayout?
            if (container != null) {
                missingId = R.id.progress_circular
                val progress = ViewBindings.findChildViewById<View>(view, R.id.progress_circular) as ProgressBar?
                if (progress != null) {
                    missingId = R.id.thumbnail_iv
                    val thumbnail = ViewBindings.findChildViewById<View>(view, R.id.thumbnail_iv) as AppCompatImageView?
                    if (thumbnail != null) {
                        return CrossPromoAppViewHolder(
                            DlgLoadingBinding(view as CardView, adTv, container, progress, thumbnail),
                        )
                    }
                }
            }
        }
        // missingId still holds the ID of the first child that was not found, and the message
        // names it by its resource name.
        throw NullPointerException(
            "Missing required view with ID: ".plus(view.resources.getResourceName(missingId)),
        )
    }

    class CrossPromoAppViewHolder(
        val binding: DlgLoadingBinding,
    ) : ViewHolder(binding.root)
}
