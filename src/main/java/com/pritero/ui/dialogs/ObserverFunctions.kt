/*
 * Collects the dialog's vibrate and sound settings in two coroutines on the receiver scope.
 */
package com.pritero.ui.dialogs

import com.pritero.utils.SOUND
import com.pritero.utils.VIBRATE
import com.pritero.utils.log
import java.util.logging.Level
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

fun CoroutineScope.observeSettings(dialog: TVRemoteMoreDialog) {
    launch {
        // Vibrate defaults to true; errors are logged as severe and end this collection.
        dialog.dataStoreUtil.getBooleanFlow(VIBRATE, true)
            .catch { e -> e.message?.let { log(it, level = Level.SEVERE) }
            }
            .collect { isVibrateEnabled ->
                // Handle the vibration setting
            }
    }
    launch {
        // Sound defaults to false and gets its own launch because collect suspends and would block
        // a sequential second collection.
        dialog.dataStoreUtil.getBooleanFlow(SOUND, false)
            .catch { e -> e.message?.let { log(it, level = Level.SEVERE)
            } }
            .collect { isSoundEnabled ->
                // Handle the sound setting
            }
    }
}
