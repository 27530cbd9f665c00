/*
 * Sends a SaveInstanceState event with the weakly held activity and its bundle; the bundle is
 * nullable here, though the callback passes a non-null one.
 */
package com.unity3d.ads.core.domain

import android.app.Activity
import android.os.Bundle
import java.lang.ref.WeakReference
import kotlinx.coroutines.channels.ProducerScope

internal suspend fun ProducerScope<LifecycleEvent>.sendSaveInstanceStateEvent(activity: Activity, bundle: Bundle?) {
  send(LifecycleEvent.SaveInstanceState(WeakReference(activity), bundle))
}
