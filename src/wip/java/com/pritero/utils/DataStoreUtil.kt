package com.pritero.utils

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore

/**
 * Top-level delegate, so every Context shares one DataStore for this file name.
 */
val Context.dataStore: DataStore<Preferences> by preferencesDataStore(name = "remotex_app_preferences")
