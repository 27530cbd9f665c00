/*
 * Runnable that navigates to the menu item's id, first counting bottomSheetCounter up when classId
 * is 0 or resetting it to 0 otherwise.
 */
package com.pritero.ui.activities

import android.view.MenuItem

class MainActivityLambda8(
    private val activity: MainActivity,
    private val item: MenuItem,
    private val classId: Int,
) : Runnable {
    override fun run() {
        when (classId) {
            0 -> {
                activity.bottomSheetCounter++
                activity.navigate(item.itemId)
            }
            else -> {
                activity.bottomSheetCounter = 0
                activity.navigate(item.itemId)
            }
        }
    }
}
