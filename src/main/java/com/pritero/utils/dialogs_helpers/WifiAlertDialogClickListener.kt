/*
 * A click handler usable wherever a (View) -> Unit is expected: it logs an analytics event for the
 * chosen button and then closes the shared Wi-Fi dialog.
 */
package com.pritero.utils.dialogs_helpers

import android.content.Context
import android.content.Intent
import android.view.View

import com.example.inapp.helpers.logEvents

// Type 0 dismisses the Wi-Fi dialog; any other type opens the Wi-Fi settings first.
class WifiAlertDialogClickListener(
    val context: Context,
    val type: Int
) : (View) -> Unit {

    override fun invoke(view: View) {
        when (type) {
            0 -> {
                context.logEvents("WifiAlertDialog_ivDismiss_click")
                WifiAlertDialogHelper.dismissWifiDialog()
            }
            else -> {
                context.logEvents("WifiAlertDialog_btnConnect_click")
                // The dialog is dismissed only after startActivity returns, so if that call
                // throws, the dialog stays open.
                context.startActivity(Intent("android.settings.WIFI_SETTINGS"))
                WifiAlertDialogHelper.dismissWifiDialog()
            }
        }
    }
}
