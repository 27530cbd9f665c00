/*
 * Registers an OnTimeout clause with a select: a non-positive timeout completes the select at once
 * with Unit, and any other timeout schedules a kind 0 OnTimeoutRunnable through the context's
 * delay.
 */
package kotlinx.coroutines.selects

import kotlinx.coroutines.delay

@JvmField
internal val OnTimeoutRegister = OnTimeout::register

private fun OnTimeout.register(instance: SelectInstance<*>, ignoredParam: Any?) {
    // With 0 or a negative time, nothing is scheduled and internalResult is set directly.
    if (timeMillis <= 0) {
        (instance as SelectImplementation<*>).internalResult = Unit
        return
    }

    val action = OnTimeoutRunnable(0, instance, this)

    (instance as SelectImplementation<*>).apply {
        disposableHandleOrSegment = context.delay.invokeOnTimeout(timeMillis, action, context)
    }
}
