package com.pritero.utils.player

import android.content.Context
import android.media.AudioManager
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import androidx.media3.ui.PlayerView

/**
 * The IPTV player's view. With a brightness control set, a vertical swipe on the left half sets the
 * window's brightness and on the right half the music volume; other touches reach the PlayerView.
 */
class RemoteXPlayerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : PlayerView(context, attrs, defStyleAttr) {

    private var control: RemoteXBrightnessVolumeControl? = null

    private val gestures = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        override fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
            val c = control ?: return false
            if (e1 == null || Math.abs(distanceY) <= Math.abs(distanceX)) return false
            // Up raises the level; a full view height spans the whole range.
            val delta = distanceY / height
            if (e1.x < width / 2f) {
                val window = c.activity.window
                val attrs = window.attributes
                val current = if (c.currentBrightnessLevel < 0) 50 else c.currentBrightnessLevel
                c.currentBrightnessLevel = (current + delta * 100).toInt().coerceIn(1, 100)
                attrs.screenBrightness = c.currentBrightnessLevel / 100f
                window.attributes = attrs
            } else {
                val audio = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
                val max = audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
                val current = audio.getStreamVolume(AudioManager.STREAM_MUSIC)
                c.currentVolumeLevel = (current + Math.round(delta * max)).coerceIn(0, max)
                audio.setStreamVolume(AudioManager.STREAM_MUSIC, c.currentVolumeLevel, 0)
            }
            return true
        }
    })

    fun setBrightnessControl(control: RemoteXBrightnessVolumeControl) {
        this.control = control
    }

    override fun onTouchEvent(event: MotionEvent): Boolean =
        (control != null && gestures.onTouchEvent(event)) || super.onTouchEvent(event)
}
