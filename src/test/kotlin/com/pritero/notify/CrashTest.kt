/*
 * Checks that an exception no code catches opens the report screen. A worker thread throws, the
 * app's handler records a start of ReportActivity, and the test opens that screen from the
 * recorded intent and reads its texts.
 */
package com.pritero.notify

import com.dradenor.grizzly.ReportActivity
import com.pritero.ScreenReader
import com.pritero.ScreenWalker
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import java.security.Permission

class CrashTest : NotifyAppTest() {

    /** Turns the handler's exitProcess into an exception, so the test JVM lives on. */
    private class NoExit : SecurityManager() {
        /**
         * Allowing every other permission check means that installing this manager blocks only
         * process exit.
         */
        override fun checkPermission(perm: Permission) {}
        override fun checkExit(status: Int) = throw SecurityException("exit $status")
    }

    @Test
    @Suppress("DEPRECATION")
    fun anUncaughtExceptionOpensTheReportScreen() {
        // The manager is set only around the throwing thread and cleared in finally, so later
        // tests can exit normally.
        System.setSecurityManager(NoExit())
        try {
            Thread { throw IllegalStateException("boom") }.apply { start(); join() }
        } finally {
            System.setSecurityManager(null)
        }
        val report = shadowOf(app).nextStartedActivity
        assertEquals(ReportActivity::class.java.name, report.component!!.className)
        val screen = ScreenWalker(app).start(ReportActivity::class.java, report)
        assertTrue(ScreenReader.texts(screen).containsAll(listOf("Application Error",
            "An unexpected error occurred. Please restart the app.")))
    }
}
