/*
 * Persists one boolean pro flag in a Preferences DataStore file named "billing_preferences".
 * readIsPro streams the flag and writeIsPro updates it.
 */
package com.example.inapp.repo.datastore

import android.content.Context

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.preferencesDataStore

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Keeps the last known pro state on disk, so it is known at start before billing answers.
 */
class BillingDataStore(private val context: Context) {

    fun readIsPro(): Flow<Boolean> {
        // Emits false until the key has been written, then emits the stored value again after
        // every change.
        return context.billingDataStore.data.map { preferences -> preferences[IS_PRO] ?: false }
    }

    suspend fun writeIsPro(isPro: Boolean) {
        context.billingDataStore.edit { preferences -> preferences[IS_PRO] = isPro }
    }

    companion object {
        private val IS_PRO = booleanPreferencesKey("is_pro")

        /**
         * The preferencesDataStore delegate keeps a single DataStore per process for this file
         * name, which that library requires.
         */
        private val Context.billingDataStore: DataStore<Preferences> by preferencesDataStore(name = "billing_preferences")
    }
}
