/*
 * Sends the entered pairing code, uppercased with Locale.ROOT, through the shared AndroidRemoteTv;
 * a TVConnectionException is shown through the fragment on the UI thread.
 */
package com.pritero.ui.fragments

import com.multi.tv.utils.RunUtil
import com.multi.tv.utils.android_tv_remote.error.TVConnectionException

import java.util.Locale

internal class SendPairingCodeRunnable(
    private val fragment: SearchNewDeviceFragment, private val s: String
) : Runnable {

    override fun run() {
        try {
            SearchNewDeviceFragment.androidRemoteTv.sendSecret(s.uppercase(Locale.ROOT))
        } catch (e: TVConnectionException) {
            RunUtil.runOnUI {
                fragment.showErrorMessage(e.message ?: e.toString())
            }
        }
    }
}
