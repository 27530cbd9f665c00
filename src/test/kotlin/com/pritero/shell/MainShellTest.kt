package com.pritero.shell

import android.Manifest
import com.ac.remote.tv.remote.control.screenmirroring.R
import com.pritero.ScreenReader
import com.pritero.ui.activities.MainActivity
import com.pritero.ui.activities.PremiumSubscriptionActivity
import com.pritero.ui.activities.SplashActivity
import com.pritero.ui.activities.TutorialActivity
import com.pritero.ui.dialogs.DialogExit
import com.pritero.ui.dialogs.RatingDialog
import com.pritero.ui.fragments.main_navigation.HomeFragment
import com.pritero.ui.fragments.main_navigation.SettingsFragment
import com.pritero.utils.DataStoreUtil
import com.pritero.utils.IS_FIRST_INSTALL
import com.pritero.utils.IS_NOTIFICATION_PERMISSION_ASKED
import com.pritero.utils.SHOULD_SHOW_RATING_DIALOG
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class MainShellTest : ShellTestBase() {

    @Test
    fun fromTheStartTheTabsToolbarAndBackLeadWhereTheyShould() {
        // a returning unpaid user dismisses the paywall and lands on Home
        runBlocking { DataStoreUtil(app).saveBoolean(IS_FIRST_INSTALL, false) }
        val premium = w.waitForNext(w.start(SplashActivity::class.java))
        assertTrue(premium is PremiumSubscriptionActivity)
        w.idle(1_000)
        w.tap(premium, R.id.iv_dismiss)
        val main = w.waitForNext(premium) as MainActivity
        w.idle(1_000)
        forgetStarted()
        assertNotNull(main.shown<HomeFragment>())
        assertTrue(ScreenReader.texts(main).contains(main.getString(R.string.home)))

        // help on Home opens the tutorial of adding a remote (Wi-Fi: this device has no IR emitter)
        w.tap(main, R.id.iv_help)
        val help = nextStarted()!!
        assertEquals(TutorialActivity::class.java.name, help.component!!.className)
        assertEquals("how_to_add_wifi_remote", help.getStringExtra("tutorial_type"))

        // Settings tab, then back returns to Home
        tab(main, R.id.settingsFragment)
        assertNotNull(main.shown<SettingsFragment>())
        assertFalse(main.findViewById<android.view.View>(R.id.iv_help)!!.isShown)
        back(main)
        assertNotNull(main.shown<HomeFragment>())
        assertNull(main.shown<SettingsFragment>())

        // back on Home asks before leaving; cancel stays, exit finishes the app
        back(main)
        val exit = main.shown<DialogExit>()!!
        exit.click(R.id.btn_cancel)
        assertNull(main.shown<DialogExit>())
        assertFalse(main.isFinishing)
        back(main)
        main.shown<DialogExit>()!!.click(R.id.btn_exit)
        assertTrue(main.isFinishing)
    }

    @Test
    fun notificationPermissionIsAskedOnceALaunch() {
        w.start(MainActivity::class.java)
        w.idle(1_000)
        val asked = permissionRequests()
        assertEquals(1, asked.size)
        assertTrue(asked[0]!!.contains(Manifest.permission.POST_NOTIFICATIONS))
        assertTrue(runBlocking { DataStoreUtil(app).getBooleanFlow(IS_NOTIFICATION_PERMISSION_ASKED, false).first() })
        // the same launch opens the main screen again (a theme change, a return from premium): no second request
        w.start(MainActivity::class.java)
        w.idle(1_000)
        assertEquals(0, permissionRequests().size)
    }

    /** The permission names of each runtime-permission request started since the last call. */
    private fun permissionRequests(): List<Array<String>?> = generateSequence { nextStarted() }
        .filter { it.action == "android.content.pm.action.REQUEST_PERMISSIONS" }
        .map { it.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES") }.toList()

    @Test
    fun theRatePromptShowsOnTheSecondOpeningOnlyAfterTheUpdateCheckFailsQuietly() {
        // Play can't be reached here: the update check fails and the rate prompt counts the opening
        var main = openMain()
        // the update check answers from a Play thread: wait for the count
        awaitTrue { runBlocking { DataStoreUtil(app).getIntFlow(SHOULD_SHOW_RATING_DIALOG).first() } == 1 }
        assertNull(main.shown<RatingDialog>())
        main = openMain()
        val second = main
        awaitTrue { second.shown<RatingDialog>() != null }
        main.shown<RatingDialog>()!!.click(R.id.iv_close)
        assertNull(main.shown<RatingDialog>())
        main = openMain()
        w.idle(1_500)
        assertNull(main.shown<RatingDialog>())
        assertFalse(main.isFinishing)
    }
}
