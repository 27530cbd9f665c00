/*
 * Serves as the base for flow operators that wrap an upstream flow and may need their own context
 * or buffer. Subclasses supply flowCollect, which runs their logic into a collector. collect picks
 * the cheapest way to run it: directly, through an undispatched context switch, or through
 * ChannelFlow's channel machinery. collectTo feeds the same flowCollect into a producer's channel.
 */
package kotlinx.coroutines.flow.internal

import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.coroutineContext

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.internal.threadContextElements
import kotlinx.coroutines.newCoroutineContext

internal abstract class ChannelFlowOperator<S, T>(
    @JvmField val flow: Flow<S>,
    context: CoroutineContext,
    capacity: Int,
    onBufferOverflow: BufferOverflow
) : ChannelFlow<T>(context, capacity, onBufferOverflow) {


    abstract suspend fun flowCollect(collector: FlowCollector<T>)

    override suspend fun collect(collector: FlowCollector<T>) {
        // Fast paths apply only when no channel buffer was requested
        if (capacity == Channel.OPTIONAL_CHANNEL) {
            val collectContext = coroutineContext
            // Adds the operator's context onto the collector's; if it adds nothing new, the result
            // equals collectContext.
            val newContext = collectContext.newCoroutineContext(context)
            // Same context: collect directly
            if (newContext == collectContext)
                return flowCollect(collector)
            // Same dispatcher: collect in the new context without dispatching
            if (newContext[ContinuationInterceptor] == collectContext[ContinuationInterceptor]) {
                // Collectors other than SendingCollector and NopCollector are wrapped with the
                // caller's context, so their emissions run back in it.
                val wrapperDispatcher =
                    if (collector is SendingCollector<*> || collector is NopCollector) collector
                    else UndispatchedContextCollector(collector, coroutineContext)
                return withContextUndispatched(
                    newContext,
                    value = wrapperDispatcher,
                    countOrElement = threadContextElements(newContext),
                    block = { flowCollect(it) }
                )
            }
        }
        // Different dispatcher or a buffer is requested: collect through a channel
        super.collect(collector)
    }

    /**
     * Used on the channel path: each value flowCollect emits is sent into the producer's channel.
     */
    override suspend fun collectTo(scope: ProducerScope<T>) = flowCollect(SendingCollector(scope))

    override fun toString(): String = "$flow -> ${super.toString()}"
}
