package com.pritero.ui.dialogs.anrdoid_tv_remote

import androidx.fragment.app.FragmentActivity
import com.pritero.ui.activities.tv_remote.AndroidIrTvRemoteActivity
import com.pritero.ui.activities.tv_remote.SamsungTvRemoteActivity

/**
 * Called with whether to bump the host's tvRemoteCounter. classId 0, 1 and 2 need an
 * AndroidIrTvRemoteActivity host, any other value a SamsungTvRemoteActivity, and a mismatched host
 * throws ClassCastException.
 */
class AndroidTvNumPadDialogCallback(
    private val activity: FragmentActivity,
    private val classId: Int
) : (Boolean) -> Unit {
    /**
     * false leaves the counter unchanged for every classId.
     */
    override fun invoke(shouldUpdateCounter: Boolean) {
        when (classId) {
            0 -> {
                if (shouldUpdateCounter)
                    (activity as AndroidIrTvRemoteActivity).tvRemoteCounter += 1
            }

            1 -> {
                if (shouldUpdateCounter)
                    (activity as AndroidIrTvRemoteActivity).tvRemoteCounter += 1
            }

            2-> {
                if (shouldUpdateCounter)
                    (activity as AndroidIrTvRemoteActivity).tvRemoteCounter += 1
            }

            else -> {
                if (shouldUpdateCounter)
                    (activity as SamsungTvRemoteActivity).tvRemoteCounter += 1
            }

        }
    }
}
