/*
 * Adapts a nullable Boolean callback to Function1<Any?, Unit>: invoke casts the value to Boolean,
 * which throws for null or any other type, and a null callback does nothing.
 */
package com.pritero.utils

class BooleanCallbackWrapper(private val classId: Int, private val callback: ((Boolean) -> Unit)?) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        val boolValue = value as Boolean
        when (classId) {
            0 -> {
                callback?.invoke(boolValue)
            }
            1 -> {
                callback?.invoke(boolValue)
            }
            else -> {
                callback?.invoke(boolValue)
            }
        }
    }
}
