/*
 * Holds a list, an HttpServer, a shared flow and a port as a one-argument function. The function
 * casts its argument to a Ktor ApplicationEngineEnvironmentBuilder and passes it, with the four
 * stored values, to a static HttpServer method.
 */
package com.pritero.ui.adapters

import info.garbetia.screenstream.mjpeg.internal.HttpServer
import io.ktor.server.engine.ApplicationEngineEnvironmentBuilder
import kotlinx.coroutines.flow.SharedFlow

class HttpServerEnvironmentLambda(
    private val list: List<*>,
    private val httpServer: HttpServer,
    private val sharedFlow: SharedFlow<*>,
    private val port: Int,
) : (Any?) -> Any? {

    override fun invoke(obj: Any?): Any? {
        return HttpServer.`$r8$lambda$Idcx2LPQY_gRihatJafxrW59mQs`(list, httpServer, sharedFlow, port, obj as ApplicationEngineEnvironmentBuilder)
    }
}
