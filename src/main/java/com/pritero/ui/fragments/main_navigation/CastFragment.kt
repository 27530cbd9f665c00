/*
 * Offers photo, video and audio cards that lead to casting those media types. A card click checks
 * Wi-Fi and then the storage or media permissions for the SDK level. It then calls the shared
 * proceed callback in Constants, which this fragment installs in onViewCreated. That callback
 * posts a delayed navigation to the folder screen. onDestroyView clears pending posts and drops
 * the shared callback only while it is still this fragment's own.
 */
package com.pritero.ui.fragments.main_navigation

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.google.android.material.transition.MaterialFade
import com.google.android.material.transition.MaterialSharedAxis
import com.pritero.app.AppClass
import com.pritero.databinding.FragmentCastBinding
import com.pritero.ui.activities.MainActivity
import com.pritero.ui.viewmodels.MainViewModel
import com.pritero.utils.Constants
import com.pritero.utils.onSingleClick
import com.pritero.utils.requestXPermissions
import com.pritero.utils.setMargins
import com.pritero.utils.showWifiDialog
import com.example.inapp.helpers.Constants as InAppConstants
import com.example.inapp.helpers.logEvents
import com.example.ads.admobs.utils.dpToPx

class CastFragment : Fragment() {



    private val viewModel : MainViewModel by activityViewModels()

    private var _binding : FragmentCastBinding?= null

    /**
     * Holds at most one pending navigation, because the callback clears it before posting. It is
     * emptied in onDestroyView so no navigation fires after the view is gone.
     */
    private val handler = Handler(Looper.getMainLooper())
    private var mContext : Context ? = null
    /**
     * Keeps the exact lambda this fragment installed, so onDestroyView can compare by identity and
     * leave alone a callback another screen set later.
     */
    private var proceedCallback : ((String, String) -> Unit)? = null


    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The binding is reused while non-null, so click listeners are attached only on a fresh
        // inflate. After onDestroyView sets it to null, the next call inflates again.
        if(_binding == null){
            val binding = FragmentCastBinding.inflate(inflater,container,false)
            _binding = binding
            // The string becomes the mediaType argument. Tapping videos navigates with
            // destinationPath "CastFragment" and mediaType "allVideosWithFolder".
            binding.cvPhotos.onSingleClick { activity?.let { it.logEvents("CastFragment_cvPhotos_click") };handlePermissionAndOpenActivity("allImagesWithFolder") }
            binding.cvVideos.onSingleClick { activity?.let { it.logEvents("CastFragment_cvVideos_click") };handlePermissionAndOpenActivity("allVideosWithFolder") }
            binding.cvAudio.onSingleClick { activity?.let { it.logEvents("CastFragment_cvAudio_click") };handlePermissionAndOpenActivity("allAudiosWithFolder") }
        }
        activity?.let { it.logEvents("CastFragment_onCreateView") }
        return _binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        activity?.let { it.logEvents("CastFragment_onDestroyView") }
        handler.removeCallbacksAndMessages(null)
        // Identity, not equality, decides whether the global slot still belongs to this fragment.
        if (Constants.onProceedMirroringOrCastingClicked === proceedCallback) {
            Constants.onProceedMirroringOrCastingClicked = null
        }
        proceedCallback = null
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        enterTransition = MaterialSharedAxis(MaterialSharedAxis.Z, true).apply {
            addTarget(view)
        }
        reenterTransition = MaterialSharedAxis(MaterialSharedAxis.Z, true).apply {
            addTarget(view)
        }
        exitTransition = MaterialFade().apply {
            addTarget(view)
        }

        viewModel.mainNativeStatus.observe(viewLifecycleOwner) {

            // Shows the image when the status is "failed" or the app is the pro version. For
            // example, "loaded" on a non-pro build hides it.
            _binding?.imageView?.isVisible = it == "failed" || InAppConstants.isProVersion()

            // The margin is applied only on "loaded" and is not reset for any later status.
            if (it == "loaded"){
                mContext?.let {
                    val topMargin = dpToPx(it,20)
                    // only the top margin is set, the others keep their defaults
                    _binding?.clButtonsContainer?.setMargins(topMargin = topMargin)
                }
            }
        }

        // Replaces any earlier callback. Clearing the handler first means taps within 800 ms of
        // each other produce only the last navigation.
        Constants.onProceedMirroringOrCastingClicked = { action,mediaType ->
            handler.removeCallbacksAndMessages(null)
            handler.postDelayed({
                val directions = CastFragmentDirections.actionCastFragmentToFolderFragment(destinationPath = action)
                findNavController().navigate(
                    directions.actionId,
                    directions.arguments.apply {
                        putString("mediaType",mediaType)
                    }
                )
            },800)
        }
        proceedCallback = Constants.onProceedMirroringOrCastingClicked

    }



    fun handlePermissionAndOpenActivity(value: String) {

        // Comparing with true treats a null LiveData value as not connected.
        if(AppClass._isWifiConnected.value != true){
            mContext?.let {
                it.showWifiDialog()
            }
            return
        }

        val context = activity
        // Permission requests need the MainActivity host; with any other host the click does
        // nothing.
        if (context == null || context !is MainActivity) return

        fun onPermissionsGranted(granted: Boolean) {
            if (granted) {
                // Goes through the shared field, so nothing happens if that field has been
                // cleared.
                Constants.onProceedMirroringOrCastingClicked?.invoke("CastFragment",value)
            }
        }

        when{
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> {

                // On Android 13 and above, all-files access skips the request. Otherwise all three
                // media permissions must be granted before proceeding.
                if (Environment.isExternalStorageManager()) {
                    onPermissionsGranted(true)
                } else {
                    requestXPermissions(
                        context,
                        arrayOf(
                            android.Manifest.permission.READ_MEDIA_IMAGES,
                            android.Manifest.permission.READ_MEDIA_VIDEO,
                            android.Manifest.permission.READ_MEDIA_AUDIO
                        )
                    ) { allGranted -> onPermissionsGranted(allGranted) }
                }
            }

            // Android 11 and 12 fall back to the legacy read and write storage permissions when
            // all-files access is absent.
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.R -> {
                //Manage External Storage permission is required

                if (Environment.isExternalStorageManager()) {
                    onPermissionsGranted(true)
                }
                else{
                    requestXPermissions(
                        context,
                        arrayOf(
                            android.Manifest.permission.READ_EXTERNAL_STORAGE,
                            android.Manifest.permission.WRITE_EXTERNAL_STORAGE
                        )
                    ) { allGranted -> onPermissionsGranted(allGranted) }
                }
            }

            else -> {
                // Below Android 11 the legacy permissions are always requested, without checking
                // all-files access.
                requestXPermissions(
                        context,
                    arrayOf(
                        android.Manifest.permission.READ_EXTERNAL_STORAGE,
                        android.Manifest.permission.WRITE_EXTERNAL_STORAGE
                    )
                ) { allGranted -> onPermissionsGranted(allGranted) }
            }
        }
    }
}
