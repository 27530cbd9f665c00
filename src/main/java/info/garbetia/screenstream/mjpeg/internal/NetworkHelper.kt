package info.garbetia.screenstream.mjpeg.internal

import android.content.Context
import android.net.ConnectivityManager
import java.net.Inet4Address
import java.net.InetAddress

/**
 * Finds the local addresses the MJPEG server can be reached on from other devices.
 */
class NetworkHelper(context: Context) {

    private val connectivityManager =
        context.applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    /**
     * IPv4 addresses of the connected networks. Private (site-local) addresses are preferred; when
     * there is none, any other non-loopback, non-link-local IPv4 address is taken.
     */
    @Suppress("DEPRECATION")
    fun getNetInterfaces(): List<InetAddress> {
        val addresses = connectivityManager.allNetworks
            .mapNotNull { connectivityManager.getLinkProperties(it) }
            .flatMap { linkProperties -> linkProperties.linkAddresses.map { it.address } }
            .distinct()
        return addresses.filter(::checkAddress).ifEmpty { addresses.filter(::checkAddressAlternative) }
    }

    private fun checkAddress(address: InetAddress): Boolean =
        address is Inet4Address && !address.isLoopbackAddress && address.isSiteLocalAddress

    private fun checkAddressAlternative(address: InetAddress): Boolean =
        address is Inet4Address && !address.isLoopbackAddress && !address.isLinkLocalAddress
}
