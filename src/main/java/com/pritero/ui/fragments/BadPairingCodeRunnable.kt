/*
 * Runs when the TV rejects the pairing secret. If the shared loader is showing, it waits 500 ms,
 * dismisses it, and shows the wrong-PIN error snackbar on the fragment's root view, subject to a
 * check on the fragment's tempParingKey.
 */
package com.pritero.ui.fragments

import com.multi.tv.utils.RunUtil
import com.pritero.utils.dialogs_helpers.LoadingDialogHelper
import com.pritero.utils.showSnackBar

import com.ac.remote.tv.remote.control.screenmirroring.R

internal class BadPairingCodeRunnable(
    private val fragment: SearchNewDeviceFragment
) : Runnable {

    override fun run() {
        val loader = LoadingDialogHelper.loader
        // With no loader showing, nothing is scheduled, so no snackbar appears.
        if (loader != null && loader.isShowing) {
            RunUtil.runOnUIDelayed(Runnable {
                LoadingDialogHelper.loader?.dismiss()
                if (fragment.tempParingKey != "000000") {
                    fragment._binding?.rootView?.apply {
                        fragment.getString(R.string.mjpeg_html_wrong_pin)
                            .let { this.showSnackBar(it, isError = true) }
                    }
                }
            }, 500L)
        }
    }
}
