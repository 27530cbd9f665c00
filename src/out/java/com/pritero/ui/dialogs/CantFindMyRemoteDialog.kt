/*
 * Collects a report about a remote the user could not find, and sends it as feedback. On view
 * creation it checks for an IR emitter: with one, the user can switch between IR and Wi-Fi modes
 * with tabs; without one, the mode is fixed to Wi-Fi and the device type to "TV". Dropdown picks,
 * text edits and tab changes all call updateButtonState, which enables Submit once the brand, the
 * model and the current mode's selection are filled. remoteType is LiveData, and its observer
 * enables either the device-type field or the OS field. _binding exists only between onCreateView
 * and onDestroyView.
 */
package com.pritero.ui.dialogs

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.hardware.ConsumerIrManager
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import com.ac.remote.tv.remote.control.screenmirroring.R
import com.example.inapp.helpers.logFirebaseEvent
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.tabs.TabLayout
import com.google.android.material.textfield.TextInputEditText
import com.pritero.databinding.DlgCantFindMyRemoteBinding
import com.pritero.utils.onSingleClick
import com.pritero.utils.safeDismiss
import com.pritero.utils.sendFeedback
import kotlinx.coroutines.launch

class CantFindMyRemoteDialog : DialogFragment() {


    /**
     * Set in onAttach and used only as the context for the dropdown adapters; if it is null,
     * neither dropdown gets an adapter or a click listener.
     */
    private var mContext: Context? = null
    private var _binding: DlgCantFindMyRemoteBinding? = null


    override fun onAttach(context: Context) {
        super.onAttach(context)

        mContext = context
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Starts full screen; onStart runs later and narrows the window to 90% width with wrapped
        // height, so that later call sets the final size.
        dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window?.attributes?.windowAnimations = R.style.CustomDialogAnimation

        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding is reused if it already exists; onDestroyView nulls it, so a recreated view
        // inflates a new one.
        if (_binding == null) {
            val bindingTemp = DlgCantFindMyRemoteBinding.inflate(layoutInflater)
            _binding = bindingTemp
        }

        activity?.logFirebaseEvent("CantFindMyRemoteDlg_onCreateView")
        return _binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()

        activity?.logFirebaseEvent("CantFindMyRemoteDlg_onDestroyView")
        _binding = null
    }

    override fun onStart() {
        super.onStart()

        // For example, a 1080 px wide screen gives (1080 * 0.9).toInt() = 972 px.
        val width = (resources.displayMetrics.widthPixels * 0.9).toInt()
        dialog?.window?.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    /**
     * Holds "IR_REMOTE" or "WIFI_REMOTE" once onViewCreated runs; for any other value, including
     * the initial empty string, updateButtonState keeps Submit disabled.
     */
    private val remoteType = MutableLiveData<String>("")
    private val deviceTypes = listOf("TV", "AC")
    private val selectedDeviceType = MutableLiveData<String>("")
    /**
     * Capitalises only the first letter, giving "Android", "Samsung" and "Roku"; these capitalised
     * strings are what selectedOSType stores and what the feedback text shows.
     */
    private val osTypes = listOf("android", "samsung", "roku").map { it.replaceFirstChar { char -> char.uppercaseChar() } }
    private val selectedOSType = MutableLiveData<String>("")

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Back presses and outside taps do not close the dialog, so only the Cancel and Submit
        // buttons dismiss it.
        isCancelable = false


        _binding?.apply {
            val binding = this

            // Check if IR blaster is available
            val irManager = activity?.getSystemService(Context.CONSUMER_IR_SERVICE) as? ConsumerIrManager
            // If the service lookup or cast returns null, the comparison with true yields false,
            // so the code treats the device as having no emitter.
            val hasIrBlaster = irManager?.hasIrEmitter() == true
            remoteType.value = if(hasIrBlaster) "IR_REMOTE" else "WIFI_REMOTE"

            // Set the selected Device type
            if (!hasIrBlaster) {
                // With no emitter the device-type dropdown is never set up, so "TV" is fixed here
                // and labels the brand and model lines in the feedback.
                selectedDeviceType.value = "TV"
            }


            // Set the visibility of the TabLayout based on the IR blaster status
            tlRemoteTypes.visibility = if (hasIrBlaster) View.VISIBLE else View.GONE
            // INVISIBLE, unlike GONE, still reserves the field's space in the layout.
            tilDeviceType.visibility = if (!hasIrBlaster) View.INVISIBLE else View.VISIBLE


            if (hasIrBlaster) tvDeviceType.apply {
                mContext?.let {
                    val adapter =
                        ArrayAdapter(it, android.R.layout.simple_spinner_dropdown_item, deviceTypes)
                    setAdapter(adapter)

                    setOnItemClickListener { _, _, position, _ ->
                        selectedDeviceType.value = deviceTypes[position]
                        updateButtonState(binding)
                    }
                }
            }

            tvOsType.apply {
                mContext?.let {
                    val adapter =
                        ArrayAdapter(it, android.R.layout.simple_spinner_dropdown_item, osTypes)
                    setAdapter(adapter)

                    setOnItemClickListener { _, _, position, _ ->
                        selectedOSType.value = osTypes[position]
                        updateButtonState(binding)
                    }
                }
            }

            // TextWatcher to track text changes and update the button state
            val textWatcher = object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                // Both fields share one watcher, so an edit in either field refreshes both cross
                // icons and the button state.
                override fun afterTextChanged(s: Editable?) {
                    updateButtonState(binding)
                    updateCrossVisibility(binding.etBrandName, binding.ivCross1)
                    updateCrossVisibility(binding.etModelName, binding.ivCross2)
                }
            }

            etBrandName.addTextChangedListener(textWatcher)
            etModelName.addTextChangedListener(textWatcher)

            // OnFocusChangeListener to update the cross visibility when the text field gains or loses focus
            etBrandName.setOnFocusChangeListener { _, _ ->
                updateCrossVisibility(etBrandName, ivCross1)
            }
            etModelName.setOnFocusChangeListener { _, _ ->
                updateCrossVisibility(etModelName, ivCross2)
            }

            // Initially update the button state and set initial visibility for cross icons
            updateButtonState(binding)
            updateCrossVisibility(etBrandName, ivCross1)
            updateCrossVisibility(etModelName, ivCross2)


            // Set listeners for the cross icons
            ivCross1.onSingleClick(600L) {
                context?.logFirebaseEvent("CantFindMyRemoteDlg_ivCross1")
                etBrandName.text?.clear()
            }
            ivCross2.onSingleClick(600L) {
                context?.logFirebaseEvent("CantFindMyRemoteDlg_ivCross2")
                etModelName.text?.clear()
            }

            btnSubmit.onSingleClick(600L) {
                activity?.let {
                    it.logFirebaseEvent("CantFindMyRemoteDlg_btnSubmit")
                    // The message below reads the text fields through the views captured by this
                    // apply block, not through _binding.
                    safeDismiss()
                    it.sendFeedback(
                        StringBuilder()
                            .appendLine("Can't Find Remote For (${remoteType.value})")
                            .appendLine().apply {
                                // The OS line appears only in Wi-Fi mode. For example, Wi-Fi with
                                // Samsung, TV, brand "A" and model "B" gives "Can't Find Remote
                                // For (WIFI_REMOTE)", a blank line, "OS Type: Samsung", "TV Brand
                                // Name: A" and "TV Model Name: B"; trim removes the final newline.
                                if (remoteType.value == "WIFI_REMOTE") { appendLine("OS Type: ${selectedOSType.value.toString()}") }
                            }
                            .appendLine("${selectedDeviceType.value.toString()} Brand Name: ${etBrandName.text}")
                            .appendLine("${selectedDeviceType.value.toString()} Model Name: ${etModelName.text}")
                            .toString().trim()
                    )
                }
            }

            btnCancel.onSingleClick(600L) {
                dismiss()
            }

            // Handle tab selection
            tlRemoteTypes.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab) {
                    activity?.logFirebaseEvent("CantFindMyRemoteDlg_onTabSelected_" + tab.position)
                    // Tab position 1 means Wi-Fi and any other position means IR; the observer
                    // below then switches which field is enabled.
                    remoteType.value = if (tab.position == 1) "WIFI_REMOTE" else "IR_REMOTE"
                    updateButtonState(binding)
                }
                override fun onTabUnselected(tab: TabLayout.Tab) {}
                override fun onTabReselected(tab: TabLayout.Tab) {}
            })

            // observe delivers the current value once the view's lifecycle becomes active, so the
            // mode set earlier in this method is applied to the fields without a tab change.
            lifecycleScope.launch {
                remoteType.observe(viewLifecycleOwner) { selected ->
                    updateDeviceTypeVisibility(binding, selected)
                }
            }
        }
    }


    companion object {
        @JvmStatic
        fun updateCrossVisibility(editText: TextInputEditText, cancelIcon: ShapeableImageView) {
            val text = editText.text
            cancelIcon.visibility = if (editText.hasFocus() && text != null && text.isNotEmpty())
                View.VISIBLE else View.GONE
        }

        /**
         * Clears the displayed text of whichever field is about to be disabled; the matching
         * LiveData selection keeps its value.
         */
        private fun updateDeviceTypeVisibility(binding: DlgCantFindMyRemoteBinding, selected: String) {
            binding.apply {
                if(selected == "WIFI_REMOTE") {
                    tvDeviceType.setText("")
                } else {
                    tvOsType.setText("")
                }

                tvDeviceType.isEnabled = selected != "WIFI_REMOTE"
                tvOsType.isEnabled = selected == "WIFI_REMOTE"
            }
        }
    }


    /**
     * Submit is enabled only when the brand and model are non-empty and the current mode has its
     * selection: a device type in IR mode or an OS in Wi-Fi mode. For example, in IR mode with
     * both names filled but no device type picked, Submit stays disabled.
     */
    private fun updateButtonState(binding: DlgCantFindMyRemoteBinding) {
        binding.btnSubmit.isEnabled = binding.etBrandName.text?.isNotEmpty() == true &&
                binding.etModelName.text?.isNotEmpty() == true && when (remoteType.value) {
            "IR_REMOTE" -> {
                selectedDeviceType.value?.isNotEmpty() == true
            }
            "WIFI_REMOTE" -> {
                selectedOSType.value?.isNotEmpty() == true
            }
            else -> false
        }
    }

}
