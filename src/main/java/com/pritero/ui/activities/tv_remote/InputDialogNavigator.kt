/*
 * Opens the input dialog after a 100 ms delay, unless it is already the current destination when
 * run, so repeated IME requests do not stack.
 */
package com.pritero.ui.activities.tv_remote

import com.ac.remote.tv.remote.control.screenmirroring.R
import com.multi.tv.utils.RunUtil

class InputDialogNavigator(private val activity: AndroidIrTvRemoteActivity) : Runnable {
    override fun run() {
        if (activity.navController?.currentDestination?.id == R.id.inputDialog) return

        RunUtil.runOnUIDelayed({ activity.navController?.navigate(R.id.inputDialog) }, 100)
    }
}
