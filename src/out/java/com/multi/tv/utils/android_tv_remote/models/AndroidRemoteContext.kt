/*
 * Holds one process-wide set of mutable client settings, created lazily on first request and
 * shared by every caller.
 */
package com.multi.tv.utils.android_tv_remote.models

import androidx.annotation.Keep

@Keep
class AndroidRemoteContext private constructor() {

    var serviceName: String? = "org.example.sampleapp"
    var clientName: String? = "RemoteX"
    var keyStorePass: CharArray? = "KeyStore_Password".toCharArray()

    companion object {

        @JvmField
        @Volatile
        var instance: AndroidRemoteContext? = null

        @JvmStatic
        fun getInstance(): AndroidRemoteContext =
            instance ?: synchronized(this) {
                // The second null check inside the lock stops two racing threads from each
                // creating an instance.
                instance ?: AndroidRemoteContext().also { instance = it }
            }

    }

}
