/*
 * Turns touches on remote-control keys into visual feedback, analytics, a subscription gate and a
 * key dispatch. onTouch picks a branch by kind and casts target to the screen that branch drives.
 * Each branch keeps the pressed key in that screen's lastTouchedView from ACTION_DOWN to
 * ACTION_UP. On ACTION_DOWN the key is tinted. On ACTION_UP the tint is cleared, sound and
 * vibration play if the screen enables them, a click event is logged,
 * TvRemoteActivity.tvRemoteCounter is bumped, and the press then either opens
 * PremiumSubscriptionActivity or reaches the TV. ACTION_CANCEL only clears the tint and the
 * tracked key, so a cancelled gesture sends nothing.
 */
package com.pritero.ui.dialogs

import android.annotation.SuppressLint
import android.graphics.PorterDuff
import android.os.VibrationEffect
import android.view.MotionEvent
import android.view.View
import androidx.core.content.ContextCompat
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.NavHostFragment
import com.ac.remote.tv.remote.control.screenmirroring.R
import com.example.inapp.helpers.Constants
import com.example.inapp.helpers.logEvents
import com.google.android.material.imageview.ShapeableImageView
import com.multi.tv.utils.android_tv_remote.remote_communication_tv.TVRemoteMessage
import com.pritero.ui.activities.PremiumSubscriptionActivity
import com.pritero.ui.activities.TvRemoteActivity
import com.pritero.ui.fragments.remote_controls.ir.tv.TVIRRemoteFragment
import com.pritero.ui.fragments.remote_controls.wifi.tv.TVWifiRemoteFragment
import com.pritero.utils.Logger
import com.pritero.utils.MediaPlayerUtil
import com.pritero.utils.getMaterialColorInt
import com.pritero.utils.openActivity
import com.pritero.utils.safeDismiss
import com.pritero.utils.stringToIntArray
import com.pritero.utils.viewIdToCamelCaseName
import java.util.logging.Level

/**
 * One listener shared by several screens. kind picks the branch and target must be of the matching
 * type (0 TVRemoteMoreDialog, 1 DropdownMenuEndIconDelegate, 2 TVRemoteNumericPadDialog, 3
 * ACIRRemoteFragment, 4 TVIRRemoteFragment, 5 TVWifiRemoteFragment, any other MRAIDAdWidget). A
 * mismatch throws ClassCastException on the first touch. The build holds kinds 2 and 4; the other
 * branches wait in src/out.
 */
class TVRemoteTouchListener(private val target: Any, private val kind: Int) : View.OnTouchListener {

    /**
     * Returns true for kinds 2 and 4, so those keys consume every event of the gesture, including
     * the moves the code ignores. Any other kind returns false and leaves the event to the view's
     * other handlers. The lint suppression covers the manual performClick call made on ACTION_UP.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        return when (kind) {
            // TVRemoteNumericPadDialog
            2 -> {
                val dialog = target as TVRemoteNumericPadDialog

                // Only ACTION_DOWN, ACTION_UP and ACTION_CANCEL do anything here. ACTION_MOVE and
                // every other action change nothing but are still reported as consumed below.
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> {
                        // A previous key can still be tinted if its gesture never delivered UP or
                        // CANCEL here, so its filter is cleared before a new key is tracked.
                        dialog.lastTouchedView?.clearColorFilter()
                        dialog.lastTouchedView = null

                        /**
                         * OnClick on keys
                         */
                        if (v is ShapeableImageView) {
                            // Only ShapeableImageView keys are tracked. For any other view
                            // lastTouchedView stays null, and the UP branch then does nothing but
                            // performClick.
                            dialog.lastTouchedView = v
                        }
                        dialog.mContext?.let {
                            // MULTIPLY darkens the key's icon by the hover colour. With a null
                            // mContext the key is still tracked and still fires on UP; it just
                            // shows no highlight.
                            dialog.lastTouchedView?.setColorFilter(ContextCompat.getColor(it, R.color.remote_hover_color), PorterDuff.Mode.MULTIPLY)
                        }
                    }
                    MotionEvent.ACTION_UP -> {
                        // The tint is removed before anything else, so it is gone even when the
                        // press is diverted to the subscription screen or maps to no key.
                        dialog.lastTouchedView?.clearColorFilter()

                        dialog.lastTouchedView?.let {
                            // The key is chosen from the tracked view's id, not from v's id.
                            val viewId = it.id

                            if (dialog.shouldSound) {
                                dialog.mContext?.let {
                                    MediaPlayerUtil.getInstance().playSoundEffect(it)
                                }
                            }

                            if (dialog.shouldVibrate) {
                                dialog.vibrator?.let { vibrator ->
                                    if (vibrator.hasVibrator()) {
                                        // Plays a 40 ms one-shot at the device's default
                                        // amplitude. The hasVibrator check skips devices that have
                                        // no vibration motor.
                                        dialog.vibrator?.vibrate(VibrationEffect.createOneShot(40, VibrationEffect.DEFAULT_AMPLITUDE))
                                    }
                                }
                            }

                            dialog.activity?.let { activity ->

                                //log events
                                val viewName = viewIdToCamelCaseName(id = viewId, context = activity)
                                // The event name is the prefix plus at most the first 21
                                // characters of the camel-case id name, so a 30-character name
                                // contributes only its first 21. When no name comes back, no event
                                // is logged.
                                viewName?.let { name ->
                                    activity.logEvents("TvRmtNumDlg_${name.take(21)}_click")
                                }
                                //end log events

                                if (activity is TvRemoteActivity) {
                                    // IR presses are counted at once, without waiting for the
                                    // isTvConnected callback.
                                    if (dialog.isWiFiRemote()) {
                                        // the press is counted once the TV connection is confirmed
                                        activity.isTvConnected {
                                            activity.tvRemoteCounter++
                                        }
                                    } else {
                                        activity.tvRemoteCounter++
                                    }

                                    // check the counters
                                    if (!Constants.isProVersion()
                                        && dialog.remoteViewModel.getRemoteConfig(activity).tvRemoteButtonClickInterstitial.isTrue()
                                        && activity.tvRemoteCounter >= dialog.remoteViewModel.getRemoteConfig(activity).remoteInterstitialCounter.counter
                                    ) {
                                        // The gate needs all three conditions: not the pro
                                        // version, the tvRemoteButtonClickInterstitial flag on,
                                        // and the counter at or above
                                        // remoteInterstitialCounter.counter. With a threshold of
                                        // 5, the fifth counted press calls resetCounters and opens
                                        // PremiumSubscriptionActivity, and that press's key is not
                                        // sent.
                                        activity.resetCounters()

                                        // The trailing lambda is an empty callback, so nothing
                                        // runs here after the subscription screen is opened.
                                        activity.openActivity(PremiumSubscriptionActivity::class.java, {
                                        })

                                    } else {
                                        // Each key id maps to a pair of the Wi-Fi key code and the
                                        // IR button label. For example, iv_7 gives
                                        // KEYCODE_NUMPAD_7 and "7", and iv_clear gives
                                        // KEYCODE_CLEAR and "CC". The back arrow dismisses the
                                        // dialog and yields null, as does any unlisted id, so
                                        // nothing is sent for them.
                                        val pressKeyApiResult = when {
                                            viewId == R.id.iv_0 -> {
                                                Pair(TVRemoteMessage.RemoteKeyCode.KEYCODE_NUMPAD_0, "0")
                                            }
                                            viewId == R.id.iv_1 -> {
                                                Pair(TVRemoteMessage.RemoteKeyCode.KEYCODE_NUMPAD_1, "1")
                                            }
                                            viewId == R.id.iv_2 -> {
                                                Pair(TVRemoteMessage.RemoteKeyCode.KEYCODE_NUMPAD_2, "2")
                                            }
                                            viewId == R.id.iv_3 -> {
                                                Pair(TVRemoteMessage.RemoteKeyCode.KEYCODE_NUMPAD_3, "3")
                                            }
                                            viewId == R.id.iv_4 -> {
                                                Pair(TVRemoteMessage.RemoteKeyCode.KEYCODE_NUMPAD_4, "4")
                                            }
                                            viewId == R.id.iv_5 -> {
                                                Pair(TVRemoteMessage.RemoteKeyCode.KEYCODE_NUMPAD_5, "5")
                                            }
                                            viewId == R.id.iv_6 -> {
                                                Pair(TVRemoteMessage.RemoteKeyCode.KEYCODE_NUMPAD_6, "6")
                                            }
                                            viewId == R.id.iv_7 -> {
                                                Pair(TVRemoteMessage.RemoteKeyCode.KEYCODE_NUMPAD_7, "7")
                                            }
                                            viewId == R.id.iv_8 -> {
                                                Pair(TVRemoteMessage.RemoteKeyCode.KEYCODE_NUMPAD_8, "8")
                                            }
                                            viewId == R.id.iv_9 -> {
                                                Pair(TVRemoteMessage.RemoteKeyCode.KEYCODE_NUMPAD_9, "9")
                                            }
                                            viewId == R.id.iv_clear -> {
                                                Pair(TVRemoteMessage.RemoteKeyCode.KEYCODE_CLEAR, "CC")
                                            }
                                            // extras
                                            viewId == R.id.iv_numeric_pad_arrow_back -> {
                                                dialog.safeDismiss()
                                                null
                                            }
                                            else -> {
                                                null
                                            }
                                        }
                                        // first carries the Wi-Fi key code; second is the label
                                        // matched against the IR list.
                                        pressKeyApiResult?.let { keycode ->

                                            if (dialog.isWiFiRemote()) {
                                                try {
                                                    // The Wi-Fi fragment is reached either as the
                                                    // dialog's direct parent or as the primary
                                                    // navigation fragment of a NavHostFragment parent.
                                                    // In every other case, including a null parent, the
                                                    // press is only logged at FINE level.
                                                    val parentFragment = dialog.parentFragment
                                                    // Handle direct TVWifiRemoteFragment parent
                                                    if (parentFragment is TVWifiRemoteFragment) {
                                                        parentFragment.sendRemoteCommandOrAppLink(keycode.first)
                                                    }
                                                    // Handle NavHostFragment parent
                                                    else if (parentFragment is NavHostFragment) {
                                                        // Get the current fragment from NavHostFragment
                                                        val currentFragment = parentFragment.childFragmentManager.primaryNavigationFragment
                                                        // primaryNavigationFragment can be null or a
                                                        // different screen; this type check covers both
                                                        // cases.
                                                        if (currentFragment is TVWifiRemoteFragment) {
                                                            currentFragment.sendRemoteCommandOrAppLink(keycode.first)
                                                        } else {
                                                            Logger.log("No TVWifiRemoteFragment found in NavHostFragment", level = Level.FINE)
                                                        }
                                                    }
                                                    else {
                                                        Logger.log("No parent fragment or unexpected parent fragment type: ${parentFragment?.javaClass?.simpleName}", level = Level.FINE)
                                                    }
                                                } catch (e: Exception) {
                                                    // Any exception while sending is logged at SEVERE
                                                    // and printed. It does not leave onTouch, so
                                                    // performClick and the reset after this block still
                                                    // run.
                                                    Logger.log("tryOrPrintException: $e", "TAG", Level.SEVERE)
                                                    e.printStackTrace()
                                                }
                                            } else {

                                                try {
                                                    // With a null remoteList nothing is sent. The first
                                                    // entity whose remoteButtonFragments equals the
                                                    // label is used, e.g. "5" for iv_5. No match, or a
                                                    // match with a null irRemoteFrame, also sends
                                                    // nothing. The frame string is converted to an
                                                    // IntArray and passed to onAction with the entity's
                                                    // frequency.
                                                    dialog.remoteList?.let { remoteList ->
                                                        val irsignal = remoteList.find { entity ->
                                                            entity.remoteButtonFragments == keycode.second
                                                        }
                                                        irsignal?.let { irSignal ->
                                                            if (irSignal.irRemoteFrame != null) {
                                                                dialog.onAction(
                                                                    irSignal.frequency,
                                                                    irSignal.irRemoteFrame.stringToIntArray()
                                                                )
                                                            }
                                                        }
                                                    }
                                                } catch (e: Exception) {
                                                    Logger.log("tryOrPrintException: $e", "TAG", Level.SEVERE)
                                                    e.printStackTrace()
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        // performClick runs on every UP, whether a key was tracked or not. It runs
                        // after the key has been dispatched, so any click listener on the view
                        // fires after the send.
                        v.performClick()

                        // Clearing the tracked key here means the next DOWN starts clean, and a
                        // stray UP without a DOWN does nothing but performClick.
                        dialog.lastTouchedView = null
                    }
                    // A cancel, such as a parent taking over the gesture, removes the highlight
                    // without sound, logging, counting or sending.
                    MotionEvent.ACTION_CANCEL -> {
                        dialog.lastTouchedView?.clearColorFilter()
                        dialog.lastTouchedView = null
                    }
                }
                // Returning true for every action keeps this view receiving the rest of the
                // gesture, which the UP branch depends on.
                true
            }
            // TVIRRemoteFragment
            4 -> {
                // Follows the same DOWN/UP/CANCEL sequence as the numeric pad, using
                // TVIRRemoteFragment's own fields.
                val fragment = target as TVIRRemoteFragment

                when (event.action) {
                    MotionEvent.ACTION_DOWN -> {
                        fragment.lastTouchedView?.clearColorFilter()
                        fragment.lastTouchedView = null

                        if (v is ShapeableImageView) {
                            fragment.lastTouchedView = v
                        }
                        fragment.mContext?.let {
                            // The highlight comes from the theme attribute colorPrimaryContainer,
                            // not from the remote_hover_color resource used by the numeric pad.
                            fragment.lastTouchedView?.setColorFilter(it.getMaterialColorInt(R.attr.colorPrimaryContainer), PorterDuff.Mode.MULTIPLY)
                        }

                    }
                    MotionEvent.ACTION_UP -> {
                        fragment.lastTouchedView?.clearColorFilter()
                        fragment.lastTouchedView?.let {
                            val viewId = it.id

                            if (fragment.shouldSound) {
                                fragment.mContext?.let {
                                    MediaPlayerUtil.getInstance().playSoundEffect(it)
                                }
                            }

                            if (fragment.shouldVibrate) {
                                fragment.vibrator?.let { vibrator ->
                                    if (vibrator.hasVibrator()) {
                                        fragment.vibrator?.vibrate(VibrationEffect.createOneShot(40, VibrationEffect.DEFAULT_AMPLITUDE))
                                    }
                                }
                            }

                            fragment.activity?.let { activity ->

                                //log events
                                val viewName = viewIdToCamelCaseName(id = viewId, context = activity)
                                // Unlike the numeric pad, the id name is not truncated before
                                // logging.
                                viewName?.let { name ->
                                    activity.logEvents("TVIRRemoteFrag_${name}_click")
                                }
                                //end log events

                                if (activity is TvRemoteActivity) {
                                    // Every IR press is counted here, with no connection check.
                                    activity.tvRemoteCounter++

                                    // check the counters
                                    if (!Constants.isProVersion()
                                        && fragment.remoteViewModel.getRemoteConfig(activity).tvRemoteButtonClickInterstitial.isTrue()
                                        && activity.tvRemoteCounter >= fragment.remoteViewModel.getRemoteConfig(activity).remoteInterstitialCounter.counter
                                    ) {
                                        activity.resetCounters()

                                        activity.openActivity(PremiumSubscriptionActivity::class.java, {
                                        })

                                    } else {

                                        // Each IR key id maps to a named signal for sendIRSignal.
                                        // For example, iv_menu_bottom sends "Navigate_Down" and
                                        // iv_tv_arrow_left sends "Back". An id not listed sends
                                        // nothing.
                                        if (viewId == R.id.iv_power) fragment.sendIRSignal(
                                            "Power"
                                        )
                                        else if (viewId == R.id.iv_home) fragment.sendIRSignal("Home")
                                        else if (viewId == R.id.iv_more_options) {
                                            // Navigate to the TVRemoteMoreDialog
                                            val action = ActionOnlyNavDirections(R.id.action_tvIRRemoteFragment_to_tvRemoteMoreDialog)
                                            fragment.activity?.let { act ->
                                                if (act is TvRemoteActivity) {
                                                    // Navigation goes through TvRemoteActivity.navigate,
                                                    // with tvIRRemoteFragment given as the source
                                                    // destination for the action.
                                                    act.navigate(R.id.tvIRRemoteFragment, action)
                                                }
                                            }
                                        }
                                        else if (viewId == R.id.iv_numerics) {
                                            // Navigate to the TVRemoteNumericPadDialog
                                            val action = ActionOnlyNavDirections(R.id.action_tvIRRemoteFragment_to_tvRemoteNumericPadDialog)
                                            fragment.activity?.let { act ->
                                                if (act is TvRemoteActivity) {
                                                    act.navigate(R.id.tvIRRemoteFragment, action)
                                                }
                                            }
                                        }
                                        else if (viewId == R.id.iv_mute) fragment.sendIRSignal("Mute")
                                        else if (viewId == R.id.iv_menu_ok) fragment.sendIRSignal("Select")
                                        else if (viewId == R.id.iv_menu_up) fragment.sendIRSignal("Navigate_Up")
                                        else if (viewId == R.id.iv_menu_bottom) fragment.sendIRSignal("Navigate_Down")
                                        else if (viewId == R.id.iv_menu_right) fragment.sendIRSignal("Navigate_Right")
                                        else if (viewId == R.id.iv_menu_left) fragment.sendIRSignal("Navigate_Left")
                                        else if (viewId == R.id.iv_ch_up) fragment.sendIRSignal("Channel_Up")
                                        else if (viewId == R.id.iv_ch_down) fragment.sendIRSignal("Channel_Down")
                                        else if (viewId == R.id.iv_vol_up) fragment.sendIRSignal("Volume_Up")
                                        else if (viewId == R.id.iv_vol_down) fragment.sendIRSignal("Volume_Down")
                                        else if (viewId == R.id.iv_tv_arrow_left) fragment.sendIRSignal("Back")

                                    }

                                }

                            }
                        }
                        v.performClick()

                        fragment.lastTouchedView = null

                    }
                    // A cancelled IR press is undone silently, exactly as on the numeric pad.
                    MotionEvent.ACTION_CANCEL -> {
                        fragment.lastTouchedView?.clearColorFilter()
                        fragment.lastTouchedView = null
                    }
                }
                true
            }
            else -> false
        }

    }
}
