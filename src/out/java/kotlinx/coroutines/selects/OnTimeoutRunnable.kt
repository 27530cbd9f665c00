/*
 * Runs one of many unrelated deferred actions from a single Runnable: kind picks the branch, and
 * first and second carry its two arguments, which each branch casts to the types it expects. Kind
 * 0 is the instance built by OnTimeoutRegister, with the select instance in first and the
 * OnTimeout clause in second. The other kinds update screens, merge discovered devices into a
 * list, or pass their arguments on to static helpers. Some branches queue further work, such as
 * kind 1 starting a kind 2 run on a background thread whose Boolean result is handed back on the
 * UI thread. If the argument types do not match the kind, the casts throw a ClassCastException
 * when the action runs.
 */
package kotlinx.coroutines.selects

import android.view.View
import android.webkit.WebView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.util.Consumer
import androidx.emoji2.text.MetadataRepo
import androidx.navigation.NavDirections
import androidx.navigation.findNavController
import androidx.recyclerview.widget.DiffUtil
import androidx.viewpager2.widget.ViewPager2
import com.ac.remote.tv.remote.control.screenmirroring.R
import com.multi.tv.utils.android_tv_remote.error.TVConnectionException
import com.multi.tv.utils.android_tv_remote.models.MultiTVDevice
import com.multi.tv.utils.utils.DeviceTypeChecker
import com.multi.tv.utils.utils.MultiTVDeviceConcrete
import com.multi.tv.utils.RunUtil
import com.pritero.app.AppClass
import com.pritero.databinding.FragmentSearchNewDeviceBinding
import com.pritero.ui.activities.tv_remote.SamsungTvRemoteActivity
import com.pritero.ui.activities.tv_remote.`SamsungTvRemoteActivity$$ExternalSyntheticLambda0`
import com.pritero.ui.adapters.IPTVAdapter
import com.pritero.ui.dialogs.AskToWatchAdDialog
import com.pritero.ui.fragments.SearchNewDeviceFragment
import com.pritero.ui.fragments.iptv.folders.IptvFoldersFragment
import com.pritero.ui.fragments.remote_controls.ir.shared.RemoteSelectionFragment
import com.pritero.ui.fragments.remote_controls.wifi.tv.AndroidTVWifiRemoteFragment
import com.pritero.ui.view_state.DataResult
import com.pritero.utils.`AppObserver$$ExternalSyntheticLambda0`
import com.pritero.utils.Logger
import com.pritero.utils.device_finder.MyDiscoveryManager
import com.pritero.utils.dialogs_helpers.LoadingDialogHelper
import com.pritero.utils.gone
import com.pritero.utils.safeDismiss
import com.pritero.utils.showSnackBar
import com.pritero.utils.visible
import com.unity3d.ads.IUnityAdsLoadListener
import com.unity3d.ads.UnityAds
import com.unity3d.services.ads.UnityAdsImplementation
import com.unity3d.services.ads.gmascar.managers.BiddingBaseManager
import com.unity3d.services.ads.gmascar.models.BiddingSignals
import com.unity3d.services.ads.operation.show.ShowOperationState
import com.unity3d.services.store.core.api.Store
import com.vungle.ads.internal.load.DefaultAdLoader
import com.vungle.ads.internal.load.`DefaultAdLoader$fetchAdMetadata$1`
import com.vungle.ads.internal.persistence.FilePreferences
import com.vungle.ads.internal.platform.AndroidPlatform
import com.vungle.ads.internal.session.UnclosedAdDetector
import com.vungle.ads.internal.ui.VungleWebClient
import com.vungle.ads.internal.util.ImageLoader
import java.util.logging.Level
import kotlinx.coroutines.CancellableContinuationImpl
import kotlinx.coroutines.android.HandlerContext

/**
 * All three fields are read only inside run, so an instance performs the same action each time it
 * is executed.
 */
class OnTimeoutRunnable(
    val kind: Int,
    val first: Any?,
    val second: Any?
) : Runnable {

    /**
     * Each call casts first and second again for the chosen kind. Kinds 0 to 24 have their own
     * branches. Any other value goes to else, which treats first as a CancellableContinuationImpl
     * and second as a HandlerContext and calls resumeUndispatched on the continuation.
     */
    override fun run() {
        when (kind) {
            0 -> {
                val instance = first as SelectInstance<*>
                // This is the same pair that OnTimeoutRegister passes (kind 0, instance, clause).
                // Firing passes the clause and a Unit result to trySelectInternal.
                val timeout  = second as OnTimeout
                (instance as SelectImplementation<*>).trySelectInternal(timeout, Unit)
            }

            1 -> { // SamsungTvRemoteActivity loader-close callback
                val activity = first as SamsungTvRemoteActivity
                val msg      = second as String?
                LoadingDialogHelper.dismissLoader()
                // The lambda built with argument 1 becomes the callback of a kind 2 run. The
                // connection check therefore runs off the UI thread, and its result comes back
                // through this callback.
                val connectionCallback = `SamsungTvRemoteActivity$$ExternalSyntheticLambda0`(activity, 1)
                RunUtil.runOnBackground(
                    OnTimeoutRunnable(2, activity, connectionCallback)
                )
                // A null msg still closes the loader and starts the check; only the snackbar is
                // skipped.
                msg?.let { activity.binding.rootView.showSnackBar(it) }
            }

            2 -> { // SamsungTvRemoteActivity connection state check
                val activity = first as SamsungTvRemoteActivity
                @Suppress("UNCHECKED_CAST")
                val fn = second as (Boolean) -> Unit
                // All three must hold. The Wi-Fi value must be exactly true, so null counts as
                // false. Because && stops at the first false, later checks are not evaluated once
                // one fails.
                val connected = AppClass._isWifiConnected.value == true
                        && activity.isTvConnected
                        && SearchNewDeviceFragment.androidRemoteTv.isConnected()
                // The callback is posted to the UI thread because this branch runs as background
                // work started by kind 1.
                RunUtil.runOnUI { fn(connected) }
            }

            3 -> { // SamsungTvRemoteActivity safe-navigate
                val activity = first as SamsungTvRemoteActivity
                val dir      = second as NavDirections
                try {
                    val dest = activity.binding.tvRemoteNavHostFragment
                        .findNavController().currentDestination
                    // Navigation happens only while the current destination is
                    // samsungTvWifiRemoteFragment. From any other destination, or with none, the
                    // direction is dropped. Exceptions from the lookup or from navigate are
                    // printed and not rethrown.
                    if (dest != null && dest.id == R.id.samsungTvWifiRemoteFragment) {
                        activity.binding.tvRemoteNavHostFragment
                            .findNavController().navigate(dir)
                    }
                } catch (e: Exception) { e.printStackTrace() }
            }

            4 -> { // AskToWatchAdDialog ad-unavailable dismiss
                val repo = first  as MetadataRepo?
                val dlg  = second as AskToWatchAdDialog
                // A null repo skips the snackbar, but the dialog is still dismissed below.
                if (repo != null) {
                    val rootLayout = repo.mMetadataList as ConstraintLayout?
                    rootLayout?.showSnackBar(dlg.getString(R.string.reward_ad_is_currently_unavailable_try_again_soon))
                }
                // Dismissal waits 1800 ms after the snackbar is requested, so the message can show
                // before the dialog closes.
                RunUtil.runOnUIDelayed({ dlg.safeDismiss() }, 1800)
            }

            5 -> { // SearchNewDeviceFragment connection error
                val e        = first  as Exception
                val fragment = second as SearchNewDeviceFragment
                LoadingDialogHelper.dismissLoader()
                // An exception with a null message shows nothing on screen, but its stack trace is
                // still printed.
                e.message?.let { fragment.showErrorMessage(it) }
                e.printStackTrace()
            }

            6 -> { // SearchNewDeviceFragment TV connection error
                val fragment = first  as SearchNewDeviceFragment
                val e        = second as TVConnectionException
                LoadingDialogHelper.dismissLoader(300)
                // When the exception has no message, the generic unknown-error string is shown
                // instead, so this path always displays some text.
                fragment.showErrorMessage(e.message ?: fragment.getString(R.string.unknown_error_occurred))
            }

            7 -> { // SearchNewDeviceFragment no-device-found state
                val b =
                    first as FragmentSearchNewDeviceBinding
                val fragment = second as SearchNewDeviceFragment
                // Swaps the searching animation for the empty-result image and the button row,
                // then retitles the screen.
                b.lavSearching.gone()
                b.ivNoDeviceFound.visible()
                b.llButtons.visible()
                b.tvSearchingTitle.text = fragment.getString(R.string.no_device_found)
                // Sets the counter to a fixed 2 each time no device is found, whatever its
                // previous value.
                fragment.refreshButtonClickCount = 2
                // The AppObserver lambda, built with the binding and argument 1, runs on the UI
                // thread 500 ms later.
                RunUtil.runOnUIDelayed(`AppObserver$$ExternalSyntheticLambda0`(b, 1), 500)
            }

            8 -> { // IptvFoldersFragment folder-list diff
                val result   = first  as DataResult<*>
                val fragment = second as IptvFoldersFragment
                val success  = result as DataResult.Success<*>
                // An empty collection leaves both the fragment's list and the adapter unchanged,
                // but the progress bar is hidden either way.
                if ((success.data as Collection<*>).isNotEmpty()) {

                    @Suppress("UNCHECKED_CAST")
                    val newList = success.data as Collection<Nothing>
                    val folderList = fragment.mList

                    // mList is refilled in place, so code holding a reference to it sees the new
                    // items.
                    folderList.clear()
                    folderList.addAll(newList)

                    val adapter = fragment.adapter
                    val oldAdapterList = adapter.list
                    try {
                        // The diff must be computed before oldAdapterList is overwritten, because
                        // the callback reads that same list object. IPTVDiffCallback decides how
                        // items compare. dispatchUpdatesTo then sends the adapter the changes from
                        // the old contents to the new ones.
                        val diffResult = DiffUtil.calculateDiff(
                            IPTVAdapter.IPTVDiffCallback(oldAdapterList, folderList, 1)
                        )
                        oldAdapterList.clear()
                        oldAdapterList.addAll(folderList)
                        diffResult.dispatchUpdatesTo(adapter)
                    } catch (e: Exception) {
                        // An exception here is logged at SEVERE. If calculateDiff threw, mList
                        // already holds the new items while the adapter list keeps its old
                        // contents.
                        Logger.log("tryOrPrintException: ${e.message}", "TAG", Level.SEVERE, e)
                    }
                }
                // The safe calls skip hiding the bar when _binding is null.
                fragment._binding?.pbFolder?.gone()
            }

            9 -> { // RemoteSelectionFragment: restore last selected page
                val repo     = first  as MetadataRepo
                // Moves the pager back to the position stored in
                // viewModel.lastRemoteSelectionPosition.
                val fragment = second as RemoteSelectionFragment
                (repo.mTypeface as ViewPager2).currentItem =
                    fragment.viewModel.lastRemoteSelectionPosition
            }

            10 -> { // AndroidTVWifiRemoteFragment long-press check
                val fragment = first  as AndroidTVWifiRemoteFragment
                val v        = second as View
                // The branch acts only if the view is still pressed when it runs. It then sets
                // isLongPressing and repeats that button's action through onButtonClick with the
                // view's id.
                if (fragment.isViewPressed) {
                    fragment.isLongPressing = true
                    fragment.onButtonClick(v.id)
                }
            }

            11 -> { // MyDiscoveryManager.onDeviceFound
                val manager     = first  as MyDiscoveryManager
                val multiTv     = second as MultiTVDevice
                val devicesLive = manager._devices
                val gson = manager.gson

                // The current list is copied, or a new empty one is made when the value is null,
                // so updates publish a new list instead of changing the old one in place.
                val currentList = devicesLive.value?.toMutableList() ?: mutableListOf()
                // Devices are matched only by IP address. indexOfFirst returns -1 when nothing
                // matches, and only the first match is ever updated.
                val existingIndex =
                    currentList.indexOfFirst { it.ipAddress == multiTv.ipAddress }

                if (existingIndex >= 0) {
                    val existingDevice = currentList[existingIndex]

                    Logger.log("<------------Going to update device--------------->", "TAG_MyDiscoveryManager")
                    Logger.log("existingDevice ${gson.toJson(existingDevice)}", "TAG_MyDiscoveryManager")

                    // An existing entry is replaced in just two cases. For example, if the stored
                    // type is not treated as Android and the new one is, the entry is rebuilt with
                    // type "android". If neither case applies, the list is not republished.
                    when {
                        DeviceTypeChecker.shouldTreatAsAndroid(multiTv.serviceType) &&
                                !DeviceTypeChecker.shouldTreatAsAndroid(existingDevice.serviceType) -> {
                            Logger.log("Device to update (Android detected): ${gson.toJson(multiTv)}", "TAG_MyDiscoveryManager")
                            // The entry is rebuilt so that the stored serviceType is the literal
                            // "android". The IP, name, MAC and connectableJson come from the new
                            // report.
                            currentList[existingIndex] = MultiTVDeviceConcrete(
                                multiTv.ipAddress,
                                multiTv.deviceName,
                                "android",
                                multiTv.macAddress,
                                multiTv.connectableJson
                            )
                            devicesLive.setValue(currentList)
                            Logger.log("devices after update ${gson.toJson(devicesLive.value)}", "TAG_MyDiscoveryManager")
                        }
                        // This case is checked only when the first one fails. It stores the new
                        // device unchanged when isAndroidTV holds and its type text differs from
                        // the stored one.
                        DeviceTypeChecker.isAndroidTV(multiTv.serviceType) &&
                                existingDevice.serviceType != multiTv.serviceType -> {
                            Logger.log("Device to update (AndroidTV): ${gson.toJson(multiTv)}", "TAG_MyDiscoveryManager")
                            currentList[existingIndex] = multiTv
                            devicesLive.setValue(currentList)
                            Logger.log("devices after update ${gson.toJson(devicesLive.value)}", "TAG_MyDiscoveryManager")
                        }
                    }
                } else {
                    Logger.log("Add device ${gson.toJson(multiTv)}", "TAG_MyDiscoveryManager")

                    var deviceToAdd: MultiTVDevice = multiTv
                    // Before being added, a new device that counts as Android but is not already
                    // typed "android" gets that type. This path runs only when no entry shares its
                    // IP.
                    if (DeviceTypeChecker.shouldTreatAsAndroid(multiTv.serviceType) &&
                        multiTv.serviceType != "android"
                    ) {
                        Logger.log("Converting device to Android type: ${multiTv.deviceName}", "TAG_MyDiscoveryManager")
                        deviceToAdd = MultiTVDeviceConcrete(
                            multiTv.ipAddress,
                            multiTv.deviceName,
                            "android",
                            multiTv.macAddress,
                            multiTv.connectableJson
                        )
                    }

                    currentList.add(deviceToAdd)
                    devicesLive.setValue(currentList)
                    Logger.log("Devices after adding: ${gson.toJson(devicesLive.value)}", "TAG_MyDiscoveryManager")
                }

                Logger.log("<------------ onDeviceFound() END --------------->", "TAG_MyDiscoveryManager")
            }

            // Kinds 12 to 24 only cast first and second to the nullable types shown and pass them
            // to static methods of the named classes. Whatever each action does happens inside
            // those methods.
            12 -> UnityAdsImplementation
                .`$r8$lambda$flbWhK2ad1s74oTr19uAAd2NOuo`(
                    first as IUnityAdsLoadListener?, second as String?
                )

            13 -> BiddingBaseManager
                .`$r8$lambda$_ViysVsXTCI5jw2DY_ibe__Hm0s`(
                    first as BiddingBaseManager?, second as BiddingSignals?
                )

            14 -> BiddingBaseManager
                .`$r8$lambda$nhnhBoRVyu0KPSgTsYeYSpxLMJ4`(
                    first as BiddingBaseManager?, second as String?
                )

            15 -> ShowOperationState
                .`$r8$lambda$RJziBpw231FEWTnwpZquxMs9U1g`(
                    first as ShowOperationState?, second as String?
                )

            16 -> ShowOperationState
                .`$r8$lambda$zxHq9NqKrjMIHSc8POZSdrTWdsQ`(
                    first as ShowOperationState?,
                    second as UnityAds.UnityAdsShowCompletionState?
                )

            17 -> Store
                .`$r8$lambda$ZJxLAbKw1b7j9hFsPpuZhUv_gBk`(first as Int?, second as String?)

            18 -> `DefaultAdLoader$fetchAdMetadata$1`
                .`$r8$lambda$P2FkMDNENYZefdRdEdQ8re8BjdE`(
                    first as DefaultAdLoader?,
                    second as Throwable?
                )

            19 -> FilePreferences
                .`$r8$lambda$GST_qzudpgJN07YH8XZG4RGqk5Q`(
                    first as FilePreferences?,
                    second as HashMap<*, *>?
                )

            20 -> AndroidPlatform
                .`$r8$lambda$5r0IiPMnPRUhURzVax9dPxVLuSw`(
                    first as AndroidPlatform?,
                    second as Consumer<*>?
                )

            21 -> UnclosedAdDetector
                .`$r8$lambda$OEy0UOYnUYzVzU79tVkLilCxgws`(
                    first as UnclosedAdDetector?,
                    second as String?
                )

            22 -> VungleWebClient
                .`$r8$lambda$AVdMgTTtMoSGgfNq2_EomXky66U`(
                    first as VungleWebClient?,
                    second as WebView?
                )

            // Kinds 23 and 24 both pass a string. They differ only in the callback passed with it:
            // a two-argument function for 23 and a one-argument function for 24.
            23 -> ImageLoader
                .`$r8$lambda$oHpJ_AgDvppVADvFrcSUQZjT3sg`(
                    first as String?,
                    second as Function2<*, *, *>?
                )

            24 -> ImageLoader
                .`$r8$lambda$RDGXXOGgmFr_9vIKT2cH6D4NsJA`(
                    first as String?,
                    second as Function1<*, *>?
                )

            else -> (first as CancellableContinuationImpl<*>)
                .resumeUndispatched(second as HandlerContext)
        }
    }
}
