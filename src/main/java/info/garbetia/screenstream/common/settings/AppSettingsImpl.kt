/*
 * Maps the stored STREAMING_MODULE string into AppSettings.Data and shares it as a StateFlow
 * collected eagerly on an IO scope, so data.value holds Data() until the file is first read.
 */
package info.garbetia.screenstream.common.settings

import android.content.Context
import androidx.datastore.core.CorruptionException
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStoreFile
import com.elvishew.xlog.XLog
import info.garbetia.screenstream.common.getLog
import info.garbetia.screenstream.common.module.StreamingModule
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import java.io.IOException

/**
 * AppSettings kept in the "AppSettings" preferences DataStore. A corrupted file is replaced by
 * empty preferences, so every value falls back to its default.
 */
class AppSettingsImpl(context: Context) : AppSettings {

    /**
     * DataStore allows one active instance per file in a process, so only one AppSettingsImpl may
     * exist at a time.
     */
    private val dataStore = PreferenceDataStoreFactory.create(
        corruptionHandler = ReplaceFileCorruptionHandler(::onDataCorruption),
        produceFile = { context.preferencesDataStoreFile("AppSettings") }
    )

    override val data: StateFlow<AppSettings.Data> = dataStore.data
        .catch { cause ->
            XLog.e(getLog("data", cause.message), cause)
            // A failed read becomes empty preferences, and so the defaults below; any other error
            // is rethrown.
            if (cause is IOException) emit(emptyPreferences()) else throw cause
        }
        .map { preferences ->
            AppSettings.Data(
                streamingModule = preferences[STREAMING_MODULE]?.let { StreamingModule.Id(it) } ?: StreamingModule.Id.UNDEFINED
            )
        }
        .stateIn(CoroutineScope(SupervisorJob() + Dispatchers.IO), SharingStarted.Eagerly, AppSettings.Data())

    companion object {
        // A missing key maps to UNDEFINED, which StreamingModuleManager replaces with its first
        // module.
        private val STREAMING_MODULE = stringPreferencesKey("STREAMING_MODULE")

        // The returned preferences are written in place of the corrupt file, so the stored values
        // are lost and the defaults apply.
        fun onDataCorruption(cause: CorruptionException): Preferences {
            XLog.e(getLog("onDataCorruption", cause.message), cause)
            return emptyPreferences()
        }
    }
}
