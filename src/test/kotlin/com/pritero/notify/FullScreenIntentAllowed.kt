package com.pritero.notify

import android.app.NotificationManager
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowNotificationManager

/**
 * The device lets the app use full-screen intents (Android 14 grants USE_FULL_SCREEN_INTENT to
 * alarm-style apps; Robolectric answers false); everything else is Robolectric's notification
 * manager.
 */
@Implements(NotificationManager::class)
class FullScreenIntentAllowed : ShadowNotificationManager() {
    @Implementation
    protected fun canUseFullScreenIntent(): Boolean = true
}
