/*
 * Builds the Wi-Fi alert dialog from dlg_wifi_alert and wires its dismiss and connect views to
 * WifiAlertDialogClickListener, told apart by 0 and 1. It then keeps the dialog in wifiDialog
 * until dismissWifiDialog clears it.
 */
package com.pritero.utils.dialogs_helpers

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT

import com.ac.remote.tv.remote.control.screenmirroring.R
import com.pritero.utils.isSafeToShowDialog
import com.pritero.utils.log
import com.pritero.utils.onSingleClick

import java.util.logging.Level

/**
 * Holds the one Wi-Fi dialog that asks the user to connect. A second showWifiDialog while it is
 * showing does nothing.
 */
object WifiAlertDialogHelper {

    /**
     * Null until showWifiDialog builds a dialog, and null again after dismissWifiDialog;
     * isSafeToShowDialog is given it when deciding whether a new one may be built.
     */
    var wifiDialog: Dialog? = null

    fun showWifiDialog(context: Context) {
        if (!context.isSafeToShowDialog(wifiDialog)) {
            return
        }
        val view = LayoutInflater.from(context).inflate(R.layout.dlg_wifi_alert, null, false)
        wifiDialog = Dialog(context).apply {
            setContentView(view)
            // The transparent window background lets only the layout's own drawing show, and
            // setLayout makes the window full width with its height following the content.
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            window?.setLayout(MATCH_PARENT, WRAP_CONTENT)
        }
        view.findViewById<View>(R.id.iv_dismiss)?.onSingleClick(originalClickListener = WifiAlertDialogClickListener(context, 0))
        view.findViewById<View>(R.id.btn_connect)?.onSingleClick(originalClickListener = WifiAlertDialogClickListener(context, 1))
        wifiDialog?.show()
    }

    fun dismissWifiDialog() {
        try {
            if (wifiDialog?.isShowing == true) {
                wifiDialog?.dismiss()
            }
        } catch (e: Exception) {
            log("tryOrPrintException: ${e.message}", "TAG", Level.SEVERE)
        }
        // Cleared even when dismiss throws, so the next showWifiDialog does not see the old
        // dialog.
        wifiDialog = null
    }
}
