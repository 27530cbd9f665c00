/*
 * Plays a click sound through a single shared instance that holds at most one MediaPlayer at a
 * time. Each call releases the previous player before creating a new one, so rapid clicks cut off
 * the earlier sound instead of overlapping. A player also releases itself when playback ends.
 * release() frees the current player and clears the reference.
 */
package com.pritero.utils

import android.content.Context
import android.media.MediaPlayer
import com.ac.remote.tv.remote.control.screenmirroring.R
import java.util.logging.Level

class MediaPlayerUtil private constructor() {

    // Instance of MediaPlayer
    private var mediaPlayer: MediaPlayer? = null

    companion object {
        // Singleton instance
        private var instance: MediaPlayerUtil? = null

        /**
         * The lock makes concurrent first calls create only one instance.
         */
        @Synchronized
        fun getInstance(): MediaPlayerUtil {
            if (instance == null) {
                instance = MediaPlayerUtil()
            }
            return instance!!
        }
    }

    fun playSoundEffect(context: Context) {
        try {
            // Release any previous player, then create one for the click sound
            mediaPlayer?.release()
            // MediaPlayer.create returns null when it cannot prepare the resource, so the safe
            // calls below then do nothing.
            mediaPlayer = MediaPlayer.create(context, R.raw.click_sound_effect)
            mediaPlayer?.setOnCompletionListener {
                // Release the MediaPlayer resources when playback is complete
                it.release()
            }
            mediaPlayer?.start()

        } catch (e: Exception) {
            log("tryOrPrintException: ${e.message}", "TAG", Level.SEVERE)
            e.printStackTrace()
        }
    }

    fun release() {
        try {
            mediaPlayer?.release()
            mediaPlayer = null
        } catch (e: Exception) {
            log("tryOrPrintException: ${e.message}", "TAG", Level.SEVERE)
            e.printStackTrace()
        }
    }


}
