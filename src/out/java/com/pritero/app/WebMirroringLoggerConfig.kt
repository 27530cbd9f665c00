/*
 * Supplies a LogConfiguration.Builder callback that appends an `AppClass$configureLogger$1`
 * interceptor, passing its reference metadata unchanged to FunctionReferenceImpl.
 */
package com.pritero.app

import com.elvishew.xlog.LogConfiguration
import kotlin.jvm.internal.FunctionReferenceImpl

internal class WebMirroringLoggerConfig(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : FunctionReferenceImpl(
    arity,
    receiver,
    owner,
    name,
    signature,
    flags,
), Function1<LogConfiguration.Builder, Unit> {
    override fun invoke(builder: LogConfiguration.Builder) {
        // Registers the logger interceptor, creating the interceptor list on first use
        if (builder.interceptors == null) {
            builder.interceptors = ArrayList()
        }
        // Adds a new instance on every invoke, so calling it twice on one builder registers two
        // interceptors.
        builder.interceptors.add(`AppClass$configureLogger$1`())
    }
}
