/*
 * Groups three single-argument callbacks chosen by classId. Branch 0 handles an in-app update
 * lookup for MainActivity, while 1 and any other value handle the next and back buttons of
 * TutorialActivity's slide pager. Branch 0 either launches the update flow through the activity's
 * result launcher or falls back to the rate-us dialog.
 */
package com.pritero.ui.activities

import android.view.View
import androidx.activity.result.IntentSenderRequest
import com.example.inapp.helpers.logEvents
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.zzg
import com.google.android.play.core.appupdate.zzx
import com.pritero.databinding.ActivityTutorialBinding
import io.ktor.util.log
import java.util.logging.Level

class MainActivityLambda9(
    private val classId: Int,
    private val first: Any,
    private val second: Any,
) : Function1<Any?, Any> {
    override fun invoke(value: Any?): Any {
        when (classId) {
            0 -> {
                val appUpdateManager = first as zzg
                val activity = second as MainActivity
                val info = value as AppUpdateInfo
                log("Update availability: ${info.zzc}")
                // The update flow is attempted only when info.zzc equals 2 and info.zza gives a
                // non-null result for zzx(1, false); every other case shows the rate-us dialog.
                if (info.zzc == 2) {
                    if (info.zza(zzx(1, false)) == null) {
                        log("No update available, showing rate us dialog.")
                        activity.showRateUsDialog()
                    } else {
                        log("Update available")
                        val options = zzx(1, false)
                        val launcher = activity.inAppUpdateResultLauncher
                        // info.zzp is set before launching, so a later call with the same info
                        // object skips the launch; a null launcher skips it silently.
                        if (launcher != null && info.zza(options) != null && !info.zzp) {
                            info.zzp = true
                            val intentSender = info.zza(options).intentSender
                            launcher.launch(IntentSenderRequest.Builder(intentSender).build())
                        }
                    }
                } else {
                    log("No update available, showing rate us dialog.")
                    activity.showRateUsDialog()
                }
            }

            1 -> {
                val activity = first as TutorialActivity
                val this_vpSlides = second as ActivityTutorialBinding
                val it = value as View
                val vpSlides = this_vpSlides.vpSlides
                activity.logEvents("TutorialAct_btnNextGotIt_click")
                try {
                    val currentItem = vpSlides.currentItem
                    val adapter = vpSlides.adapter
                    // Worked example: with three slides, item 1 advances to 2, and item 2 finishes
                    // the activity since 2 < 2 fails. A null adapter gives a count of 0, so the
                    // activity finishes.
                    val hasNextSlide = currentItem < ((adapter?.getItemCount() ?: 0) - 1)
                    if (hasNextSlide) {
                        vpSlides.setCurrentItem(currentItem + 1)
                    } else {
                        activity.finishActivity()
                    }
                } catch (e: Exception) {
                    // Any exception is logged at SEVERE as "tryOrPrintException: message" and its
                    // stack trace is printed instead of propagating.
                    val message = StringBuilder("tryOrPrintException").append(": ${e.message}").toString()
                    log(message, "TAG", Level.SEVERE)
                    e.printStackTrace()
                }
            }

            else -> {
                val activity = first as TutorialActivity
                val this_vpSlides = second as ActivityTutorialBinding
                val it = value as View
                activity.logEvents("TutorialAct_cvSlideLeft_click")
                activity.onBack(this_vpSlides)
            }
        }
        return Unit
    }
}
