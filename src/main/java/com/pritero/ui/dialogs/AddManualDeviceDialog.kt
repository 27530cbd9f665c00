/*
 * Shows a modal dialog that collects a local IPv4 address and a TV platform, then passes both to
 * the host through the fragment result API under the request key "rk_ip_address". The binding is
 * inflated in onCreateView, wired up in onViewCreated and cleared in onDestroyView. Picking from
 * the dropdown stores a label/value pair in selectedItem, and the positive button reads that pair
 * together with the typed text. Validation checks the address first and the platform second, sets
 * an inline error and stops at the first failure. The help section can be toggled from either the
 * text link or the arrow, and both share the isExpanded flag.
 */
package com.pritero.ui.dialogs

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.InputFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.ArrayAdapter
import androidx.core.graphics.drawable.toDrawable
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.setFragmentResult
import com.ac.remote.tv.remote.control.screenmirroring.R
import com.example.inapp.helpers.logFirebaseEvent
import com.pritero.databinding.DlgAddManualDeviceBinding
import com.pritero.utils.Logger
import com.pritero.utils.onSingleClick
import com.pritero.utils.safeDismiss
import com.pritero.utils.showKeyboardAndFocus
import java.util.logging.Level

class AddManualDeviceDialog : DialogFragment() {

    private var _binding: DlgAddManualDeviceBinding? = null
    private var mContext: Context? = null

    private var isExpanded = false

    /**
     * Each pair maps a dropdown label to the value sent back as "service_type". The adapter is
     * built from the labels in this same order, so a clicked position indexes straight back into
     * this list.
     */
    private val tvBrandOsList = listOf(
        "Android TV" to "android",
        "Samsung TV" to "samsung",
        "Roku TV" to "roku"
    )

    /**
     * This stays null until an entry is picked from the dropdown, so typing into the field without
     * choosing leaves it null and the brand check fails.
     */
    private var selectedItem: Pair<String, String>? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        super.onCreateDialog(savedInstanceState).apply {
            window?.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )

            window?.let {
                it.setBackgroundDrawable(0.toDrawable())
            }

            window?.attributes?.windowAnimations = R.style.CustomDialogAnimation
        }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // An existing binding is reused; onDestroyView sets it to null, so a recreated view
        // inflates a fresh one.
        if (_binding == null) {
            _binding = DlgAddManualDeviceBinding.inflate(layoutInflater)
        }
        activity?.logFirebaseEvent("AddManualDeviceDlg_onCreateView")
        return _binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        activity?.logFirebaseEvent("AddManualDeviceDlg_onDestroyView")
        _binding = null
    }

    override fun onStart() {
        super.onStart()
        // This runs once the dialog window exists and replaces the full-screen size set in
        // onCreateDialog. The width becomes 90% of the screen, for example 972 px on a 1080 px
        // display, and the height fits the content.
        dialog?.window?.setLayout(
            (resources.displayMetrics.widthPixels * 0.9).toInt(),
            WindowManager.LayoutParams.WRAP_CONTENT
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Back presses and taps outside the dialog do not close it, so only the two buttons
        // dismiss it.
        setCancelable(false)
        _binding?.let { binding ->
            val autoCompleteTextView = binding.tvBrandOsAutoCompleteTextView
            val etInputField = binding.etInputField
            etInputField.filters = arrayOf<InputFilter>(android.text.InputFilter.AllCaps())
            etInputField.showKeyboardAndFocus()

            mContext?.let { context ->
                val adapter = ArrayAdapter(
                    context,
                    android.R.layout.simple_spinner_dropdown_item,
                    tvBrandOsList.map { it.first }
                )
                autoCompleteTextView.setAdapter(adapter)

                autoCompleteTextView.setOnItemClickListener { _, _, position, _ ->
                    selectedItem = tvBrandOsList[position]
                    // Clears the error that the positive button set when no platform had been
                    // chosen.
                    binding.tvBrandOsTextInputLayout.error = null
                }
            }

            etInputField.setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus) binding.etInputField.error = null
            }

            binding.btnPositive.onSingleClick(600L) {
                context?.let { ctx ->
                    try {
                        // The keyboard is hidden before validation runs; if this throws, the error
                        // is logged and the rest of the handler still runs.
                        val inputMethodManager =
                            ctx.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
                        val windowToken = binding.etInputField.windowToken
                        inputMethodManager?.hideSoftInputFromWindow(windowToken, 0)
                    } catch (e: Exception) {
                        Logger.log("tryOrPrintException: ${e.message}", "TAG", Level.SEVERE, e)
                    }
                }

                val ipAddress = binding.etInputField.text?.toString()?.trim()
                val selectedBrand = selectedItem?.second

                if (ipAddress.isNullOrEmpty() || !isValidLocalIpAddress(ipAddress)) {
                    binding.etInputField.error = getString(R.string.please_enter_valid_ip_address)
                    return@onSingleClick
                }

                if (selectedBrand.isNullOrEmpty()) {
                    binding.tvBrandOsTextInputLayout.error = getString(R.string.please_select_tv_os_brand)
                    return@onSingleClick
                }

                activity?.logFirebaseEvent("AddManualDeviceDlg_btnPositive")
                safeDismiss()
                // The result carries the trimmed address and the brand value, such as "roku",
                // rather than the label shown in the dropdown.
                setFragmentResult(
                    requestKey = "rk_ip_address",
                    result = bundleOf("ip_address" to ipAddress, "service_type" to selectedBrand)
                )
            }

            binding.btnNegative.onSingleClick(600L) {
                activity?.logFirebaseEvent("AddManualDeviceDlg_btnNegative")
                safeDismiss()
            }

            binding.tvHowToFindIp.onSingleClick(600L) {
                activity?.logFirebaseEvent("AddManualDeviceDlg_tvHowToFindIp")
                toggleExpand(binding)
            }

            binding.ivArrow.onSingleClick(600L) {
                activity?.logFirebaseEvent("AddManualDeviceDlg_ivArrow")
                toggleExpand(binding)
            }

        }
    }

    // Accepts only a well-formed IPv4 address in a private range (10/8, 172.16/12, 192.168/16).
    private fun isValidLocalIpAddress(ip: String): Boolean {
        val parts = ip.split(".")
        if (parts.size != 4) return false
        return try {
            // A part that is not an integer, such as "a" or the empty part in "1..2.3", throws
            // NumberFormatException, and the catch returns false. A part like "-1" parses and is
            // then rejected on the next line.
            val octets = parts.map { it.toInt() }
            if (octets.any { it < 0 || it >= 256 }) return false
            // Rejects leading zeros such as "010" but still allows a lone "0".
            if (parts.any { it.startsWith("0") && it.length > 1 }) return false
            val first = octets[0]
            val second = octets[1]
            // Only the first two octets decide the range, so 172.20.x.x passes and 172.32.x.x does
            // not.
            first == 10 || (first == 172 && second in 16..31) || (first == 192 && second == 168)
        } catch (e: NumberFormatException) {
            false
        }
    }

    private fun toggleExpand(binding: DlgAddManualDeviceBinding) {
        // Flips the section between VISIBLE and GONE and turns the arrow between 0 and 90 degrees
        // over 300 ms. The state lives only in this instance.
        isExpanded = !isExpanded
        binding.llInstruction.visibility = if (isExpanded) View.VISIBLE else View.GONE
        binding.ivArrow.animate().rotation(if (isExpanded) 90f else 0f).setDuration(300).start()
    }

}
