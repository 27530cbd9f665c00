/*
 * Runs one of many unrelated actions on a target object, picked by the classId given at
 * construction. The actions are: stopping and releasing a capture session's MediaRecorder,
 * stopping two services, building or hiding a cross-promo view, continuing a side sheet's
 * settling, syncing text field end icons, writing changed keys to a metadata store, saving a queue
 * to SharedPreferences, completing a bind request that took too long, showing a banner, scrolling
 * gallery lists and advancing a slide show. The target and classId never change, so each call to
 * run repeats the same action. Each branch casts target again, and a mismatched type fails with
 * ClassCastException.
 */
package com.lge.lib.lgcast.func

import com.applovin.impl.`a0$$ExternalSyntheticOutline0`
import com.connectsdk.service.RokuService
import com.connectsdk.service.command.ServiceCommand
import com.connectsdk.service.webos.lgcast.common.utils.Logger
import com.connectsdk.service.webos.lgcast.remotecamera.service.CameraService
import com.connectsdk.service.webos.lgcast.screenmirroring.service.MirroringService
import com.elvishew.xlog.XLog
import com.example.ads.Constants
import com.example.ads.admobs.scripts.`Native$$ExternalSyntheticLambda1`
import com.example.ads.crosspromo.helper.`CrossPromoExtensionKt$$ExternalSyntheticLambda0`
import com.example.ads.crosspromo.helper.`CrossPromoExtensionKt$$ExternalSyntheticLambda1`
import com.example.ads.crosspromo.helper.ExtendedAnimationDrawable
import com.example.ads.crosspromo.scripts.CrossPromoInterstitialAdsActivity
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore
import com.google.android.material.button.MaterialButton
import com.google.android.material.carousel.CarouselLayoutManager
import com.google.android.material.sidesheet.SideSheetBehavior
import com.google.android.material.textfield.ClearTextEndIconDelegate
import com.google.android.material.textfield.DropdownMenuEndIconDelegate
import com.google.android.material.textfield.TextInputLayout
import com.google.firebase.crashlytics.internal.metadata.KeysMap
import com.google.firebase.crashlytics.internal.metadata.MetaDataStore
import com.google.firebase.installations.FirebaseInstallations
import com.google.firebase.messaging.SharedPreferencesQueue
import com.google.firebase.messaging.WithinAppServiceConnection.BindRequest
import com.multi.tv.utils.RunUtil
import com.multi.tv.utils.android_tv_remote.AndroidRemoteTv
import com.pritero.ui.activities.cast.ExpandedControlsActivity
import com.pritero.ui.activities.cast.MediaCastHostActivity
import com.pritero.ui.fragments.cast.CastHostFragment
import com.pritero.ui.fragments.cast.audios.AudioFolderContentFragment
import com.pritero.ui.fragments.cast.audios.StorageAudioFilesFragment
import com.pritero.ui.fragments.cast.audios.StorageAudioFolderFragment
import com.pritero.ui.fragments.cast.photos.PhotoCastingSlideShowFragment
import com.pritero.ui.fragments.cast.photos.PhotoFolderContentFragment
import com.pritero.ui.fragments.cast.photos.StoragePhotoFilesFragment
import com.pritero.ui.fragments.cast.photos.StoragePhotoFoldersFragment
import com.pritero.ui.fragments.cast.videos.StorageVideoFileFragment
import com.singular.sdk.SingularLinkParams
import io.ktor.util.NIOKt
import java.util.ArrayDeque
import java.util.Collections
import java.util.HashMap
import java.util.Timer
import java.util.concurrent.atomic.AtomicMarkableReference
import java.util.concurrent.atomic.AtomicReference
import java.util.logging.Level
import kotlin.jvm.internal.Ref
import okhttp3.internal.`Util$$ExternalSyntheticLambda0`
import androidx.appcompat.widget.TooltipPopup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import android.content.SharedPreferences
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import com.lge.lib.lgcast.common.LgCastLogger

/**
 * One Runnable whose action is chosen by classId. target must be the type its branch casts to.
 */
class CleanupRunnable(private val target: Any, private val classId: Int
) : Runnable {

    /**
     * Each branch either returns normally or throws. Only branches 0, 22 to 28 and the else branch
     * catch their own exceptions, and branch 25 catches only while its handler flag is set.
     */
    override fun run() {
        // Declared outside the when because branch 13 assigns it inside a synchronized block and
        // reads it after both locks are released.
        var map: Map<String, String>? = null
        when (classId) {
            0 -> {
                val session = target as VideoCaptureSession
                // The tag is read once and put in front of every log line, so all messages from
                // one session share the same prefix.
                val tag = session.tag
                // stop, reset and release run in that order. A failed stop is logged and reset and
                // release still run. If reset or release throws, the rest are skipped
                // and mediaRecorder keeps its value.
                try {
                    LgCastLogger.error("${tag}try to stop media recorder...")
                    try { session.mediaRecorder?.stop() } catch (stopEx: RuntimeException) { LgCastLogger.exception(stopEx) }
                    LgCastLogger.error("${tag}stop done...")
                    session.mediaRecorder?.reset()
                    LgCastLogger.error("${tag}reset done...")
                    session.mediaRecorder?.release()
                    LgCastLogger.error("${tag}release done...")
                    session.mediaRecorder = null
                    LgCastLogger.error("${tag}all things done...")

                } catch (ex: Exception) {
                    // An exception from reset or release lands here. It is logged and run returns
                    // normally, so the caller never sees it.
                    LgCastLogger.exception(ex)
                }
            }

            1 -> RokuService.`$r8$lambda$aRw1jOFy9_2SggX_8wawFMDi3Vg`(target as ServiceCommand<*>)

            2 -> Logger.`$r8$lambda$fPKy0HIUICIXgFK_kgDjnPI3ZBE`(target as String)

            // Branches 3 and 4 differ only in the service type that target is cast to.
            3 -> (target as CameraService).stopSelf()

            4 -> (target as MirroringService).stopSelf()

            5 -> {
                val activity = target as CrossPromoInterstitialAdsActivity
                // The !! throws NullPointerException when _binding is null, before anything is
                // shown or hidden.
                val binding = activity._binding!!
                val cvContainer = binding.cvContainer as FrameLayout
                // placement and the ads list are read from Constants when run executes, not when
                // this object is built.
                val placement = Constants.placement
                val crossPromoAdsList = Constants.crossPromoAdsList
                // The pro version hides the container instead of building the cross-promo view.
                if (!com.example.inapp.helpers.Constants.isProVersion()) {
                    val view = ImageView(activity)
                    // -1 is MATCH_PARENT in both directions.
                    view.layoutParams = ViewGroup.LayoutParams(-1, -1)
                    view.scaleType = ImageView.ScaleType.FIT_XY
                    // cvContainer and the new view go to the first callback, which is then passed
                    // into lambda2 as well.
                    val lambda = `Native$$ExternalSyntheticLambda1`(1, cvContainer, view)
                    // Four holders start as empty strings. ref, ref1 and ref3 go to both callbacks
                    // and ref2 only to the first, so a write through element by one callback is
                    // seen by the other.
                    val ref = Ref.ObjectRef<String>()
                    ref.element = ""
                    val ref1 = Ref.ObjectRef<String>()
                    ref1.element = ""
                    val ref2 = Ref.ObjectRef<String>()
                    ref2.element = ""
                    val ref3 = Ref.ObjectRef<String>()
                    ref3.element = ""
                    val lambda1 = `CrossPromoExtensionKt$$ExternalSyntheticLambda0`(ref, ref1, ref2, ref3, placement)
                    val lambda2 = `CrossPromoExtensionKt$$ExternalSyntheticLambda1`(view, lambda, ref, ref3, placement, ref1, activity)
                    // The new ImageView is not added to cvContainer here. Both are only handed to
                    // the callbacks, and the drawable gets the activity, the ads list and both
                    // callbacks.
                    ExtendedAnimationDrawable(activity, crossPromoAdsList, lambda1, lambda2)
                } else {
                    XLog.gone(cvContainer)
                }
            }

            6 -> {
                // The guard field must hold a SQLiteEventStore, or the cast throws before any work
                // runs.
                val initializer = target as WorkInitializer
                // The work runs inside the event store's critical section.
                val lambda = `Util$$ExternalSyntheticLambda0`(initializer, 8)
                (initializer.guard as SQLiteEventStore).runCriticalSection(lambda)
            }

            // Only requests a new layout pass. No item positions are changed in this call.
            7 -> (target as CarouselLayoutManager).requestLayout()

            9 -> {
                val tracker = target as SideSheetBehavior<*>.StateSettlingTracker
                // Cleared on entry, since this posted run is now being handled.
                tracker.isContinueSettlingRunnablePosted = false
                val behavior = tracker.`this$0` as SideSheetBehavior<*>
                // A null drag helper skips straight to the state check below.
                val viewDragHelper = behavior.viewDragHelper
                // Keeps settling while the drag helper still moves. Once it stops, the target
                // state is applied only if the behavior is still in state 2.
                if (viewDragHelper != null && viewDragHelper.continueSettling(true)) {
                    // targetState is passed on unchanged, so continued settling heads for the same
                    // state.
                    tracker.continueSettlingToState(tracker.targetState)
                } else if (behavior.state == 2) {
                    behavior.setStateInternal(tracker.targetState)
                }
            }

            10 -> (target as ClearTextEndIconDelegate).animateIcon(true)

            11 -> {
                val delegate = target as DropdownMenuEndIconDelegate
                // The checked icon and the dirty flag both follow whether the popup is showing at
                // this moment.
                val popupShowing = delegate.autoCompleteTextView.isPopupShowing
                // For example, with the popup open both values become true, and with it closed
                // both become false.
                delegate.setEndIconChecked(popupShowing)
                delegate.dropdownPopupDirty = popupShowing
            }

            12 -> (target as TextInputLayout).editText.requestLayout()

            13 -> {
                val params = target as SingularLinkParams
                @Suppress("UNCHECKED_CAST")
                (params.passthrough as AtomicReference<Any?>).set(null)
                // The mark is tested and cleared under the params lock, so two runs of this branch
                // on the same params cannot both take a snapshot for one change.
                synchronized(params) {
                    // The mark means the keys changed. A snapshot is copied under the map's own
                    // lock and the mark is cleared, so unchanged keys are not written again.
                    if ((params.deeplink as AtomicMarkableReference<*>).isMarked) {
                        val reference = (params.deeplink as AtomicMarkableReference<*>).reference as KeysMap
                        synchronized(reference) {
                            // The HashMap copy separates the snapshot from reference.keys, so
                            // later edits to the keys do not change what is written. The
                            // unmodifiable wrapper blocks changes to the copy.
                            map = Collections.unmodifiableMap(HashMap(reference.keys))
                        }
                        @Suppress("UNCHECKED_CAST")
                        val deeplink = params.deeplink as AtomicMarkableReference<KeysMap>
                        // The same KeysMap stays referenced, and only the mark is cleared.
                        deeplink.set(deeplink.reference, false)
                    }
                }
                // The write happens after both locks are released, and only when a snapshot was
                // taken.
                val keyData = map
                if (keyData != null) {
                    // The store comes from url.mContext and the identifier from url.mMessageView.
                    // Either cast throws ClassCastException if its field holds another type, and
                    // by then the mark is already cleared.
                    val url = params.url as TooltipPopup
                    (url.mContext as MetaDataStore).writeKeyData(url.mMessageView as String, keyData, params.isDeferred)
                }
            }

            14 -> (target as FirebaseInstallations).doRegistrationOrRefresh(false)

            15 -> {
                val queue = target as SharedPreferencesQueue
                // Serializes under the queue lock so the saved string reflects one state of the
                // queue. Each item is followed by the separator: "a" and "b" with "," give "a,b,".
                synchronized(queue.internalQueue as ArrayDeque<*>) {
                    // An empty queue still writes an empty string under queueName, which replaces
                    // any earlier value.
                    val editor = (queue.sharedPreferences as SharedPreferences).edit()
                    val queueName = queue.queueName as String
                    val builder = StringBuilder()
                    @Suppress("UNCHECKED_CAST")
                    for (s in queue.internalQueue as ArrayDeque<String>) {
                        builder.append(s)
                        builder.append(queue.itemSeparator as String)
                    }
                    // commit writes synchronously on this thread.
                    editor.putString(queueName, builder.toString()).commit()
                }
            }

            16 -> {
                val request = target as BindRequest
                // A null intent action is printed as the text null in the warning.
                Log.w("FirebaseMessaging", "Service took too long to process intent: " + request.intent.action + " finishing.")
                // trySetResult leaves an already completed task unchanged.
                request.taskCompletionSource.trySetResult(null)
            }

            17 -> RunUtil.`$r8$lambda$d1QnZ_RGjTVTaa6nhk_BuoGVm8A`(target as Runnable)

            18 -> AndroidRemoteTv.`$r8$lambda$HHPwihulwncBwttgxEpRYqvFzMY`(target as AndroidRemoteTv)

            19 -> {
                val activity = target as ExpandedControlsActivity
                // Shows the banner root and hides the shimmer.
                val root = activity.binding.smallBannerLayout.root as FrameLayout
                XLog.visible(root)
                val tvUrl = activity.binding.smallBannerLayout.tvUrl as ShimmerFrameLayout
                XLog.gone(tvUrl)
            }

            20 -> {
                // Same steps as branch 19, applied to MediaCastHostActivity's binding.
                val activity = target as MediaCastHostActivity
                val root = activity.binding.smallBannerLayout.root as FrameLayout
                XLog.visible(root)
                val tvUrl = activity.binding.smallBannerLayout.tvUrl as ShimmerFrameLayout
                XLog.gone(tvUrl)
            }

            21 -> {
                // _binding!! throws when the fragment has no view. currentActiveFragment is used
                // directly as the page index.
                val fragment = target as CastHostFragment
                // Moves the pager to the fragment marked active.
                val binding = fragment._binding!!
                (binding.imageView as ViewPager2).setCurrentItem(fragment.galleryViewModel.currentActiveFragment)
            }

            22 -> {
                val fragment = target as AudioFolderContentFragment
                // Only Exception is caught. If scrolling throws, the catch reports it and returns
                // normally, and clickedMediaPosition keeps its old value because the reset is
                // skipped.
                try {
                    // Scrolls to the clicked item once, then sets the position to -1. With no
                    // binding nothing scrolls, but the position is still reset.
                    fragment.binding?.rvAudio?.smoothScrollToPosition(fragment.galleryViewModel.clickedMediaPosition)
                    fragment.galleryViewModel.clickedMediaPosition = -1
                } catch (e: Exception) {
                    // Errors are logged at SEVERE and printed, never rethrown.
                    val builder = StringBuilder("tryOrPrintException")
                    val s = `a0$$ExternalSyntheticOutline0`.m(e, StringBuilder(": "), builder, "toString(...)")
                    val level = Level.SEVERE
                    NIOKt.`log$default`(s, "TAG", level, 24)
                    e.printStackTrace()
                }
            }

            23 -> {
                // Same steps as branch 22, for StorageAudioFilesFragment's rvAudio.
                val fragment = target as StorageAudioFilesFragment
                try {
                    fragment.binding?.rvAudio?.smoothScrollToPosition(fragment.galleryViewModel.clickedMediaPosition)
                    fragment.galleryViewModel.clickedMediaPosition = -1
                } catch (e: Exception) {
                    val builder = StringBuilder("tryOrPrintException")
                    val s = `a0$$ExternalSyntheticOutline0`.m(e, StringBuilder(": "), builder, "toString(...)")
                    val level = Level.SEVERE
                    NIOKt.`log$default`(s, "TAG", level, 24)
                    e.printStackTrace()
                }
            }

            24 -> {
                // Since clickedFolderPosition is never cleared, running this again scrolls to the
                // same folder.
                val fragment = target as StorageAudioFolderFragment
                try {
                    // Folder lists scroll without resetting clickedFolderPosition.
                    fragment.binding?.rvFolder?.smoothScrollToPosition(fragment.galleryViewModel.clickedFolderPosition)
                } catch (e: Exception) {
                    val builder = StringBuilder("tryOrPrintException")
                    val s = `a0$$ExternalSyntheticOutline0`.m(e, StringBuilder(": "), builder, "toString(...)")
                    val level = Level.SEVERE
                    NIOKt.`log$default`(s, "TAG", level, 24)
                    e.printStackTrace()
                }
            }

            25 -> {
                // Nothing happens unless photoAdapter.isHandlerActive is true, so a run after the
                // show has ended does nothing.
                val fragment = target as PhotoCastingSlideShowFragment
                val photoAdapter = fragment.photoAdapter
                if (photoAdapter.isHandlerActive) {
                    try {
                        // Advances one past the selected slide. With 5 items and item 4 selected,
                        // the next index is 5, which ends the show.
                        fragment.currentSlidePosition = photoAdapter.selectedPosition + 1
                        // With selectedPosition -1 and an empty list, the next index is 0, which
                        // is not below 0, so the show ends at once.
                        if (fragment.currentSlidePosition < fragment.list.size) {
                            val binding = fragment._binding
                            if (binding != null) {
                                val tvName = binding.tvName as RecyclerView?
                                tvName?.smoothScrollToPosition(fragment.currentSlidePosition)
                            }
                            // Called even when _binding is null, so the adapter's selection moves
                            // on without the list scrolling.
                            photoAdapter.selectItemWithBorder(fragment.currentSlidePosition)
                        } else {
                            // Slide show reached the last item: reset the controls and stop the timer
                            photoAdapter.isHandlerActive = false
                            val binding = fragment._binding
                            if (binding != null) {
                                val llContainer = binding.llContainer as MaterialButton
                                XLog.visible(llContainer)
                                val divider: View = binding.divider as MaterialButton
                                // 4 is View.INVISIBLE, so these views keep their layout space.
                                divider.visibility = 4
                                val container: View = binding.container as MaterialButton
                                container.visibility = 4
                                val tvArtist: View = binding.tvArtist as MaterialButton
                                tvArtist.visibility = 4
                                fragment.isSlideShowPaused = false
                                // Cancels the task and purges the timer so no further slide steps
                                // run.
                                fragment.timerTask?.cancel()
                                fragment.photoAdapter.isHandlerActive = false
                                (fragment.timer as Timer).purge()
                            }
                        }
                    } catch (e: Exception) {
                        val builder = StringBuilder("tryOrPrintException")
                        val s = `a0$$ExternalSyntheticOutline0`.m(e, StringBuilder(": "), builder, "toString(...)")
                        val level = Level.SEVERE
                        NIOKt.`log$default`(s, "TAG", level, 24)
                        e.printStackTrace()
                    }
                }
            }

            26 -> {
                // Same steps as branch 22, for PhotoFolderContentFragment.
                val fragment = target as PhotoFolderContentFragment
                try {
                    fragment.binding?.rvAudio?.smoothScrollToPosition(fragment.galleryViewModel.clickedMediaPosition)
                    fragment.galleryViewModel.clickedMediaPosition = -1
                } catch (e: Exception) {
                    val builder = StringBuilder("tryOrPrintException")
                    val s = `a0$$ExternalSyntheticOutline0`.m(e, StringBuilder(": "), builder, "toString(...)")
                    val level = Level.SEVERE
                    NIOKt.`log$default`(s, "TAG", level, 24)
                    e.printStackTrace()
                }
            }

            27 -> {
                // Same steps as branch 22, for StoragePhotoFilesFragment.
                val fragment = target as StoragePhotoFilesFragment
                try {
                    fragment.binding?.rvAudio?.smoothScrollToPosition(fragment.galleryViewModel.clickedMediaPosition)
                    fragment.galleryViewModel.clickedMediaPosition = -1
                } catch (e: Exception) {
                    val builder = StringBuilder("tryOrPrintException")
                    val s = `a0$$ExternalSyntheticOutline0`.m(e, StringBuilder(": "), builder, "toString(...)")
                    val level = Level.SEVERE
                    NIOKt.`log$default`(s, "TAG", level, 24)
                    e.printStackTrace()
                }
            }

            28 -> {
                // Same steps as branch 24, for StoragePhotoFoldersFragment's folder list.
                val fragment = target as StoragePhotoFoldersFragment
                try {
                    fragment.binding?.rvFolder?.smoothScrollToPosition(fragment.galleryViewModel.clickedFolderPosition)
                } catch (e: Exception) {
                    val builder = StringBuilder("tryOrPrintException")
                    val s = `a0$$ExternalSyntheticOutline0`.m(e, StringBuilder(": "), builder, "toString(...)")
                    val level = Level.SEVERE
                    NIOKt.`log$default`(s, "TAG", level, 24)
                    e.printStackTrace()
                }
            }

            else -> {
                // Any classId without its own branch, 8 included, ends here.
                val fragment = target as StorageVideoFileFragment
                try {
                    // Same steps as branch 22, for StorageVideoFileFragment.
                    fragment.binding?.rvAudio?.smoothScrollToPosition(fragment.galleryViewModel.clickedMediaPosition)
                    fragment.galleryViewModel.clickedMediaPosition = -1
                } catch (e: Exception) {
                    val builder = StringBuilder("tryOrPrintException")
                    val s = `a0$$ExternalSyntheticOutline0`.m(e, StringBuilder(": "), builder, "toString(...)")
                    val level = Level.SEVERE
                    NIOKt.`log$default`(s, "TAG", level, 24)
                    e.printStackTrace()
                }
            }
        }
    }

}
