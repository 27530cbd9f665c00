/*
 * Runs parameterless callbacks by classId. Ids 14 and 15 only read a LocalizationActivity field,
 * 22 logs, and any other id has no effect.
 */
package com.pritero.ui.activities

import com.pritero.utils.log

class MainActivityLambda3(
    private val classId: Int
): () -> Unit {
    override fun invoke() {
        when (classId) {
            14 -> LocalizationActivity.preloadedNativeBeforeSelection
            15 -> LocalizationActivity.preloadedNativeBeforeSelection
            22 -> log("All interstitial attempts failed. Proceeding without ads.", "TAG_SplashAct")
        }
    }
}
