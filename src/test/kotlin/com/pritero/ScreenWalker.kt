package com.pritero

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Moves through the app as a person does: waits, taps, and follows each activity it starts. */
class ScreenWalker(private val app: Application) {

    /** Lets the app run (virtual time on the main looper, real time for its IO threads). */
    fun idle(ms: Long) {
        var left = ms
        while (left > 0) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(minOf(left, 250)))
            Thread.sleep(5)
            left -= 250
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    fun start(cls: Class<out Activity>, intent: Intent? = null): Activity =
        Robolectric.buildActivity(cls, intent ?: Intent(app, cls)).setup().get()

    /** The next activity that the app started, built and resumed; null if none was started. */
    fun followStarted(): Activity? {
        val intent = shadowOf(app).nextStartedActivity ?: return null
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(intent.component!!.className) as Class<out Activity>
        return start(cls, intent)
    }

    /** Waits until [from] starts another activity, and returns that one. */
    fun waitForNext(from: Activity, maxMs: Long = 60_000): Activity {
        var waited = 0L
        while (true) {
            followStarted()?.let { return it }
            check(waited < maxMs) { "${from.javaClass.simpleName} started nothing in $maxMs ms" }
            idle(500)
            waited += 500
        }
    }

    /** Taps row [position] of the first visible RecyclerView. */
    fun tapRow(activity: Activity, position: Int) {
        val rv = find(activity.window.decorView) { it is RecyclerView }.first() as RecyclerView
        rv.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        idle(100)
    }

    fun tap(activity: Activity, id: Int) {
        activity.findViewById<View>(id)!!.performClick()
        idle(100)
    }

    /** Taps the visible buttons (tappable views with a label) under [root] until one starts an activity. */
    fun tapThrough(activity: Activity, root: View, maxTaps: Int = 20): Activity {
        repeat(maxTaps) {
            followStarted()?.let { return it }
            val button = find(root) { it is TextView && it.hasOnClickListeners() && it.text.isNotBlank() }.firstOrNull()
            if (button != null) button.performClick()
            idle(700)
        }
        return followStarted() ?: error("${activity.javaClass.simpleName}: no tap led on")
    }

    private fun find(v: View, match: (View) -> Boolean): List<View> {
        if (v.visibility != View.VISIBLE || !v.isShown) return emptyList()
        val out = mutableListOf<View>()
        if (match(v)) out += v
        if (v is ViewGroup) for (i in 0 until v.childCount) out += find(v.getChildAt(i), match)
        return out
    }
}
