/*
 * Preloads the language screen's native ad before a language is chosen and keeps it in
 * LocalizationActivity.preloadedNativeBeforeSelection. When that slot is already filled or
 * languagesBanner is off, it goes straight on to the after-click step.
 */
package com.pritero.app

import com.ac.remote.tv.remote.control.screenmirroring.R
import com.example.ads.admobs.utils.preLoadNativeSequentially
import com.pritero.remote_config.RemoteAdSettings
import com.pritero.ui.activities.LocalizationActivity
import com.pritero.utils.getFunctionName
import io.ktor.util.log

internal suspend fun AppClass.preLoadAdsForLocalization(remoteConfig: RemoteAdSettings) {
    log(
        "<---------------- ${getFunctionName()} ---------------->",
        "AppClass"
    )

    if (LocalizationActivity.preloadedNativeBeforeSelection == null && remoteConfig.languagesBanner.isTrue()) {
        log(
            "loading... \n\t className : ${appObserver?.adPreloadEligibleActivity?.localClassName?.substringAfterLast('.')}",
            "AppClass"
        )
        // Unlike the steps in AppClass, starting a load here never goes on to the after-click
        // step, and with no eligible activity nothing happens at all.
        appObserver?.adPreloadEligibleActivity?.apply {
            preLoadNativeSequentially(
                listOf(
                    this@preLoadAdsForLocalization.getString(R.string.languages_native_1),
                    this@preLoadAdsForLocalization.getString(R.string.languages_native_2),
                    this@preLoadAdsForLocalization.getString(R.string.languages_native_3),
                ),
                {
                    LocalizationActivity.preloadedNativeBeforeSelection = it
                }
            ) {
                // The trailing callback resets the slot to null, so the null check above lets a
                // later call try to load again.
                LocalizationActivity.preloadedNativeBeforeSelection = null
            }
        }
    } else {
        preloadNativeForLocalizationActivityAfterClick(remoteConfig)
    }
}
