/*
 * Adapts a one-argument function into a LiveData Observer, passing each onChanged value straight
 * to it.
 */
package com.pritero.app

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

internal class ObserverAdapter<T>(
    private val function: Function1<@ParameterName(name = "t") T, Unit>,
) : Observer<T>, FunctionAdapter {

    override fun onChanged(value: T) {
        function(value)
    }

    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    override fun equals(other: Any?): Boolean {
        // Equality rests only on the wrapped function, so two adapters of the same function match;
        // hashCode below agrees.
        return if (other !is Observer<*> || other !is FunctionAdapter) {
            false
        } else function == other.functionDelegate
    }

    override fun hashCode(): Int {
        return function.hashCode()
    }
}
