/*
 * Bundles three callback roles in one object, with target cast differently per role: the
 * activity-result callback and the failure listener expect a MainActivity, and the success
 * listener expects a one-argument function.
 */
package com.pritero.ui.activities

import android.app.Activity.RESULT_OK
import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.pritero.utils.log

class MainActivityLambda6(
    private val target: Any,
) : ActivityResultCallback<ActivityResult>,
    OnFailureListener,
    OnSuccessListener<Any?> {
    override fun onActivityResult(result: ActivityResult) {
        val activity = target as MainActivity
        // Only a successful result clears the task and relaunches from SplashActivity.
        if (result.resultCode == RESULT_OK) {
            activity.finishAffinity()
            activity.startActivity(Intent(activity, SplashActivity::class.java))
        }
    }

    override fun onFailure(exception: Exception) {
        val activity = target as MainActivity
        log("Error checking update availability: ${exception.message}")
        // A failed update check falls back to the rate-us dialog.
        activity.showRateUsDialog()
    }

    override fun onSuccess(result: Any?) {
        @Suppress("UNCHECKED_CAST")
        val function = target as Function1<Any?, Any?>
        function.invoke(result)
    }
}
