/*
 * Lets the user type text that is forwarded to a TV through
 * SearchNewDeviceFragment.androidRemoteTv. On view creation it seeds the field's hint, text and
 * cursor from the shared TVRemoteSession.textFieldStatus, opens the keyboard, and turns the
 * pairing dialog layout into a single Done button. A TextWatcher sends each edit on a background
 * thread, passing any newly typed character with the full text. Done sends the full text once more
 * and dismisses. Back presses and outside touches cannot close it, and within this class only Done
 * dismisses it.
 */
package com.pritero.ui.dialogs

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatEditText
import androidx.fragment.app.DialogFragment
import com.ac.remote.tv.remote.control.screenmirroring.R
import com.example.ads.admobs.utils.dpToPx
import com.example.inapp.helpers.logEvents
import com.google.android.material.button.MaterialButton
import com.google.android.material.textview.MaterialTextView
import com.multi.tv.utils.RunUtil
import com.multi.tv.utils.android_tv_remote.remote_communication_tv.TVRemoteMessage
import com.multi.tv.utils.android_tv_remote.remote_communication_tv.TVRemoteSession
import com.pritero.databinding.PairDeviceDialogBinding
import com.pritero.ui.activities.tv_remote.AndroidIrTvRemoteActivity
import com.pritero.ui.fragments.SearchNewDeviceFragment
import com.pritero.utils.logE
import com.pritero.utils.onSingleClick
import com.pritero.utils.safeDismiss
import com.pritero.utils.showKeyboardAndFocus

class InputDialog : DialogFragment() {

    /**
     * Lives from onCreateView to onDestroyView and is null otherwise.
     */
    private var _binding: PairDeviceDialogBinding? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // onStart later replaces this size with 90% of screen width and a wrapping height.
        dialog.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window?.attributes?.windowAnimations = R.style.CustomDialogAnimation
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        if (_binding == null) _binding = PairDeviceDialogBinding.inflate(layoutInflater)
        activity?.logEvents("InputDialog_onCreateView")
        return _binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        activity?.logEvents("InputDialog_onDestroyView")
        _binding = null
    }

    override fun onStart() {
        super.onStart()
        val width = (resources.displayMetrics.widthPixels * 0.9).toInt()
        dialog?.window?.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Back presses and touches outside the dialog no longer dismiss it.
        isCancelable = false

        _binding?.apply {

            (tvDialogTitle as MaterialTextView).text = getString(R.string.enter_keyboard_input)

            (btnPositive as MaterialButton).text = getString(R.string.confirm)

            val tvUrl = this.etInputField as AppCompatEditText

            // The hint is the session label when that label is non-empty; an empty label, a
            // missing label or no status at all gives the enter_your_text string.
            tvUrl.hint = if (TVRemoteSession.textFieldStatus?.label?.isNullOrEmpty() == true) {
                getString(R.string.enter_your_text)
            } else TVRemoteSession.textFieldStatus?.label ?: getString(R.string.enter_your_text)

            TVRemoteSession.textFieldStatus?.let {
                // Existing text is copied only when it is non-empty, so an empty value leaves the
                // hint visible.
                if (it.value != null && it.value?.isNotEmpty() == true) {
                    tvUrl.setText(it.value)
                }
            }

            TVRemoteSession.textFieldStatus?.let {
                // The cursor first goes to the session's start offset; the step below then moves
                // it to the end of the text.
                tvUrl.setSelection(it.start)
            }

            tvUrl.showKeyboardAndFocus()

            // Move the cursor to the end of the current text
            try {
                tvUrl.setSelection(tvUrl.text.toString().length)
            } catch (e: Exception) {
                logE("TAG", "tryOrPrintException: $e")
                e.printStackTrace()
            }
        }

        _binding?.apply {

            val ivItem = this.btnPositive as MaterialButton

            // Replaces the confirm label set in the block above, so the button reads done.
            ivItem.text = getString(R.string.done)

            // Widens the button by 52 dp, which is 104 px at density 2, once it has been laid out.
            ivItem.post {
                val newWidth = ivItem.width + (context?.let { dpToPx(it, 52) } ?: 0)

                ivItem.width = newWidth
            }

            // The second button is hidden, so Done is the only action left.
            btnNegative.visibility = View.GONE

            ivItem.onSingleClick {
                val textFromEditText = (etInputField as AppCompatEditText).text
                // If no status exists, one labelled Keyboard Input is stored in the session before
                // the text is sent.
                if (TVRemoteSession.textFieldStatus == null) {
                    TVRemoteSession.textFieldStatus =
                        TVRemoteMessage.RemoteTextFieldStatus.newBuilder().setLabel("Keyboard Input").build()
                }
                // The session sends the whole text to the TV's focused field.
                SearchNewDeviceFragment.androidRemoteTv.sendText(null, textFromEditText.toString())
                (activity as? AndroidIrTvRemoteActivity)?.logEvents("InputDialog_ivItem_done")
                this@InputDialog.safeDismiss()
            }
        }


        val textWatcher = object : TextWatcher {
            // Captured in beforeTextChanged so that onTextChanged can tell whether the text grew.
            private var previousLength: Int = 0

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                previousLength = s.length
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                val filteredText = s.toString()
                // The text and the previous length are copied into locals because the block runs
                // later on a background thread, after previousLength may have changed.
                val prevLength = previousLength

                RunUtil.runOnBackground {
                    // Typing "c" after "ab" gives start 2 and before 0, so index 2 picks "c".
                    val index = start + before
                    val currentChar =
                        if (filteredText.length > prevLength) filteredText.getOrNull(index) ?: "" else ""

                    // Nothing is sent only when the field was empty before the change and is still
                    // empty after it.
                    if (currentChar.toString() != filteredText || filteredText.length != prevLength) {
                        // The first character typed into an empty field and a cleared field are
                        // sent as well.
                        if (filteredText != currentChar.toString() || prevLength == 0 || filteredText.isEmpty()) {
                            // Growth sends the new character with the text, and deletions or
                            // same-length edits send null. For example, deleting from "abc" to
                            // "ab" sends null and "ab".
                            val lastChar = when {
                                filteredText.length > prevLength -> {
                                    currentChar.toString()
                                }

                                else -> {
                                    null
                                }
                            }
                            SearchNewDeviceFragment.androidRemoteTv.sendText(lastChar, filteredText)
                        }
                    }
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }
        }
        (_binding?.etInputField as AppCompatEditText?)?.addTextChangedListener(textWatcher)
    }

}
