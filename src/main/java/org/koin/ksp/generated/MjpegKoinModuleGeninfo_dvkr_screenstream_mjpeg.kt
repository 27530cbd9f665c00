/*
 * Registers the MJPEG Koin definitions: a named singleton MjpegStreamingModule that also answers
 * for StreamingModule, a singleton MjpegSettingsImpl behind MjpegSettings, and per-scope objects
 * that exist only while a MjpegKoinScope is open.
 */
package org.koin.ksp.generated

import info.garbetia.screenstream.common.module.StreamingModule
import info.garbetia.screenstream.mjpeg.MjpegKoinModule
import info.garbetia.screenstream.mjpeg.MjpegKoinScope
import info.garbetia.screenstream.mjpeg.MjpegStreamingModule
import info.garbetia.screenstream.mjpeg.internal.MjpegStreamingService
import info.garbetia.screenstream.mjpeg.internal.NetworkHelper
import info.garbetia.screenstream.mjpeg.settings.MjpegSettings
import info.garbetia.screenstream.mjpeg.settings.MjpegSettingsImpl

import org.koin.core.module.Module
import org.koin.core.qualifier.StringQualifier
import org.koin.dsl.bind
import org.koin.dsl.module

public val info_garbetia_screenstream_mjpeg_MjpegKoinModule: Module = module {
    // The qualifier names this singleton, and bind lets lookups by the StreamingModule type, such
    // as getAll, find it too.
    single(StringQualifier("MjpegStreamingModule")) { MjpegStreamingModule() }.bind<StreamingModule>()
    single { MjpegSettingsImpl(get()) }.bind<MjpegSettings>()
    scope<MjpegKoinScope> {
        // The service and the state flow come as parameters from MjpegStreamingModule.
        scoped { params -> MjpegStreamingService(params.get(), params.get(), get(), get()) }.bind<MjpegStreamingService>()
        // One NetworkHelper per scope, shared by everything resolved inside that scope.
        scoped { NetworkHelper(get()) }
    }
}

public val MjpegKoinModule.module: Module get() = info_garbetia_screenstream_mjpeg_MjpegKoinModule
