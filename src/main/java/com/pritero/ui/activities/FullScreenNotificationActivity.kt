/*
 * Shows a notification's content as a full-screen activity that can appear over the lock screen
 * with transparent, hidden system bars. The content comes lazily from the "notification_content"
 * Parcelable extra, and the views are filled only when that extra is present and readable. The
 * open button and the bottom area both hand off to SplashActivity through handleNotificationClick,
 * while the dismiss button just finishes. A companion flag is set in onCreate and cleared one
 * second after onDestroy, so other code can tell whether this screen is up.
 */
package com.pritero.ui.activities

import android.app.KeyguardManager
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.view.WindowInsets
import android.view.WindowInsetsController
import android.view.WindowManager

import androidx.appcompat.app.AppCompatActivity

import com.example.inapp.helpers.logFirebaseEvent
import com.multi.tv.utils.RunUtil
import com.pritero.data.models.NotificationContent
import com.pritero.databinding.ActivityFullScreenNotificationBinding
import com.pritero.utils.Logger
import com.pritero.utils.applyEdgeToEdgeInsets
import com.pritero.utils.onSingleClick

import java.util.logging.Level

class FullScreenNotificationActivity : AppCompatActivity() {

    val binding by lazy { ActivityFullScreenNotificationBinding.inflate(layoutInflater) }

    /**
     * Uses the typed overload on API 33+ and the deprecated one below. A read that throws is
     * printed and yields null, the same as a missing extra, so onCreate then leaves the views
     * unbound.
     */
    val notiContent by lazy {
        intent?.let {
            try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    it.getParcelableExtra<NotificationContent>("notification_content", NotificationContent::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    it.getParcelableExtra<NotificationContent>("notification_content")
                }
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }

        }
    }

    companion object {
        @JvmField
        var isFullScreenNotificationActivityRunning = false
    }

    /**
     * NEW_TASK with CLEAR_TASK removes the task's other activities, so SplashActivity becomes the
     * root. putExtras runs after putExtra and overwrites matching keys, so an incoming
     * "fromFullScreenNotification" extra replaces the true set here.
     */
    fun handleNotificationClick() {
        val intent = Intent(this, SplashActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            putExtra("fromFullScreenNotification", true)
            // Copy all extras from the notification intent
            this@FullScreenNotificationActivity.intent.extras?.let { putExtras(it) }
        }
        startActivity(intent)
        finish()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Below API 30 nothing is hidden here. The failures are logged rather than rethrown so the
        // screen still opens.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            try {
                window.setDecorFitsSystemWindows(false)

                window.insetsController?.let { insetsController ->
                    insetsController.hide(WindowInsets.Type.statusBars() or WindowInsets.Type.navigationBars())
                    insetsController.systemBarsBehavior = WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
                }
            } catch (e: Exception) {
                Logger.log("tryOrPrintException: ${e.message}", "TAG", Level.SEVERE, e)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val window = window
        try {
            /*Show over the lock screen with a transparent background and transparent system bars*/
            window.apply {
                @Suppress("DEPRECATION")
                clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND or WindowManager.LayoutParams.FLAG_BLUR_BEHIND)
                // API 27+ has setShowWhenLocked. Older versions use window flags, which also ask
                // for the keyguard to be dismissed.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) setShowWhenLocked(true)
                else addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED or WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD)
                // Together with the transparent bar colours below, this lets content draw under
                // the status and navigation bars.
                addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN or WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
                setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                statusBarColor = Color.TRANSPARENT
                navigationBarColor = Color.TRANSPARENT
            }
        } catch (e: Exception) {
            Logger.log("tryOrPrintException: ${e.message}", "TAG", Level.SEVERE, e)
        }

        applyEdgeToEdgeInsets(this, binding)
        logFirebaseEvent("FullScreenNotificationActivity_onCreate")
        notiContent?.let { item ->
            binding.apply {
                tvNotiTitle.text = item.title
                tvNotiDescription.text = item.body
                // 0 means no preview image
                item.templatePreview.takeIf { it != 0 }?.let { ivTemplatePreview.setImageResource(it) }


                // When templatePreview is 0, the image view keeps whatever its layout defines.
                btnOpen.text = item.btnText

                btnOpen.onSingleClick(600L, originalClickListener = {
                    handleNotificationClick()
                })

                rlBottomFullScreen.onSingleClick(600L, originalClickListener = {
                    handleNotificationClick()
                })

                ivDismiss.onSingleClick(600L, originalClickListener = {
                    this@FullScreenNotificationActivity.logFirebaseEvent("FullScreenNotificationActivity_ivDismiss")
                    finish()
                })
            }
        }
        isFullScreenNotificationActivityRunning = true

        // The null callback means the outcome of the dismiss request is not observed.
        val km = getSystemService(KEYGUARD_SERVICE) as KeyguardManager
        km.requestDismissKeyguard(this, null)

    }
    override fun onDestroy() {
        super.onDestroy()
        logFirebaseEvent("FullScreenNotificationActivity_onDestroy")
        // Delays the reset, so a check made within a second after destruction still sees true.
        RunUtil.runOnBackgroundDelayed({
            isFullScreenNotificationActivityRunning = false
        }, 1000L)
    }

}
