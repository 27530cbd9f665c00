/*
 * Function object that hides the activity's app-open background container when invoked.
 */
package com.pritero.ui.activities.tv_remote

import com.pritero.utils.gone

class AppOpenBackgroundHider(private val activity: AndroidIrTvRemoteActivity) : () -> Unit {
    override fun invoke() {
        activity.binding.appOpenBackgroundDisableContainer.gone()
    }
}
