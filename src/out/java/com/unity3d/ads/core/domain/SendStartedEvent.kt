/*
 * Sends a Started event with the activity held weakly, suspending while the channel cannot accept
 * it.
 */
package com.unity3d.ads.core.domain

import android.app.Activity
import java.lang.ref.WeakReference
import kotlinx.coroutines.channels.ProducerScope

internal suspend fun ProducerScope<LifecycleEvent>.sendStartedEvent(activity: Activity) {
  send(LifecycleEvent.Started(WeakReference(activity)))
}
