/*
 * Turns the Application's activity lifecycle callbacks into a Flow of LifecycleEvent values. Each
 * collection registers its own callback object, and each callback launches a coroutine in the
 * channelFlow scope that calls one of the send extension functions, which wrap the activity in a
 * WeakReference. The registration lasts only while the flow is being collected.
 */
package com.unity3d.ads.core.domain

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.launch

class AndroidGetLifecycleFlow(
    private val applicationContext: Context
) {
    operator fun invoke(): Flow<LifecycleEvent> {
        // Fails when invoke is called, before any flow is built, unless the context is the
        // Application itself, which the casts below rely on.
        if (applicationContext !is Application) {
            throw IllegalArgumentException("Application context is required")
        }
        return channelFlow {
            // Each activity callback is forwarded to the flow as a LifecycleEvent
            val lifecycleCallbacks = object : Application.ActivityLifecycleCallbacks {
                override fun onActivityCreated(activity: Activity, bundle: Bundle?) {
                    // Lifecycle callbacks cannot suspend, so each send runs in its own coroutine
                    // launched in the flow's scope.
                    launch { sendCreatedEvent(activity, bundle) }
                }

                override fun onActivityStarted(activity: Activity) {
                    launch { sendStartedEvent(activity) }
                }

                override fun onActivityResumed(activity: Activity) {
                    launch { sendResumedEvent(activity) }
                }

                override fun onActivityPaused(activity: Activity) {
                    launch { sendPausedEvent(activity) }
                }

                override fun onActivityStopped(activity: Activity) {
                    launch { sendStoppedEvent(activity) }
                }

                override fun onActivitySaveInstanceState(activity: Activity, bundle: Bundle) {
                    launch { sendSaveInstanceStateEvent(activity, bundle) }
                }

                override fun onActivityDestroyed(activity: Activity) {
                    launch { sendDestroyedEvent(activity) }
                }
            }
            (applicationContext as Application).registerActivityLifecycleCallbacks(
                lifecycleCallbacks
            )
            // Suspends until the collector cancels or the channel closes, then unregisters so the
            // Application no longer holds these callbacks.
            awaitClose {
                (applicationContext as Application).unregisterActivityLifecycleCallbacks(
                    lifecycleCallbacks
                )
            }
        }
    }
}
