/*
 * Shows a pairing dialog that collects a six-character hexadecimal code and returns it to whatever
 * listens on the parent fragment manager under REQUEST_KEY_PAIRING_CODE, with the code stored
 * under PREF_KEY_PAIRING_CODE. The view binding lives from onCreateView to onDestroyView, and the
 * click handlers read it through the nullable field. The negative button and the back key both
 * post the same fixed six-zero code before dismissing. A valid positive entry posts the typed text
 * instead.
 */
package com.pritero.ui.dialogs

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

import androidx.appcompat.widget.AppCompatEditText
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment

import com.ac.remote.tv.remote.control.screenmirroring.R
import com.example.inapp.helpers.logEvents
import com.google.android.material.button.MaterialButton
import com.pritero.databinding.PairDeviceDialogBinding
import com.pritero.utils.onSingleClick
import com.pritero.utils.safeDismiss
import com.pritero.utils.showKeyboardAndFocus
import com.pritero.utils.showSnackBar

import com.pritero.utils.log

import java.util.Locale

class PairNewDeviceDialog : DialogFragment(), DialogInterface.OnKeyListener {

    private var _binding: PairDeviceDialogBinding? = null
    private lateinit var mContext: Context

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // This full-screen size applies only until onStart runs, which narrows the window. The
        // transparent background lets the layout draw its own shape.
        dialog.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window?.attributes?.apply {
            windowAnimations = R.style.CustomDialogAnimation
        }
        dialog.setOnKeyListener(this)
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding is inflated once per view lifecycle. onDestroyView nulls it, so a recreated
        // view gets a fresh binding.
        if (_binding == null) {
            _binding = PairDeviceDialogBinding.inflate(layoutInflater)
        }
        activity?.logEvents("PairNewDeviceDialog_onCreateView")
        return _binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        activity?.logEvents("PairNewDeviceDialog_onDestroyView")
        _binding = null
    }

//    {UP=19, RIGHT=22, DOWN=20, LEFT=21, CENTER=23, BACK=4}
    override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean {
        log("keycode: $keyCode")
        // Only the key release posts the result and dismisses, so one press sends the result once.
        // The key-down event and every other key return false.
        return if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (event?.action == KeyEvent.ACTION_UP) {
                parentFragmentManager.setFragmentResult(
                    REQUEST_KEY_PAIRING_CODE,
                    bundleOf(
                        PREF_KEY_PAIRING_CODE to "000000",
                    )
                )
                safeDismiss()
                true
            } else
                false
        } else
            false
    }

    override fun onStart() {
        super.onStart()
        // This runs after onCreateDialog and replaces its full-screen size. For example, a
        // 1080-pixel-wide screen gives a 972-pixel-wide dialog whose height wraps its content.
        dialog?.window?.setLayout(
            (resources.displayMetrics.widthPixels * 0.9).toInt(),
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Outside taps and the default cancel path cannot close the dialog. Every exit goes
        // through a button or onKey, and each of those posts a result first.
        isCancelable = false
        _binding?.let { binding ->
            binding.etInputField.apply {
                // Typed letters are uppercased as they are entered.
                filters = arrayOf(InputFilter.AllCaps())
                showKeyboardAndFocus()
            }
            binding.btnPositive.onSingleClick {
                activity?.logEvents("PairNewDeviceDialog_btnPositive")
                val pinString = _binding?.etInputField?.text.toString()
                // "1a2b3c" has six characters and matches the hex pattern after uppercasing, so it
                // is accepted. "12345G" passes the length check but fails the pattern, so the
                // snackbar appears. "123" fails the length check and sets the field error instead.
                if (pinString.length == 6) {
                    if (pinString.uppercase(Locale.ROOT)
                            .let { Regex("[0-9A-Fa-f]+").matches(it) && (it.length % 2) == 0 }
                    ) {
                        // The text is posted as typed; the uppercased copy is used only for the
                        // check.
                        parentFragmentManager.setFragmentResult(
                            PairNewDeviceDialog.REQUEST_KEY_PAIRING_CODE,
                            bundleOf(PairNewDeviceDialog.PREF_KEY_PAIRING_CODE to pinString)
                        )
                        safeDismiss()
                    } else {
                        _binding?.root?.showSnackBar(
                            getString(R.string.mjpeg_html_wrong_pin),
                            true
                        )
                    }
                } else {
                    _binding?.etInputField?.error =
                        getString(R.string.pin_must_be_6_digit)
                }
            }
            binding.btnNegative.onSingleClick {
                activity?.logEvents("PairNewDeviceDialog_btnNegative")
                // Posts the same fixed code as the back key in onKey.
                parentFragmentManager.setFragmentResult(
                    REQUEST_KEY_PAIRING_CODE,
                    bundleOf(PREF_KEY_PAIRING_CODE to "000000")
                )
                safeDismiss()
            }
        }
    }

    companion object {
        /**
         * Listeners must register with these exact keys on the parent fragment manager to receive
         * the code.
         */
        const val REQUEST_KEY_PAIRING_CODE = "rk_pairing_code"
        const val PREF_KEY_PAIRING_CODE = "pair_code"

    }
}
