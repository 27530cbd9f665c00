/*
 * After an optional delay (none when delayTime is null), calls setNative(true) unless the exit
 * dialog is current, an app-open ad is showing, or shouldShowNativeFromOnResume is false.
 */
package com.pritero.ui.activities

import com.ac.remote.tv.remote.control.screenmirroring.R
import com.example.ads.Constants
import kotlinx.coroutines.delay

internal suspend fun MainActivity.loadNativeAndShowReview(delayTime: Long?) {
    delayTime?.let {
        delay(it)
    }
    val currentDestinationIsNotDialogExit =
        navController?.currentDestination?.id != R.id.dialogExit

    // A null navController counts as not being on the exit dialog.
    if (navController == null || currentDestinationIsNotDialogExit) {
        if (!Constants.appOpen.isShowingAd && shouldShowNativeFromOnResume) {
            this.setNative(true)
        }
    }
}
