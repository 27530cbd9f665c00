/*
 * On Android 13 or later, requests POST_NOTIFICATIONS only while the stored
 * IS_NOTIFICATION_PERMISSION_ASKED flag is unset; in any other case it runs the in-app update
 * check instead.
 */
package com.pritero.ui.activities

import android.Manifest
import android.os.Build
import com.pritero.utils.IS_NOTIFICATION_PERMISSION_ASKED
import com.pritero.utils.requestXPermissions
import kotlinx.coroutines.flow.firstOrNull

class MainActivityCheckAndRequestNotificationPermissionIfNecessary1(
    private val activity: MainActivity,
) {
    suspend fun checkAndRequest() {
        // An empty flow or a stored false both count as not yet asked.
        val isPermissionAsked =
            activity.dataStoreUtil.getBooleanFlow(IS_NOTIFICATION_PERMISSION_ASKED, false).firstOrNull() == true
        val shouldAskForPermission = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && !isPermissionAsked

        if (shouldAskForPermission) {
            // The flag is saved before the request, so the prompt is not offered again even if the
            // user dismisses it.
            activity.dataStoreUtil.saveBoolean(IS_NOTIFICATION_PERMISSION_ASKED, true)
            requestXPermissions(
                activity,
                arrayOf(Manifest.permission.POST_NOTIFICATIONS),
                MainActivityLambda0(activity, 1),
            )
        } else {
            activity.checkInAppUpdate()
        }
    }
}
