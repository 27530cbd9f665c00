/*
 * Handles callbacks by classId: storing a loaded native ad for DialogExit, or adding a tutorial or
 * finish extra to a launch Intent.
 */
package com.pritero.ui.activities

import android.content.Intent
import com.google.android.gms.ads.nativead.NativeAd
import com.pritero.ui.dialogs.DialogExit

class MainActivityLambda2(
    private val classId: Int
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (classId) {
            0 -> {
                val nativeAd = p1 as NativeAd
                // The previously held ad is destroyed before it is replaced.
                DialogExit.exitPreLoadedNative?.destroy()
                DialogExit.exitPreLoadedNative = nativeAd
            }
            1 -> (p1 as Intent).putExtra("tutorial_type", "how_to_use_IPTV")
            else -> (p1 as Intent).putExtra("action", "finish")
        }
    }
}
