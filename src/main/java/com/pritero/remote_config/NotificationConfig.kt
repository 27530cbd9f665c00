package com.pritero.remote_config

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * The remote "notification_config" JSON, e.g. {"lock_screen_notification":{"value":false}}. A key
 * that is missing keeps the default here: the weekly lock-screen reminder is on.
 */
@Keep
data class NotificationConfig(
    @SerializedName("lock_screen_notification")
    val lockScreenNotification: RemoteAdDetails = RemoteAdDetails(true)
) {
    fun isLockScreenNotiEnabled(): Boolean = lockScreenNotification.isTrue()
}
