/*
 * Registers the common Koin definitions: one shared StreamingModuleManager, built from getAll()
 * plus one more resolved dependency, and one AppSettingsImpl that callers obtain through
 * AppSettings.
 */
package org.koin.ksp.generated

import info.garbetia.screenstream.common.CommonKoinModule
import info.garbetia.screenstream.common.module.StreamingModuleManager
import info.garbetia.screenstream.common.settings.AppSettings
import info.garbetia.screenstream.common.settings.AppSettingsImpl

import org.koin.core.module.Module
import org.koin.dsl.bind
import org.koin.dsl.module

public val info_garbetia_screenstream_common_CommonKoinModule: Module = module {
    single { StreamingModuleManager(getAll(), get()) }

    // Built eagerly when the container starts, not on first request.
    single(createdAtStart = true) { AppSettingsImpl(get()) }.bind<AppSettings>()
}

public val CommonKoinModule.module: Module get() = info_garbetia_screenstream_common_CommonKoinModule
