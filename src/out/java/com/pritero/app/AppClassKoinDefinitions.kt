/*
 * Serves as one lambda class behind several dependency definitions, picking by classId which
 * object to build and pulling its dependencies from the Koin Scope passed as the first argument.
 * The second argument is read only by classId 3, where it is OutgoingContent, and classId 8, where
 * it carries the definition parameters. Each branch casts its arguments without checks, so a call
 * with the wrong argument types fails at the cast.
 */
package com.pritero.app

import android.content.Context

import com.pritero.notification.NotificationHelperImpl
import com.pritero.remote_config.RemoteConfigRepo
import com.pritero.remote_config.RemoteConfigViewModel

import info.garbetia.screenstream.common.module.StreamingModule
import info.garbetia.screenstream.common.module.StreamingModuleManager
import info.garbetia.screenstream.common.settings.AppSettings
import info.garbetia.screenstream.common.settings.AppSettingsImpl
import info.garbetia.screenstream.mjpeg.MjpegModuleService
import info.garbetia.screenstream.mjpeg.MjpegStreamingModule
import info.garbetia.screenstream.mjpeg.internal.HttpServer
import info.garbetia.screenstream.mjpeg.internal.MjpegStreamingService
import info.garbetia.screenstream.mjpeg.internal.NetworkHelper
import info.garbetia.screenstream.mjpeg.settings.MjpegSettings
import info.garbetia.screenstream.mjpeg.settings.MjpegSettingsImpl

import io.ktor.http.content.OutgoingContent
import io.ktor.server.application.ApplicationCall

import kotlinx.coroutines.flow.MutableStateFlow

import org.koin.core.error.DefinitionParameterException
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import org.koin.ext.getFullName

// Koin definitions (and one HttpServer callback) selected by classId.
class AppClassKoinDefinitions(private val classId: Int): Function2<Any?, Any?, Any?> {
  public override fun invoke(first: Any?, second: Any?): Any? = when (classId) {
    0 -> NotificationHelperImpl((first as Scope).get<Context>())
    1 -> RemoteConfigRepo()
    2 -> RemoteConfigViewModel((first as Scope).get<RemoteConfigRepo>())
    // classId 3 is not a definition: it forwards an ApplicationCall and its OutgoingContent to
    // HttpServer.outgoingContentOptions and returns that result.
    3 -> HttpServer.outgoingContentOptions(first as ApplicationCall, second as OutgoingContent)
    4 -> {
      val scope = first as Scope
      StreamingModuleManager(scope.getAll<StreamingModule>(), scope.get<AppSettings>())
    }
    5 -> AppSettingsImpl((first as Scope).get<Context>())
    6 -> MjpegStreamingModule()
    7 -> MjpegSettingsImpl((first as Scope).get<Context>())
    8 -> {
      val scope = first as Scope
      val params = second as ParametersHolder
      // Both values must be supplied as definition parameters
      val service = params.getOrNull<MjpegModuleService>(MjpegModuleService::class)
        ?: throw DefinitionParameterException("No value found for type '${MjpegModuleService::class.getFullName()}'")
      // The lookup goes by runtime class, so the State type argument of the flow is not checked.
      val flow = params.getOrNull<MutableStateFlow<StreamingModule.State>>(MutableStateFlow::class)
        ?: throw DefinitionParameterException("No value found for type '${MutableStateFlow::class.getFullName()}'")
      MjpegStreamingService(service, flow, scope.get<NetworkHelper>(), scope.get<MjpegSettings>())
    }
    else -> NetworkHelper((first as Scope).get<Context>())
  }
}
