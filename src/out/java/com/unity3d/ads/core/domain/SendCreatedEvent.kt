/*
 * Sends a Created event that holds the activity weakly along with its nullable saved-state bundle,
 * suspending until the channel accepts it.
 */
package com.unity3d.ads.core.domain

import android.app.Activity
import android.os.Bundle
import java.lang.ref.WeakReference
import kotlinx.coroutines.channels.ProducerScope

internal suspend fun ProducerScope<LifecycleEvent>.sendCreatedEvent(activity: Activity, bundle: Bundle?) {
  send(LifecycleEvent.Created(WeakReference(activity), bundle))
}
