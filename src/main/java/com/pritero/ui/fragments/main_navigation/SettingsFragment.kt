/*
 * Runs the settings screen. The view binding is inflated in onCreateView, wired up in
 * onViewCreated and cleared in onDestroyView, so every handler reaches views through the nullable
 * _binding. onViewCreated first sets the screen transitions. It then decides whether to show a
 * cross-promo list, based on the host activity, pro status, remote config and a Firebase tracker.
 * Next it mirrors the vibrate and sound flags from DataStoreUtil and the shared Wi-Fi LiveData
 * into the switches and the status text. Toggle rows write the inverse of a switch back to
 * storage, and the switch changes only when the flow re-emits; the other rows log an event and
 * open activities, dialogs, email, share or privacy screens.
 */
package com.pritero.ui.fragments.main_navigation

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.hardware.ConsumerIrManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.ActionOnlyNavDirections
import com.ac.remote.tv.remote.control.screenmirroring.R
import com.example.ads.crosspromo.adapter.CrossPromoAppsRV
import com.example.ads.crosspromo.api.retrofit.helper.CrossPromoApiConstants
import com.example.inapp.helpers.Constants
import com.example.inapp.helpers.logEvents
import com.google.android.material.transition.MaterialFade
import com.google.android.material.transition.MaterialSharedAxis
import com.google.firebase.analytics.FirebaseAnalytics
import com.pritero.app.AppClass
import com.pritero.databinding.FragmentSettingsBinding
import com.pritero.remote_config.RemoteConfigViewModel
import com.pritero.ui.activities.LocalizationActivity
import com.pritero.ui.activities.MainActivity
import com.pritero.ui.activities.TutorialActivity
import com.pritero.utils.DataStoreUtil
import com.pritero.utils.SOUND
import com.pritero.utils.VIBRATE
import com.pritero.utils.getMaterialColorInt
import com.pritero.utils.gone
import com.pritero.utils.log
import com.pritero.utils.onSingleClick
import com.pritero.utils.openActivity
import com.pritero.utils.openPrivacyPolicy
import com.pritero.utils.openUrl
import com.pritero.utils.sendUsEmail
import com.pritero.utils.showSnackBar
import dagger.hilt.android.AndroidEntryPoint
import java.util.logging.Level
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import org.koin.android.ext.android.get

/**
 * Hilt supplies dataStoreUtil through the generated base class, while remoteViewModel comes from
 * Koin's get(), so this fragment draws from both containers.
 */
@AndroidEntryPoint
class SettingsFragment : Hilt_SettingsFragment() {


    /**
     * Set by Hilt injection and read only in coroutines and click handlers started from
     * onViewCreated.
     */
    @Inject
    lateinit var dataStoreUtil: DataStoreUtil

    /**
     * Holds the context passed to onAttach; handlers that need a Context go through it and do
     * nothing while it is null.
     */
    var mContext: Context? = null

    /**
     * Resolved by Koin's get() when the fragment object is constructed, since property
     * initializers run before onAttach.
     */
    val remoteViewModel: RemoteConfigViewModel = get()

    /**
     * Non-null from onCreateView until onDestroyView; every access is null-safe, so callbacks
     * arriving after onDestroyView skip their view work.
     */
    var _binding: FragmentSettingsBinding? = null


    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    /**
     * Hides the cross-promo heading and list together; every branch that can't show promo content
     * ends here.
     */
    fun hidePromoViews() {
        _binding?.apply {
            tvMoreApps.gone()
            recommendedAppsRv.gone()
        }
    }

    /**
     * All wiring sits inside _binding?.apply, so it runs only when onCreateView produced a
     * binding.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        // Enter and re-enter use a Z-axis shared-axis transition, and exit uses a fade; each one
        // targets only this fragment's root view.
        enterTransition = MaterialSharedAxis(MaterialSharedAxis.Z, true).apply {
            addTarget(view)
        }

        reenterTransition = MaterialSharedAxis(MaterialSharedAxis.Z, true).apply {
            addTarget(view)
        }

        exitTransition = MaterialFade().apply {
            addTarget(view)
        }

        _binding?.apply {

            // App theme option is only offered on Android 10 and above
            clAppTheme.isVisible = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
            // The divider follows the theme row, so below Android 10 both are hidden.
            vDividerWifi.isVisible = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q

            // The promo list is shown only when the host is MainActivity, the user is not pro and
            // the remote flag is true; every other case hides it. If activity is null, neither
            // branch runs and the views keep their layout visibility.
            activity?.let { act ->
                if (act is MainActivity && !Constants.isProVersion()) {
                    val isEnabled =
                        remoteViewModel.getRemoteConfig(act).crossPromoAds.isTrue()

                    // Only the heading is set from the flag here; the list keeps its layout
                    // visibility unless hidePromoViews hides it.
                    _binding?.tvMoreApps?.isVisible = isEnabled

                    if (isEnabled) {
                        // Reuses the activity's cached FirebaseAnalytics. If there is none, it
                        // creates one and stores it back on the activity; a creation failure
                        // counts as no tracker, so the promo is hidden.
                        var tracker = act.firebaseAnalytics
                        if (tracker == null) {
                            try {
                                tracker = FirebaseAnalytics.getInstance(act)
                                act.firebaseAnalytics = tracker
                            } catch (e: Exception) {
                                Log.e("error", "postAnalytics: ", e)
                                tracker = null
                            }
                        }
                        if (tracker != null) {
                            // Finds the promo entry whose placement matches this name ignoring
                            // case, so an entry with "settingpanel" also matches. A missing entry,
                            // null ads or null icons each hide the promo views.
                            val placementName = "Settingpanel"
                            val crossPromo =
                                CrossPromoApiConstants.crossPromoList.find {
                                    it.placement.equals(
                                        placementName,
                                        true
                                    )
                                }
                            crossPromo?.let {
                                it.ads?.let { adsData ->
                                    adsData.icon?.let { icons ->
                                        val adapter = CrossPromoAppsRV(
                                            tracker,
                                            placementName.lowercase(),
                                            getString(R.string.app_name),
                                            icons
                                        ) { currentLink ->
                                            if (currentLink.isNotBlank()) {
                                                // Blank links are ignored; others open through
                                                // openUrl on whatever activity is attached at click
                                                // time.
                                                activity?.openUrl(Uri.parse(currentLink))
                                            }
                                        }
                                        _binding?.recommendedAppsRv?.adapter = adapter
                                    } ?: run {
                                        hidePromoViews()
                                    }
                                } ?: run {
                                    hidePromoViews()
                                }
                            } ?: run {
                                hidePromoViews()
                            }
                        } else {
                            hidePromoViews()
                        }
                    } else {
                        hidePromoViews()
                    }
                } else {
                    hidePromoViews()
                }
            }

            // Two child coroutines collect the flags in parallel, tied to the view's lifecycle.
            // When nothing is stored, vibrate defaults to on and sound to off. An error in one
            // flow shows its message in a snackbar and ends only that collector.
            viewLifecycleOwner.lifecycleScope.launch {
                launch {
                    dataStoreUtil.getBooleanFlow(VIBRATE, true)
                        .catch {
                            it.message?.let { it1 ->
                                _binding?.rootView?.showSnackBar(it1, true)
                            }
                        }.collect {
                            _binding?.sVibrate?.isChecked = it
                        }
                }
                launch {
                    dataStoreUtil.getBooleanFlow(SOUND, false)
                        .catch {
                            it.message?.let { it1 ->
                                _binding?.rootView?.showSnackBar(it1, true)
                            }
                        }.collect {
                            _binding?.sSound?.isChecked = it
                        }
                }
            }
            // Observed with viewLifecycleOwner, so updates stop at onDestroyView. Not connected
            // uses the theme's colorOnSurface, and if mContext is null the previous text colour
            // stays.
            AppClass.isWifiConnected.observe(viewLifecycleOwner) {
                _binding?.apply {
                    if (it) {
                        tvWifiStatus.text = getString(R.string.connected)
                        tvWifiStatus.setTextColor(Color.parseColor("#06B087"))
                    } else {
                        tvWifiStatus.text = getString(R.string.not_connected)
                        mContext?.let {
                            tvWifiStatus.setTextColor(
                                it.getMaterialColorInt(
                                    R.attr.colorOnSurface
                                )
                            )
                        }
                    }
                }
            }

            // Saves the opposite of the current switch state, so a checked switch saves false; the
            // switch flips only when the VIBRATE collector above receives the new value.
            clVibration.onSingleClick {
                activity?.logEvents("SettingsFrag_clVibration_click")
                lifecycleScope.launch(Dispatchers.IO) {
                    val isEnabled = !sVibrate.isChecked
                    dataStoreUtil.saveBoolean(VIBRATE, isEnabled)
                }
            }
            clFeedback.onSingleClick {
                activity?.logEvents("SettingsFrag_clFeedback_click")
                mContext?.let {
                    sendUsEmail(it)
                }
            }

            // Same inverse write as vibration, for SOUND; the sSound switch updates through its
            // own collector.
            clSound.onSingleClick {
                activity?.logEvents("SettingsFrag_clSound_click")
                lifecycleScope.launch(Dispatchers.IO) {
                    val isEnabled = !sSound.isChecked
                    dataStoreUtil.saveBoolean(SOUND, isEnabled)
                }
            }
            // Opens LocalizationActivity through the attached context.
            clLanguage.onSingleClick {
                activity?.logEvents("SettingsFrag_clLanguage_click")
                mContext?.let {
                    it.openActivity(LocalizationActivity::class.java)
                }
            }

            // Opens the theme dialog through MainActivity.navigate, passing this fragment's
            // destination id; other hosts do nothing beyond logging.
            clAppTheme.onSingleClick {
                activity?.let { act ->
                    act.logEvents("SettingsFrag_clAppTheme_click")
                    if (act is MainActivity) {
                        act.navigate(
                            R.id.settingsFragment,
                            ActionOnlyNavDirections(R.id.action_settingsFragment_to_dialogThemeEnginSettings)
                        )
                    }

                }
            }

            // Picks the IR tutorial only when a ConsumerIrManager exists and reports an emitter;
            // if the service is missing the safe cast yields null, so the Wi-Fi tutorial is
            // chosen.
            clHowToConnectRemote.onSingleClick {
                mContext?.let {
                    it.logEvents("SettingsFrag_clHowToConnectRemote_click")
                    val connectionType: String
                    val irEmitter = it.getSystemService(Context.CONSUMER_IR_SERVICE) as? ConsumerIrManager
                    if (irEmitter != null && irEmitter.hasIrEmitter()) {
                        connectionType = "how_to_add_ir_remote"
                    } else {
                        connectionType = "how_to_add_wifi_remote"
                    }
                    mContext?.openActivity(TutorialActivity::class.java) {
                        putExtra("tutorial_type", connectionType)
                    }
                }

            }

            // Each tutorial row passes its own key under "tutorial_type", which selects the
            // content TutorialActivity shows.
            clHowToCastFeature.onSingleClick {
                activity?.logEvents("SettingsFrag_clHowToCastFeature_click")
                mContext?.openActivity(TutorialActivity::class.java) {
                    putExtra("tutorial_type", "how_to_cast")
                }

            }
            clHowToIptv.onSingleClick {
                activity?.logEvents("SettingsFrag_clHowToIptv_click")
                mContext?.openActivity(TutorialActivity::class.java) {
                    putExtra("tutorial_type", "how_to_use_IPTV")
                }

            }
            clHowToMirror.onSingleClick {
                activity?.logEvents("SettingsFrag_clHowToMirror_click")
                mContext?.openActivity(TutorialActivity::class.java) {
                    putExtra("tutorial_type", "how_to_mirror")
                }

            }
            // Opens the system Wi-Fi settings screen.
            clWifi.onSingleClick {
                activity?.logEvents("SettingsFrag_clWifi_click")
                mContext?.startActivity(Intent(Settings.ACTION_WIFI_SETTINGS))
            }
            // Opens the rating dialog through MainActivity's navigate, as the theme row does.
            clRate.onSingleClick {
                activity?.let { act ->
                    act.logEvents("SettingsFrag_clRate_click")
                    if (act is MainActivity) {
                        act.navigate(
                            R.id.settingsFragment,
                            ActionOnlyNavDirections(R.id.action_settingsFragment_to_dlgRating)
                        )
                    }
                }

            }
            // Sends a plain-text ACTION_SEND through a chooser, with the app name as subject.
            // FLAG_ACTIVITY_NEW_TASK lets it start from a non-activity context. Any exception is
            // logged and printed, not rethrown.
            clShare.onSingleClick {
                activity?.logEvents("SettingsFrag_clShare_click")
                mContext?.let {
                    try {
                        val intent = Intent(Intent.ACTION_SEND)
                        intent.apply {
                            flags = Intent.FLAG_ACTIVITY_NEW_TASK
                            type = "text/plain"
                            putExtra(Intent.EXTRA_SUBJECT, it.getString(R.string.app_name))
                            // trimIndent drops the leading blank line and removes no indent, since
                            // the first text line has none. The text therefore starts with the
                            // recommendation sentence, then an empty line, then the store link
                            // ending in this app's package name.
                            val appMessage =
                                " \nLet me recommend you this application\n\nhttps://play.google.com/store/apps/details?id=${it.packageName} ".trimIndent()
                            putExtra(Intent.EXTRA_TEXT, appMessage)
                        }
                        it.startActivity(Intent.createChooser(intent, "choose one"))

                    } catch (e: Exception) {
                        log("tryOrPrintException: $e", "TAG", Level.SEVERE)
                        e.printStackTrace()
                    }

                }

            }
            // Hands the context to openPrivacyPolicy; nothing happens while detached.
            clPrivacyPolicy.onSingleClick {
                activity?.logEvents("SettingsFrag_clPrivacyPolicy_click")
                mContext?.let { ctx ->
                    openPrivacyPolicy(ctx)
                }
            }

        }
    }

    /**
     * Clears the binding once the view is destroyed, so the next onCreateView inflates a fresh
     * one.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        activity?.logEvents("SettingsFrag_onDestroyView")
        _binding = null
    }

    /**
     * Inflates only when no binding exists and returns the binding's rootView. Because
     * onDestroyView nulls the binding, each new view gets its own binding.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        if(_binding == null) _binding = FragmentSettingsBinding.inflate(layoutInflater)
        activity?.apply {
            logEvents("SettingsFrag_onCreateView")
        }
        return _binding?.rootView
    }


}
