package com.pritero.utils.dialogs_helpers

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT

import com.ac.remote.tv.remote.control.screenmirroring.R
import com.airbnb.lottie.LottieAnimationView
import com.pritero.databinding.DlgLoadingBinding
import com.pritero.utils.getMaterialColorInt
import com.pritero.utils.gone
import com.pritero.utils.isSafeToShowDialog
import com.pritero.utils.log
import com.pritero.utils.setBias
import com.pritero.utils.setMargins
import com.pritero.utils.visible
import java.util.logging.Level

/**
 * Holds one shared loader; each successful showLoader call replaces the reference.
 */
object LoadingDialogHelper {

    var loader: Dialog? = null

    /**
     * Displays a loading dialog with an animated view and an optional message.
     *
     * @param context     The context in which the dialog will be shown.
     * @param text        The optional message to display in the dialog.
     * @param cancelable  Whether the dialog can be canceled.
     */
    fun showLoader(context: Context, text: String, cancelable: Boolean) {
        // When this check fails, no dialog is built and loader keeps its previous value.
        if (!context.isSafeToShowDialog(loader)) {
            return
        }

        // The previous Dialog reference is overwritten here without being dismissed.
        loader = Dialog(context)
        // Inflating with a null parent drops the layout root's params; the window layout below
        // sizes the dialog instead.
        val view = LayoutInflater.from(context).inflate(R.layout.dlg_loading, null, false)
        val binding = DlgLoadingBinding.bindLoading(view)

        loader?.setContentView(binding.root)
        loader?.window?.apply {
            setGravity(Gravity.CENTER) // Center the dialog
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT)) // Make the background transparent
            setLayout(WRAP_CONTENT, WRAP_CONTENT) // Set dialog size to wrap content
        }

        // Set whether the dialog is cancelable
        loader?.setCancelable(cancelable)

        // An empty message hides the text, zeroes its margins, centers the animation with bias 0.5
        // and makes the card transparent.
        if (text.isNotEmpty()) {

            binding.textProcessing.visible()
            binding.textProcessing.text = text
            (binding.animView as LottieAnimationView).setBias(0f)
            binding.cardRoot.setCardBackgroundColor(context.getMaterialColorInt(R.attr.colorSurfaceContainerLow))
        } else {
            binding.textProcessing.gone()
            binding.textProcessing.setMargins(0)
            (binding.animView as LottieAnimationView).setBias(0.5f)
            binding.cardRoot.setCardBackgroundColor(Color.TRANSPARENT)
        }
        loader?.show()
    }

    /**
     * Dismisses the shared loader if it is showing and drops the reference. A dismiss that throws
     * (its window already gone) is logged and swallowed.
     */
    fun dismissLoader() {
        try {
            if (loader?.isShowing == true) {
                loader?.dismiss()
            }
        } catch (e: Exception) {
            log("tryOrPrintException: ${e.message}", "TAG", Level.SEVERE)
        }
        loader = null
    }
}
