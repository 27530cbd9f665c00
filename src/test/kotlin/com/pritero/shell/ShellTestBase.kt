package com.pritero.shell

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.ac.remote.tv.remote.control.screenmirroring.R
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.pritero.AppTest
import com.pritero.ScreenWalker
import com.pritero.ui.activities.MainActivity
import org.robolectric.Shadows.shadowOf

/** Reaches the main screen and its tabs and dialogs as a person does. */
abstract class ShellTestBase : AppTest() {

    val w by lazy { ScreenWalker(app) }

    /** Starts the main screen (as the start chain does for a returning user) and forgets what it started. */
    fun openMain(): MainActivity {
        val main = w.start(MainActivity::class.java) as MainActivity
        w.idle(1_000)
        forgetStarted()
        return main
    }

    fun forgetStarted() = shadowOf(app).clearNextStartedActivities()

    fun nextStarted(): Intent? = shadowOf(app).nextStartedActivity

    fun tab(main: MainActivity, id: Int) {
        main.findViewById<BottomNavigationView>(R.id.bottom_nav)!!.selectedItemId = id
        w.idle(1_000)
    }

    fun back(activity: Activity) {
        (activity as FragmentActivity).onBackPressedDispatcher.onBackPressed()
        w.idle(700)
    }

    /** The shown fragment of this class anywhere in the activity (dialogs included). */
    inline fun <reified T : Fragment> FragmentActivity.shown(): T? =
        allFragments(supportFragmentManager).filterIsInstance<T>().firstOrNull { it.isAdded }

    fun allFragments(fm: FragmentManager): List<Fragment> =
        fm.fragments.flatMap { listOf(it) + allFragments(it.childFragmentManager) }

    fun Fragment.click(id: Int) {
        requireView().findViewById<View>(id)!!.performClick()
        w.idle(700)
    }
}
