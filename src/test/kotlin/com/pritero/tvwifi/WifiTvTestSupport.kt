package com.pritero.tvwifi

import android.app.Activity
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import com.ac.remote.tv.remote.control.screenmirroring.R
import com.pritero.ScreenWalker
import java.net.Inet4Address
import java.net.InetAddress
import java.net.NetworkInterface

/** This machine's own private IPv4 address (loopback when it has none). */
fun thisMachine(): InetAddress = NetworkInterface.getNetworkInterfaces().toList()
    .filter { it.isUp && !it.isLoopback }
    .flatMap { it.inetAddresses.toList() }
    .firstOrNull { it is Inet4Address && it.isSiteLocalAddress } ?: InetAddress.getLoopbackAddress()

/** A finger on a remote button: its touch listener acts on the press itself. */
fun press(activity: Activity, id: Int) = press(activity.findViewById<View>(id)!!)

/** A finger on a key: down, then up 50 ms later, inside the key. */
fun press(v: View) {
    val t = SystemClock.uptimeMillis()
    v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
    v.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 1f, 1f, 0))
}

/** The [cls] screen the app started last, built and resumed (other started intents, as the permission prompt, are passed over). */
fun <T : Activity> ScreenWalker.opened(app: android.app.Application, cls: Class<T>): T {
    var intent = org.robolectric.Shadows.shadowOf(app).nextStartedActivity
    while (intent != null && intent.component?.className != cls.name) intent = org.robolectric.Shadows.shadowOf(app).nextStartedActivity
    checkNotNull(intent) { "${cls.simpleName} was not opened" }
    @Suppress("UNCHECKED_CAST")
    return start(cls, intent) as T
}

/** Taps row [position] of the saved Wi-Fi remotes on Home. */
fun ScreenWalker.tapSavedWifiRemote(main: Activity, position: Int) {
    val rv = main.findViewById<androidx.recyclerview.widget.RecyclerView>(com.ac.remote.tv.remote.control.screenmirroring.R.id.rv_devices)!!
    rv.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    idle(100)
}

/** A pro user's search screen, where a TV is added by its address as the manual-IP dialog hands it back. */
abstract class ManualIpTestBase : com.pritero.AppTest() {

    companion object {
        /** A pro user: the search saves the chosen TV without the premium screen first. */
        @org.junit.BeforeClass
        @JvmStatic
        fun recordPurchase() = com.android.billingclient.api.BillingClient.recordTestPurchase("weekly_subs")
    }

    /**
     * The search finds the TV of [type] first; then it is added again at [address] (the dialog itself takes only
     * private ranges, which this machine may lack). [check] sees what the search found and the added row, which is then
     * tapped and saved.
     */
    fun addByIpAndSave(w: ScreenWalker, address: String, type: String,
                       check: (found: List<com.multi.tv.utils.android_tv_remote.models.MultiTVDevice>, added: com.multi.tv.utils.android_tv_remote.models.MultiTVDevice) -> Unit) {
        awaitTrue(20_000) { com.example.inapp.helpers.Constants.isProVersion() }
        com.pritero.app.AppClass._isWifiConnected.value = true
        val host = w.start(com.pritero.ui.activities.SearchNewDevicesHostActivity::class.java) as com.pritero.ui.activities.SearchNewDevicesHostActivity
        w.tap(host, R.id.btn_start)
        val found = host.myDiscoveryManager.devices.await(30_000) { list -> list.any { it.serviceType == type } }
        val search = host.navHostFragment!!.childFragmentManager.fragments.first { it is com.pritero.ui.fragments.SearchNewDeviceFragment }
        search.parentFragmentManager.setFragmentResult("rk_ip_address", androidx.core.os.bundleOf("ip_address" to address, "service_type" to type))
        val all = host.myDiscoveryManager.devices.await(20_000) { it.size > found.size }
        check(found, all.last())
        w.idle(500)
        // the list shows one row at a time here: scrolled to the added one, which is tapped
        val rv = host.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rec_of_searching_device)!!
        rv.scrollToPosition(all.size - 1)
        w.idle(300)
        rv.findViewHolderForAdapterPosition(all.size - 1)!!.itemView.performClick()
        w.idle(1000)
        w.tap(host, R.id.btn_save)
        w.idle(3000)
    }
}
