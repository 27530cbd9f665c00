package org.koin.ksp.generated

import info.garbetia.screenstream.common.module.StreamingModule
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
    // Bound to StreamingModule so lookups by that type also find this named single.
    single(StringQualifier("MjpegStreamingModule")) { MjpegStreamingModule(get(), get(), get()) }.bind<StreamingModule>()
    // The constructor parameter is optional; getOrNull gives null when none is passed.
    single { defParameters -> MjpegSettingsImpl(defParameters.getOrNull()) }.bind<MjpegSettings>()
    // Scoped instances are shared within one MjpegKoinScope and live as long as it does.
    scope<MjpegKoinScope> {
        scoped { MjpegStreamingService() }.bind<MjpegStreamingService>()
        scoped { NetworkHelper(get()) }
    }
}
