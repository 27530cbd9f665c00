/*
 * Walks the IR remote flow from the home screen. A test picks a category tab and a brand, tries
 * the power code on the testing screen, names the remote, adds and picks a location, and saves. It
 * then presses keys on the remote that opens, and again on the same remote reopened from home. The
 * emitter from publishEmitter records each transmit, and the expected frames are read back through
 * the main view model's predefined-remote queries, so every assertion compares against the chosen
 * brand's stored codes. A last test checks that home drops the IR card when there is no IR
 * service.
 */
package com.pritero.ir

import android.app.Activity
import android.content.Context
import android.hardware.IConsumerIrService
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ac.remote.tv.remote.control.screenmirroring.R
import com.google.android.material.chip.Chip
import com.pritero.AppTest
import com.pritero.ScreenReader
import com.pritero.ScreenWalker
import com.pritero.standin.ConsumerIrEmitter
import com.pritero.ui.activities.IRRemoteTestingActivity
import com.pritero.ui.activities.MainActivity
import com.pritero.ui.activities.TvRemoteActivity
import com.pritero.utils.DataStoreUtil
import com.pritero.utils.IS_FIRST_INSTALL
import com.pritero.utils.stringToIntArray
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class IrRemoteFlowTest : IrTestBase() {

    /** Home's IR card, the brand picker, the brand row: returns the testing screen. */
    private fun pickBrand(main: Activity, tab: String, brand: String): Activity {
        // The picker opens inside main itself, so its tabs, pager and search field are looked up
        // on main.
        main.findViewById<View>(R.id.cv_ir_remote)!!.performClick()
        w.idle(1500)
        val tabs = main.findViewById<com.google.android.material.tabs.TabLayout>(R.id.tl_remote_selection)!!
        // The page index is found by the tab's label; first throws if no tab has that text.
        val page = (0 until tabs.tabCount).first { tabs.getTabAt(it)!!.text == tab }
        // With smooth scrolling off the pager jumps straight to the page, so the idle that follows
        // waits for one page to settle and not for an animation.
        main.findViewById<androidx.viewpager2.widget.ViewPager2>(R.id.vp_remote_selection)!!.setCurrentItem(page, false)
        w.idle(1500)
        // the search field filters the tab's brands
        // typed a letter at a time: the first letter's query still goes to the tab shown before
        brand.forEach { main.findViewById<TextView>(R.id.et_search)!!.append(it.toString()); w.idle(300) }
        // After the last letter this wait lets the filtered list and its results heading appear;
        // the next line checks for that heading.
        w.idle(1500)
        assertTrue(ScreenReader.texts(main).contains(main.getString(R.string.results)))
        // Drains Robolectric's queue of started activities, so the next start read afterwards is
        // the one the brand tap makes.
        while (org.robolectric.Shadows.shadowOf(app).nextStartedActivity != null) Unit
        // tapText skips editable fields, so the brand row is clicked and not the search field
        // holding the same text.
        tapText(main, brand)
        return w.waitForNext(main)
    }

    @Test
    fun tvRemoteOfOneBrandIsTestedSavedWithALocationAndSendsThatBrandsCodes() {
        // Published before home starts, so home finds an emitter and shows the IR card, unlike the
        // test without one.
        val emitter = publishEmitter()
        val main = returningUserMain()
        val testing = pickBrand(main, "TV", "LG")
        assertTrue(testing is IRRemoteTestingActivity)
        w.idle(1200)
        w.tap(testing, R.id.btn_start)
        w.idle(1500)
        // the power test key transmits the first LG code set
        w.tap(testing, R.id.iv_test_power)
        assertEquals(1, emitter.transmits.size)
        // Only the carrier is checked here; the frame itself is compared on the saved remote
        // below.
        assertEquals(38000, emitter.transmits[0].frequency)
        w.tap(testing, R.id.btn_yes)
        w.idle(1000)
        // saving: a name, a new location, then save
        testing.findViewById<TextView>(R.id.et_device_name)!!.text = "Bedroom LG"
        w.tap(testing, R.id.c_add_new)
        w.idle(1000)
        // The location dialog is the newest dialog Robolectric has shown, and its fields are found
        // from its window's decor view.
        val dialogRoot = org.robolectric.shadows.ShadowDialog.getLatestDialog().window!!.decorView
        dialogRoot.findViewById<TextView>(R.id.et_location)!!.text = "Study"
        dialogRoot.findViewById<View>(R.id.btn_save)!!.performClick()
        w.idle(2000)
        // single fails unless exactly one visible chip reads Study; checking it picks that
        // location for the save.
        val chip = views(testing.window.decorView) { it is Chip && it.text == "Study" }.single() as Chip
        chip.isChecked = true
        w.tap(testing, R.id.btn_save)
        val remote = w.waitForNext(testing)
        assertTrue(remote is TvRemoteActivity)
        w.idle(2000)
        // Drops the testing screen's transmit so only the remote's key press is compared.
        emitter.clear()
        press(remote.findViewById<View>(R.id.iv_power)!!)
        assertEquals(listOf(tvFrame("LG_TV_1", "Power")), emitter.transmits.map { it.pattern.toList() })
        // single also proves the save stored exactly one remote.
        val saved = savedRemotes().single()
        assertEquals(listOf("TV", "LG_TV_1", "Bedroom LG", "Study"),
            listOf(saved.deviceCategory, saved.predefinedRemoteName, saved.userDefinedRemoteName, saved.deviceLocation))

        // reopened from home, its keys send LG's codes
        emitter.clear()
        // A fresh home lists the saved remote under its user-given name, which tapText finds.
        val home = returningUserMain()
        tapText(home, "Bedroom LG")
        val reopened = w.waitForNext(home)
        assertTrue(reopened is TvRemoteActivity)
        w.idle(2000)
        press(reopened.findViewById<View>(R.id.iv_power)!!)
        assertEquals(listOf(tvFrame("LG_TV_1", "Power")), emitter.transmits.map { it.pattern.toList() })
    }

    @Test
    fun acRemoteOfAnotherBrandIsTestedSavedWithALocationAndItsKeysSendThatBrandsCodes() {
        val emitter = publishEmitter()
        val main = returningUserMain()
        val testing = pickBrand(main, "AC", "Daikin")
        assertTrue(testing is IRRemoteTestingActivity)
        w.idle(1200)
        w.tap(testing, R.id.btn_start)
        w.idle(1500)
        w.tap(testing, R.id.iv_test_power)
        // The AC test key sends Daikin_AC_1's PowerOn frame, compared pulse by pulse.
        assertEquals(listOf(acFrame("Daikin_AC_1", "PowerOn")), emitter.transmits.map { it.pattern.toList() })
        w.tap(testing, R.id.btn_yes)
        w.idle(1000)
        testing.findViewById<TextView>(R.id.et_device_name)!!.text = "Hall Daikin"
        w.tap(testing, R.id.c_add_new)
        w.idle(1000)
        val dialogRoot = org.robolectric.shadows.ShadowDialog.getLatestDialog().window!!.decorView
        dialogRoot.findViewById<TextView>(R.id.et_location)!!.text = "Hall"
        dialogRoot.findViewById<View>(R.id.btn_save)!!.performClick()
        w.idle(2000)
        (views(testing.window.decorView) { it is Chip && it.text == "Hall" }.single() as Chip).isChecked = true
        w.tap(testing, R.id.btn_save)
        val remote = w.waitForNext(testing)
        assertTrue(remote is com.pritero.ui.activities.ACRemoteActivity)
        w.idle(2000)
        // just saved, the AC counts as on: power turns it off
        emitter.clear()
        press(remote.findViewById(R.id.tv_power)!!)
        assertEquals(listOf(acFrame("Daikin_AC_1", "PowerOff")), emitter.transmits.map { it.pattern.toList() })
        val saved = savedRemotes().single()
        assertEquals(listOf("AC", "Daikin_AC_1", "Hall Daikin", "Hall"),
            listOf(saved.deviceCategory, saved.predefinedRemoteName, saved.userDefinedRemoteName, saved.deviceLocation))

        // reopened from home (off): power on, mode, fan, swing and temperature
        val home = returningUserMain()
        tapText(home, "Hall Daikin")
        val ac = w.waitForNext(home)
        assertTrue(ac is com.pritero.ui.activities.ACRemoteActivity)
        w.idle(2000)
        emitter.clear()
        // Read first so the expected temperature name is T_ plus temp plus 1; at 24, for example,
        // the frame must belong to T_25.
        val temp = ac.findViewById<TextView>(R.id.tv_temp)!!.text.toString().toInt()
        // Four presses of 500 ms settle each, in the order the expected names follow below.
        for (id in listOf(R.id.tv_power, R.id.iv_temp_up, R.id.tv_mode, R.id.tv_wind_speed))
            press(ac.findViewById(id)!!)
        // the 5th press of a free user opens the premium screen instead of sending; the next one sends
        while (org.robolectric.Shadows.shadowOf(app).nextStartedActivity != null) Unit
        press(ac.findViewById(R.id.tv_swing)!!)
        // This press sends nothing, so the fifth recorded transmit comes from the second swing
        // press.
        assertEquals(com.pritero.ui.activities.PremiumSubscriptionActivity::class.java.name,
            org.robolectric.Shadows.shadowOf(app).nextStartedActivity?.component?.className)
        press(ac.findViewById(R.id.tv_swing)!!)
        // Each transmit becomes the list of Daikin_AC_1 button names with that exact pattern,
        // because more than one button may share a frame; the check only needs the expected name
        // among them.
        val sent = emitter.transmits.map { t -> acButtons("Daikin_AC_1").filter { it.second == t.pattern.toList() }.map { it.first } }
        listOf("PowerOn", "T_${temp + 1}", "Mode_Heat", "Fan", "Swing").forEachIndexed { i, button ->
            assertTrue("$button in $sent", sent.getOrNull(i)?.contains(button) == true)
        }
        // Five transmits in all: the press that was redirected to the premium screen added none.
        assertEquals(5, sent.size)
    }

    @Test
    fun withoutAnEmitterHomeOffersOnlyTheWifiSetup() {
        val main = returningUserMain()
        // Without publishEmitter the IR service lookup gives null.
        assertEquals(null, main.getSystemService(Context.CONSUMER_IR_SERVICE))
        // views skips hidden subtrees, so an invisible or gone card also counts as absent.
        assertEquals(0, views(main.window.decorView) { it.id == R.id.cv_ir_remote }.size)
        assertTrue(ScreenReader.texts(main).contains(main.getString(R.string.set_up_wi_fi_remote)))
    }

    /**
     * Starts the query, then waits until its result is a Success and returns the saved rows.
     */
    private fun savedRemotes() = mainViewModel().run {
        getAllSavedRemotes()
        (allSavedIRDataResult.await { it is com.pritero.ui.view_state.DataResult.Success }
            as com.pritero.ui.view_state.DataResult.Success).data
    }

    /**
     * Pairs each button's name with its frame as an int list, the same form as the recorded
     * patterns.
     */
    private fun acButtons(remote: String): List<Pair<String, List<Int>>> = mainViewModel().run {
        getACIRRemoteByPredefinedName(remote)
        (predefinedAcIrRemoteResult.await { it is com.pritero.ui.view_state.DataResult.Success }
            as com.pritero.ui.view_state.DataResult.Success).data.map { it.buttonFragment to it.mainFrame.stringToIntArray().toList() }
    }

    /**
     * first throws if the remote has no button with that name.
     */
    private fun acFrame(remote: String, button: String) = acButtons(remote).first { it.first == button }.second
}
