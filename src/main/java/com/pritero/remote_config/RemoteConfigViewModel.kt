package com.pritero.remote_config

import android.content.Context
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.gson.Gson

class RemoteConfigViewModel(val repository: RemoteConfigRepo) : ViewModel() {

    private val _remoteConfig = MutableLiveData<RemoteAdSettings>()
    val remoteConfig: LiveData<RemoteAdSettings> = _remoteConfig

    /**
     * Returns the settings as they stand now and publishes them to remoteConfig. Observers are
     * only notified when the settings differ from the last published ones, so an observer may
     * call this again without looping.
     */
    fun getRemoteConfig(context: Context): RemoteAdSettings {
        val settings = repository.getRemoteAdSettings(context)
        if (_remoteConfig.value != settings) {
            if (Looper.myLooper() == Looper.getMainLooper()) {
                _remoteConfig.value = settings
            } else {
                _remoteConfig.postValue(settings)
            }
        }
        return settings
    }

    // notifications: the remote switch of the weekly lock-screen reminder; missing or invalid JSON
    // gives the defaults
    fun getNotificationConfig(context: Context): NotificationConfig = runCatching {
        Gson().fromJson(repository.getFirebaseRemoteConfig(context).getString("notification_config"), NotificationConfig::class.java)
    }.getOrNull() ?: NotificationConfig()

    // Samsung/Roku remotes (i11): the newer screens read the same settings
    fun getAdConfig(context: Context): RemoteAdSettings = getRemoteConfig(context)

    /** Ads and their effects apply only to users who have not bought the app. */
    fun isMonetizationEnabled() = !com.example.inapp.helpers.Constants.isProVersion()
}
