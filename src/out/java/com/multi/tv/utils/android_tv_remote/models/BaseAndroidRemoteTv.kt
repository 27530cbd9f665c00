/*
 * Gives every remote-TV subclass property access to the shared AndroidRemoteContext singleton.
 * Setting clientName or serviceName on any instance therefore changes the values that every
 * instance, and the pairing request, reads.
 */
package com.multi.tv.utils.android_tv_remote.models

import androidx.annotation.Keep

@Keep
abstract class BaseAndroidRemoteTv {

    private val androidRemoteContext = AndroidRemoteContext.getInstance()

    var clientName: String?
        get() = androidRemoteContext.clientName
        set(clientName) {
            androidRemoteContext.clientName = clientName
        }

    var serviceName: String?
        get() = androidRemoteContext.serviceName
        set(serviceName) {
            androidRemoteContext.serviceName = serviceName
        }

    val keyStorePass: CharArray?
        get() = androidRemoteContext.keyStorePass

    fun setKeyStorePass(keyStorePass: String) {
        androidRemoteContext.keyStorePass = keyStorePass.toCharArray()
    }
}
