package com.pritero.ir

import android.app.Activity
import android.content.Context
import android.content.pm.ShortcutManager
import android.hardware.IConsumerIrService
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.ac.remote.tv.remote.control.screenmirroring.R
import com.google.android.material.chip.Chip
import com.pritero.AppTest
import com.pritero.ScreenWalker
import com.pritero.standin.ConsumerIrEmitter
import com.pritero.ui.activities.MainActivity
import com.pritero.ui.activities.PremiumSubscriptionActivity
import com.pritero.ui.activities.SplashActivity
import com.pritero.ui.activities.TvRemoteActivity
import com.pritero.ui.view_state.DataResult
import com.pritero.utils.DataStoreUtil
import com.pritero.utils.IS_FIRST_INSTALL
import com.pritero.utils.stringToIntArray
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowServiceManager

/** The IR TV remote's numeric pad and more dialog, reached from home through a saved LG remote. */
class TvRemoteDialogsTest : IrTestBase() {

    /** Home, the TV tab, LG, the test screen's power key, yes, a name and a location, save. */
    private fun savedLgRemote(pinShortcut: Boolean = false): Activity {
        val main = returningUserMain()
        main.findViewById<View>(R.id.cv_ir_remote)!!.performClick()
        w.idle(1500)
        "LG".forEach { main.findViewById<TextView>(R.id.et_search)!!.append(it.toString()); w.idle(300) }
        w.idle(1500)
        while (shadowOf(app).nextStartedActivity != null) Unit
        tapText(main, "LG")
        val testing = w.waitForNext(main)
        w.idle(1200)
        for (id in listOf(R.id.btn_start, R.id.iv_test_power, R.id.btn_yes)) { w.tap(testing, id); w.idle(1000) }
        testing.findViewById<TextView>(R.id.et_device_name)!!.text = "Den LG"
        w.tap(testing, R.id.c_add_new)
        w.idle(1000)
        val add = ShadowDialog.getLatestDialog().window!!.decorView
        add.findViewById<TextView>(R.id.et_location)!!.text = "Den"
        add.findViewById<View>(R.id.btn_save)!!.performClick()
        w.idle(2000)
        (views(testing.window.decorView) { it is Chip && it.text == "Den" }.single() as Chip).isChecked = true
        if (pinShortcut) w.tap(testing, R.id.ll_add_shortcut)
        w.tap(testing, R.id.btn_save)
        return w.waitForNext(testing).also { assertTrue(it is TvRemoteActivity); w.idle(2000) }
    }

    private fun pressKey(v: View) = press(v, 800)

    private fun dialogView(id: Int): View = ShadowDialog.getLatestDialog().findViewById(id)!!

    @Test
    fun numericPadDigitsAndMoreDialogKeysSendTheSavedRemotesCodes() {
        val emitter = publishEmitter()
        val remote = savedLgRemote()
        emitter.clear()
        // the numeric key opens the pad; its digits and clear send LG's codes of those names
        pressKey(remote.findViewById(R.id.iv_numerics)!!)
        for (id in listOf(R.id.iv_4, R.id.iv_0, R.id.iv_clear)) pressKey(dialogView(id))
        assertEquals(listOf("4", "0", "CC").map { tvFrame("LG_TV_1", it) }, emitter.transmits.map { it.pattern.toList() })
        assertEquals(38000, emitter.transmits[0].frequency)
        // a free user's 5th remote key opens the premium screen instead of sending
        while (shadowOf(app).nextStartedActivity != null) Unit
        pressKey(dialogView(R.id.iv_9))
        assertEquals(PremiumSubscriptionActivity::class.java.name, shadowOf(app).nextStartedActivity?.component?.className)
        assertEquals(3, emitter.transmits.size)
        // the back arrow closes the pad; the more key opens the more dialog, whose keys send too
        pressKey(dialogView(R.id.iv_numeric_pad_arrow_back))
        pressKey(remote.findViewById(R.id.iv_more_options)!!)
        emitter.clear()
        for (id in listOf(R.id.iv_source, R.id.iv_sleep)) pressKey(dialogView(id))
        assertEquals(listOf("Source", "Sleep").map { tvFrame("LG_TV_1", it) }, emitter.transmits.map { it.pattern.toList() })
    }

    @Test
    fun savingWithTheShortcutSwitchPinsAShortcutThatOpensTheRemote() {
        val emitter = publishEmitter()
        // the save goes on (to the remote) once the launcher answers the pin request
        savedLgRemote(pinShortcut = true)
        val pinned = app.getSystemService(ShortcutManager::class.java)!!.pinnedShortcuts.single()
        assertEquals("Den LG", pinned.shortLabel)
        // the shortcut starts the app; a free user passes the paywall, then the remote opens
        val paywall = w.waitForNext(w.start(SplashActivity::class.java, pinned.intent))
        assertTrue(paywall is PremiumSubscriptionActivity)
        w.tap(paywall, R.id.iv_dismiss)
        val remote = w.waitForNext(paywall)
        assertTrue(remote is TvRemoteActivity)
        w.idle(2000)
        emitter.clear()
        pressKey(remote.findViewById(R.id.iv_power)!!)
        assertEquals(listOf(tvFrame("LG_TV_1", "Power")), emitter.transmits.map { it.pattern.toList() })
    }
}
