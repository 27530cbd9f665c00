/*
 * Deferred action picked by classId: 0 debounces bottom-navigation selection through the
 * activity's latency handler, while any other value opens ExpandedControlsActivity with a
 * MainActivityLambda11 built from the name.
 */
package com.pritero.ui.activities

import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import com.pritero.ui.activities.cast.ExpandedControlsActivity
import com.pritero.utils.openActivity

class MainActivityLambda7(
    private val host: AppCompatActivity,
    private val payload: Any,
    private val classId: Int,
) : Function0<Any> {
    override fun invoke(): Any {
        when (classId) {
            0 -> {
                val activity = host as MainActivity
                val item = payload as MenuItem
                activity.latencyViewHandler.apply {
                    // Dropping every pending callback first means rapid taps leave only the last
                    // item's navigation, which runs 100 ms later.
                    removeCallbacksAndMessages(null)
                    postDelayed(MainActivityLambda8(activity, item, 1), 100L)
                }
            }

            else -> {
                val activity = host as IptvPlaylistHostActivity
                val name = payload as String
                activity.openActivity(ExpandedControlsActivity::class.java, MainActivityLambda11(name, 2))
            }
        }
        return Unit
    }
}
