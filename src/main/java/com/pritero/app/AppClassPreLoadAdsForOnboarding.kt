/*
 * Suspend entry that starts the onboarding preload chain at slide one.
 */
package com.pritero.app

import com.pritero.remote_config.RemoteAdSettings

internal suspend fun AppClass.preLoadAdsForOnboarding(remoteConfig: RemoteAdSettings) {
    preloadOnboardingSlide1Native(
        remoteConfig
    )
}
