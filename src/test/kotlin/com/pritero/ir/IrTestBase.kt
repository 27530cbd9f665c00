/*
 * Gives the IR tests a lazily made ScreenWalker and a home screen started as a returning user. It
 * also supplies a depth-first search over visible views, taps driven by visible text, finger
 * presses on remote keys, and the stored frame of a predefined TV remote's button. Subclasses
 * start at returningUserMain, find views with views, and compare recorded patterns with tvFrame.
 */
package com.pritero.ir

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.pritero.AppTest
import com.pritero.ScreenReader
import com.pritero.ScreenWalker
import com.pritero.ui.activities.MainActivity
import com.pritero.utils.DataStoreUtil
import com.pritero.utils.IS_FIRST_INSTALL
import com.pritero.utils.stringToIntArray
import kotlinx.coroutines.runBlocking

/** The IR tests' setting: the phone's emitter, a returning user's home, and touches on the screens. */
abstract class IrTestBase : AppTest() {

    protected val w by lazy { ScreenWalker(app) }

    protected fun returningUserMain(): Activity {
        // runBlocking finishes the write of IS_FIRST_INSTALL as false before MainActivity starts,
        // so it reads a returning user.
        runBlocking { DataStoreUtil(app).saveBoolean(IS_FIRST_INSTALL, false) }
        return w.start(MainActivity::class.java).also { w.idle(1500) }
    }

    /**
     * Parent before children; a view that isn't shown drops its whole subtree, since none of its
     * descendants can be shown either.
     */
    protected fun views(v: View, match: (View) -> Boolean): List<View> {
        if (!v.isShown) return emptyList()
        val out = mutableListOf<View>()
        if (match(v)) out += v
        if (v is ViewGroup) for (i in 0 until v.childCount) out += views(v.getChildAt(i), match)
        return out
    }

    protected fun tapText(a: Activity, text: String) {
        // EditText is left out so a field holding the same text never wins; with no match the
        // error describes the screen.
        val v = views(a.window.decorView) { it is TextView && it !is android.widget.EditText && it.text.toString() == text }.firstOrNull()
            ?: error("no '$text' on ${ScreenReader.describe(a)}")
        // a brand row's click listener is on the row
        var clickable: View = v
        // Climbs to the nearest ancestor with a click listener, stopping at the root view if none
        // has one.
        while (!clickable.hasOnClickListeners() && clickable.parent is View) clickable = clickable.parent as View
        clickable.performClick()
        w.idle(800)
    }

    /** A finger on a remote key: its touch listener acts on the press itself. */
    protected fun press(v: View, settle: Long = 500) {
        com.pritero.tvwifi.press(v)
        w.idle(settle)
    }

    /**
     * Starts the query, waits for a Success and returns the matching button's frame as ints; first
     * throws if no row has that button name.
     */
    protected fun tvFrame(remote: String, button: String): List<Int> = mainViewModel().run {
        getAllTVIRRemoteByPredefinedName(remote)
        val rows = (predefinedTvIrRemoteResult.await { it is com.pritero.ui.view_state.DataResult.Success }
            as com.pritero.ui.view_state.DataResult.Success).data
        rows.first { it.remoteButtonFragments == button }.irRemoteFrame!!.stringToIntArray().toList()
    }
}
