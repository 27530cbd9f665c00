/*
 * Shows an exit confirmation that either closes the app's task or dismisses itself, and outside
 * the pro build can show a native ad that is read from a shared companion slot. The pro flag
 * drives the window setup: onCreateDialog and onStart give pro a transparent, 90%-width,
 * wrap-content window and everyone else a full-screen window filled with the surface colour.
 * onViewCreated then restyles the container for pro, wires both buttons and decides whether the ad
 * slot stays. The animation's vertical bias is 0 when an ad shows and 0.25 when the slot is
 * hidden.
 */
package com.pritero.ui.dialogs

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toDrawable
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.DialogFragment

import com.ac.remote.tv.remote.control.screenmirroring.R
import com.example.ads.admobs.utils.NativeAdType
import com.example.ads.admobs.utils.dpToPx
import com.example.ads.admobs.utils.setBgTintList
import com.example.ads.admobs.utils.setCardViewStroke
import com.example.ads.admobs.utils.showPreLoadedNative
import com.example.ads.databinding.FullNativeLayoutBinding
import com.example.inapp.helpers.Constants
import com.example.inapp.helpers.logEvents
import com.google.android.gms.ads.nativead.NativeAd
import com.pritero.databinding.DlgExitLayoutBinding
import com.pritero.remote_config.RemoteConfigViewModel
import com.pritero.ui.activities.MainActivity
import com.pritero.utils.Logger
import com.pritero.utils.getColorHex
import com.pritero.utils.getMaterialColorInt
import com.pritero.utils.gone
import com.pritero.utils.onSingleClick
import com.pritero.utils.safeDismiss
import com.pritero.utils.setBias

import java.util.logging.Level

import org.koin.android.ext.android.get

class DialogExit : DialogFragment() {

    companion object {
        /**
         * Only read in this class, never assigned; while it is null the ad slot is hidden.
         */
        var exitPreLoadedNative: NativeAd? = null
    }


    private var binding: DlgExitLayoutBinding? = null
    /**
     * Set in onAttach; if it is null, onCreateDialog sets no background and onViewCreated skips
     * the pro restyling.
     */
    var mContext: Context? = null

    private val remoteViewModel: RemoteConfigViewModel = get()


    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        if (Constants.isProVersion()) {
            // A transparent window lets the rounded container drawable set in onViewCreated form
            // the visible shape.
            dialog.window?.setBackgroundDrawable(Color.TRANSPARENT.toDrawable())
        } else mContext?.let {
            val newBgColor = it.getMaterialColorInt(R.attr.colorSurfaceContainerLow) // Get color from Material3 attr
            dialog.window?.setBackgroundDrawable(newBgColor.toDrawable())
        }


        dialog.window?.attributes?.windowAnimations = R.style.CustomDialogAnimation
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = DlgExitLayoutBinding.inflate(inflater, container, false)
        activity?.logEvents("DialogExit_onCreateView")
        return binding?.rootView
    }

    override fun onDestroy() {
        super.onDestroy()
        activity?.logEvents("DialogExit_onDestroy")
        binding = null
    }


    /**
     * Example: on a 1080 px wide screen the pro width is 1080 * 0.9 = 972.0, truncated to 972 px.
     */
    override fun onStart() {
        super.onStart()
        // Pro version: 90% of screen width; otherwise full screen
        if (Constants.isProVersion()) dialog?.window?.setLayout((resources.displayMetrics.widthPixels * 0.9).toInt(), WindowManager.LayoutParams.WRAP_CONTENT)
        else dialog?.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding?.apply {
            if (Constants.isProVersion()) {
                // All pro restyling of the container and animation needs a context, so none of it
                // runs before attach.
                mContext?.let { context ->
                    container.layoutParams.height = FrameLayout.LayoutParams.WRAP_CONTENT
                    container.background = ContextCompat.getDrawable(context, R.drawable.btn_rounded_bg)
                    val newBgColor = context.getMaterialColorInt(R.attr.colorSurfaceContainerLowest) // Get color from Material3 attr
                    // The Material attribute colour is converted to a hex string before being
                    // applied as the container's tint.
                    container.setBgTintList(context.getColorHex(newBgColor))

                    val paddingInDp = 0
                    val bottomPaddingInDp = 24
                    val leftPadding = container.paddingLeft // Keep the left and right padding
                    val rightPadding = container.paddingRight

                    // The cast throws ClassCastException if the container's parent gives it params
                    // that are not MarginLayoutParams.
                    val layoutParams = container.layoutParams as ViewGroup.MarginLayoutParams
                    // Top padding becomes 0 dp and bottom padding 24 dp, both converted to pixels,
                    // while the side padding is kept. Reassigning layoutParams on the next line
                    // applies the earlier height change.
                    container.setPadding(leftPadding, dpToPx(context, paddingInDp), rightPadding, dpToPx(context, bottomPaddingInDp))
                    container.layoutParams = layoutParams

                    // Gives the animation a fixed 120 dp height with its width wrapping, to suit
                    // the shorter pro card.
                    val imageHeight = dpToPx(context, 120)
                    lavExit.updateLayoutParams<ViewGroup.LayoutParams> {
                        width = ViewGroup.LayoutParams.WRAP_CONTENT
                        height = imageHeight
                    }

                }
            }

            // Cancel only logs and closes the dialog; the activity keeps running.
            btnCancel.onSingleClick {
                activity?.logEvents("DialogExit_btnCancel_click")
                safeDismiss()
            }


            btnExit.onSingleClick {
                activity?.apply {
                    logEvents("DialogExit_btnExit_click")
                    // The exit step only runs when the host is MainActivity; with any other host
                    // the click just logs.
                    if (this is MainActivity) {
                        try {
                            // If finishAndRemoveTask throws, finishAffinity is tried next. If that
                            // also throws, the error is logged and the dialog stays open.
                            finishAndRemoveTask()
                        } catch (e: Exception) {
                            try {
                                finishAffinity()
                            } catch (e1: Exception) {
                                Logger.log("tryOrPrintException: $e1", "TAG", Level.SEVERE)
                                e1.printStackTrace()
                            }
                        }
                    }
                }
            }

            activity?.also { c ->
                if (c is MainActivity) {
                    // The ad needs four things: a MainActivity host, the remote flag set to true,
                    // a preloaded ad, and a non-pro build.
                    val isAdsEnable = remoteViewModel.getRemoteConfig(c).nativeExitDialog.isTrue()
                    if (isAdsEnable && exitPreLoadedNative != null && !Constants.isProVersion()) {
                        val mediumNativeLayout = mediumNativeLayout as FullNativeLayoutBinding
                        mediumNativeLayout.nativeAdCv.setCardViewStroke()
                        // onAdShow sets the bias to 0 so the animation moves to the top above the
                        // ad. The other callback hides the slot and uses bias 0.25, just like the
                        // else branch.
                        c.showPreLoadedNative(R.layout.medium_native_ad, nativeContainer as ConstraintLayout, mediumNativeLayout.adContainer,
                            exitPreLoadedNative!!, mediumNativeLayout.shimmerViewContainer, NativeAdType.MEDIUM_NATIVE, onAdShow = {
                                lavExit.setBias(verticalBias = 0.0f)
                            }, {
                                nativeContainer.gone()
                                lavExit.setBias(verticalBias = 0.25f)
                            }
                        )
                    }
                    else {
                        // If any ad condition fails, the slot is removed and the animation sits at
                        // bias 0.25.
                        nativeContainer.gone()
                        lavExit.setBias(verticalBias = 0.25f)
                    }
                }
            }


        }


    }


}
