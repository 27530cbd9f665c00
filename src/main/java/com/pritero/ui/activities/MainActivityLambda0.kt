/*
 * Dispatches MainActivity's UI callbacks by classId: back press, update check, premium screen,
 * contextual help, bottom-navigation selection and pro-status changes. The help and premium
 * actions open activities through openActivity, with Intent-filling callbacks from
 * MainActivityLambda11 and MainActivityLambda2. Bottom-navigation taps may show an interstitial
 * first. Each resulting navigation is posted to activity.latencyViewHandler, which
 * MainActivityLambda1 also clears.
 */
package com.pritero.ui.activities

import android.content.Context
import android.hardware.ConsumerIrManager
import android.view.MenuItem
import androidx.core.view.isVisible
import com.example.ads.admobs.utils.showInterstitial
import com.example.inapp.helpers.logEvents
import com.pritero.utils.openActivity

class MainActivityLambda0(
    private val activity: MainActivity,
    private val classId: Int
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (classId) {
            0 -> activity.onBackPressedDispatcher.onBackPressed()
            1 -> activity.checkInAppUpdate()
            2 -> {
                activity.logEvents("MainActivity_pro_click")
                // MainActivityLambda2(2) adds action=finish to the premium Intent.
                activity.openActivity(
                    PremiumSubscriptionActivity::class.java,
                    MainActivityLambda2(2))
            }
            3 -> {
                val navCon = activity.navController
                navCon?.currentDestination?.let { dest ->
                    val destId = dest.id
                    // The current destination's id picks the tutorial key. A destination with no
                    // entry opens nothing.
                    val type = activity.tutorialTypes[destId]
                    type?.let { originalType ->
                        var finalType = originalType
                        // Devices without an IR emitter, or where the service is unavailable, get
                        // the Wi-Fi tutorial instead. An IR help tap then logs
                        // MainActivity_help_click_wifi and sends tutorial_type
                        // how_to_add_wifi_remote.
                        if (originalType == "how_to_add_ir_remote") {
                            val irManager = activity.getSystemService(Context.CONSUMER_IR_SERVICE) as? ConsumerIrManager
                            if (irManager == null || !irManager.hasIrEmitter()) {
                                finalType = "how_to_add_wifi_remote"
                            }
                        }
                        // An unmapped key yields an empty suffix, so the event logged is
                        // MainActivity_help_click_, but the tutorial still opens with that key.
                        val param = when(finalType) {
                            "how_to_add_wifi_remote" -> "wifi"
                            "how_to_add_ir_remote" -> "ir"
                            "how_to_use_IPTV" -> "iptv"
                            "how_to_cast" -> "cast"
                            "how_to_mirror" -> "mirror"
                            else -> ""
                        }
                        activity.logEvents("MainActivity_help_click_$param")
                        activity.openActivity(
                            TutorialActivity::class.java,
                            MainActivityLambda11(finalType, 0))
                    }
                }
            }
            4 -> {
                        val menuItem = p1 as MenuItem
                        val currentDestination = activity.navController?.currentDestination

                        // Tapping the tab that is already shown does nothing: there is no ad and
                        // no navigation.
                        if (currentDestination != null && menuItem.itemId == currentDestination.id) {
                            return
                        }

                        // Bottom sheet interstitial ad logic
                        if (!com.example.inapp.helpers.Constants.isProVersion() && activity.remoteConfig.shouldShowBottomSheetInterstitial.isTrue() && activity.bottomSheetCounter >= activity.remoteConfig.bottomSheetInterstitialCounter.counter) {
                            // When the main counter equals its configured value, for example 3 and
                            // 3, it drops to 2 before this interstitial is shown.
                            if (MainActivity.mainAdCounter == activity.remoteConfig.mainInterstitialCounter.counter && MainActivity.mainAdCounter > -1L) {
                                MainActivity.mainAdCounter--
                            }
                            // Navigation runs only inside the callback passed to showInterstitial.
                            activity.showInterstitial {
                                val latencyViewHandler = activity.latencyViewHandler
                                // Clearing the handler first drops any pending navigation, so
                                // after quick successive taps only the last one navigates, 100 ms
                                // later.
                                latencyViewHandler.removeCallbacksAndMessages(null)
                                latencyViewHandler.postDelayed({
                                    activity.navController?.navigate(menuItem.itemId)
                                }, 100)
                            }
                        } else {
                            val latencyViewHandler = activity.latencyViewHandler
                            latencyViewHandler.removeCallbacksAndMessages(null)
                            latencyViewHandler.postDelayed({
                                activity.navController?.navigate(menuItem.itemId)
                            }, 100)
                        }
            }
            else -> {
                // Here p1 is the pro flag. A pro user loses the pro button, and the main native ad
                // status is forced to failed.
                val isPro = p1 as Boolean
                activity.binding.ivPro.isVisible = !isPro

                if (isPro) {
                    activity.viewModel.mainNativeStatus.value = "failed"
                }
            }
        }
    }
}
