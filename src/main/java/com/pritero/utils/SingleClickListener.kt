/*
 * Ignores clicks within throttleTime ms of the last handled one; the time is recorded after action
 * returns, so a slow action lengthens the pause.
 */
package com.pritero.utils

import android.os.SystemClock
import android.view.View

class SingleClickListener(private val throttleTime: Long, private val action: (View) -> Unit
) : View.OnClickListener {

    private var lastClickTime: Long = 0

    override fun onClick(v: View) {
        if (SystemClock.elapsedRealtime() - lastClickTime < throttleTime) {
            return
        }
        action(v)
        lastClickTime = SystemClock.elapsedRealtime()
    }
}
