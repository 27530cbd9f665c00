package com.pritero.utils

import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Runs on the IO dispatcher because the HEAD request blocks. Only a 200 response counts; other
 * codes and any IOException give false.
 */
suspend fun isInternetAvailable(): Boolean = withContext(Dispatchers.IO) {
    try {
        val url = URL("https://www.google.com")
        val urlc = url.openConnection() as HttpURLConnection
        urlc.setRequestMethod("HEAD")
        urlc.responseCode == 200
    } catch (e: IOException) {
        false
    }
}
