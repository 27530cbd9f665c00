/*
 * Runs one of eight no-argument actions on a stored target, chosen by classId, so one Function0
 * type can serve as several callbacks. Each branch casts target to its own type, so a target that
 * does not match its classId throws ClassCastException. Every branch returns Unit except 6, which
 * returns a Boolean read from the host activity's intent.
 */
package com.pritero.app

import com.ac.remote.tv.remote.control.screenmirroring.R
import com.elvishew.xlog.XLog
import com.multi.tv.utils.RunUtil
import com.pritero.databinding.ActivityMediaCastHostBinding
import com.pritero.ui.activities.MainActivity
import com.pritero.ui.activities.SearchNewDevicesHostActivity
import com.pritero.ui.fragments.SearchNewDeviceConnectLambda0
import com.pritero.ui.fragments.SearchNewDeviceConnectLambda1
import com.pritero.ui.fragments.SearchNewDeviceFragment
import com.pritero.ui.fragments.cast.photos.PhotoFolderContentFragment
import com.pritero.ui.fragments.iptv.IPTVFragment
import com.pritero.ui.fragments.iptv.playlist.IptvPlaylistFragment
import com.pritero.ui.fragments.main_navigation.MirrorFragment
import com.pritero.ui.fragments.main_navigation.MirrorFragmentDirections
import com.pritero.utils.getFunctionName
import com.pritero.utils.isCasting
import io.ktor.util.log

// classId selects which callback this instance runs on its target.
class AppClassLambda5(private val target: Any, private val classId: Int) : Function0<Any> {

    override fun invoke(): Any {
        when (this.classId) {
            0 -> {
                val appClass = this.target as AppClass
                log(appClass.getFunctionName() + ": Failed", "AppClass")
                return Unit
            }

            1 -> {
                val binding = this.target as ActivityMediaCastHostBinding
                XLog.gone(binding.bannerContainer)
                return Unit
            }

            2 -> {
                val activity = this.target as SearchNewDevicesHostActivity
                RunUtil.runOnUIDelayed(SearchNewDeviceConnectLambda0(activity, 1), 300L)
                return Unit
            }

            3 -> {
                val fragment = this.target as SearchNewDeviceFragment
                // Same delayed pattern as branch 2, but waits 200 ms and targets the fragment.
                RunUtil.runOnUIDelayed(SearchNewDeviceConnectLambda1(fragment, 1), 200L)
                return Unit
            }

            4 -> {
                val fragment = this.target as PhotoFolderContentFragment
                fragment.navigateToSlideShowFragment()
                return Unit
            }

            5 -> {
                val fragment = this.target as IPTVFragment
                fragment.launchActivity(false)
                return Unit
            }

            6 -> {
                val fragment = this.target as IptvPlaylistFragment
                // activity is null once the fragment is detached. In that case, or when the intent
                // or the "for_xtream_playlist" extra is missing, the result is false.
                val activity = fragment.activity
                val flag = if (activity != null) {
                    activity.intent?.getBooleanExtra("for_xtream_playlist", false) ?: false
                } else {
                    false
                }
                return flag
            }

            else -> {
                val fragment = this.target as MirrorFragment
                // Cast settings open only when web streaming is off and the context is missing or
                // not casting. Otherwise the mirroring-or-casting warning is shown.
                if (!MirrorFragment.isWebStreaming) {
                    val mContext = fragment.mContext
                    if (mContext == null || !mContext.isCasting) {
                        fragment.openCastSettings()
                        return Unit
                    }
                }

                val activity = fragment.activity
                // Navigation happens only when the host is MainActivity; with any other host, or
                // none, the branch just returns Unit.
                if (activity != null && activity is MainActivity) {
                    activity.navigate(
                        R.id.mirrorFragment,
                        MirrorFragmentDirections.actionMirrorFragmentToDialogMirroringOrCastingWarning(
                            "ScreenMirror",
                            ""
                        )
                    )
                }
                return Unit
            }
        }
    }
}
