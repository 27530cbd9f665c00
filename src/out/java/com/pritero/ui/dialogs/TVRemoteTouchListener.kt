/*
 * Routes touches for several unrelated targets through one View.OnTouchListener, choosing the
 * branch by kind and casting target to the type that branch drives. The remote-control branches
 * follow a press sequence. ACTION_DOWN tints and remembers the key in the target's
 * lastTouchedView. ACTION_UP gives sound, vibration and an analytics event, counts the press on
 * TvRemoteActivity, and then either opens PremiumSubscriptionActivity at the remote-config
 * threshold or sends the key. ACTION_CANCEL only undoes the tint. The dropdown branch toggles a
 * popup using a 300 ms timing window, and the fallback branch reports touch-downs to an ad widget.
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
import com.google.android.material.textfield.DropdownMenuEndIconDelegate
import com.google.android.material.textview.MaterialTextView
import com.multi.tv.utils.android_tv_remote.remote_communication_tv.TVRemoteMessage
import com.multi.tv.utils.android_tv_remote.remote_communication_tv.TVRemoteMessage.RemoteKeyCode
import com.multi.tv.utils.android_tv_remote.utils.MyPreferences
import com.pritero.ui.activities.PremiumSubscriptionActivity
import com.pritero.ui.activities.TvRemoteActivity
import com.pritero.ui.fragments.remote_controls.ir.ac.ACIRRemoteFragment
import com.pritero.ui.fragments.remote_controls.ir.tv.TVIRRemoteFragment
import com.pritero.ui.fragments.remote_controls.wifi.tv.TVWifiRemoteFragment
import com.pritero.ui.fragments.remote_controls.wifi.tv.TVWifiRemoteFragmentDirections
import com.pritero.utils.Logger
import com.pritero.utils.MediaPlayerUtil
import com.pritero.utils.getMaterialColorInt
import com.pritero.utils.openActivity
import com.pritero.utils.safeDismiss
import com.pritero.utils.stringToIntArray
import com.pritero.utils.viewIdToCamelCaseName
import com.vungle.ads.internal.ui.view.MRAIDAdWidget
import java.util.logging.Level

/**
 * Keeps no state of its own. Everything carried from DOWN to UP is stored on target, whose type is
 * fixed by kind and checked only by the cast at the first touch.
 */
class TVRemoteTouchListener(private val target: Any, private val kind: Int) : View.OnTouchListener {

    /**
     * Returns true for kinds 0, 3 and 5, which consume the gesture. Kind 1 and the fallback return
     * false, so the view's own handling still runs after this listener. The lint suppression
     * covers the manual performClick call.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        return when (kind) {
            // TVRemoteMoreDialog
            0 -> {
                val dialog = target as TVRemoteMoreDialog
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> {
                        // Clears a highlight left behind by a gesture that never ended here,
                        // before a new key is tracked.
                        dialog.lastTouchedView?.clearColorFilter()
                        dialog.lastTouchedView = null

                        /**
                         * OnClick on keys
                         */
                        if (v is ShapeableImageView) {
                            // Only image keys are tracked. Any other view reaches UP with nothing
                            // tracked, so only performClick runs.
                            dialog.lastTouchedView = v
                        }
                        dialog.mContext?.let {
                            dialog.lastTouchedView?.setColorFilter(ContextCompat.getColor(it, R.color.remote_hover_color), PorterDuff.Mode.MULTIPLY)
                        }
                    }
                    MotionEvent.ACTION_UP -> {
                        // The tint is removed before any outcome, including the subscription gate.
                        dialog.lastTouchedView?.clearColorFilter()
                        dialog.lastTouchedView?.let {
                            val viewId = it.id

                            if (dialog.shouldSound) {
                                dialog.mContext?.let {
                                    MediaPlayerUtil.getInstance().playSoundEffect(it)
                                }
                            }

                            if (dialog.shouldVibrate) {
                                dialog.vibrator?.let { vibrator ->
                                    if (vibrator.hasVibrator()) {
                                        // Plays a 40 ms one-shot at default amplitude, skipped on
                                        // devices without a vibration motor.
                                        dialog.vibrator?.vibrate(VibrationEffect.createOneShot(40, VibrationEffect.DEFAULT_AMPLITUDE))
                                    }
                                }
                            }

                            dialog.activity?.let { activity ->

                                //log events
                                val viewName = viewIdToCamelCaseName(id = viewId, context = activity)
                                // The event name keeps at most the first 21 characters of the id
                                // name; with no name, no event is logged.
                                viewName?.let { name ->
                                    logEvents(activity, "TvRmtMoreDlg_${name.take(21)}_click")
                                }
                                //end log events

                                if (activity is TvRemoteActivity) {
                                    // IR presses are counted immediately, without the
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
                                        // Example: with a threshold of 3, the third counted press
                                        // calls resetCounters and opens
                                        // PremiumSubscriptionActivity instead of running the key.
                                        // If that press was iv_cross, the dialog stays open.
                                        activity.resetCounters()

                                        openActivity(activity, PremiumSubscriptionActivity::class.java, callback = {
                                        })

                                    } else {
                                        // Each id passes a Wi-Fi key code and a label to
                                        // handleClick. iv_index, iv_av_tv and iv_ch_list all send
                                        // KEYCODE_TV and differ only by their labels "Index",
                                        // "Tv/AV" and "CHList". Unlisted ids do nothing.
                                        if (viewId == R.id.iv_index) dialog.handleClick(
                                            TVRemoteMessage.RemoteKeyCode.KEYCODE_TV,
                                            "Index"
                                        )
                                        else if (viewId == R.id.iv_av_tv) dialog.handleClick(
                                            TVRemoteMessage.RemoteKeyCode.KEYCODE_TV,
                                            "Tv/AV"
                                        )
                                        else if (viewId == R.id.iv_ch_list) dialog.handleClick(
                                            TVRemoteMessage.RemoteKeyCode.KEYCODE_TV,
                                            "CHList"
                                        )
                                        else if (viewId == R.id.iv_source) dialog.handleClick(
                                            TVRemoteMessage.RemoteKeyCode.KEYCODE_TV_ANTENNA_CABLE,
                                            "Source"
                                        )
                                        else if (viewId == R.id.iv_search) dialog.handleClick(
                                            TVRemoteMessage.RemoteKeyCode.KEYCODE_SEARCH,
                                            "Search"
                                        )
                                        else if (viewId == R.id.iv_sleep) dialog.handleClick(
                                            TVRemoteMessage.RemoteKeyCode.KEYCODE_SLEEP,
                                            "Sleep"
                                        )
                                        else if (viewId == R.id.iv_pip) dialog.handleClick(
                                            TVRemoteMessage.RemoteKeyCode.KEYCODE_WINDOW,
                                            "PIP"
                                        )
                                        else if (viewId == R.id.iv_ad_sub) dialog.handleClick(
                                            TVRemoteMessage.RemoteKeyCode.KEYCODE_TV_AUDIO_DESCRIPTION,
                                            "AD"
                                        )
                                        else if (viewId == R.id.iv_info) dialog.handleClick(
                                            TVRemoteMessage.RemoteKeyCode.KEYCODE_INFO,
                                            "Info"
                                        )
                                        else if (viewId == R.id.iv_tool) dialog.handleClick(
                                            TVRemoteMessage.RemoteKeyCode.KEYCODE_SETTINGS,
                                            "Tools"
                                        )
                                        else if (viewId == R.id.iv_return) dialog.handleClick(
                                            TVRemoteMessage.RemoteKeyCode.KEYCODE_BACK,
                                            "Return"
                                        )
                                        else if (viewId == R.id.iv_input) dialog.handleClick(
                                            TVRemoteMessage.RemoteKeyCode.KEYCODE_TV_INPUT,
                                            "Input"
                                        )
                                        else if (viewId == R.id.iv_cross) {

                                            //log events
                                            dialog.activity?.let {
                                                // The close button logs this fixed event in addition
                                                // to the generic click event above, then dismisses
                                                // the dialog. It sends no key.
                                                logEvents(it, "TvRemoteMoreDialog_ivCross_click")
                                            }
                                            //end log events

                                            dialog.safeDismiss()
                                        }
                                    }
                                }
                            }
                        }
                        // performClick runs on every UP, after any key handling.
                        v.performClick()

                        // Reset so the next DOWN starts with nothing tracked.
                        dialog.lastTouchedView = null
                    }
                    // A cancelled press only removes the highlight; nothing is counted or sent.
                    MotionEvent.ACTION_CANCEL -> {
                        dialog.lastTouchedView?.clearColorFilter()
                        dialog.lastTouchedView = null
                    }
                }
                true
            }
            // DropdownMenuEndIconDelegate
            1 -> {
                // DOWN and CANCEL are ignored for the dropdown; only UP toggles it.
                val delegate = target as DropdownMenuEndIconDelegate
                when (event.action) {
                    MotionEvent.ACTION_UP -> {
                        val currentTime = System.currentTimeMillis()
                        // delta is the number of milliseconds since this branch last toggled the
                        // popup. Outside 0..300, meaning a later tap or a negative delta after a
                        // clock change, dropdownPopupDirty is reset to false before the toggle.
                        // Inside the window the earlier value is kept. For example, activatedAt
                        // 10,000 and UP at 10,200 gives 200 and keeps the flag; UP at 10,450 gives
                        // 450 and clears it.
                        val delta: Long = currentTime - delegate.dropdownPopupActivatedAt
                        if (delta !in 0L..300L) {
                            delegate.dropdownPopupDirty = false
                        }
                        delegate.showHideDropdown()
                        // After every toggle the flag is set and the timestamp refreshed, so the
                        // next UP's window is measured from this one.
                        delegate.dropdownPopupDirty = true
                        delegate.dropdownPopupActivatedAt = System.currentTimeMillis()
                    }
                }
                // Returning false lets the end icon's normal touch and click handling continue.
                false
            }
            // ACIRRemoteFragment
            3 -> {
                // AC keys may be MaterialTextView buttons with a top drawable as well as image
                // buttons.
                val fragment = target as ACIRRemoteFragment

                when (event.action) {
                    MotionEvent.ACTION_DOWN -> {
                        // The previously tracked view is handed to resetLastTouchedView before a
                        // new key is handled.
                        fragment.resetLastTouchedView(fragment.lastTouchedView)

                        // A MaterialTextView key is tracked and its top drawable tinted. An image
                        // key is tinted directly but not tracked; UP then reaches it through v.
                        if (v is MaterialTextView) {

                            fragment.lastTouchedView = v

                            fragment.mContext?.let {
                                ACIRRemoteFragment.setDrawableTopColorFilter(v, getMaterialColorInt(R.attr.colorPrimaryContainer, it))
                            }

                        } else if (v is ShapeableImageView) {
                            fragment.mContext?.let { context ->
                                v.setColorFilter(getMaterialColorInt(R.attr.colorPrimaryContainer, context), PorterDuff.Mode.MULTIPLY)
                            }
                        }
                    }
                    MotionEvent.ACTION_UP -> {
                        // With nothing tracked, an image v has its filter cleared and its id
                        // passed to onButtonClick; any other view does nothing. With a tracked
                        // text key, its top drawable filter is cleared with null and the tracked
                        // view's id is sent, even if v is a different view.
                        when (val viewToClear = fragment.lastTouchedView) {
                            null -> {
                                if (v is ShapeableImageView) {
                                    val ivView = v as ShapeableImageView

                                    ivView.clearColorFilter()

                                    fragment.onButtonClick(ivView.id)
                                }
                            }

                            else -> {
                                ACIRRemoteFragment.setDrawableTopColorFilter(viewToClear, null)

                                // Execute the click action first
                                fragment.lastTouchedView?.let { tv ->
                                    fragment.onButtonClick(tv.id)
                                }

                                // Now reset the tracked view
                                fragment.lastTouchedView = null
                            }
                        }

                        // Also call performClick for accessibility support
                        v.performClick()

                    }
                    // The cancel path passes v to resetLastTouchedView, not the tracked view.
                    MotionEvent.ACTION_CANCEL -> {
                        // Reset pressed state
                        fragment.resetLastTouchedView(v)
                    }
                }
                // Consumes every event so this view keeps receiving the gesture through UP.
                true
            }
            // TVWifiRemoteFragment
            5 -> {
                val fragment = target as TVWifiRemoteFragment

                // Logs every action value, including moves, before any filtering.
                Logger.log("event_action: ${event.action}")

                when (event.action) {
                    MotionEvent.ACTION_DOWN -> {
                        fragment.lastTouchedView?.clearColorFilter()
                        fragment.lastTouchedView = null

                        if (v is ShapeableImageView) {
                            fragment.lastTouchedView = v
                        }

                        // The tint is applied only when a key is tracked and a context is
                        // available.
                        fragment.lastTouchedView?.let { touchedView ->
                            fragment.mContext?.let {
                                touchedView.setColorFilter(ContextCompat.getColor(it, R.color.remote_hover_color), PorterDuff.Mode.MULTIPLY)
                            }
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
                                viewName?.let { name ->
                                    logEvents(activity, "TVWifiRemoteFrag_${name}_click")
                                }
                                //end log events

                                if (activity is TvRemoteActivity) {
                                    // Without a current device the press is neither counted nor
                                    // sent; connectToDevice runs instead.
                                    val device = activity.mDevice
                                    if (device != null) {
                                        // the device is looked up by MAC address, or by its URI when none is known
                                        val macAddress = device.macAddress ?: activity.mDevice?.uri.toString()
                                        // The stored entry is keyed by macAddress, falling back to
                                        // the URI string when macAddress is null. Only a non-empty
                                        // entry lets the press proceed. Otherwise connectToDevice
                                        // runs, and the key is neither counted nor sent.
                                        if (MyPreferences.getDeviceString(activity, macAddress) != "") {

                                            // the press is counted once the TV connection is confirmed
                                            activity.isTvConnected {
                                                activity.tvRemoteCounter++
                                            }

                                            // check the counters
                                            if (!Constants.isProVersion()
                                                && fragment.remoteViewModel.getRemoteConfig(activity).tvRemoteButtonClickInterstitial.isTrue()
                                                && activity.tvRemoteCounter >= fragment.remoteViewModel.getRemoteConfig(activity).remoteInterstitialCounter.counter
                                            ) {
                                                // Same gate as the other branches; the press that
                                                // trips it opens the subscription screen instead of
                                                // sending its key.
                                                activity.resetCounters()

                                                openActivity(activity, PremiumSubscriptionActivity::class.java, callback = {
                                                })

                                            } else {

                                                // Key ids send RemoteKeyCode values, e.g. iv_menu_ok
                                                // sends KEYCODE_ENTER and iv_tv_arrow_left sends
                                                // KEYCODE_BACK. iv_more_options, iv_numerics and
                                                // iv_input navigate through navigateToDialogFrags
                                                // with generated directions. App buttons pass a link
                                                // string through the named apps argument instead of
                                                // a key code. Unlisted ids do nothing.
                                                if (viewId == R.id.iv_power) fragment.sendRemoteCommandOrAppLink(
                                                    RemoteKeyCode.KEYCODE_POWER
                                                )
                                                else if (viewId == R.id.iv_home) fragment.sendRemoteCommandOrAppLink(
                                                    RemoteKeyCode.KEYCODE_HOME
                                                )
                                                else if (viewId == R.id.iv_more_options) fragment.navigateToDialogFrags(
                                                    TVWifiRemoteFragmentDirections.actionTvWifiRemoteFragmentToTvRemoteMoreDialog()
                                                )
                                                else if (viewId == R.id.iv_numerics) fragment.navigateToDialogFrags(
                                                    TVWifiRemoteFragmentDirections.actionTvWifiRemoteFragmentToTvRemoteNumericPadDialog()
                                                )
                                                else if (viewId == R.id.iv_mute) fragment.sendRemoteCommandOrAppLink(
                                                    RemoteKeyCode.KEYCODE_VOLUME_MUTE
                                                )
                                                else if (viewId == R.id.iv_menu_ok) fragment.sendRemoteCommandOrAppLink(
                                                    RemoteKeyCode.KEYCODE_ENTER
                                                )
                                                else if (viewId == R.id.iv_menu_up) fragment.sendRemoteCommandOrAppLink(
                                                    RemoteKeyCode.KEYCODE_DPAD_UP
                                                )
                                                else if (viewId == R.id.iv_menu_bottom) fragment.sendRemoteCommandOrAppLink(
                                                    RemoteKeyCode.KEYCODE_DPAD_DOWN
                                                )
                                                else if (viewId == R.id.iv_menu_right) fragment.sendRemoteCommandOrAppLink(
                                                    RemoteKeyCode.KEYCODE_DPAD_RIGHT
                                                )
                                                else if (viewId == R.id.iv_menu_left) fragment.sendRemoteCommandOrAppLink(
                                                    RemoteKeyCode.KEYCODE_DPAD_LEFT
                                                )
                                                else if (viewId == R.id.iv_ch_up) fragment.sendRemoteCommandOrAppLink(
                                                    RemoteKeyCode.KEYCODE_CHANNEL_UP
                                                )
                                                else if (viewId == R.id.iv_ch_down) fragment.sendRemoteCommandOrAppLink(
                                                    RemoteKeyCode.KEYCODE_CHANNEL_DOWN
                                                )
                                                else if (viewId == R.id.iv_vol_down) fragment.sendRemoteCommandOrAppLink(
                                                    RemoteKeyCode.KEYCODE_VOLUME_DOWN
                                                )
                                                else if (viewId == R.id.iv_vol_up) fragment.sendRemoteCommandOrAppLink(
                                                    RemoteKeyCode.KEYCODE_VOLUME_UP
                                                )
                                                else if (viewId == R.id.iv_input) fragment.navigateToDialogFrags(
                                                    TVWifiRemoteFragmentDirections.actionTvWifiRemoteFragmentToInputDialog()
                                                )
                                                else if (viewId == R.id.iv_spotify) fragment.sendRemoteCommandOrAppLink(
                                                    apps = "https://open.spotify.com/category"
                                                )
                                                else if (viewId == R.id.iv_netflix) fragment.sendRemoteCommandOrAppLink(
                                                    apps = "https://www.netflix.com/title.*"
                                                )
                                                else if (viewId == R.id.iv_youtube_kids) fragment.sendRemoteCommandOrAppLink(
                                                    apps = "https://www.kids.youtube.com"
                                                )
                                                else if (viewId == R.id.iv_salto) fragment.sendRemoteCommandOrAppLink(
                                                    apps = "https://www.salto.fr*"
                                                )
                                                else if (viewId == R.id.iv_ted) fragment.sendRemoteCommandOrAppLink(
                                                    apps = "ted://featured"
                                                )
                                                else if (viewId == R.id.iv_prime_video) fragment.sendRemoteCommandOrAppLink(
                                                    apps = "https://app.primevideo.com"
                                                )
                                                else if (viewId == R.id.iv_tune_in) fragment.sendRemoteCommandOrAppLink(
                                                    apps = "https://tunein.com/"
                                                )
                                                else if (viewId == R.id.iv_play_store) fragment.sendRemoteCommandOrAppLink(
                                                    apps = "http://play.google.com/store/apps/"
                                                )
                                                else if (viewId == R.id.iv_youtube) fragment.sendRemoteCommandOrAppLink(
                                                    apps = "https://www.youtube.com/title.*"
                                                )
                                                else if (viewId == R.id.iv_youtube_music) fragment.sendRemoteCommandOrAppLink(
                                                    apps = "https://music.youtube.com/title.*"
                                                )
                                                else if (viewId == R.id.iv_plex) fragment.sendRemoteCommandOrAppLink(
                                                    apps = "http://watch.plex.tv/movies-and-shows/list/"
                                                )
                                                else if (viewId == R.id.iv_disney_plus) fragment.sendRemoteCommandOrAppLink(
                                                    apps = "https://www.disneyplus.com"
                                                )
                                                else if (viewId == R.id.iv_tv_arrow_left) fragment.sendRemoteCommandOrAppLink(
                                                    RemoteKeyCode.KEYCODE_BACK
                                                )

                                            }

                                        } else {
                                            // A device whose stored entry is empty is reconnected
                                            // instead of receiving the key.
                                            activity.connectToDevice()
                                        }
                                    } else {
                                        activity.connectToDevice()
                                    }

                                }

                            }
                        }

                        // performClick runs on every UP, after any send, navigation or reconnect.
                        v.performClick()


                        // Reset so the next DOWN starts with nothing tracked.
                        fragment.lastTouchedView = null
                    }
                    // A cancelled press only removes the highlight.
                    MotionEvent.ACTION_CANCEL -> {
                        fragment.lastTouchedView?.clearColorFilter()
                        fragment.lastTouchedView = null
                    }
                }
                true
            }
            else -> {
                // Reached for every kind not listed above, so target must be an MRAIDAdWidget.
                val view = target as MRAIDAdWidget
                if (event.action == MotionEvent.ACTION_DOWN) {
                    // Only touch-down is reported to the creative as a user interaction; moves and
                    // UP are ignored.
                    view.creativeMRAID.userInteraction("")
                }
                // Returning false leaves the widget's own touch handling in place.
                false
            }
        }

    }
}
