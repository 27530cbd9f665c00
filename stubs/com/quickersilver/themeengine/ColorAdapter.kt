/*
 * Stand-in for the theme-engine library's colour picker adapter (see ThemeEngine.kt): one round
 * swatch a colour. The first (Monet) colour is free; the others can be checked only by a pro user,
 * and an unpaid tap on one reports false to onClick.
 */
package com.quickersilver.themeengine

import android.graphics.drawable.GradientDrawable
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

class ColorAdapter(
    private val colors: List<Int>,
    private val onClick: (isMonetTheme: Boolean) -> Unit,
    private val isPro: Boolean,
) : RecyclerView.Adapter<ColorAdapter.Holder>() {

    var checkedPosition = 0

    class Holder(val view: ImageView) : RecyclerView.ViewHolder(view)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val size = (48 * parent.resources.displayMetrics.density).toInt()
        return Holder(ImageView(parent.context).apply { layoutParams = ViewGroup.LayoutParams(size, size) })
    }

    override fun getItemCount() = colors.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val ctx = holder.view.context
        val color = ContextCompat.getColor(ctx, colors[position])
        holder.view.background = GradientDrawable().apply {
            shape = GradientDrawable.OVAL
            setColor(color)
            // the checked swatch gets a ring
            if (position == checkedPosition) setStroke((4 * ctx.resources.displayMetrics.density).toInt(), 0xFF000000.toInt())
        }
        holder.view.isSelected = position == checkedPosition
        holder.view.setOnClickListener {
            val pos = holder.bindingAdapterPosition
            if (pos == 0 || isPro) {
                val old = checkedPosition
                checkedPosition = pos
                notifyItemChanged(old)
                notifyItemChanged(pos)
                onClick(true)
            } else onClick(false)
        }
    }
}
