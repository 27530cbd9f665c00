/*
 * Sends a Destroyed event that holds only a weak reference, so the event does not keep the
 * destroyed activity alive.
 */
package com.unity3d.ads.core.domain

import android.app.Activity
import java.lang.ref.WeakReference
import kotlinx.coroutines.channels.ProducerScope

internal suspend fun ProducerScope<LifecycleEvent>.sendDestroyedEvent(activity: Activity) {
  send(LifecycleEvent.Destroyed(WeakReference(activity)))
}
