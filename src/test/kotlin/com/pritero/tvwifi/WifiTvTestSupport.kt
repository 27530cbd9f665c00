package com.pritero.tvwifi

import android.app.Activity
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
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
fun press(activity: Activity, id: Int) {
    val v = activity.findViewById<View>(id)!!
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
