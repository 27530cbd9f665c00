/*
 * When run, sets a MaterialTextView's text if one is given, shows the view at startScale, then
 * animates it to full alpha and endScale over duration / 2, starting from its current alpha.
 */
package com.pritero.utils

import android.view.View
import com.google.android.material.textview.MaterialTextView

class FadeOutUpdateRunnable(
    private val view: View,
    private val text: CharSequence?,
    private val startScale: Float,
    private val endScale: Float,
    private val duration: Long
) : Runnable {
    override fun run() {
        if (view is MaterialTextView && text != null) {
            view.text = text
        }
        view.scaleX = startScale
        view.scaleY = startScale
        view.visibility = View.VISIBLE

        val animator = view.animate().alpha(1f)
        animator.scaleX(endScale).scaleY(endScale)
            .setDuration(duration / 2)
            .start()
    }
}
