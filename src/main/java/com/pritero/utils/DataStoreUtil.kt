/*
 * Reads and writes typed values in one preferences DataStore file shared through a Context
 * extension. The save functions suspend until the edit finishes. They log and swallow IOException,
 * but any other exception reaches the caller. The read functions return flows that emit again on
 * every change. On an IOException they emit the supplied default instead of failing, and any other
 * error still ends the flow. The version code and the vibrate and sound settings are thin wrappers
 * over these general calls.
 */
package com.pritero.utils

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import info.garbetia.screenstream.common.getLog
import java.io.IOException
import java.util.logging.Level
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map

/**
 * The delegate keeps one DataStore per process for this file name. DataStore does not allow two
 * active instances on the same file.
 */
val Context.dataStore: DataStore<Preferences> by preferencesDataStore(name = "remotex_app_preferences")

class DataStoreUtil(val context: Context) {
    suspend fun saveInt(key: Preferences.Key<Int>, value: Int) {
        try {
            // edit applies the change as one transaction and returns after it has been written.
            context.dataStore.edit { it[key] = value }
        } catch (e: IOException) {
            getLog("saveInt", e.message).log(level = Level.SEVERE)
        }
    }

    suspend fun saveBoolean(key: Preferences.Key<Boolean>, value: Boolean) {
        try {
            context.dataStore.edit { it[key] = value }
        } catch (e: IOException) {
            getLog("saveInt", e.message).log(level = Level.SEVERE)
        }
    }

    // Read errors fall back to empty preferences, so the default value is emitted
    fun getIntFlow(key: Preferences.Key<Int>, defaultValue: Int = 0): Flow<Int> =
        context.dataStore.data
            .catch {
                // Only I/O failures are replaced by empty preferences. Other errors are rethrown
                // and end the flow.
                if (it is IOException) emit(emptyPreferences()) else throw it
            }
            .map { preferences -> preferences[key] ?: defaultValue }

    // Unlike getIntFlow, there is no default here, so callers must choose one.
    fun getBooleanFlow(key: Preferences.Key<Boolean>, defaultValue: Boolean): Flow<Boolean> =
        context.dataStore.data
            .catch {
                if (it is IOException) emit(emptyPreferences()) else throw it
            }
            .map { preferences -> preferences[key] ?: defaultValue }

    // IPTV
    suspend fun saveLong(key: Preferences.Key<Long>, value: Long) {
        try {
            context.dataStore.edit { it[key] = value }
        } catch (e: IOException) {
            getLog("saveLong", e.message).log(level = Level.SEVERE)
        }
    }

    // Stores the value under the top-level APP_VERSION_CODE key through saveInt.
    suspend fun setAppVersionCode(versionCode: Int) = saveInt(APP_VERSION_CODE, versionCode)

    // Same defaults as the remote screens that read VIBRATE and SOUND directly.
    val shouldVibrateFlow: Flow<Boolean> get() = getBooleanFlow(VIBRATE, true)

    val shouldSoundFlow: Flow<Boolean> get() = getBooleanFlow(SOUND, false)
}

/**
 * This key is top-level, so code outside this class can read it directly.
 */
val APP_VERSION_CODE = intPreferencesKey("app_version_code")
