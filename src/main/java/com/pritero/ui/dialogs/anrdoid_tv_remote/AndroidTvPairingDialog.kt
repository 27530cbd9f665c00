/*
 * Shows a dialog that asks for a six-character pairing code and reports the outcome to the parent
 * fragment manager as a fragment result under request key rk_pairing_code and bundle key
 * android_pair_code. The view binding is created in onCreateView, wired up in onViewCreated and
 * released in onDestroyView. The positive button sends the typed code only after it passes a
 * length check and a hex check. The negative button and the back key both send the fixed string
 * 000000 and dismiss.
 */
package com.pritero.ui.dialogs.anrdoid_tv_remote

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.InputFilter
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import com.ac.remote.tv.remote.control.screenmirroring.R
// the pairing-code layout of the build's PairNewDeviceDialog (the same code field and two buttons)
import com.pritero.databinding.PairDeviceDialogBinding as DlgAndroidTvPairingBinding
import com.example.inapp.helpers.logFirebaseEvent
import com.pritero.utils.Logger
import com.pritero.utils.onSingleClick
import com.pritero.utils.safeDismiss
import com.pritero.utils.showKeyboardAndFocus
import com.pritero.utils.showSnackBar
import com.ac.remote.tv.remote.control.screenmirroring.R as MjpegR

/**
 * The fragment is its own key listener so that onCreateDialog can register it on the dialog and
 * catch the back key.
 */
class AndroidTvPairingDialog : DialogFragment(), DialogInterface.OnKeyListener {

    /**
     * Non-null only between onCreateView and onDestroyView. Click handlers read it again with ?.
     * so a click that lands after the view is gone does not touch a stale field.
     */
    private var _binding: DlgAndroidTvPairingBinding? = null


    private var mContext: Context? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // This full-screen size is only the starting layout, because onStart replaces it once the
        // dialog is shown.
        dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window?.attributes?.windowAnimations = R.style.CustomDialogAnimation
        dialog.setOnKeyListener(this)
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Reuses a binding that still exists instead of inflating a second one, and inflates with
        // the fragment's own layoutInflater rather than the passed inflater.
        val binding = _binding ?: DlgAndroidTvPairingBinding.inflate(layoutInflater).also { _binding = it }

        activity?.logFirebaseEvent("AndroidTvPairingDialog_onCreateView")
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        activity?.logFirebaseEvent("AndroidTvPairingDialog_onDestroyView")
        // Clearing the binding lets the old view hierarchy be freed while the fragment instance
        // may live on.
        _binding = null
    }

    override fun onKey(di: DialogInterface?, i: Int, event: KeyEvent?): Boolean {
        Logger.log("keycode: $i")
        // Both ACTION_DOWN and ACTION_UP reach this listener, so matching only the up event sends
        // one result per press. Returning true keeps the dialog's default back handling from also
        // running.
        if (i == KeyEvent.KEYCODE_BACK && event?.action == KeyEvent.ACTION_UP) {
            val result = bundleOf("android_pair_code" to "000000")
            parentFragmentManager.setFragmentResult("rk_pairing_code", result)
            safeDismiss()
            return true
        }

        return false
    }

    override fun onStart() {
        super.onStart()
        // Overrides the full-screen layout from onCreateDialog: on a 1080-pixel-wide screen the
        // width becomes 972 pixels, and the height wraps the content.
        dialog?.window?.setLayout((resources.displayMetrics.widthPixels * 0.90).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With cancelling off, an outside touch cannot close the dialog, so it closes through the
        // buttons or the back-key handler, which post a result before dismissing.
        setCancelable(false)
        _binding?.let { binding ->
            binding.etInputField.apply {
                // AllCaps turns letters upper case as they are typed, so ab12cd appears as AB12CD.
                filters = arrayOf(InputFilter.AllCaps())
                showKeyboardAndFocus()

            }

            binding.btnPositive.onSingleClick(600) {
                activity?.logFirebaseEvent("AndroidTvPairingDialog_btnPositive")
                // If the field text is null, toString gives the four-character string null, which
                // then fails the length check below.
                val pin = _binding?.etInputField?.text.toString()


// -----------------------------
//  Requirement 1: Exactly 6 chars
// -----------------------------
                if (pin.length != 6) {
                    // A wrong length, for example 12AB3 with five characters, puts an inline error
                    // on the field and keeps the dialog open.
                    _binding?.etInputField?.error = getString(R.string.pin_must_be_6_digit)
                    return@onSingleClick
                }

// -----------------------------
//  Requirement 2: Valid HEX characters + even length
// -----------------------------
                val upper = pin.uppercase()

                // Example: 12AB3F passes, while 12GH34 fails because G and H are not hex digits,
                // and that failure shows a snackbar instead of a field error.
                val isValidHex = upper.matches(Regex("[0-9A-Fa-f]+"))

                val isEvenLength = upper.length % 2 == 0

                if (!isValidHex || !isEvenLength) {
                    _binding?.root?.let {
                        it.showSnackBar(
                            getString(MjpegR.string.mjpeg_html_wrong_pin)
                        )
                    }
                    return@onSingleClick
                }

                // The code is sent as typed, not as the uppercased copy that was checked.
                val result = bundleOf("android_pair_code" to pin)
                parentFragmentManager.setFragmentResult("rk_pairing_code", result)
                safeDismiss()
            }

            binding.btnNegative.onSingleClick(600) {
                activity?.logFirebaseEvent("AndroidTvPairingDialog_btnNegative")
                // Cancel sends the same fixed value as the back key, so the result listener cannot
                // tell the two apart.
                val result = bundleOf("android_pair_code" to "000000")
                parentFragmentManager.setFragmentResult("rk_pairing_code", result)
                safeDismiss()
            }
        }

    }

}
