/*
 * Exposes the shared context's service name, client name and key store password on each remote, so
 * setting a value on any instance changes it for all of them.
 */
package com.multi.tv.utils.android_tv_remote

import androidx.annotation.Keep

@Keep
abstract class BaseAndroidRemoteTv {

    private val androidRemoteContext = AndroidRemoteContext.getInstance()
    var serviceName: String?
        get() = androidRemoteContext.serviceName
        set(value) { androidRemoteContext.serviceName = value }

    var clientName: String?
        get() = androidRemoteContext.clientName
        set(value) { androidRemoteContext.clientName = value }

    fun getKeyStorePass(): CharArray? = androidRemoteContext.keyStorePass
    fun setKeyStorePass(keyStorePass: String) { androidRemoteContext.keyStorePass = keyStorePass.toCharArray() }
}
