/*
 * Shows a two-button pairing confirmation dialog and reports the user's choice to the parent
 * fragment manager under request key rk_pairing_code with bundle key samsung_pair_code. The
 * positive button sends the string ok. The negative button and the back key send the string null,
 * which is literal text and not a Kotlin null. The binding lives from onCreateView to
 * onDestroyView, and every close path posts its result before calling safeDismiss.
 */
package com.pritero.ui.dialogs.samsung_tv_remote

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import com.ac.remote.tv.remote.control.screenmirroring.R
import com.pritero.databinding.DlgSamsungTvPairingBinding
import com.example.inapp.helpers.logFirebaseEvent
import com.pritero.utils.Logger
import com.pritero.utils.onSingleClick
import com.pritero.utils.safeDismiss

class SamsungPairingDialog : DialogFragment(), DialogInterface.OnKeyListener {

    private var _binding: DlgSamsungTvPairingBinding? = null

    private var mContext: Context? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window?.attributes?.windowAnimations = R.style.CustomDialogAnimation
        // Registering the fragment as the key listener is what routes back-key presses to onKey
        // below.
        dialog.setOnKeyListener(this)
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Reuses an existing binding rather than inflating a second copy of the layout.
        val binding = _binding ?: DlgSamsungTvPairingBinding.inflate(layoutInflater).also { _binding = it }

        activity?.logFirebaseEvent("SamsungPairingDialog_onCreateView")
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        activity?.logFirebaseEvent("SamsungPairingDialog_onDestroyView")
        // Clearing the binding lets the destroyed view hierarchy be freed while the fragment may
        // live on.
        _binding = null
    }

    override fun onKey(di: DialogInterface?, i: Int, event: KeyEvent?): Boolean {
        Logger.log("Samsung_keycode: $i")
        // Matching only the up event posts one result per back press, and returning true stops the
        // dialog's own back handling.
        if (i == KeyEvent.KEYCODE_BACK && event?.action == KeyEvent.ACTION_UP) {
            val result = bundleOf("samsung_pair_code" to "null")
            parentFragmentManager.setFragmentResult("rk_pairing_code", result)
            safeDismiss()
            return true
        }

        return false
    }

    override fun onStart() {
        super.onStart()
        // Replaces the full-screen size set in onCreateDialog once the dialog is shown: 90% of a
        // 1440-pixel width gives 1296 pixels.
        dialog?.window?.setLayout((resources.displayMetrics.widthPixels * 0.90).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Outside touches cannot close the dialog, so it closes only through the two buttons or
        // the back handler, and each of them posts a result first.
        setCancelable(false)
        _binding?.let { binding ->
            binding.btnPositive.onSingleClick(600) {
                activity?.logFirebaseEvent("SamsungPairingDialog_btnPositive")
                // A listener on rk_pairing_code must look for samsung_pair_code, because the other
                // pairing dialog posts under the same request key with a different bundle key.
                val result = bundleOf("samsung_pair_code" to "ok")
                parentFragmentManager.setFragmentResult("rk_pairing_code", result)
                safeDismiss()
            }

            binding.btnNegative.onSingleClick(600) {
                activity?.logFirebaseEvent("SamsungPairingDialog_btnNegative")
                val result = bundleOf("samsung_pair_code" to "null")
                parentFragmentManager.setFragmentResult("rk_pairing_code", result)
                safeDismiss()
            }
        }

    }

}
