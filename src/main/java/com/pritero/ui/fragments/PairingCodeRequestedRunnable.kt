/*
 * Runs when the TV asks for a pairing secret. If the shared loader is showing, it waits 100 ms,
 * dismisses the loader, and asks the host activity to navigate from the search fragment to the
 * pairing-code dialog.
 */
package com.pritero.ui.fragments

import androidx.navigation.ActionOnlyNavDirections

import com.ac.remote.tv.remote.control.screenmirroring.R
import com.multi.tv.utils.RunUtil
import com.pritero.ui.activities.SearchNewDevicesHostActivity
import com.pritero.utils.dialogs_helpers.LoadingDialogHelper

internal class PairingCodeRequestedRunnable(
    private val activity: SearchNewDevicesHostActivity
) : Runnable {

    override fun run() {
        val loader = LoadingDialogHelper.loader
        // If no loader is showing, no navigation happens.
        if (loader != null && loader.isShowing) {
            RunUtil.runOnUIDelayed(Runnable {
                LoadingDialogHelper.loader?.dismiss()
                activity.navigate(
                    R.id.searchNewDeviceFragment,
                    ActionOnlyNavDirections(R.id.action_searchNewDeviceFragment_to_pairNewDeviceDialog)
                )
            }, 100L)
        }
    }
}
