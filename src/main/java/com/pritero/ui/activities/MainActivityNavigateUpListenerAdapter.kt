/*
 * Wraps a Boolean-returning lambda as an AppBarConfiguration up-navigation listener and exposes
 * that lambda as its function delegate, so equality and hashing follow the wrapped function.
 */
package com.pritero.ui.activities

import androidx.navigation.ui.AppBarConfiguration
import kotlin.jvm.internal.FunctionAdapter

class MainActivityNavigateUpListenerAdapter(private val function: () -> Boolean) :
    AppBarConfiguration.OnNavigateUpListener,
    FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Returns whatever the lambda returns as the up-navigation result.
     */
    override fun onNavigateUp(): Boolean = function()

    /**
     * Two adapters are equal when they wrap the same function.
     */
    override fun equals(other: Any?): Boolean =
        other is MainActivityNavigateUpListenerAdapter && other is FunctionAdapter &&
                this.function == other.functionDelegate

    override fun hashCode(): Int = this.function.hashCode()
}
