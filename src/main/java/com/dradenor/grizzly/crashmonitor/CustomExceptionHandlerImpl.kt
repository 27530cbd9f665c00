/*
 * Handles uncaught exceptions on a thread. It sends the throwable to Crashlytics when an instance
 * was supplied, starts ReportActivity from the application context with a fixed title and message,
 * and then ends the process.
 */
package com.dradenor.grizzly.crashmonitor

import android.content.Intent
import com.dradenor.grizzly.ReportActivity
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.pritero.app.AppClass
import kotlin.system.exitProcess

class CustomExceptionHandlerImpl(
    private val context: AppClass,
    private val mFirebaseCrashlytics: FirebaseCrashlytics?
) : Thread.UncaughtExceptionHandler {

    override fun uncaughtException(t: Thread, e: Throwable) {
        mFirebaseCrashlytics?.run {
            this.recordException(e)
        }
        //showReport
        val intent =  Intent(context, ReportActivity::class.java).apply {
            putExtra("title","Application Error")
            putExtra("message","An unexpected error occurred. Please restart the app.")
            // NEW_TASK is needed to start an activity from a non-activity context, and CLEAR_TASK
            // removes the activities already in that task.
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        }
        context.startActivity(intent)
        exitProcess(0)
    }
}
