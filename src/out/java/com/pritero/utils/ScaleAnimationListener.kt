/*
 * Reacts to animation events by classId: 0 treats target as a View and on end applies
 * endVisibility and restores scale 1, while any other id treats target as a BaseTransientBottomBar
 * and calls onViewHidden on end. Only id 2 acts on start, fading out the snackbar's message and
 * any visible action view; endVisibility is used only by id 0.
 */
package com.pritero.utils

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.SnackbarContentLayout

class ScaleAnimationListener(private val endVisibility: Int, private val classId: Int, private val target: Any) : AnimatorListenerAdapter() {

    override fun onAnimationEnd(animation: Animator) {
        when (classId) {
            0 -> {
                val view = target as View
                view.visibility = endVisibility
                // Scale returns to 1 so the view appears at normal size the next time it is shown.
                view.scaleX = 1f
                view.scaleY = 1f
            }
            1 -> (target as BaseTransientBottomBar<*>).onViewHidden()
            else -> {
                val bottombar = target as BaseTransientBottomBar<*>
                bottombar.onViewHidden()
            }
        }

    }

    override fun onAnimationStart(animation: Animator) {
        when (classId) {
            2 -> {
                val bottombar = target as BaseTransientBottomBar<*>

                val contentLayout = bottombar.contentViewCallback as SnackbarContentLayout
                // Alpha is forced to 1 and the start delay to 0 because a view's
                // ViewPropertyAnimator keeps such settings from earlier animations, so the fade
                // always runs at once from full opacity.
                contentLayout.messageView.alpha = 1f
                contentLayout.messageView.animate()
                    .alpha(0f)
                    .setDuration(bottombar.animationFadeOutDuration)
                    .setInterpolator(contentLayout.contentInterpolator)
                    .setStartDelay(0)
                    .start()
                if (contentLayout.actionView.visibility == View.VISIBLE) {
                    contentLayout.actionView.alpha = 1f
                    contentLayout.actionView.animate()
                        .alpha(0f)
                        .setDuration(bottombar.animationFadeOutDuration)
                        .setInterpolator(contentLayout.contentInterpolator)
                        .setStartDelay(0)
                        .start()
                }
            }
            else -> super.onAnimationStart(animation)
        }
    }
}
