/*
 * Drives the mirroring screen: one card opens the system cast settings, another starts or stops a
 * web stream through the injected StreamingModuleManager, and a text field holding an address can
 * be copied. Clicks go through handleScreenMirroringIfSupported (Wi-Fi and OS checks) and then
 * ensureNotificationPermissionAndStartStreaming. On API 33+ that method first routes to a
 * permission dialog; otherwise it starts the selected module, observes its streaming state and
 * runs a UI callback. The companion flag isWebStreaming is the shared state: the streaming
 * observer writes it, and the back handler, onDestroyView and the click handlers read it. Global
 * callbacks in Constants are re-assigned in each onViewCreated so dialogs can continue the flow
 * later.
 */
package com.pritero.ui.fragments.main_navigation

import android.Manifest
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ScrollView

import androidx.activity.OnBackPressedCallback
import androidx.compose.ui.platform.ComposeView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBindings

import com.ac.remote.tv.remote.control.screenmirroring.R
import com.connectsdk.service.capability.ScreenMirroringControl
import com.elvishew.xlog.XLog
import com.example.ads.admobs.utils.dpToPx
import com.example.inapp.helpers.logEvents
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.textview.MaterialTextView
import com.google.android.material.transition.MaterialFade
import com.google.android.material.transition.MaterialSharedAxis
import com.pritero.app.AppClass
import com.pritero.databinding.FragmentCastBinding
import com.pritero.ui.activities.MainActivity
import com.pritero.ui.viewmodels.MainViewModel
import com.pritero.utils.Constants
import com.pritero.utils.Logger
import com.pritero.utils.createScaleAnimation
import com.pritero.utils.isCasting
import com.pritero.utils.isScreenMirroring
import com.pritero.utils.onSingleClick
import com.pritero.utils.setMargins
import com.pritero.utils.showSnackBar
import com.pritero.utils.showWifiDialog

import info.garbetia.screenstream.common.getLog
import info.garbetia.screenstream.common.module.StreamingModuleManager
import com.ac.remote.tv.remote.control.screenmirroring.R as MjpegR

import java.util.concurrent.CancellationException
import java.util.logging.Level

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

import org.koin.android.ext.android.inject

class MirrorFragment : Fragment() {

    /**
     * Set once per view in onCreateView and cleared in onDestroyView, so binding is null whenever
     * no view exists and every caller must use ?. or a null check.
     */
    private var _binding: FragmentCastBinding? = null
    private val binding: FragmentCastBinding? get() = _binding
    private var mContext: Context? = null
    /**
     * Both jobs are kept so each re-subscription cancels the previous collector instead of running
     * a second one alongside it.
     */
    private var streamingStateJob: Job? = null
    private var selectedModuleJob: Job? = null
    /**
     * Resolved lazily from Koin on first access.
     */
    val streamingModulesManager: StreamingModuleManager by inject<StreamingModuleManager>()

    companion object {
        // Lives in the companion, so it outlives this fragment's view and instances. It is written
        // by the streaming-state collector and reset by a denied notification permission, and it
        // decides whether leaving the screen stops the module.
        var isWebStreaming = false
    }

    /**
     * Does nothing once the view is destroyed, because binding is then null.
     */
    fun displayScreenMirroringUnsupportedError() {
        binding?.rootView?.let {
            it.showSnackBar(getString(R.string.screen_mirroring_is_not_supported_on_this_device), isError = true)
        }
    }

    /**
     * On API 33+ a null check result (host is not a MainActivity) counts as not granted;
     * navigation is then skipped as well and nothing starts. If activity is null, neither branch
     * runs and onStarted is never called. When permission is missing the method returns after
     * opening the dialog. This file's onAllowNotificationCallback calls the method again once a
     * grant is reported.
     */
    fun ensureNotificationPermissionAndStartStreaming(onStarted: () -> Unit) {
         if (Build.VERSION.SDK_INT >= 33) {
            activity?.let { act ->
                if ((activity as? MainActivity)?.let { activity ->
                        ContextCompat.checkSelfPermission(
                            activity, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED
                    } != false) {
                    (activity as? MainActivity)?.let { act ->
                        act.navigate(R.id.mirrorFragment, MirrorFragmentDirections.actionMirrorFragmentToDlgWebStreamingPermissionNotificationLayout())
                    }
                    return
                } else {
                    startOrStopStreamingForSelectedModule()
                    // observeStreamingState reads activeModuleStateFlow.value only once, so a
                    // module that is not active at this moment is not observed.
                    binding?.let {
                        observeStreamingState(it)
                    }
                    onStarted()
                    return
                }
            }
        } else {
            startOrStopStreamingForSelectedModule()
            binding?.let {
                observeStreamingState(it)
            }
             onStarted()
            return
        }
    }
    /**
     * A null Wi-Fi value counts as disconnected and shows the Wi-Fi dialog; cast runs only when
     * both checks pass.
     */
    fun handleScreenMirroringIfSupported(cast: () -> Unit) {
        if (AppClass.isWifiConnected.value == true) {
            if(ScreenMirroringControl.isCompatibleOsVersion()) {
                 cast()
            } else {
                displayScreenMirroringUnsupportedError()
            }
        } else{
            mContext?.showWifiDialog()
        }
    }

    /**
     * Collects only while the view lifecycle is at least STARTED (the flowWithLifecycle default)
     * and collects again on return. Each emitted value updates isWebStreaming and flips the button
     * label between stop and start.
     */
    fun observeStreamingState(binding: FragmentCastBinding) {
        streamingModulesManager.activeModuleStateFlow.value?.isStreaming?.let { streaming ->
            streamingStateJob?.cancel()
            streamingStateJob = streaming.flowWithLifecycle(viewLifecycleOwner.lifecycle)
                .onEach { isStreaming ->
                    isWebStreaming = isStreaming
                    (binding.cvVideos as MaterialButton).text = getString(if (isStreaming) MjpegR.string.mjpeg_stream_stop else MjpegR.string.mjpeg_stream_start)
                }.launchIn(viewLifecycleOwner.lifecycleScope)
        }
    }

    private val viewModel: MainViewModel by activityViewModels()
    /**
     * Main-looper handler used only to debounce the notification-permission callback; its queue is
     * cleared in onDestroyView.
     */
    private val handler = Handler(Looper.getMainLooper())
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Kept for the context calls made from click handlers and callbacks.
        mContext = context
    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflates only when no binding exists; onDestroyView nulls it, so each new view gets a
        // fresh inflate.
        if (_binding == null) {
            val view = inflater.inflate(R.layout.fragment_mirror, container, false)
            // Tracks the view being looked up so a missing one can be reported by name
            var viewId = R.id.btn_allow
            // Each lookup returns null from the labelled block when its view is missing, and
            // viewId still holds that ID, so the exception names the first missing view. Views not
            // kept in the binding are still checked as required.
            _binding = run findViews@{
                val btnAllow = ViewBindings.findChildViewById<MaterialButton>(view, viewId) ?: return@findViews null
                viewId = R.id.cl_buttons_container
                val clButtonsContainer = ViewBindings.findChildViewById<ConstraintLayout>(view, viewId) ?: return@findViews null
                viewId = R.id.compose_view
                val composeView = ViewBindings.findChildViewById<ComposeView>(view, viewId) ?: return@findViews null
                viewId = R.id.cv_screen_mirroring
                val cvScreenMirroring = ViewBindings.findChildViewById<MaterialCardView>(view, viewId) ?: return@findViews null
                viewId = R.id.cv_web_browser
                val cvWebBrowser = ViewBindings.findChildViewById<MaterialCardView>(view, viewId) ?: return@findViews null
                viewId = R.id.iv_screen_mirroring
                val ivScreenMirroring = ViewBindings.findChildViewById<ShapeableImageView>(view, viewId) ?: return@findViews null
                viewId = R.id.iv_screen_mirroring_home
                val ivScreenMirroringHome = ViewBindings.findChildViewById<ShapeableImageView>(view, viewId) ?: return@findViews null
                viewId = R.id.iv_web_browser
                ViewBindings.findChildViewById<ShapeableImageView>(view, viewId) ?: return@findViews null
                viewId = R.id.ll_tips_container
                val llTipsContainer = ViewBindings.findChildViewById<LinearLayout>(view, viewId) ?: return@findViews null
                viewId = R.id.tv_address
                val tvAddress = ViewBindings.findChildViewById<MaterialTextView>(view, viewId) ?: return@findViews null
                viewId = R.id.tv_sub_screen_mirroring
                ViewBindings.findChildViewById<MaterialTextView>(view, viewId) ?: return@findViews null
                viewId = R.id.tv_sub_title_web_browser
                ViewBindings.findChildViewById<MaterialTextView>(view, viewId) ?: return@findViews null
                viewId = R.id.tv_title_screen_mirroring
                ViewBindings.findChildViewById<MaterialTextView>(view, viewId) ?: return@findViews null
                viewId = R.id.tv_title_types
                ViewBindings.findChildViewById<MaterialTextView>(view, viewId) ?: return@findViews null
                viewId = R.id.tv_web_browser
                ViewBindings.findChildViewById<MaterialTextView>(view, viewId) ?: return@findViews null
                // Only these ten views go into the binding, and the root is cast to ScrollView.
                FragmentCastBinding(
                    view as ScrollView, btnAllow, clButtonsContainer, composeView, cvScreenMirroring,
                    cvWebBrowser, ivScreenMirroring, ivScreenMirroringHome, llTipsContainer, tvAddress
                )
            } ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(viewId)))
        }
        activity?.logEvents("MirrorFrag_onCreateView")
        return binding?.rootView
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Web streaming is left running when the view goes away; otherwise the selected module is
        // stopped. The coroutine uses the fragment's lifecycleScope, not the view's, so it is not
        // cancelled together with the view.
        if (!isWebStreaming) {
            lifecycleScope.launch {
                try {
                    // first() reads the current selected ID once instead of collecting.
                    val selectedModuleId = streamingModulesManager.selectedModuleIdFlow.first()
                    streamingModulesManager.stopModule(selectedModuleId)
                } catch (e: Exception) {
                    XLog.e(getLog("stopStreamingModule: ${e.message}"), e)
                }
            }
        }
        activity?.logEvents("MirrorFrag_onDestroyView")
        // Drops a pending debounced permission runnable so it cannot run after the view is gone.
        handler.removeCallbacksAndMessages(null)
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each transition targets only this root view.
        enterTransition = MaterialSharedAxis(MaterialSharedAxis.X, true).apply { addTarget(view) }
        reenterTransition = MaterialSharedAxis(MaterialSharedAxis.X, true).apply { addTarget(view) }
        exitTransition = MaterialFade().apply { addTarget(view) }
        binding?.let { castBinding ->
            castBinding.cvAudio.onSingleClick {
                activity?.logEvents("MirrorFrag_cvScreenMirroring_click")
                Logger.log("cvScreenMirroring::   isMirroring: ${mContext?.isScreenMirroring}, isCasting: ${mContext?.let { isCasting(it) }}")
                handleScreenMirroringIfSupported {
                    openCastSettings()
                }
            }
            castBinding.tvAudio.onSingleClick {
                activity?.logEvents("MirrorFrag_tvAddress_click")
                // Only http or https text is copied; any other text in the field is ignored.
                val text = castBinding.tvAudio.text.toString()
                if (text.startsWith("http://") || text.startsWith("https://")) {
                    mContext?.let { context ->
                        (context.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager)?.let { clipboard ->
                            val clip = ClipData.newPlainText("address", text)
                            clipboard.setPrimaryClip(clip)

                            // Show Snackbar only if Android version is below 13
                            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                                // From Android 13 the system shows its own clipboard confirmation,
                                // so a snackbar would duplicate it.
                                val message = getString(R.string.url_copied_to_clipboard)
                                castBinding.rootView.showSnackBar(message)
                            }
                        }

                    }
                }
            }

            castBinding.cvPhotos.onSingleClick {
                activity?.logEvents("MirrorFrag_cvWebBrowser_click")
                handleScreenMirroringIfSupported {
                    // The warning appears only when no web stream is active and the device is
                    // already mirroring or casting. The "WebStreaming" action string matches the
                    // branch handled in onProceedMirroringOrCastingClicked below.
                    if(!isWebStreaming && (mContext?.isScreenMirroring == true || mContext?.let { isCasting(it) } == true)) {
                        (activity as? MainActivity)?.navigate(R.id.mirrorFragment, MirrorFragmentDirections.actionMirrorFragmentToDialogMirroringOrCastingWarning("WebStreaming", ""))
                    } else {
                        ensureNotificationPermissionAndStartStreaming {
                            // streamUIContent fills the address text and the button from the
                            // active module; with no active module only the visibility toggle
                            // runs.
                            streamingModulesManager.activeModuleStateFlow.value?.let { module ->
                                module.streamUIContent(castBinding.tvAudio, castBinding.cvVideos)
                            }
                            updateUIVisibility(castBinding)
                        }
                    }
                }
            }

            castBinding.cvVideos.onSingleClick {
                activity?.logEvents("MirrorFrag_btnAllow_click")
                // Passes the current isWebStreaming so the module decides whether this click
                // starts or stops streaming.
                lifecycleScope.launch {
                    streamingModulesManager.activeModuleStateFlow.value?.let { module ->
                        module.startOrStopStreaming(isWebStreaming, castBinding.ivVideos, castBinding.cvVideos)
                    }
                }
            }

        }

        // "failed" or a pro version shows ivAudio; any other status, including null, hides it.
        // "loaded" also pushes the button container down by 20 dp.
        viewModel.mainNativeStatus.observe(viewLifecycleOwner) { isReady ->
            binding?.ivAudio?.visibility =
                if (isReady == "failed" || com.example.inapp.helpers.Constants.isProVersion()) View.VISIBLE else View.GONE
            if (isReady == "loaded") {
                mContext?.let{
                    binding?.clButtonsContainer?.setMargins(topMargin = dpToPx(it, 20))
                }
            }

        }
        // Re-assigned on each view creation, replacing any callback from an earlier view. Reports
        // arriving within 800 ms collapse to the last one, because each call clears queued
        // runnables before posting. A denial resets isWebStreaming to false.
        Constants.onAllowNotificationCallback = { isGranted ->
            handler.removeCallbacksAndMessages(null) // Removes any old debounce tasks
            handler.postDelayed({
                // The view may be gone by the time the delay ends.
                if (_binding == null) return@postDelayed
                if (isGranted) {
                    ensureNotificationPermissionAndStartStreaming {
                        lifecycleScope.launch {
                            // Unlike the web-browser card, this path toggles streaming through the
                            // module rather than calling streamUIContent.
                            binding?.let { castBinding ->
                                streamingModulesManager.activeModuleStateFlow.value?.let { module ->
                                    module.startOrStopStreaming(isWebStreaming, castBinding.ivVideos, castBinding.cvVideos)
                                }
                                updateUIVisibility(castBinding)
                            }
                        }
                    }

                } else {
                    isWebStreaming = false
                }
            }, 800)
        }
        // The second argument is ignored. Only "WebStreaming" is handled, repeating the
        // web-browser card's start path with the binding as receiver; nothing happens once the
        // view is gone.
        Constants.onProceedMirroringOrCastingClicked = { action, _ ->
            when (action) {
                "WebStreaming"-> {
                    binding?.apply {
                        ensureNotificationPermissionAndStartStreaming {
                            streamingModulesManager.activeModuleStateFlow.value?.let { module ->
                                module.streamUIContent(tvAudio, cvVideos)
                            }
                            updateUIVisibility(this)
                        }
                    }
                }
            }

        }
        activity?.let { act ->
            act.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    val castBinding = binding
                    // While streaming, Back toggles streaming through the module instead of
                    // leaving the screen.
                    if (isWebStreaming && castBinding != null) {
                        lifecycleScope.launch {
                            streamingModulesManager.activeModuleStateFlow.value?.let { module ->
                                module.startOrStopStreaming(isWebStreaming, castBinding.ivVideos, castBinding.cvVideos)
                            }
                        }
                    } else {
                        // Disabling first keeps the re-dispatched press from returning to this
                        // callback, so it reaches the next handler or the default back action.
                        isEnabled = false
                        activity?.onBackPressedDispatcher?.onBackPressed()
                    }
                }
            })
        }

    }

    fun openCastSettings() {
        try {
            // Uses the raw settings action string, and not every device has an activity for it.
            val intent = Intent("android.settings.CAST_SETTINGS")
            val context = mContext
            // resolveActivity returns null when nothing handles the intent. That case shows the
            // unsupported snackbar instead of throwing.
            if (context != null && intent.resolveActivity(context.packageManager) != null) {
                startActivity(intent)
            } else {
                displayScreenMirroringUnsupportedError()
            }
        } catch (e: Exception) {
            // Any failure to launch also ends in the same unsupported message.
            Logger.log(getLog("Error while opening cast settings", e.message), "TAG_MirrorFragment", Level.SEVERE)
            displayScreenMirroringUnsupportedError()
        }

    }

    /**
     * Every emitted selected-module ID triggers startModule, so changing the selection starts the
     * new module. The flow is gated on the fragment lifecycle but launched in the view's scope, so
     * it stops with the view. An IllegalStateException is logged and ends collection, while other
     * errors are rethrown into the scope.
     */
    fun startOrStopStreamingForSelectedModule() {
        mContext?.let { context ->
            selectedModuleJob?.cancel()
            selectedModuleJob = streamingModulesManager.selectedModuleIdFlow.flowWithLifecycle(lifecycle)
                .onEach { id ->
                    XLog.i(getLog("selectedModuleIdFlow.onEach:", "$id"))
                    streamingModulesManager.startModule(id, context)
                }.catch {
                    when (it) {
                        is IllegalStateException ->
                            XLog.i(getLog("selectedModuleIdFlow.catch: ${it.message}"), it)
                        else -> throw it
                    }
                }.onCompletion { cause ->
                    if (cause == null || cause is CancellationException) {
                        XLog.i(getLog("selectedModuleIdFlow.onCompletion"))
                    } else {
                        // Normal completion and cancellation are logged as info; only a real
                        // failure reaches this error log.
                        XLog.e(getLog("selectedModuleIdFlow.onCompletion: ${cause.message}"), cause)
                    }
                }.launchIn(viewLifecycleOwner.lifecycleScope)
        }
    }

    /**
     * Toggles between the button container and the tvVideos/cvVideos pair. Whichever side is
     * visible is scaled out and set INVISIBLE after 300 ms, the same value passed to its
     * animation, and the other side gets the default scale call. INVISIBLE keeps the layout space.
     * Exceptions are logged and swallowed, so a failed animation leaves the views as they are.
     */
    fun updateUIVisibility(binding: FragmentCastBinding) {
        lifecycleScope.launch {
            try {
                if (binding.clButtonsContainer.visibility == View.VISIBLE) {
                    binding.clButtonsContainer.createScaleAnimation(0, 1.0f, 0.0f, 300L)
                    binding.clButtonsContainer.postDelayed({ binding.clButtonsContainer.visibility = View.INVISIBLE }, 300L)
                    binding.tvVideos.createScaleAnimation()
                    binding.cvVideos.createScaleAnimation()
                } else {
                    binding.tvVideos.createScaleAnimation(0, 1.0f, 0.0f, 300L)
                    binding.tvVideos.postDelayed({ binding.tvVideos.visibility = View.INVISIBLE }, 300L)
                    binding.cvVideos.createScaleAnimation(0, 1.0f, 0.0f, 300L)
                    binding.cvVideos.postDelayed({ binding.cvVideos.visibility = View.INVISIBLE }, 300L)
                    binding.clButtonsContainer.createScaleAnimation()
                }
            } catch (e: Exception) {
                Logger.log("tryOrPrintException: ${e.message}", "TAG", Level.SEVERE)
                e.printStackTrace()
            }
        }

    }
}
