/*
 * Offers the user a rewarded ad or a premium purchase in a dialog. The view binding is created in
 * onCreateView and cleared in onDestroyView, so every access to it is null-safe. Watching an ad
 * opens a non-cancelable loading dialog and hands two callbacks to loadRewardedSequentially. The
 * first callback closes the loader, stores the current time under
 * REWARD_GRANTED_FOR_IPTV_TIMESTAMP, then closes this dialog. The second only closes the loader
 * and makes the watch button clickable again. Buying opens the subscription screen, and the dialog
 * closes itself once the pro flag turns true.
 */
package com.pritero.ui.dialogs

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.view.animation.AnimationUtils

import androidx.core.graphics.drawable.toDrawable
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope

import com.ac.remote.tv.remote.control.screenmirroring.R
import com.ac.remote.tv.remote.control.screenmirroring.databinding.DlgAskToWatchAdBinding
import com.ac.remote.tv.remote.control.screenmirroring.databinding.LoadingDialogBinding
import com.example.ads.Constants as AdsConstants
import com.example.ads.admobs.utils.loadRewardedSequentially
import com.example.inapp.helpers.Constants
import com.example.inapp.helpers.logFirebaseEvent
import com.multi.tv.utils.RunUtil
import com.pritero.ui.activities.PremiumSubscriptionActivity
import com.pritero.utils.DataStoreUtil
import com.pritero.utils.Logger
import com.pritero.utils.onSingleClick
import com.pritero.utils.safeDismiss

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlinx.coroutines.launch

@AndroidEntryPoint
class AskToWatchAdDialog : Hilt_AskToWatchAdDialog() {

    /**
     * Holds the views only between onCreateView and onDestroyView, which sets it back to null.
     */
    private var _binding: DlgAskToWatchAdBinding? = null
    /**
     * Kept from onAttach so onViewCreated has a context for loading the pulse animation.
     */
    private var mContext: Context? = null

    @Inject
    lateinit var dataStoreUtil: DataStoreUtil

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // A transparent window background lets the layout draw its own shape instead of the
        // default dialog frame.
        dialog.window?.setBackgroundDrawable(0.toDrawable())
        dialog.window?.attributes?.windowAnimations = R.style.CustomDialogAnimation
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // The layout is inflated only when no binding exists, so it is inflated again after
        // onDestroyView has cleared the binding.
        if (_binding == null) {
            // Inflating with a null parent drops the root's layout params, so the width is set in
            // onStart instead.
            val view = layoutInflater.inflate(R.layout.dlg_ask_to_watch_ad, null, false)
            _binding = DlgAskToWatchAdBinding.bind(view)
        }
        activity?.let {
            logFirebaseEvent(it, "AskToWatchAdDialog_onCreateView")
        }
        return _binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        activity?.let {
            logFirebaseEvent(it, "AskToWatchAdDialog_onDestroyView")
        }
        _binding = null
    }

    override fun onStart() {
        super.onStart()
        // The width is 90% of the screen width, so a 1080 px wide display gives a 972 px wide
        // dialog, while the height follows the content.
        dialog?.window?.setLayout(
            (resources.displayMetrics.widthPixels * 0.9).toInt(),
            WindowManager.LayoutParams.WRAP_CONTENT
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val journal = mContext
        if (journal != null) {
            _binding?.btnBuyNow?.startAnimation(AnimationUtils.loadAnimation(journal, R.anim.pulse))
        }

        _binding?.btnWatchAd?.onSingleClick(600L) {
            // Captured when the button is clicked, so the delayed re-enable in dismissCallback
            // refers to this click's views.
            val binding = _binding
            activity?.let {
                logFirebaseEvent(it, "AskToWatchAdDialog_btnWatchAd_click")
                var txt = getString(R.string.loading_ad)
                val loading = Dialog(it).apply {
                    requestWindowFeature(Window.FEATURE_NO_TITLE)
                    // The loader cannot be cancelled by the user, so only the two ad callbacks
                    // close it.
                    setCancelable(false)
                    window?.setBackgroundDrawable(0.toDrawable())

                    val view = layoutInflater.inflate(R.layout.loading_dialog, null, false)
                    val binding = LoadingDialogBinding.bind(view).apply {
                        textProcessing.text = txt
                    }
                    setContentView(binding.root)
                    show()
                }
                // Processing the reward is delayed by 200 ms on the UI thread.
                val loadCallback = {
                    RunUtil.runOnUIDelayed({ processRewardedAdResult(loading) }, 200L)
                }
                // The watch button becomes clickable again 300 ms after the loader closes.
                val dismissCallback = {
                    loading.dismiss()
                    RunUtil.runOnUIDelayed({ binding?.btnWatchAd?.isClickable = true }, 300L)
                }

                // Falls back to the bundled rewarded unit id when no remote ids are configured
                val rewardedAdUnitIds = AdsConstants.rewardedAdUnitIds
                loadRewardedSequentially(
                    it,
                    loadCallback,
                    dismissCallback,
                    rewardedAdUnitIds.ifEmpty { listOfNotNull(it.getString(R.string.rewarded)) })
            }
        }

        _binding?.btnBuyNow?.onSingleClick(600L) {
            activity?.let { activity ->
                logFirebaseEvent(activity, "AskToWatchAdDialog_btnBuyNow_click")
                val intent = Intent(activity, PremiumSubscriptionActivity::class.java).apply {
                    // If the subscription screen is already in the back stack, the activities
                    // above it are cleared and that instance receives the intent instead of a new
                    // one being created.
                    flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                    putExtra("action", "finish")
                }
                activity.startActivity(intent)
            }
        }

        _binding?.ivDismiss?.onSingleClick(600L) {
            activity?.let {
                logFirebaseEvent(it, "AskToWatchAdDialog_btnCancel_click")
            }
            safeDismiss()
        }

        // Observing with viewLifecycleOwner stops the observation at onDestroyView, and any true
        // value closes the dialog.
        Constants.isProVersion.observe(viewLifecycleOwner) {
            if (it) {
                safeDismiss()
            }
        }
    }

    // Stores when the reward was granted, then closes the dialog
    private fun processRewardedAdResult(loading: Dialog) {
        loading.dismiss()
        // The dismiss runs only after saveLong returns inside the coroutine, so the
        // epoch-millisecond timestamp is written before the dialog closes.
        lifecycleScope.launch {
            dataStoreUtil.saveLong(Logger.REWARD_GRANTED_FOR_IPTV_TIMESTAMP, System.currentTimeMillis())
            safeDismiss()
        }
    }
}
