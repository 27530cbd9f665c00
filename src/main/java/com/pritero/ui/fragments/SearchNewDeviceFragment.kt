/*
 * Shows the TV discovery screen. It builds its own layout, feeds the injected discovery manager's
 * device list into a RecyclerView adapter, and switches the host activity's title between
 * searching and selecting. Tapping a device does one of three things: it opens the subscription
 * screen, saves a Samsung or Roku TV directly, or starts an Android TV connection on a background
 * thread through the shared AndroidRemoteTv. Connection events come back through
 * SearchNewDeviceFragmentConnectTvListener. A pairing code returned by the pairing dialog as a
 * fragment result is sent by SendPairingCodeRunnable. The loader shown here is dismissed by that
 * listener and those runnables.
 */
package com.pritero.ui.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView

import com.ac.remote.tv.remote.control.screenmirroring.R
import com.airbnb.lottie.LottieAnimationView
import androidx.viewbinding.ViewBindings
import com.example.inapp.helpers.Constants
import com.example.inapp.helpers.logEvents
import com.google.android.material.textview.MaterialTextView
import com.google.android.material.transition.MaterialFade
import com.google.android.material.transition.MaterialSharedAxis
import com.google.gson.Gson
import com.multi.tv.utils.android_tv_remote.models.MultiTVDevice
import com.multi.tv.utils.RunUtil
import com.multi.tv.utils.android_tv_remote.AndroidRemoteTv
import com.multi.tv.utils.android_tv_remote.utils.MyPreferences
import com.pritero.databinding.DlgExitLayoutBinding
import com.pritero.remote_config.RemoteConfigViewModel
import com.pritero.ui.activities.PremiumSubscriptionActivity
import com.pritero.ui.activities.SearchNewDevicesHostActivity
import com.pritero.ui.adapters.SearchNewSmartDevicesAdapter
import com.pritero.utils.device_finder.MyDiscoveryManager
import com.pritero.utils.device_finder.RokuDiscoveryManager
import com.pritero.utils.device_finder.DiscoveryManagerWithCapabilities
import com.pritero.utils.dialogs_helpers.LoadingDialogHelper
import com.pritero.utils.openActivity
import com.pritero.utils.showSnackBar
import com.pritero.utils.onSingleClick
import com.pritero.ui.dialogs.AddManualDeviceDialog
import com.multi.tv.utils.utils.MultiTVDeviceConcrete

import dagger.hilt.android.AndroidEntryPoint

import com.pritero.utils.log

import java.util.logging.Level

import javax.inject.Inject

import org.koin.android.ext.android.get

@AndroidEntryPoint
class SearchNewDeviceFragment : Hilt_SearchNewDeviceFragment(),
    SearchNewSmartDevicesAdapter.SearchForDevicesListener {

    /**
     * It is public so BadPairingCodeRunnable can reach the root view. It is null before
     * onCreateView and after onDestroyView, so every reader uses a safe call.
     */
    var _binding: DlgExitLayoutBinding? = null
    @Inject
    lateinit var myDiscoveryManager: MyDiscoveryManager
    /**
     * Set in onAttach; connectToDevice shows the loader only when it is non-null.
     */
    var mContext: Context? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        this.mContext = context

    }

    companion object {
        /**
         * A single instance lives in the companion. The connection opened by connectToDevice and
         * the secret sent by SendPairingCodeRunnable therefore go through the same object, and
         * that object outlives any one fragment instance.
         */
        val androidRemoteTv = AndroidRemoteTv()
    }

    /**
     * It starts with an empty list so the RecyclerView can bind before discovery reports anything;
     * observeDeviceList later swaps in a new list rather than changing this one.
     */
    val adapter: SearchNewSmartDevicesAdapter = SearchNewSmartDevicesAdapter().apply {
        devices = arrayListOf()
    }

    /**
     * Shows the loader, then connects on a background thread; the outcome arrives later through
     * the listener callbacks, which dismiss the loader.
     */
    fun connectToDevice(act: SearchNewDevicesHostActivity, device: MultiTVDevice) {
        if (mContext != null) {
            mContext.let {
                // The key is the MAC address, or the URI string when there is none. This is the
                // same key onConnected saves under, so a device connected before is looked up the
                // same way here.
                val key = device.macAddress ?: device.uri.toString()
                // The stored value picks the loader text: a value different from the empty string
                // gives "connecting", otherwise "sending secret" is shown.
                if (MyPreferences.getDeviceString(it!!, key) != "") {
                    LoadingDialogHelper.showLoader(it, getString(R.string.connecting), true)
                } else {
                    LoadingDialogHelper.showLoader(it, getString(R.string.sending_secret), true)
                }
            }
        }
        // The application context comes from the host activity, so the background block does not
        // depend on the fragment still being attached.
        RunUtil.runOnBackground {
            androidRemoteTv.connect(
                act.applicationContext,
                device,
                SearchNewDeviceFragmentConnectTvListener(device, act, this)
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // The view is built only when no binding exists; after onDestroyView clears it, the next
        // onCreateView inflates the layout again.
        if (_binding == null) {
            val view = inflater.inflate(R.layout.fragment_search_new_device, container, false)
            // a required child view that is absent fails the same way a generated view binding does
            fun missingView(id: Int): Nothing = throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(id)
            )
            val ivSearching = ViewBindings.findChildViewById<View>(view, R.id.iv_searching) as LottieAnimationView?
                ?: missingView(R.id.iv_searching)
            val llSearchingContainer = ViewBindings.findChildViewById<View>(view, R.id.ll_searching_container) as LinearLayout?
                ?: missingView(R.id.ll_searching_container)
            val llTipsContainer = ViewBindings.findChildViewById<View>(view, R.id.ll_tips_container) as LinearLayout?
                ?: missingView(R.id.ll_tips_container)
            // The layout root is cast directly, so it must be a ConstraintLayout or this throws
            // ClassCastException.
            val rootLayout = view as ConstraintLayout
            val recOfSearchingDevice = ViewBindings.findChildViewById<View>(view, R.id.rec_of_searching_device) as RecyclerView?
                ?: missingView(R.id.rec_of_searching_device)
            // required in the layout, but not kept in the binding
            ViewBindings.findChildViewById<View>(view, R.id.tv_searching_description) as MaterialTextView?
                ?: missingView(R.id.tv_searching_description)
            val tvSearchingTitle = ViewBindings.findChildViewById<View>(view, R.id.tv_searching_title) as MaterialTextView?
                ?: missingView(R.id.tv_searching_title)
            _binding = DlgExitLayoutBinding(
                rootLayout, ivSearching, llSearchingContainer, llTipsContainer, rootLayout,
                recOfSearchingDevice, tvSearchingTitle
            )
        }
        activity?.logEvents("SearchNewDeviceFrag_onCreateView")
        // Returns the root of the binding just built or kept from before.
        return binding?.rootView
    }

    override fun onDestroyView() {
        super.onDestroyView()
        activity?.logEvents("SearchNewDeviceFrag_onDestroyView")
        // Clearing it makes the delayed snackbar runnables find null and skip, instead of touching
        // a destroyed view.
        _binding = null
    }

    /**
     * Observing with viewLifecycleOwner stops updates at onDestroyView. Each emission is copied
     * into a new ArrayList, the whole list is redrawn, and the title is recomputed: for example,
     * an empty list shows "searching" and one device shows "select device".
     */
    private fun DlgExitLayoutBinding.observeDeviceList() {
        myDiscoveryManager.devices
            .observe(viewLifecycleOwner) {
                adapter.devices = ArrayList(it)
                adapter.notifyDataSetChanged()
                setTitle()
            }

    }

    override fun onResume() {
        super.onResume()
        // The title is set on every resume, not only when the device list emits.
        setTitle()
    }

    /**
     * Resolved from Koin when the fragment is constructed, while myDiscoveryManager is injected by
     * Hilt.
     */
    val remoteViewModel: RemoteConfigViewModel = get()

    /**
     * Read by BadPairingCodeRunnable to decide whether the wrong-PIN snackbar is shown.
     */
    var tempParingKey: String = "000000"

    /**
     * Nothing happens unless the host is a SearchNewDevicesHostActivity. A non-pro user with the
     * pairing interstitial flag on is sent to the subscription screen, with the device passed as
     * JSON. Otherwise Samsung and Roku devices are saved directly, and any other service type
     * starts a connection.
     */
    override fun onItemClick(device: MultiTVDevice) {
        activity?.apply {
            logEvents("SearchNewDeviceFrag_onItemClick")
            if (this is SearchNewDevicesHostActivity) {
                if (!Constants.isProVersion() && remoteViewModel.getRemoteConfig(this).devicePairingInterstitial.isTrue()) {
                    openActivity(PremiumSubscriptionActivity::class.java) {
                        putExtras(bundleOf("device" to Gson().toJson(device)))
                    }
                } else when (device.serviceType) {
                    // Samsung and Roku remotes need no Android TV pairing: the found TV is saved as it is
                    "samsung", "roku" -> navigate(R.id.searchNewDeviceFragment, SearchNewDeviceFragmentDirections.ActionSearchNewDeviceFragmentToSaveTVRemoteFragment(
                        com.pritero.data.local.room.entity.SavedRemoteEntity(deviceCategory = "TV", remoteType = "WIFI_REMOTE",
                            predefinedRemoteName = device.deviceName, connectableDevice = Gson().toJson(device))))
                    else -> connectToDevice(this, device)
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // All three transitions target only this fragment's view.
        enterTransition =
            MaterialSharedAxis(MaterialSharedAxis.Z, true).apply { addTarget(view) }
        reenterTransition =
            MaterialSharedAxis(MaterialSharedAxis.Z, true).apply { addTarget(view) }
        exitTransition =
            MaterialFade().apply { addTarget(view) }
        // the flag is read but not used any further
        (activity as? SearchNewDevicesHostActivity)?.intent?.getBooleanExtra("from_saved_remote", false)
        binding?.apply {
            (btnExit as RecyclerView?)?.adapter = adapter
        }
        // The fragment is the adapter's listener, so taps come back to onItemClick.
        adapter.listener = this@SearchNewDeviceFragment
        // Observation starts after the adapter is attached, so the first emission has a list to
        // fill.
        binding?.observeDeviceList()
        // The button is looked up by id, and no handler is set if the layout lacks it.
        view.findViewById<View>(R.id.btn_add_device)?.onSingleClick {
            AddManualDeviceDialog().show(parentFragmentManager, "AddManualDeviceDialog")
        }
        // a TV added by its IP address joins the discovered devices
        parentFragmentManager.setFragmentResultListener("rk_ip_address", viewLifecycleOwner) { _, bundle ->
            val ip = bundle.getString("ip_address") ?: return@setFragmentResultListener
            // a Roku is read from its ECP address, so that its remote has what it connects with
            if (bundle.getString("service_type") == "roku") RokuDiscoveryManager().apply { adapter = myDiscoveryManager }.loadDevice(ip)
            // a Samsung, from the renderer description it serves
            else if (bundle.getString("service_type") == "samsung") DiscoveryManagerWithCapabilities.loadDevice(ip)
            else myDiscoveryManager.onDeviceFound(MultiTVDeviceConcrete(ip, ip, bundle.getString("service_type")))
        }
        // pairing code entered in the pairing dialog
        parentFragmentManager.setFragmentResultListener(
            "rk_pairing_code", viewLifecycleOwner
        ) { _, bundle ->
            bundle.getString(Constants.PARING_CODE)?.let { codeEntered ->
                RunUtil.runOnBackground(
                    SendPairingCodeRunnable(
                        this,
                        codeEntered
                    )
                )
            }
        }
    }

    /**
     * The title changes only when the host is a SearchNewDevicesHostActivity; a null or empty
     * device list means it is still searching. Any exception is logged and printed rather than
     * rethrown, because this runs from both the observer and onResume.
     */
    fun setTitle() {
        try {
            activity?.apply {
                if (this is SearchNewDevicesHostActivity) {
                    if (myDiscoveryManager.devices.value.isNullOrEmpty()) {
                        this.changeTitle(getString(R.string.searching))
                    } else {
                        this.changeTitle(getString(R.string.select_device))
                    }
                }
            }
        } catch (e: Exception) {
            log("tryOrPrintException: $e", "TAG", Level.SEVERE)
            e.printStackTrace()
        }
    }

    /**
     * A read-only view of _binding, used inside this class.
     */
    private val binding get() = _binding

    /**
     * The message is trimmed and lowercased only for the ignore check, so " Socket Closed " is
     * dropped while shown text keeps its original form. The exact text "Unknown error occurred" is
     * replaced by its localized resource. The snackbar is posted 300 ms later and is skipped if
     * the view was destroyed by then.
     */
    fun showErrorMessage(string: String) {
        val message = string.trim().lowercase()
        /** ignoring this type of strings **/
        val errorsToIgnore = listOf("socket closed", "socket is closed")

        if (message !in errorsToIgnore) {
            val msg = if (string == "Unknown error occurred") {
                getString(R.string.unknown_error_occurred)
            } else {
                string
            }
            RunUtil.runOnUIDelayed(Runnable {
                binding?.rootView?.apply {
                    this.showSnackBar(
                        msg,
                        isError = true
                    )
                }
            }, 300L)
        }
    }
}
