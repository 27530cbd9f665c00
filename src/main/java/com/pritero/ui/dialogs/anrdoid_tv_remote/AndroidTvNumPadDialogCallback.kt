package com.pritero.ui.dialogs.anrdoid_tv_remote

import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.pritero.data.local.room.entity.TVIRRemoteEntity
import com.pritero.ui.activities.tv_remote.AndroidIrTvRemoteActivity
import com.pritero.ui.activities.tv_remote.SamsungTvRemoteActivity
import com.pritero.ui.view_state.DataResult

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

/**
 * The number pad's reading of its host's predefined IR remote: once the remote's codes have loaded,
 * the callback is told to count it (true for a non-empty list); loading and errors count nothing.
 */
fun DataResult<List<TVIRRemoteEntity>>.handlePredefinedTvRemoteConfig(context: Context, callback: (Boolean) -> Unit) {
    if (this is DataResult.Success) callback(data.isNotEmpty())
}
