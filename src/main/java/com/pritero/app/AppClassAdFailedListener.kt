/*
 * Logs a failure for one native ad slot and then starts the next ad request, choosing the request
 * by classId with the same mapping as AppClassAdLoadedListener, so a failed load still advances
 * the preload sequence instead of stopping it.
 */
package com.pritero.app

import com.pritero.remote_config.RemoteAdSettings
import com.pritero.utils.getFunctionName

import com.pritero.utils.log

// On a failed native ad load, moves on to preloading the next ad.
class AppClassAdFailedListener(
  private val ac: AppClass, 
  private val settings: RemoteAdSettings,
  private val classId: Int): Function0<Unit> {
  public override fun invoke() {
    when (classId) {
      0 -> {
        log("${ac.getFunctionName()}: Failed", "AppClass")
        ac.preloadOnboardingSlide2FullNative(settings)
      }
      1 -> {
        log("${ac.getFunctionName()}: Failed", "AppClass")
        ac.preloadOnboardingSlide3Native(settings)
      }
      2 -> {
        log("${ac.getFunctionName()}: Failed", "AppClass")
        ac.preloadNativeForLocalizationActivityAfterClick(settings)
      }
      3 -> {
        log("${ac.getFunctionName()}: Failed", "AppClass")
        ac.preloadOnboardingSlide4FullNative(settings)
      }
      4 -> {
        log("${ac.getFunctionName()}: Failed", "AppClass")
        ac.preloadOnboardingSlide1Native(settings)
      }
      else -> {
        log("${ac.getFunctionName()}: Failed", "AppClass")
        ac.loadOnboardingSlide5Native(settings)
      }
    }
  }
}
