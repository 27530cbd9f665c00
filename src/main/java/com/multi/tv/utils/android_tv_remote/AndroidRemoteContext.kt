/*
 * Holds one process-wide service name, client name and key store password that any caller can read
 * or change.
 */
package com.multi.tv.utils.android_tv_remote

import androidx.annotation.Keep

@Keep
class AndroidRemoteContext private constructor() {

    var serviceName: String? = "com.ac.remote.tv.remote.control.screenmirroring"
    var clientName: String? = "RemoteX"
    var keyStorePass: CharArray? = "KeyStore_Password".toCharArray()

    companion object {
        @Volatile
        private var instance: AndroidRemoteContext? = null
        @JvmStatic
        fun getInstance() = instance ?: synchronized(AndroidRemoteContext::class.java) {
            instance ?: AndroidRemoteContext().also {
                instance = it
            }
        }
    }
}
