/*
 * Packs many small callbacks into one function object: each ExtensionsLambda3 holds a captured
 * receiver and a classId, and invoke picks the branch for that id, casts the receiver and the
 * argument to the types that branch expects, and runs it. The branches handle view clicks in
 * dialogs and fragments, fill Intent extras, and react to DataResult or GalleryViewState updates
 * by toggling progress views and refilling adapters or lists. Any id outside 0 to 23 passes the
 * captured module id and settings data to StreamingModuleManager and returns its result. Every
 * other branch returns Unit.
 */
package com.pritero.utils

import _COROUTINE._BOUNDARY

import android.content.Intent
import android.util.Log
import android.view.View

import com.elvishew.xlog.XLog
import com.example.inapp.helpers.logEvents
import com.example.inapp.helpers.showToast
import com.google.android.material.snackbar.Snackbar
import com.google.gson.Gson
import com.multi.tv.utils.android_tv_remote.models.MultiTVDevice
import com.multi.tv.utils.utils.MultiTVDeviceConcrete
import com.project.gallery.data.model.GalleryChildModel
import com.project.gallery.ui.main.viewstate.GalleryViewState
import com.pritero.app.AppClass
import com.pritero.data.models.PlaylistGroup
import com.pritero.ui.activities.SearchNewDevicesHostActivity
import com.pritero.ui.dialogs.AddRemoteDialog
import com.pritero.ui.dialogs.DialogWebStreamingPermission
import com.pritero.ui.dialogs.InputDialog
import com.pritero.ui.dialogs.RatingDialog
import com.pritero.ui.dialogs.TVRemoteMoreDialog
import com.pritero.ui.dialogs.TVRemoteNumericPadDialog
import com.pritero.ui.fragments.SearchNewDeviceFragment
import com.pritero.ui.fragments.cast.audios.AudioFolderContentFragment
import com.pritero.ui.fragments.cast.audios.StorageAudioFilesFragment
import com.pritero.ui.fragments.cast.audios.StorageAudioFolderFragment
import com.pritero.ui.fragments.cast.photos.PhotoFolderContentFragment
import com.pritero.ui.fragments.cast.photos.StoragePhotoFilesFragment
import com.pritero.ui.fragments.cast.photos.StoragePhotoFoldersFragment
import com.pritero.ui.fragments.cast.videos.StorageVideoFileFragment
import com.pritero.ui.fragments.cast.videos.StorageVideoFolderFragment
import com.pritero.ui.fragments.cast.videos.VideoFolderContentFragment
import com.pritero.ui.fragments.remote_controls.ir.ac.ACIRRemoteFragment
import com.pritero.ui.fragments.remote_controls.ir.brands.ACRemoteBrandsListFragment
import com.pritero.ui.fragments.remote_controls.ir.brands.TVRemoteBrandsListFragment
import com.pritero.ui.fragments.remote_controls.ir.tv.TVIRRemoteFragment
import com.pritero.ui.fragments.remote_controls.wifi.tv.TVWifiRemoteFragment
import com.pritero.ui.view_state.DataResult

import info.garbetia.screenstream.common.module.StreamingModule
import info.garbetia.screenstream.common.module.StreamingModuleManager
import info.garbetia.screenstream.common.settings.AppSettings

import java.util.logging.Level

/** Shared callback that runs the body selected by [classId] against the [captured] object. */
class ExtensionsLambda3(val captured: Any, val classId: Int) : (Any?) -> Any? {
    /**
     * Picks the branch by classId alone, so the receiver given at construction must match what
     * that branch casts it to, and p1 must match the argument type cast there. A mismatch on
     * either cast throws ClassCastException before any side effect of the branch runs.
     */
    override fun invoke(p1: Any?): Any? {
        // Copies the property into a local val so that each "captured as X" below narrows its type
        // for the rest of that branch, letting members be called on it without repeating the cast.
        val captured = captured
        when (classId) {
            0 -> {
                // Click handler that hides the captured Snackbar. The clicked View is cast but not
                // otherwise used.
                captured as Snackbar
                p1 as View
                captured.dismiss()
                return Unit
            }

            1 -> {
                captured as GalleryChildModel
                p1 as Intent
                // Keeps only the file name without its extension. For "/storage/Movies/clip.mp4",
                // substringAfterLast gives "clip.mp4" and substringBeforeLast gives "clip". If
                // there is no "/", the whole path is kept. If there is no ".", the fallback is the
                // name after the last slash, so "/docs/README" becomes "README".
                p1.putExtra("file_name", captured.path.substringAfterLast("/", captured.path).substringBeforeLast(".", captured.path.substringAfterLast("/", captured.path)))
                    .putExtra("is_live", false)
                return Unit
            }

            2 -> {
                captured as AddRemoteDialog
                p1 as View
                // The event is logged only when the dialog is still attached to an activity. The
                // logging does not depend on the Wi-Fi check below.
                captured.activity?.logEvents("AddRemoteDialog_cvWifiRemote_click")
                // The comparison uses "== true", so a null or false value of _isWifiConnected goes
                // to the Wi-Fi dialog branch instead of the device search screen.
                if (AppClass._isWifiConnected.value == true) {
                    captured.mContext?.openActivity(SearchNewDevicesHostActivity::class.java)
                } else captured.mContext?.let { _BOUNDARY.showWifiDialog(it) }
                return Unit
            }

            3 -> {
                captured as DialogWebStreamingPermission
                p1 as View
                captured.activity?.logEvents("DlgWebStreamPerm_btnAllow_click")
                // The shared callback is invoked with true only when one has been set. It runs
                // before the dialog is dismissed, so it is called while the dialog is still
                // showing.
                Constants.onAllowNotificationCallback?.invoke(true)
                captured.safeDismiss()
                return Unit
            }

            4 -> {
                captured as InputDialog
                p1 as View
                captured.activity?.logEvents("InputDialog_btnPositive_click")
                // The positive button only logs and dismisses here. Any handling of the typed
                // input must happen elsewhere.
                captured.safeDismiss()
                return Unit
            }

            5 -> {
                captured as RatingDialog
                p1 as View
                captured.activity?.logEvents("RatingDialog_ivClose_click")
                // Dismisses through the nullable dialog, so nothing happens if no dialog is
                // attached.
                captured.dialog?.dismiss()
                return Unit
            }

            6 -> {
                captured as TVRemoteMoreDialog
                p1 as DataResult<*>
                // Only Success changes state, and Error is just logged. Idle and Loading leave the
                // list untouched.
                when (p1) {
                    is DataResult.Idle -> {}
                    is DataResult.Success<*> -> {
                        // Clearing before addAll replaces the list contents instead of appending
                        // to them. If remoteList is null, both calls are skipped.
                        captured.remoteList?.clear()
                        // The data must be a Collection, or this cast throws. The Nothing element
                        // type only satisfies addAll's signature, and the elements are not
                        // checked.
                        captured.remoteList?.addAll(p1.data as Collection<Nothing>)
                    }

                    is DataResult.Error -> Log.e("TAG", "initObserver: " + p1.msg)
                    is DataResult.Loading -> {}
                }
                return Unit
            }

            7 -> {
                captured as TVRemoteNumericPadDialog
                p1 as DataResult<*>
                when (p1) {
                    is DataResult.Idle -> {}
                    is DataResult.Success<*> -> {
                        // Same replace-on-success handling as the TVRemoteMoreDialog branch,
                        // applied to this dialog's own remoteList.
                        captured.remoteList?.clear()
                        captured.remoteList?.addAll(p1.data as Collection<Nothing>)
                    }

                    is DataResult.Error -> Log.e("TAG", "initObserver: " + p1.msg)
                    is DataResult.Loading -> {}
                }
                return Unit
            }

            8 -> {
                captured as MultiTVDevice
                p1 as Intent
                // Reads the shared androidRemoteTv value from SearchNewDeviceFragment into a
                // local.
                val androidRemoteTv = SearchNewDeviceFragment.androidRemoteTv
                // Fills the Intent so the receiver sees the save_wifi_remote action. The device
                // goes along as JSON under remote_to_save.
                p1.putExtra("action", "save_wifi_remote")
                    .putExtra("remote_to_save", Gson().toJson(MultiTVDeviceConcrete(captured)))
                return Unit
            }

            9 -> {
                captured as AudioFolderContentFragment
                p1 as GalleryViewState
                // The four view states map to progress-bar visibility. Success also feeds the
                // clicked folder's paths to the adapter, and Error hides the bar and logs the
                // message.
                when (p1) {
                    is GalleryViewState.Idle -> {
                        // In Idle the progress bar is shown by XLog.visible. Each bar call runs
                        // only when binding and pbFile are non-null.
                        captured.binding?.pbFile?.let { XLog.visible(it) }
                    }

                    is GalleryViewState.Loading -> {
                        // clickedFolderPosition must point at an existing entry of
                        // _galleryFoldersWithMedia, or this lookup fails. The bar is shown during
                        // Loading only when that folder has no paths yet, so an already filled
                        // folder does not flash a spinner.
                        if (captured.galleryViewModel._galleryFoldersWithMedia[captured.galleryViewModel.clickedFolderPosition].folderContentPaths.isEmpty()) {
                            captured.binding?.pbFile?.let { XLog.visible(it) }
                        }
                    }

                    is GalleryViewState.Success -> {
                        captured.binding?.pbFile?.let { XLog.gone(it) }
                        // An empty folder skips addList, so the adapter keeps what it already had.
                        if (captured.galleryViewModel._galleryFoldersWithMedia[captured.galleryViewModel.clickedFolderPosition].folderContentPaths.size > 0) {
                            captured.adapter.addList(captured.galleryViewModel._galleryFoldersWithMedia[captured.galleryViewModel.clickedFolderPosition].folderContentPaths)
                        }
                    }

                    is GalleryViewState.Error -> {
                        captured.binding?.pbFile?.let { XLog.gone(it) }
                        Logger.log(p1.message)
                    }
                }
                return Unit
            }

            10 -> {
                captured as StorageAudioFilesFragment
                p1 as GalleryViewState
                // Unlike the folder-content branches, this uses the flat _allMediaList. The
                // empty-state image is tied to that list.
                when (p1) {
                    is GalleryViewState.Idle -> {
                        captured.binding?.pbFile?.let { XLog.visible(it) }
                    }

                    is GalleryViewState.Loading -> {
                        // During Loading the bar is shown only while no media has been collected
                        // yet.
                        if (captured.galleryViewModel._allMediaList.isEmpty()) {
                            captured.binding?.pbFile?.let { XLog.visible(it) }
                        }
                    }

                    is GalleryViewState.Success -> {
                        captured.binding?.pbFile?.let { XLog.gone(it) }
                        // The empty-state image is hidden when media exists and shown when the
                        // list is empty. For example, zero items gives VISIBLE.
                        captured.binding?.ivNoMediaFound?.visibility = if (captured.galleryViewModel._allMediaList.isNotEmpty()) View.GONE else View.VISIBLE
                        // Passes the list even when it is empty.
                        captured.audioAdapter.addList(captured.galleryViewModel._allMediaList)
                    }

                    is GalleryViewState.Error -> {
                        captured.binding?.pbFile?.let { XLog.gone(it) }
                        Logger.log(p1.message)
                    }
                }
                return Unit
            }

            11 -> {
                captured as StorageAudioFolderFragment
                p1 as GalleryViewState
                when (p1) {
                    is GalleryViewState.Idle -> {
                        captured.binding?.pbFolder?.let { XLog.visible(it) }
                    }

                    is GalleryViewState.Loading -> {
                        // During Loading the folder bar is shown only while no folders are known
                        // yet.
                        if (captured.galleryViewModel._galleryFoldersWithMedia.isEmpty()) {
                            captured.binding?.pbFolder?.let { XLog.visible(it) }
                        }
                    }

                    is GalleryViewState.Success -> {
                        captured.binding?.pbFolder?.let { XLog.gone(it) }
                        // The empty-state image follows whether any folder exists.
                        captured.binding?.ivNoMediaFound?.visibility = if (captured.galleryViewModel._galleryFoldersWithMedia.isNotEmpty()) View.GONE else View.VISIBLE
                        val list = captured.galleryViewModel._galleryFoldersWithMedia
                        val audioFolderAdapter = captured.audioFolderAdapter
                        val mList = audioFolderAdapter.mList
                        try {
                            // Clears the adapter's own list before adding the folders, so a
                            // repeated Success replaces the rows instead of duplicating them.
                            mList.clear()
                            mList.addAll(list)
                            // Called after the list is rebuilt so the adapter redraws every row
                            // from the new contents.
                            audioFolderAdapter.notifyDataSetChanged()
                        } catch (e: Exception) {
                            // Any exception from the refill is logged at SEVERE and its stack
                            // trace printed. It is not rethrown, so the observer keeps receiving
                            // later states.
                            Logger.log("tryOrPrintException: $e", "TAG", Level.SEVERE)
                            e.printStackTrace()
                        }
                    }

                    is GalleryViewState.Error -> {
                        captured.binding?.pbFolder?.let { XLog.gone(it) }
                        Logger.log(p1.message)
                    }
                }
                return Unit
            }

            12 -> {
                captured as PhotoFolderContentFragment
                p1 as GalleryViewState
                // Same flow as the audio folder-content branch, but the photo adapter's addList
                // takes a second argument, passed as null.
                when (p1) {
                    is GalleryViewState.Idle -> {
                        captured.binding?.pbFile?.let { XLog.visible(it) }
                    }

                    is GalleryViewState.Loading -> {
                        // Again needs clickedFolderPosition to point at an existing folder. The
                        // bar shows during Loading only when that folder has no paths.
                        if (captured.galleryViewModel._galleryFoldersWithMedia[captured.galleryViewModel.clickedFolderPosition].folderContentPaths.isEmpty()) {
                            captured.binding?.pbFile?.let { XLog.visible(it) }
                        }
                    }

                    is GalleryViewState.Success -> {
                        captured.binding?.pbFile?.let { XLog.gone(it) }
                        if (captured.galleryViewModel._galleryFoldersWithMedia[captured.galleryViewModel.clickedFolderPosition].folderContentPaths.size > 0) {
                            // Skipped for an empty folder, so the adapter is not given an empty
                            // list.
                            captured.photoFilesAdapter.addList(captured.galleryViewModel._galleryFoldersWithMedia[captured.galleryViewModel.clickedFolderPosition].folderContentPaths, null)
                        }
                    }

                    is GalleryViewState.Error -> {
                        captured.binding?.pbFile?.let { XLog.gone(it) }
                        Logger.log(p1.message)
                    }
                }
                return Unit
            }

            13 -> {
                captured as StoragePhotoFilesFragment
                p1 as GalleryViewState
                when (p1) {
                    is GalleryViewState.Idle -> {
                        captured.binding?.pbFile?.let { XLog.visible(it) }
                    }

                    is GalleryViewState.Loading -> {
                        // During Loading the bar shows only while the flat media list is empty.
                        if (captured.galleryViewModel._allMediaList.isEmpty()) {
                            captured.binding?.pbFile?.let { XLog.visible(it) }
                        }
                    }

                    is GalleryViewState.Success -> {
                        captured.binding?.pbFile?.let { XLog.gone(it) }
                        // The empty-state image depends on _galleryFoldersWithMedia, while the
                        // adapter below is fed _allMediaList.
                        captured.binding?.ivNoMediaFound?.visibility = if (captured.galleryViewModel._galleryFoldersWithMedia.isNotEmpty()) View.GONE else View.VISIBLE
                        captured.photoFilesAdapter.addList(captured.galleryViewModel._allMediaList, null)
                    }

                    is GalleryViewState.Error -> {
                        captured.binding?.pbFile?.let { XLog.gone(it) }
                        Logger.log(p1.message)
                    }
                }
                return Unit
            }

            14 -> {
                captured as StoragePhotoFoldersFragment
                p1 as GalleryViewState
                // Same folder flow as the audio folder branch, using the photo folder adapter and
                // pbFolder.
                when (p1) {
                    is GalleryViewState.Idle -> {
                        captured.binding?.pbFolder?.let { XLog.visible(it) }
                    }

                    is GalleryViewState.Loading -> {
                        if (captured.galleryViewModel._galleryFoldersWithMedia.isEmpty()) {
                            captured.binding?.pbFolder?.let { XLog.visible(it) }
                        }
                    }

                    is GalleryViewState.Success -> {
                        captured.binding?.pbFolder?.let { XLog.gone(it) }
                        // The empty-state image is hidden once any folder exists.
                        captured.binding?.ivNoMediaFound?.visibility = if (captured.galleryViewModel._galleryFoldersWithMedia.isNotEmpty()) View.GONE else View.VISIBLE
                        val list = captured.galleryViewModel._galleryFoldersWithMedia
                        val photosFolderAdapter = captured.photosFolderAdapter
                        val mList = photosFolderAdapter.mList
                        try {
                            mList.clear()
                            // Runs after the clear, so the adapter ends up holding exactly the
                            // view model's current folders.
                            mList.addAll(list)
                            photosFolderAdapter.notifyDataSetChanged()
                        } catch (e: Exception) {
                            // A failed refill is logged at SEVERE and does not stop the observer.
                            Logger.log("tryOrPrintException: $e", "TAG", Level.SEVERE)
                            e.printStackTrace()
                        }
                    }

                    is GalleryViewState.Error -> {
                        captured.binding?.pbFolder?.let { XLog.gone(it) }
                        Logger.log(p1.message)
                    }
                }
                return Unit
            }

            15 -> {
                captured as StorageVideoFileFragment
                p1 as GalleryViewState
                when (p1) {
                    is GalleryViewState.Idle -> {
                        captured.binding?.pbFile?.let { XLog.visible(it) }
                    }

                    is GalleryViewState.Loading -> {
                        // During Loading the bar shows only while no videos are collected.
                        if (captured.galleryViewModel._allMediaList.isEmpty()) {
                            captured.binding?.pbFile?.let { XLog.visible(it) }
                        }
                    }

                    is GalleryViewState.Success -> {
                        captured.binding?.pbFile?.let { XLog.gone(it) }
                        // The image visibility is decided by the folder list, and the adapter
                        // below gets the flat media list.
                        captured.binding?.ivNoMediaFound?.visibility = if (captured.galleryViewModel._galleryFoldersWithMedia.isNotEmpty()) View.GONE else View.VISIBLE
                        captured.videoFileAdapter.addList(captured.galleryViewModel._allMediaList)
                    }

                    is GalleryViewState.Error -> {
                        captured.binding?.pbFile?.let { XLog.gone(it) }
                        Logger.log(p1.message)
                    }
                }
                return Unit
            }

            16 -> {
                captured as StorageVideoFolderFragment
                p1 as GalleryViewState
                // Same folder flow again, for videos. The bar shows only while the folder list is
                // empty.
                when (p1) {
                    is GalleryViewState.Idle -> {
                        captured.binding?.pbFolder?.let { XLog.visible(it) }
                    }

                    is GalleryViewState.Loading -> {
                        if (captured.galleryViewModel._galleryFoldersWithMedia.isEmpty()) {
                            captured.binding?.pbFolder?.let { XLog.visible(it) }
                        }
                    }

                    is GalleryViewState.Success -> {
                        captured.binding?.pbFolder?.let { XLog.gone(it) }
                        captured.binding?.ivNoMediaFound?.visibility = if (captured.galleryViewModel._galleryFoldersWithMedia.isNotEmpty()) View.GONE else View.VISIBLE
                        val list = captured.galleryViewModel._galleryFoldersWithMedia
                        val videoFolderAdapter = captured.videoFolderAdapter
                        val mList = videoFolderAdapter.mList
                        try {
                            mList.clear()
                            mList.addAll(list)
                            // Redraws the whole list after the replace. A failure is logged, not
                            // thrown.
                            videoFolderAdapter.notifyDataSetChanged()
                        } catch (e: Exception) {
                            Logger.log("tryOrPrintException: $e", "TAG", Level.SEVERE)
                            e.printStackTrace()
                        }
                    }

                    is GalleryViewState.Error -> {
                        captured.binding?.pbFolder?.let { XLog.gone(it) }
                        Logger.log(p1.message)
                    }
                }
                return Unit
            }

            17 -> {
                captured as VideoFolderContentFragment
                p1 as GalleryViewState
                // This branch reads the fragment's own clickedFolder, not the view model by
                // position, so no index lookup is involved.
                when (p1) {
                    is GalleryViewState.Idle -> {
                        captured.binding?.pbFile?.let { XLog.visible(it) }
                    }

                    is GalleryViewState.Loading -> {
                        // During Loading the bar is shown only while the clicked folder has no
                        // paths.
                        if (captured.clickedFolder.folderContentPaths.isEmpty()) {
                            captured.binding?.pbFile?.let { XLog.visible(it) }
                        }
                    }

                    is GalleryViewState.Success -> {
                        captured.binding?.pbFile?.let { XLog.gone(it) }
                        // An empty folder leaves the adapter untouched.
                        if (captured.clickedFolder.folderContentPaths.size > 0) {
                            captured.adapter.addList(captured.clickedFolder.folderContentPaths)
                        }
                    }

                    is GalleryViewState.Error -> {
                        captured.binding?.pbFile?.let { XLog.gone(it) }
                        Logger.log(p1.message)
                    }
                }
                return Unit
            }

            18 -> {
                captured as PlaylistGroup.PlaylistItem
                p1 as Intent
                // Puts the playlist item's url and name into the Intent. Both go in unchanged.
                p1.putExtra("url", captured.url)
                    .putExtra("name", captured.name)
                return Unit
            }

            19 -> {
                // Hands the result to the fragment's static onResult, which holds the handling, so
                // this branch only casts and forwards.
                ACIRRemoteFragment.onResult(
                    captured as ACIRRemoteFragment,
                    p1 as DataResult<*>
                )
                return Unit
            }

            20 -> {
                // Forwards to ACRemoteBrandsListFragment.onResult with the cast fragment and
                // result.
                ACRemoteBrandsListFragment.onResult(
                    captured as ACRemoteBrandsListFragment,
                    p1 as DataResult<*>
                )
                return Unit
            }

            21 -> {
                // Forwards to TVRemoteBrandsListFragment.onResult in the same way.
                TVRemoteBrandsListFragment.onResult(
                    captured as TVRemoteBrandsListFragment,
                    p1 as DataResult<*>
                )
                return Unit
            }

            22 -> {
                captured as TVIRRemoteFragment
                p1 as DataResult<*>
                // Only Success changes the button list. Error is logged at SEVERE, and Idle and
                // Loading do nothing.
                when (p1) {
                    is DataResult.Idle -> {}
                    is DataResult.Success<*> -> {
                        // tvIRRemoteButtons is used without a null check. Clearing first replaces
                        // the buttons instead of appending to them.
                        captured.tvIRRemoteButtons.clear()
                        // The data must be a Collection, or this cast throws.
                        captured.tvIRRemoteButtons.addAll(p1.data as Collection<Nothing>)
                    }

                    is DataResult.Error -> Logger.log("initObserver: " + p1.msg, level = Level.SEVERE)
                    is DataResult.Loading -> {}
                }
                return Unit
            }

            23 -> {
                captured as TVWifiRemoteFragment
                p1 as View
                // The mic click is logged only when the fragment has an activity.
                captured.activity?.logEvents("TVWifiRemoteFrag_ivMic_click")
                // Shows only a toast. No other mic action runs in this branch.
                captured.mContext?.showToast("Coming Soon...")
                return Unit
            }

            else -> {
                // Covers every classId not matched above, including negative ones. Its return
                // value is passed back to the caller as it is, unlike the other branches, which
                // return Unit.
                return StreamingModuleManager.`$r8$lambda$dr_Vim6ZQHIlGqwIVcZ6pF2T8RY`(
                    captured as StreamingModule.Id,
                    p1 as AppSettings.Data
                )
            }
        }
    }
}
