/*
 * Sends analytics events to Firebase Analytics and Singular, and shows short toasts. Both
 * logFirebaseEvent forms pass through logEvents with an empty Bundle, and each helper catches its
 * own exceptions and logs them instead of rethrowing.
 */
package com.example.inapp.helpers

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.widget.Toast

import com.google.firebase.analytics.FirebaseAnalytics
import com.singular.sdk.Singular

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * The default empty Bundle logs the event with no parameters.
 */
fun Context.logEvents(value: String, bundle: Bundle = Bundle()) {
    try {
        val firebaseAnalytics = FirebaseAnalytics.getInstance(this)
        firebaseAnalytics.logEvent(value, bundle)

        Log.e("TAG", "logAnalyticsForClicks: $value")
    } catch (e: Exception) {
        Log.e("TAG_logEvents_Exp", "logAnalyticsForClicks: ${e.message}")
    }
}

/**
 * Same Firebase event as logEvents, for callers that name the event only.
 */
fun Context.logFirebaseEvent(eventName: String) {
    logEvents(eventName)
}

// IPTV: the form AskToWatchAdDialog calls
@JvmName("logFirebaseEventFor")
fun logFirebaseEvent(context: Context, eventName: String) = context.logFirebaseEvent(eventName)

fun logSingularEvent(eventName: String, vararg attributes: Pair<String, Any?>) {
    try {
        // Values go through toString, so null is sent as "null"; for example ("screen" to "home",
        // "count" to 3) becomes "screen", "home", "count", "3".
        if (attributes.isEmpty()) {
            Singular.event(eventName)
        } else {
            // Singular expects a flat list of alternating keys and values
            Singular.event(eventName, *attributes.flatMap { listOf(it.first, it.second.toString()) }.toTypedArray())
        }
        Log.e("TAG", "logSingularEvent: $eventName with attributes: ${attributes.toList()}")
    } catch (e: Exception) {
        Log.e("TAG_logSingularEvent_Exp", "logSingularEvent: ${e.message}")
    }
}

fun Context.showToast(msg: String?) {
    try {
        // A fresh scope on the main dispatcher lets callers on any thread show the toast, and no
        // caller lifecycle cancels it.
        CoroutineScope(SupervisorJob() + Dispatchers.Main).launch {
            Toast.makeText(this@showToast, msg, Toast.LENGTH_SHORT).show()
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
