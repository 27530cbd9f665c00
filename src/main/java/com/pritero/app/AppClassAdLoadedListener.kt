/*
 * Receives a successfully loaded native ad, keeps it in a static slot on OnboardingActivity or
 * LocalizationActivity chosen by classId, and starts the next request on AppClass. Each classId
 * pairs with the same follow-up call as in AppClassAdFailedListener, so the chain of preloads
 * moves on whether a slot fills or fails. Every branch follows the same order: destroy the old ad,
 * store the new one, then request the next.
 */
package com.pritero.app

import com.google.android.gms.ads.nativead.NativeAd
import com.pritero.remote_config.RemoteAdSettings
import com.pritero.ui.activities.LocalizationActivity
import com.pritero.ui.activities.OnboardingActivity
import com.pritero.utils.getFunctionName

import com.pritero.utils.log

// Stores a loaded native ad in its slot (destroying the previous one) and preloads the next ad.
class AppClassAdLoadedListener(
  private val ac: AppClass, 
  private val settings: RemoteAdSettings,
  private val classId: Int): Function1<NativeAd, Unit> {
  public override fun invoke(ad: NativeAd) {
    when (classId) {
      0 -> {
        log("${ac.getFunctionName()}: Loaded successfully", "AppClass")
        // The old ad is destroyed before it is overwritten, because once the reference is replaced
        // it can no longer be released; when the slot is null, the ?. operator skips the destroy.
        OnboardingActivity.onBoardingNativeSlide1?.destroy()
        OnboardingActivity.onBoardingNativeSlide1 = ad
        ac.preloadOnboardingSlide2FullNative(settings)
      }
      1 -> {
        log("${ac.getFunctionName()}: Loaded successfully", "AppClass")
        OnboardingActivity.onBoardingFullNativeSlide2?.destroy()
        OnboardingActivity.onBoardingFullNativeSlide2 = ad
        ac.preloadOnboardingSlide3Native(settings)
      }
      2 -> {
        log("${ac.getFunctionName()}: Loaded successfully", "AppClass")
        LocalizationActivity.preloadedNativeBeforeSelection?.destroy()
        LocalizationActivity.preloadedNativeBeforeSelection = ad
        ac.preloadNativeForLocalizationActivityAfterClick(settings)
      }
      3 -> {
        log("${ac.getFunctionName()}: Loaded successfully", "AppClass")
        OnboardingActivity.onBoardingNativeSlide3?.destroy()
        OnboardingActivity.onBoardingNativeSlide3 = ad
        ac.preloadOnboardingSlide4FullNative(settings)
      }
      4 -> {
        log("${ac.getFunctionName()}: Loaded successfully", "AppClass")
        LocalizationActivity.preloadedNativeAfterSelection?.destroy()
        // classId 4 fills the after-selection localization slot, then moves on to the first
        // onboarding slide rather than to another localization ad.
        LocalizationActivity.preloadedNativeAfterSelection = ad
        ac.preloadOnboardingSlide1Native(settings)
      }
      else -> {
        log("${ac.getFunctionName()}: Loaded successfully", "AppClass")
        OnboardingActivity.onBoardingFullNativeSlide4?.destroy()
        OnboardingActivity.onBoardingFullNativeSlide4 = ad
        ac.loadOnboardingSlide5Native(settings)
      }
    }
  }
}
