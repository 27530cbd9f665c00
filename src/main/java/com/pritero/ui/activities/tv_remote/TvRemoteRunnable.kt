package com.pritero.ui.activities.tv_remote

/**
 * Runnable that invokes a connection-state callback with the given value
 */
class TvRemoteRunnable(
    private val callback: (Boolean) -> Unit,
    private val parameter: Boolean,
    private val callbackType: Int
) : Runnable {
    override fun run() {
        // Every callbackType, including unknown values, forwards parameter unchanged to callback.
        when (callbackType) {
            0 -> callback.invoke(parameter)
            1 -> callback.invoke(parameter)
            else -> callback.invoke(parameter)
        }
    }
}
