/*
 * Renders an activity as plain text: describe joins the activity's class name with the two lists
 * that fragments and texts collect, each walked depth-first with a parent listed before its
 * children.
 */
package com.pritero

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager

/** What a person sees of an activity: its class, its shown fragments and its visible texts. */
object ScreenReader {

    fun fragments(activity: Activity): List<String> {
        val out = mutableListOf<String>()
        fun walk(fm: FragmentManager) {
            // Child managers are walked even when the parent fragment is hidden or has no view, so
            // a shown child can still be listed.
            for (f: Fragment in fm.fragments) {
                if (f.isAdded && !f.isHidden && f.view != null) out += f.javaClass.simpleName
                walk(f.childFragmentManager)
            }
        }
        // An activity that is not a FragmentActivity yields an empty list.
        if (activity is FragmentActivity) walk(activity.supportFragmentManager)
        return out
    }

    fun texts(activity: Activity): List<String> {
        val out = mutableListOf<String>()
        fun walk(v: View) {
            // A view that is not VISIBLE is skipped along with its whole subtree.
            if (v.visibility != View.VISIBLE) return
            if (v is TextView && v.text.isNotBlank()) out += v.text.toString()
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(activity.window.decorView)
        return out
    }

    fun describe(activity: Activity): String = buildString {
        appendLine("activity : ${activity.javaClass.simpleName}")
        // An empty list prints as "-" rather than a blank.
        appendLine("fragments: ${fragments(activity).joinToString().ifEmpty { "-" }}")
        appendLine("texts    : ${texts(activity).joinToString(" | ").ifEmpty { "-" }}")
    }
}
