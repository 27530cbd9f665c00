/*
 * Lets the user name a remote received through navigation arguments, pick a location from chips
 * built from the view model's location list, and save it, optionally pinning a launcher shortcut
 * that carries the remote. A save click checks the name, then onRemoteSaveBody runs off the main
 * thread, writes the chosen location and name into args.remote and either saves at once or goes
 * through a shortcut pin request first. handleRemoteSave stores the remote and, on success, may
 * show an interstitial before navigateToRemoteControl opens the remote screen that fits the
 * category and type. The nullable binding, the pending shortcut receiver and the set of added
 * locations are shared between lifecycle callbacks and the asynchronous code.
 */
package com.pritero.ui.fragments.remote_controls

import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ShortcutInfo
import android.content.pm.ShortcutManager
import android.graphics.drawable.Icon
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.ac.remote.tv.remote.control.screenmirroring.R
import com.example.ads.admobs.utils.showInterstitial
import com.example.inapp.helpers.Constants
import com.example.inapp.helpers.logEvents
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipDrawable
import com.google.android.material.chip.ChipGroup
import com.google.android.material.textfield.TextInputEditText
import android.widget.TextView
import com.google.android.material.transition.MaterialFade
import com.google.android.material.transition.MaterialSharedAxis
import com.google.gson.Gson
import com.multi.tv.utils.RunUtil
import com.multi.tv.utils.utils.MultiTVDeviceConcrete
import com.pritero.databinding.FragmentRemoteSaverBinding
import com.pritero.remote_config.RemoteConfigViewModel
import com.pritero.ui.activities.ACRemoteActivity
import com.pritero.ui.activities.IRRemoteTestingActivity
import com.pritero.ui.activities.SearchNewDevicesHostActivity
import com.pritero.ui.activities.SplashActivity
import com.pritero.ui.activities.TvRemoteActivity
import com.pritero.ui.activities.tv_remote.RokuTvRemoteActivity
import com.pritero.ui.view_state.DataResult
import com.pritero.ui.viewmodels.MainViewModel
import com.pritero.utils.createScaleAnimation
import com.pritero.utils.Logger
import com.pritero.utils.observeOnce
import com.pritero.utils.onSingleClick
import com.pritero.utils.openActivity
import com.pritero.utils.showSnackBar
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.random.Random
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.android.ext.android.get

@Suppress("DEPRECATION")
class RemoteSaverFragment : Fragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView; code that can run after the view is gone
     * (coroutines, observers, broadcast callbacks) reads it with ?. so it does nothing instead of
     * touching a dead view.
     */
    private var _binding: FragmentRemoteSaverBinding? = null
    private val viewModel: MainViewModel by activityViewModels()
    /**
     * Location names already turned into chips for the current view; it keeps LiveData
     * re-emissions from adding duplicate chips.
     */
    val addedLocations = mutableSetOf<String>()

    /**
     * Resolved through Koin when the fragment object is constructed, not per view.
     */
    private val remoteViewModel: RemoteConfigViewModel = get()

    private val args: RemoteSaverFragmentArgs by navArgs()
    /**
     * Filled in onViewCreated; stays null if the fragment has no context then, and every use goes
     * through ?., so shortcut steps are skipped in that case.
     */
    var shortcutManager: ShortcutManager? = null
    // The pin callback receiver waiting for the launcher; released when the pin ends or at destroy
    private var shortcutReceiver: BroadcastReceiver? = null

    // Class-level declarations for mContext and a unique shortcutId
    private var mContext: Context? = null
    /**
     * Fixed once per fragment instance: the 17-digit time to the millisecond followed by an
     * unpadded random number from 0 to 9999, so two saves from the same fragment instance use the
     * same shortcut id.
     */
    private val shortcutId = "${SimpleDateFormat("yyyyMMddHHmmssSSS", Locale.getDefault()).format(Date())}${Random.nextInt(10000)}"

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Kept so that receiver registration and unregistration, and shortcut building, use the
        // same context even when the view has been destroyed.
        mContext = context // Initialize mContext here
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The fragment's own layoutInflater is used and the container is ignored; the root is
        // returned for the fragment manager to attach.
        val binding = FragmentRemoteSaverBinding.inflate(layoutInflater)
        _binding = binding
        return binding.root
    }

    // onDestroyView method
    override fun onDestroyView() {
        super.onDestroyView()
        activity?.logEvents("RemoteSaverFrag_onDestroyView")
        // The fragment object can outlive its view on the back stack, so the binding is dropped
        // here while the fields above stay.
        _binding = null
    }

    override fun onDestroy() {
        // A pin request that the launcher never confirms leaves its receiver registered; it is
        // released on the same context it was registered on, and the field is cleared so it is not
        // unregistered twice.
        shortcutReceiver?.let { mContext?.unregisterReceiver(it) }
        shortcutReceiver = null
        super.onDestroy()
    }

    // onResume method
    override fun onResume() {
        super.onResume()
        // The title is only changed when the host is SearchNewDevicesHostActivity; other hosts
        // keep their own title.
        if (activity is SearchNewDevicesHostActivity)
            (activity as SearchNewDevicesHostActivity).changeTitle(getString(R.string.save_remote))
    }

    // onViewCreated method
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Enter and re-enter use a Z-axis shared-axis transition and exit a fade, all limited to
        // this view.
        enterTransition = MaterialSharedAxis(MaterialSharedAxis.Z, true).addTarget(view)
        reenterTransition = MaterialSharedAxis(MaterialSharedAxis.Z, true).addTarget(view)
        exitTransition = MaterialFade().addTarget(view)

        shortcutManager = mContext?.getSystemService(ShortcutManager::class.java)

        activity?.let { frgActivity ->
            frgActivity.logEvents("RemoteSaverFrag_onViewCreated")
            // Each host activity gets its own ads call; any other host gets none.
            when (frgActivity) {
                is SearchNewDevicesHostActivity -> frgActivity.setAds(true)
                is IRRemoteTestingActivity -> frgActivity.setAds()
            }
        }

        // Null-safe access to binding
        _binding?.let { binding ->
            args.remote.deviceCategory?.let { category ->
                binding.tvDeviceConnected.text = getString(R.string.device_connected, category)
                binding.tvTitle1.text = getString(R.string.device_name, category)
                (binding.tvTitle2 as TextView).text = getString(R.string.device_location, category)
                (binding.etDeviceName as TextInputEditText).hint = getString(R.string.my_device, category)
                // The prefill sits inside the category block, so it only happens when
                // deviceCategory is non-null.
                val suggestedName = args.remote.predefinedRemoteName
                if (!suggestedName.isNullOrEmpty()) {
                    (binding.etDeviceName as TextInputEditText).setText(args.remote.predefinedRemoteName.toString())
                }
            }

            // The shortcut row is shown only when the launcher reports pin support; otherwise the
            // user cannot reach the switch through it.
            binding.llAddShortcut.visibility =
                if (shortcutManager?.isRequestPinShortcutSupported == true) View.VISIBLE else View.GONE

            // Registered on the parent fragment manager and tied to the view lifecycle; when a
            // result with this key arrives, the back stack is popped to saveTVRemoteFragment
            // without removing it, so this screen is shown again.
            parentFragmentManager.setFragmentResultListener(
                "addLocationRequest",
                viewLifecycleOwner
            ) { _, _ ->
                findNavController().popBackStack(R.id.saveTVRemoteFragment, false)
            }

            binding.cAddNew.onSingleClick {
                activity?.logEvents("RemoteSaverFrag_addNewLoc_click")
                // The current location title text is passed as the argument of the navigation
                // action.
                val action =
                    `RemoteSaverFragmentDirections$ActionSaveTVRemoteFragmentToAddLocation`(
                        (binding.tvTitle2 as TextView).text.toString()
                    )

                // Navigation is delegated to the two known host activities; under any other host
                // the click does nothing.
                activity?.let {
                    when (it) {
                        is IRRemoteTestingActivity -> it.navigate(
                            R.id.saveTVRemoteFragment,
                            action
                        )

                        is SearchNewDevicesHostActivity -> it.navigate(
                            R.id.saveTVRemoteFragment,
                            action
                        )
                    }
                }
            }

            binding.llAddShortcut.setOnClickListener {
                // Tapping anywhere on the row flips the switch, so the row and the switch act as
                // one control.
                binding.sAddShortcut.isChecked = !binding.sAddShortcut.isChecked
            }

            binding.btnSave.onSingleClick {
                activity?.logEvents("RemoteSaverFrag_btnSave_click")
                val remote = (binding.etDeviceName as TextInputEditText).text.toString().trim()
                // The name is trimmed first, so a name of only spaces counts as empty and the
                // error is set on the field instead of saving.
                if (remote.isEmpty()) {
                    (_binding?.etDeviceName as? TextInputEditText)?.error = getString(R.string.please_enter_a_valid_location)
                } else {
                    // Runs on the IO dispatcher in the fragment's lifecycleScope; UI work inside
                    // onRemoteSaveBody is moved back with withContext(Dispatchers.Main) or
                    // RunUtil.runOnUI.
                    lifecycleScope.launch(Dispatchers.IO) {
                        onRemoteSaveBody(this@RemoteSaverFragment, remote, binding)
                    }
                }
            }

            // The ChipGroup of a recreated view starts without location chips, so the set is
            // emptied before observing; otherwise names from the earlier view would be skipped and
            // never shown.
            addedLocations.clear()
            viewModel.fetchLocations()
            viewModel.locations.observe(viewLifecycleOwner) { result ->
                when (result) {
                    DataResult.Loading -> {
                    }

                    is DataResult.Success -> {
                        // Launched in the fragment's scope, not the view's, so it can outlive the
                        // view; for that reason it reads _binding again instead of the captured
                        // binding.
                        lifecycleScope.launch(Dispatchers.Main) {
                            delay(100)
                            result.data.forEach { location ->
                                if (!addedLocations.contains(location.locationName)) {
                                    val name = location.locationName
                                    (_binding?.cgTvLocation as? ChipGroup)?.let { chipGroup ->
                                        mContext?.let { context ->
                                            try {
                                                // New chips go before the trailing "add new" chip
                                                val index = chipGroup.childCount - 1
                                                // Example: with two location chips plus the trailing
                                                // chip, childCount is 3 and index 2 puts the new
                                                // chip just before the trailing one; with an empty
                                                // group the index is -1, which addView treats as
                                                // appending at the end.
                                                val chip = Chip(context, null)
                                                chip.text = name
                                                chip.setChipDrawable(
                                                    ChipDrawable.createFromAttributes(
                                                        context,
                                                        null,
                                                        0,
                                                        R.style.ChipCustomStyle
                                                    )
                                                )
                                                chip.setTextAppearance(context, R.style.ChipTextAppearance)
                                                chip.minHeight =
                                                    chipGroup.resources.getDimensionPixelSize(R.dimen.chipHeight)
                                                chipGroup.addView(chip, index)
                                                chip.createScaleAnimation()
                                            } catch (e: Exception) {
                                                Logger.log("tryOrPrintException: $e")
                                                e.printStackTrace()
                                            }
                                        }
                                    }
                                    // The name is recorded even when chip creation throws, so each
                                    // location is tried at most once per fragment view,
                                    // however often the LiveData re-emits.
                                    addedLocations.add(location.locationName)
                                }
                            }
                        }
                    }

                    is DataResult.Error -> {
                        // Load errors are only logged; the chip group keeps whatever chips it
                        // already has.
                        Logger.log("error_SaveIrRemote: $result")
                    }

                    is DataResult.Idle -> {
                        //DO NOTHING
                    }
                }
            }
        }
    }

    /**
     * Takes the fragment both as receiver and as parameter; members are reached through either
     * one.
     */
    private suspend fun RemoteSaverFragment.onRemoteSaveBody(
        fragment: RemoteSaverFragment,
        remoteName: String,
        binding: FragmentRemoteSaverBinding
    ) {
        // The argument object itself is changed below, and handleRemoteSave later saves
        // args.remote, so the location and name written here are what get stored.
        val remote = fragment.args.remote // Get the initial remote object

        // Determine device location
        val location = (fragment._binding?.cgTvLocation as? ChipGroup)?.let { chipGroup ->
            (chipGroup.checkedChipId.takeIf { it != View.NO_ID }
                ?.let { chipGroup.findViewById<Chip>(it)?.text?.toString() }
                ?: fragment.getString(R.string.default_str))
        } ?: fragment.getString(R.string.default_str)

        // Update device location and user-defined name
        remote.deviceLocation = location
        remote.userDefinedRemoteName = remoteName

        // Switch off: the remote is saved straight away on the main thread; switch on: saving
        // waits on the shortcut path below.
        if (!binding.sAddShortcut.isChecked) {
            // If the checkbox is NOT checked, save without shortcut
            withContext(Dispatchers.Main) {
                mContext?.logEvents("RemoteSaverFrag_saving_without_shortcut")
                handleRemoteSave(binding)
            }
        } else {
            withContext(Dispatchers.Main) {
                mContext?.logEvents("RemoteSaverFrag_saving_with_shortcut")
            }

            fragment.mContext?.let { context ->
                val shortcutId = fragment.shortcutId
                // The name was just set from the trimmed field text, so it normally supplies the
                // label; the field text and then the app name are used only if that value is null.
                val shortcutLabel: String = remote.userDefinedRemoteName
                    ?: (fragment._binding?.etDeviceName as? TextInputEditText)?.text?.toString()?.takeIf { it.isNotEmpty() }
                    ?: context.getString(R.string.app_name)

                // The whole remote, with its new name and location, travels as JSON in the
                // shortcut intent under the key "remote".
                val serializedRemote = Gson().toJson(remote)

                try {
                    // ShortcutInfo requires its intent to have an action, so ACTION_VIEW is set
                    // here.
                    val openIntent = Intent(context, SplashActivity::class.java).apply {
                        action = Intent.ACTION_VIEW
                        putExtra("remote", serializedRemote)
                    }

                    val shortcutInfo = ShortcutInfo.Builder(fragment.mContext, shortcutId)
                        .setShortLabel(shortcutLabel)
                        .setLongLabel(shortcutLabel)
                        .setIcon(Icon.createWithResource(context, R.mipmap.ic_launcher))
                        .setIntent(openIntent)
                        .build()

                    // An unavailable manager is treated as having no pinned shortcuts.
                    val existingShortcuts = fragment.shortcutManager?.pinnedShortcuts ?: emptyList()

                    // Because the id is fixed per fragment instance, a shortcut already pinned
                    // from this instance is found here; then only a log line is written and
                    // handleRemoteSave is not called on this path.
                    if (existingShortcuts.any { it.id == shortcutId }) {
                        Logger.log("Shortcut already exists.")
                    } else {
                        // Before Android P no result callback is passed: the pin is requested and
                        // the remote is saved immediately on the UI thread, whatever the user
                        // decides.
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
                            RunUtil.runOnUI {
                                fragment.shortcutManager?.requestPinShortcut(shortcutInfo, null)
                                fragment._binding?.let { handleRemoteSave(it) }
                            }
                        } else {
                            // The broadcast sent through the callback PendingIntent uses this
                            // action, matching the filter the receiver is registered with.
                            val action = Intent(Intent.ACTION_CREATE_SHORTCUT)
                            val shortcutCallback = object : BroadcastReceiver() {
                                // Unregisters itself first so one launcher callback saves the
                                // remote at most once, and clears the field so onDestroy does not
                                // unregister it again; the save runs only if the view still
                                // exists.
                                override fun onReceive(receiverContext: Context?, intent: Intent) {
                                    try {
                                        context.unregisterReceiver(this)
                                        fragment.shortcutReceiver = null
                                        Logger.log("ShortcutReceiver_onReceive = ${intent.action}")
                                        RunUtil.runOnUI {
                                            fragment._binding?.let { handleRemoteSave(it) }
                                        }
                                    } catch (e: Exception) {
                                        // Failures inside the callback are logged and shown as a
                                        // snackbar when the view is still present.
                                        Logger.log("onReceive: $e")
                                        RunUtil.runOnUI {
                                            fragment._binding?.rootView?.showSnackBar(e.message.toString(), true)
                                        }
                                    }
                                }
                            }

                            // A pin that the user cancelled never calls back; its receiver is
                            // replaced, so one accepted pin saves the remote once.
                            fragment.shortcutReceiver?.let { context.unregisterReceiver(it) }
                            // Stored so onDestroy can release it if the launcher never calls back.
                            fragment.shortcutReceiver = shortcutCallback
                            // From Android 13 the registration passes an explicit export flag;
                            // older versions use the two-argument call.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                                context.registerReceiver(
                                    shortcutCallback,
                                    IntentFilter(Intent.ACTION_CREATE_SHORTCUT),
                                    Context.RECEIVER_EXPORTED
                                )
                            } else {
                                context.registerReceiver(
                                    shortcutCallback,
                                    IntentFilter(Intent.ACTION_CREATE_SHORTCUT)
                                )
                            }

                            // Request code 99 with FLAG_UPDATE_CURRENT reuses one PendingIntent
                            // across repeated requests; the launcher sends it once the shortcut
                            // has been pinned, which fires the receiver above.
                            val shortcutCallbackIntent = PendingIntent.getBroadcast(
                                context,
                                99,
                                action,
                                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                            )

                            fragment.shortcutManager?.requestPinShortcut(
                                shortcutInfo,
                                shortcutCallbackIntent.intentSender
                            )
                        }
                    }

                } catch (e: Exception) {
                    // Errors from building or requesting the shortcut are logged and their message
                    // is shown as a snackbar; the remote is not saved on this path.
                    Logger.log("createShortcut: $e")
                    fragment.let {
                        _binding?.rootView?.showSnackBar(e.message.toString(), true)
                    }

                }
            }
        }
    }

    /**
     * The save result is read once and cast to Long; a value above zero counts as success, and
     * zero or less shows the failed-to-save snackbar. Nothing happens if the fragment has no
     * activity by then.
     */
    private fun handleRemoteSave(binding: FragmentRemoteSaverBinding) {
        viewModel
            .saveIRRemote(args.remote)
            .observeOnce {
                val res = it as Long
                activity?.let { fragmentActivity ->
                    if (res > 0) {
                        // An interstitial is shown only when the remote config enables it, the
                        // user is not on the pro version and the shared flag allows it; navigation
                        // is passed to showInterstitial as its callback.
                        if (remoteViewModel.getRemoteConfig(fragmentActivity).saveDeviceInterstitial
                                .isTrue() && !Constants.isProVersion() &&
                            com.pritero.utils.Constants.shouldShowInterstitialOnSaveRemote
                        ) {
                            fragmentActivity.showInterstitial {
                                navigateToRemoteControl()
                            }
                        } else {
                            // When the ad is skipped the flag is set to true, so the next
                            // successful save can show one if the other two conditions hold.
                            com.pritero.utils.Constants.shouldShowInterstitialOnSaveRemote = true
                            navigateToRemoteControl()

                        }
                    } else {
                        binding.rootView.showSnackBar(getString(R.string.failed_to_save), true)
                    }
                }

            }
    }

    /**
     * Picks the target screen from the remote's category; a category other than TV, AC or Fan
     * matches no branch and opens nothing.
     */
    private fun navigateToRemoteControl() {
        when (args.remote.deviceCategory) {
            // A saved Wi-Fi TV opens the Wi-Fi remote screen of its type (Android TV: the fuller screen)
            "TV" -> mContext?.openActivity(when {
                // Any remote type other than WIFI_REMOTE goes to TvRemoteActivity without reading
                // connectableDevice; for Wi-Fi remotes the stored device JSON is parsed, up to
                // twice, to compare its serviceType with roku and then samsung.
                args.remote.remoteType != "WIFI_REMOTE" -> TvRemoteActivity::class.java
                com.google.gson.Gson().fromJson(args.remote.connectableDevice, com.multi.tv.utils.utils.MultiTVDeviceConcrete::class.java)?.serviceType == "roku" ->
                    com.pritero.ui.activities.tv_remote.RokuTvRemoteActivity::class.java
                com.google.gson.Gson().fromJson(args.remote.connectableDevice, com.multi.tv.utils.utils.MultiTVDeviceConcrete::class.java)?.serviceType == "samsung" ->
                    com.pritero.ui.activities.tv_remote.SamsungTvRemoteActivity::class.java
                else -> com.pritero.ui.activities.tv_remote.AndroidIrTvRemoteActivity::class.java
            }) {
                // The saved remote is passed to the chosen TV screen under "tvRemote".
                putExtra("tvRemote", args.remote)
            }

            "AC" -> mContext?.openActivity(ACRemoteActivity::class.java) {
                putExtra("acRemote", args.remote)
                // AC remotes also get after_saving_process set to true; the Fan branch opens the
                // same activity without that extra.
                putExtra("after_saving_process", true)
            }

            "Fan" -> mContext?.openActivity(ACRemoteActivity::class.java) {
                putExtra("acRemote", args.remote)
            }
        }
    }

}
