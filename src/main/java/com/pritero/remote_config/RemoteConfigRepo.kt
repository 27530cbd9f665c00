package com.pritero.remote_config

import android.content.Context
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.annotations.SerializedName
import com.pritero.utils.log
import java.util.logging.Level

/**
 * Builds the ad settings from Firebase Remote Config. Each field of RemoteAdSettings is a remote
 * key (its SerializedName) whose value is a RemoteAdDetails JSON object such as
 * {"value":true,"counter":3}. A key that is missing, empty or not valid JSON keeps the default
 * written in RemoteAdSettings.
 */
class RemoteConfigRepo(val context: Context) {

    private val gson = Gson()

    fun getFirebaseRemoteConfig(context: Context): FirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()

    /**
     * Reads the currently activated values, so a call after fetchAndActivate completes sees the
     * fetched ones.
     */
    fun getRemoteAdSettings(context: Context): RemoteAdSettings {
        val firebaseRemoteConfig = getFirebaseRemoteConfig(context)
        val json = JsonObject()
        for (field in RemoteAdSettings::class.java.declaredFields) {
            val key = field.getAnnotation(SerializedName::class.java)?.value ?: continue
            val value = firebaseRemoteConfig.getString(key)
            if (value.isEmpty()) continue
            try {
                json.add(key, JsonParser.parseString(value))
            } catch (e: Exception) {
                log("getRemoteAdSettings: $key: ${e.message}", "TAG", Level.SEVERE)
            }
        }
        return gson.fromJson(json, RemoteAdSettings::class.java)
    }
}
