package com.pritero.ui.activities

import com.ac.remote.tv.remote.control.screenmirroring.R
import com.pritero.utils.Logger
import com.pritero.utils.SHOULD_SHOW_RATING_DIALOG
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.firstOrNull
import java.util.logging.Level

/**
 * Rating-dialog counter: a missing or 0 value is bumped to 1 without a dialog, so the dialog
 * appears on the second call.
 */
internal suspend fun CoroutineScope.showRateUsDialog(activity: MainActivity) {
    val maxRateUsDialog = Int.MAX_VALUE
    val shouldShowRatingDialogKey = SHOULD_SHOW_RATING_DIALOG

    val numberOfTimes = try {
        val showRatingDialogFlow = activity.dataStoreUtil.getIntFlow(shouldShowRatingDialogKey)
        showRatingDialogFlow.firstOrNull() ?: 0
    } catch (e: Exception) {
        Logger.log(e.message, level = Level.SEVERE)
        2 // 2 skips the dialog
    }
    delay(200)

    when {
        numberOfTimes > 1 -> {
            // Dialog already shown, or the count could not be read
        }

        numberOfTimes == 1 -> {
            // First time showing the dialog
            activity.navigate(R.id.dlgRating)
            // Storing Int.MAX_VALUE keeps the count above 1, so the dialog never shows again.
            activity.dataStoreUtil.saveInt(shouldShowRatingDialogKey, maxRateUsDialog)
        }

        else -> {
            // Initial state, no dialog has been shown yet
            activity.dataStoreUtil.saveInt(shouldShowRatingDialogKey, numberOfTimes + 1)
        }
    }
}
