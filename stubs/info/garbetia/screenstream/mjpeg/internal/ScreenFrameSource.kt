// Stand-in for the device's screen capture (MediaProjection -> VirtualDisplay -> ImageReader), which Robolectric
// can't run: once capture is granted it hands a frame of a quarter of the screen to onFrame every 100 ms, a new solid colour each.
package info.garbetia.screenstream.mjpeg.internal

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Handler
import android.os.Looper

class ScreenFrameSource(private val context: Context, projectionData: Intent, private val onFrame: (Bitmap) -> Unit) {

    private val handler = Handler(Looper.getMainLooper())
    private var frame = 0

    private val tick = object : Runnable {
        override fun run() {
            val metrics = context.resources.displayMetrics
            val bitmap = Bitmap.createBitmap(metrics.widthPixels / 4, metrics.heightPixels / 4, Bitmap.Config.ARGB_8888)
            bitmap.eraseColor(COLORS[frame++ % COLORS.size])
            onFrame(bitmap)
            handler.postDelayed(this, 100)
        }
    }

    fun start() {
        handler.post(tick)
    }

    fun stop() {
        handler.removeCallbacks(tick)
    }

    private companion object {
        val COLORS = intArrayOf(Color.RED, Color.GREEN, Color.BLUE)
    }
}
