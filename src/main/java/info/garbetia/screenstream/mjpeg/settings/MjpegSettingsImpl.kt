/*
 * Keeps the MJPEG settings in a preferences DataStore and exposes them as an eagerly shared state
 * flow that starts at the defaults. Reads map each key to its field and fall back to that field's
 * default when the key is missing. Writes go through updateData, which waits until the flow has
 * seen the file once, applies the caller's transform to the current value and stores every field.
 * A read IOException or a corrupted file yields empty preferences, so the flow then shows the
 * defaults.
 */
package info.garbetia.screenstream.mjpeg.settings

import android.content.Context
import androidx.datastore.core.CorruptionException
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStoreFile
import com.elvishew.xlog.XLog
import info.garbetia.screenstream.common.getLog
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import java.io.IOException

/**
 * MjpegSettings kept in the "MJPEG_settings" preferences DataStore. A corrupted file is replaced
 * by empty preferences, so every value falls back to its default.
 */
class MjpegSettingsImpl(context: Context) : MjpegSettings {

    private val dataStore = PreferenceDataStoreFactory.create(
        corruptionHandler = ReplaceFileCorruptionHandler(::onDataCorruption),
        produceFile = { context.preferencesDataStoreFile("MJPEG_settings") }
    )

    // A write that overlaps the first read of the file can be lost to that read's collection (it stays on the
    // pre-write values), so writes wait for the first read; their transform then also starts from the stored values.
    private val firstRead = CompletableDeferred<Unit>()

    /**
     * Collection starts at construction on an IO scope, and until the first read arrives, readers
     * see Data() defaults.
     */
    override val data: StateFlow<MjpegSettings.Data> = dataStore.data
        .catch { cause ->
            XLog.e(getLog("data", cause.message), cause)
            // Only an IOException becomes empty preferences, which the map below turns into
            // defaults; any other failure is rethrown.
            if (cause is IOException) emit(emptyPreferences()) else throw cause
        }
        .map { preferences ->
            MjpegSettings.Data(
                serverPort = preferences[SERVER_PORT] ?: MjpegSettings.Data().serverPort,
                enablePin = preferences[ENABLE_PIN] ?: MjpegSettings.Data().enablePin,
                pin = preferences[PIN] ?: MjpegSettings.Data().pin
            )
        }
        .onEach { firstRead.complete(Unit) }
        .stateIn(CoroutineScope(SupervisorJob() + Dispatchers.IO), SharingStarted.Eagerly, MjpegSettings.Data())

    override suspend fun updateData(transform: MjpegSettings.Data.() -> MjpegSettings.Data) {
        firstRead.await()
        // The transform runs on data.value, not on the preferences passed in, and all three keys
        // are written each time, so even unchanged fields end up stored.
        dataStore.edit { preferences ->
            val data = data.value.transform()
            preferences[SERVER_PORT] = data.serverPort
            preferences[ENABLE_PIN] = data.enablePin
            preferences[PIN] = data.pin
        }
    }

    companion object {
        /**
         * Reads use these exact key names, so values saved under any other name are ignored and
         * the defaults apply.
         */
        private val SERVER_PORT = intPreferencesKey("SERVER_PORT")
        private val ENABLE_PIN = booleanPreferencesKey("ENABLE_PIN")
        private val PIN = stringPreferencesKey("PIN")

        fun onDataCorruption(cause: CorruptionException): Preferences {
            XLog.e(getLog("onDataCorruption", cause.message), cause)
            return emptyPreferences()
        }
    }
}
