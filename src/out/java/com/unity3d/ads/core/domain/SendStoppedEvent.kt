/*
 * Sends a Stopped event with the activity held weakly, suspending while the channel cannot accept
 * it.
 */
package com.unity3d.ads.core.domain

import android.app.Activity
import java.lang.ref.WeakReference
import kotlinx.coroutines.channels.ProducerScope

internal suspend fun ProducerScope<LifecycleEvent>.sendStoppedEvent(activity: Activity) {
  send(LifecycleEvent.Stopped(WeakReference(activity)))
}
