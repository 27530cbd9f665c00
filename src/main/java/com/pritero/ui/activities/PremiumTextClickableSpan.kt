package com.pritero.ui.activities

import android.content.Intent
import android.net.Uri
import android.view.View
import android.text.style.ClickableSpan
import com.pritero.utils.openPrivacyPolicy

/**
 * The links in the premium screen's small print. classId 1 is "Terms of Use", 2 is "Cancel" in
 * the recurring-billing note and 3 is "Privacy Policy".
 */
class PremiumTextClickableSpan(
    private val activity: PremiumSubscriptionActivity,
    private val classId: Int,
) : ClickableSpan() {
    override fun onClick(widget: View) {
        when (classId) {
            // The app has one policy page, which also holds the terms of use.
            1, 3 -> openPrivacyPolicy(activity)

            // Subscriptions are cancelled in the Play Store's subscription settings for this app.
            else -> try {
                activity.startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/account/subscriptions?package=${activity.packageName}")
                    )
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
