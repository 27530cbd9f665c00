package com.pritero.shell

import android.content.Context
import android.util.TypedValue
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.ac.remote.tv.remote.control.screenmirroring.R
import com.android.billingclient.api.BillingClient
import com.example.inapp.helpers.Constants
import com.pritero.ui.activities.MainActivity
import com.pritero.ui.activities.PremiumSubscriptionActivity
import com.pritero.ui.dialogs.DialogThemeEnginSettings
import com.quickersilver.themeengine.ColorAdapter
import com.quickersilver.themeengine.ThemeEngine
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.BeforeClass
import org.junit.Test

/** The theme dialog from Settings: the mode applies at once and stays; colours are for pro users. */
abstract class ThemeTestBase : ShellTestBase() {

    @After
    fun followTheSystemAgain() = AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)

    fun openThemeDialog(): Pair<MainActivity, DialogThemeEnginSettings> {
        val main = openMain()
        tab(main, R.id.settingsFragment)
        w.tap(main, R.id.cl_app_theme)
        return main to main.shown<DialogThemeEnginSettings>()!!
    }

    fun swatches(dialog: DialogThemeEnginSettings) = dialog.requireView().findViewById<RecyclerView>(R.id.recycler_view)!!

    fun colorPrimary(ctx: Context) =
        TypedValue().also { ctx.theme.resolveAttribute(androidx.appcompat.R.attr.colorPrimary, it, true) }.data
}

class ThemeTest : ThemeTestBase() {

    @Test
    fun aColourSendsAnUnpaidUserToPremiumAndDarkModeAppliesAndStays() {
        val (_, dialog) = openThemeDialog()
        // a pro colour is not picked for an unpaid user: premium opens instead
        val rv = swatches(dialog)
        rv.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        w.idle(300)
        assertEquals(PremiumSubscriptionActivity::class.java.name, nextStarted()!!.component!!.className)
        assertEquals(0, (rv.adapter as ColorAdapter).checkedPosition)
        // apply with the free colour: still premium for an unpaid user
        dialog.click(R.id.btn_apply_theme)
        assertEquals(PremiumSubscriptionActivity::class.java.name, nextStarted()!!.component!!.className)

        // dark mode applies to the running app at once
        val (_, again) = openThemeDialog()
        again.click(R.id.dark_theme)
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
        // and the next start applies it again from the stored choice
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
        openMain()
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, ThemeEngine.getInstance(app).themeMode)
    }
}

class ProThemeTest : ThemeTestBase() {
    companion object {
        /** The user bought the weekly subscription: billing reports it from the start. */
        @BeforeClass
        @JvmStatic
        fun recordPurchase() = BillingClient.recordTestPurchase("weekly_subs")
    }

    @Test
    fun aProUsersColourIsSavedAndAppliedToTheActivities() {
        awaitTrue { Constants.isProVersion() }
        val (_, dialog) = openThemeDialog()
        assertEquals(ContextCompat.getColor(app, R.color.primary), colorPrimary(dialog.requireActivity()))
        swatches(dialog).findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        w.idle(300)
        dialog.click(R.id.btn_apply_theme)
        // no screen opens (the one-time notification request may come meanwhile)
        assertNull(generateSequence { nextStarted() }.firstOrNull { it.component != null })
        assertEquals(ContextCompat.getColor(app, R.color.theme_engine_red), colorPrimary(openMain()))
    }
}
