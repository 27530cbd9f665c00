/*
 * Drives the Settings tab as a user would, using the helpers of ShellTestBase. Each test opens the
 * main screen with openMain, which empties the queue of started intents, selects the Settings tab
 * with tab and taps the row layouts. It then pops the intents the app tried to start with
 * nextStarted, one per call and in the order the taps started them. The toggle test also restarts
 * the screen and reads DataStore directly, and the tutorial loop calls forgetStarted so that
 * leftovers from one round can't answer the next round's nextStarted.
 */
package com.pritero.shell

import android.content.Intent
import android.widget.CompoundButton
import com.ac.remote.tv.remote.control.screenmirroring.R
import com.pritero.ui.activities.LocalizationActivity
import com.pritero.ui.activities.TutorialActivity
import com.pritero.ui.dialogs.RatingDialog
import com.pritero.utils.DataStoreUtil
import com.pritero.utils.SOUND
import com.pritero.utils.VIBRATE
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import me.zhanghai.android.materialratingbar.MaterialRatingBar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class SettingsTest : ShellTestBase() {

    /**
     * The !! fails when the current tab has no view with this id, so the Settings tab must be
     * selected first.
     */
    private fun switch(main: android.app.Activity, id: Int) = main.findViewById<CompoundButton>(id)!!

    @Test
    fun vibrateAndSoundTogglesPersistAcrossARestart() {
        var main = openMain()
        tab(main, R.id.settingsFragment)
        // defaults: vibration on, sound off
        assertTrue(switch(main, R.id.s_vibrate).isChecked)
        assertFalse(switch(main, R.id.s_sound).isChecked)
        // The taps go to the row layouts, not to the switches, so the test relies on a row tap
        // flipping its own switch.
        w.tap(main, R.id.cl_vibration)
        w.tap(main, R.id.cl_sound)
        val m = main
        // The flips are awaited because they may land after the tap returns; m pins this activity
        // because main is reassigned after the restart.
        awaitTrue { !switch(m, R.id.s_vibrate).isChecked && switch(m, R.id.s_sound).isChecked }
        // a new start reads them back from DataStore
        main.finish()
        main = openMain()
        tab(main, R.id.settingsFragment)
        assertFalse(switch(main, R.id.s_vibrate).isChecked)
        assertTrue(switch(main, R.id.s_sound).isChecked)
        // DataStore is read with the defaults the screen shows: a missing VIBRATE key would give
        // true and a missing SOUND key false, so both asserts also fail if nothing was written.
        assertFalse(runBlocking { DataStoreUtil(app).getBooleanFlow(VIBRATE, true).first() })
        assertTrue(runBlocking { DataStoreUtil(app).getBooleanFlow(SOUND, false).first() })
    }

    @Test
    fun eachTutorialRowOpensItsTutorial() {
        val main = openMain()
        tab(main, R.id.settingsFragment)
        // row -> tutorial type, its title and its number of slides
        val rows = listOf(
            Triple(R.id.cl_how_to_connect_remote, "how_to_add_wifi_remote", R.string.how_to_connect_remote) to 4,
            Triple(R.id.cl_how_to_cast_feature, "how_to_cast", R.string.how_to_use_casting_feature) to 4,
            Triple(R.id.cl_how_to_mirror, "how_to_mirror", R.string.mirror_your_phone) to 7,
            Triple(R.id.cl_how_to_iptv, "how_to_use_IPTV", null) to 5,
        )
        // Each row is a Triple of (row view id, expected tutorial_type extra, title string id or
        // null), paired with its slide count.
        for ((row, slides) in rows) {
            w.tap(main, row.first)
            // The row only starts an intent; the test then launches TutorialActivity itself with
            // that same intent, so the tutorial sees exactly the extras Settings sent.
            val intent = nextStarted()!!
            assertEquals(row.second, intent.getStringExtra("tutorial_type"))
            val tutorial = w.start(TutorialActivity::class.java, intent)
            w.idle(500)
            val title = tutorial.findViewById<android.widget.TextView>(R.id.tv_title)!!.text.toString()
            assertEquals(row.third?.let { tutorial.getString(it) } ?: "IPTV", title)
            val pager = tutorial.findViewById<androidx.viewpager2.widget.ViewPager2>(R.id.vp_slides)!!
            assertEquals(slides, pager.adapter!!.itemCount)
            // "Next" pages through the slides, and the last one closes the tutorial
            repeat(slides) { Thread.sleep(350); w.tap(tutorial, R.id.btn_next_got_it) }  // taps throttled to 300 ms
            // After as many taps as there are slides, for example four, the tutorial must be
            // finishing.
            assertTrue(tutorial.isFinishing)
            // Clears anything the tutorial started, so the next round's nextStarted returns the
            // next row's intent.
            forgetStarted()
        }
    }

    @Test
    fun rateDialogHighStarsOpenTheStoreLowStarsTheFeedbackMail() {
        val main = openMain()
        tab(main, R.id.settingsFragment)
        w.tap(main, R.id.cl_rate)
        var dialog = main.shown<RatingDialog>()!!
        // bar is a lambda rather than a value, so after dialog is reassigned to the second dialog,
        // bar() finds the rating bar of the new one.
        val bar = { dialog.requireView().findViewById<MaterialRatingBar>(R.id.rating_bar)!! }
        bar().rating = 0f
        // With zero stars the rate button stays disabled.
        assertFalse(dialog.requireView().findViewById<android.view.View>(R.id.btn_rate_now)!!.isEnabled)
        bar().rating = 5f
        dialog.click(R.id.btn_rate_now)
        // Five stars opens the store: an ACTION_VIEW whose market URI carries this app's package
        // name.
        val store = nextStarted()!!
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertEquals("market://details?id=${app.packageName}", store.dataString)
        // Rating also closes the dialog, which lets the row open a fresh one below.
        assertNull(main.shown<RatingDialog>())

        Thread.sleep(650)  // a row takes one tap in 600 ms
        w.tap(main, R.id.cl_rate)
        dialog = main.shown<RatingDialog>()!!
        // Two stars sends the user to a feedback mail instead of the store; the test only fixes 2
        // and 5 on either side of that split.
        bar().rating = 2f
        dialog.click(R.id.btn_rate_now)
        val mail = nextStarted()!!
        assertEquals(Intent.ACTION_SEND, mail.action)
        assertEquals("support@vendor.example", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)!!.single())
    }

    @Test
    fun languageShareFeedbackAndPrivacyRowsOpenTheirTargets() {
        val main = openMain()
        tab(main, R.id.settingsFragment)
        // Each tap is followed at once by nextStarted, so a row that starts nothing fails at the
        // !!.
        w.tap(main, R.id.cl_language)
        assertEquals(LocalizationActivity::class.java.name, nextStarted()!!.component!!.className)
        w.tap(main, R.id.cl_share)
        // The share row starts a chooser; the share intent itself travels inside it as
        // EXTRA_INTENT.
        val share = nextStarted()!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.contains("https://play.google.com/store/apps/details?id=${app.packageName}"))
        w.tap(main, R.id.cl_feedback)
        assertEquals("support@vendor.example", nextStarted()!!.getStringArrayExtra(Intent.EXTRA_EMAIL)!!.single())
        w.tap(main, R.id.cl_privacy_policy)
        assertEquals("https://vendor.example/privacy-policy.html", nextStarted()!!.dataString)
    }
}
