/*
 * Shows the soft keyboard for a view when run: classId 0 first requests focus and asks with
 * SHOW_IMPLICIT, while any other classId asks with no flags and leaves focus as it is.
 */
package com.pritero.utils

import android.view.View
import android.view.inputmethod.InputMethodManager

class ShowKeyboardRunnable(private val view: View, private val classId: Int) : Runnable {
    override fun run() {
        when (classId) {
            0 -> {
                view.requestFocus()
                val imm = view.context.getSystemService(android.content.Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
            }
            else -> {
                val imm = view.context.getSystemService(android.content.Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.showSoftInput(view, 0)
            }
        }
    }
}
