/*
 * Plays short sound effects through one shared SoundPool limited to a single stream. On first use
 * an effect is loaded and played once loading completes; later calls play the cached sample at
 * once. After release, the next playSoundEffect builds a fresh pool, so the same instance stays
 * usable.
 */
package com.pritero.utils

import android.content.Context
import android.media.MediaPlayer
import android.media.SoundPool

import com.ac.remote.tv.remote.control.screenmirroring.R

import java.util.logging.Level

class SoundPlayer private constructor() {

    private lateinit var soundPool: SoundPool
    private var mediaPlayer: MediaPlayer? = null
    /**
     * Maps raw resource ids to sample ids of the current pool; it is cleared on release because
     * sample ids belong to the pool that loaded them.
     */
    private lateinit var soundMap: MutableMap<Int, Int>
    private var released = false

    companion object {

        @Volatile
        private var INSTANCE: SoundPlayer? = null

        fun getInstance(): SoundPlayer {
            // The volatile read skips the lock once the instance is set, and the second check
            // inside the lock keeps two threads from building two instances.
            return INSTANCE ?: synchronized(this) {
                INSTANCE ?: run {
                    val instance = SoundPlayer()
                    instance.soundPool = SoundPool.Builder().setMaxStreams(1).build()
                    instance.soundMap = mutableMapOf<Int, Int>()
                    INSTANCE = instance
                    instance
                }
            }
        }
    }

    fun playSoundEffect(context: Context, soundEffectId: Int = R.raw.click) {
        if (released) {
            soundPool = SoundPool.Builder().setMaxStreams(1).build()
            released = false
        }
        val soundPool: SoundPool = this.soundPool
        val soundMap: MutableMap<Int, Int> = this.soundMap
        try {
            soundMap[soundEffectId]?.let { id ->
                this.soundPool.play(id, 1f, 1f, 1, 0, 1f)
            } ?: run {
                // Not loaded yet: load it and play once loading completes
                val id = soundPool.load(context, soundEffectId, 1)
                soundMap[soundEffectId] = id
                // This replaces any earlier listener on the pool and plays only when the finished
                // sample is the one just requested.
                soundPool.setOnLoadCompleteListener { _, sampleId, _ ->
                    if (sampleId == id) {
                        this.soundPool.play(id, 1f, 1f, 1, 0, 1f)
                    }
                }
            }
        } catch (e: Exception) {
            Logger.log("tryOrPrintException: ${e.message}", "TAG", Level.SEVERE, e)
        }
    }

    fun release() {
        try {
            mediaPlayer?.release()
            mediaPlayer = null
            soundPool.release()
            released = true
            soundMap.clear()
        } catch (e: Exception) {
            Logger.log("tryOrPrintException: ${e.message}", "TAG", Level.SEVERE, e)
        }
    }
}
