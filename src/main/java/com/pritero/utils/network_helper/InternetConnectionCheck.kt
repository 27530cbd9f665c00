/*
 * Publishes connectivity as a Boolean. onActive posts the active network's internet capability at
 * once, then registers a callback that tracks in connectedNetworks each network it reports with
 * that capability. The callback posts whether any network remains, and onInactive unregisters it
 * and empties the set.
 */
package com.pritero.utils.network_helper

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import androidx.lifecycle.LiveData

/**
 * True while a network with internet capability is connected. The system callback is registered
 * while the LiveData has active observers; values are posted, since callbacks arrive off the main
 * thread.
 */
class InternetConnectionCheck(context: Context) : LiveData<Boolean>() {

    private val connectivityManager =
        context.applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    /**
     * Networks the callback reported and has not yet lost; for example, with Wi-Fi and cellular
     * both up, losing Wi-Fi leaves cellular here and posts true.
     */
    private val connectedNetworks = mutableSetOf<Network>()

    private val networkCallback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            // Locked because callbacks run on the connectivity thread while onInactive clears the
            // set on the main thread.
            synchronized(connectedNetworks) { connectedNetworks.add(network) }
            postValue(true)
        }

        override fun onLost(network: Network) {
            val anyLeft = synchronized(connectedNetworks) {
                connectedNetworks.remove(network)
                connectedNetworks.isNotEmpty()
            }
            postValue(anyLeft)
        }
    }

    override fun onActive() {
        val capabilities = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
        // No active network, or no capabilities for it, gives false.
        postValue(capabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true)
        val request = NetworkRequest.Builder()
            .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            .build()
        connectivityManager.registerNetworkCallback(request, networkCallback)
    }

    override fun onInactive() {
        connectivityManager.unregisterNetworkCallback(networkCallback)
        synchronized(connectedNetworks) { connectedNetworks.clear() }
    }
}
