/*
 * Throttles menu clicks through a LongRef that several listeners can share, giving them one common
 * window; the time is stored before action runs, and every click returns true, dropped or not.
 */
package com.pritero.utils

import android.os.SystemClock
import android.view.MenuItem
import kotlin.jvm.internal.Ref

class ThrottledMenuItemClickListener(
    private val lastClickTime: Ref.LongRef,
    private val throttleTime: Long,
    private val action: (MenuItem) -> Unit
) : MenuItem.OnMenuItemClickListener {

    override fun onMenuItemClick(item: MenuItem): Boolean {
        val now = SystemClock.elapsedRealtime()
        if (now - lastClickTime.element < throttleTime) {
            return true
        }

        lastClickTime.element = now
        action(item)
        return true
    }
}
