package com.pritero.wifi

import standin.androidtv.AndroidTvStandIn
import java.net.Inet4Address
import java.net.InetAddress
import java.net.NetworkInterface

/** This machine's own IPv4 addresses, private ones first; loopback when it has no other. */
fun ownIpv4(): InetAddress =
    NetworkInterface.getNetworkInterfaces().toList().filter { it.isUp && !it.isLoopback }
        .flatMap { it.inetAddresses.toList() }.filterIsInstance<Inet4Address>()
        .sortedByDescending { it.isSiteLocalAddress }.firstOrNull() ?: InetAddress.getLoopbackAddress()

/** The stand-in TV listening on this machine on the ports the app's code uses. */
fun startStandInTv(): AndroidTvStandIn = AndroidTvStandIn(ownIpv4()).start()
