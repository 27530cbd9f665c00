/*
 * Downloads an M3U playlist from a URL into the app's files directory. It posts loading first and
 * rejects URLs that fail the validity check. It then splits the URL into a Retrofit base URL and
 * an endpoint, and enqueues an asynchronous call whose callback reports through the shared status
 * lambda. Errors thrown while building the service or the call are reported at once.
 */
package com.pritero.ui.viewmodels

import com.ac.remote.tv.remote.control.screenmirroring.R
import com.pritero.data.remote.service.RetrofitInstance
import com.pritero.data.repository.FetchM3uPlaylistCallback
import com.pritero.ui.view_state.DataResult
import com.pritero.utils.isValidM3uUrl
import java.io.File

internal class FetchM3uPlaylistLambda(private val viewModel: MainViewModel, private val url: String) :
    suspend () -> Unit {
    override suspend fun invoke() {
        viewModel._iptvDownloadStatus.postValue(DataResult.Loading)
        val repo = viewModel.repo
        val statusCallback = FetchM3uPlaylistStatusLambda(viewModel)
        if (!url.isValidM3uUrl()) {
            statusCallback.invoke(false, repo.context.getString(R.string.invalid_url))
            return
        }
        // The local file name is the URL's last path segment, so "a/b/list.m3u" is saved as
        // filesDir/list.m3u.
        val file = File(repo.context.filesDir, url.substringAfterLast("/")).absolutePath
        // Retrofit base URLs must end with a slash. For "a/b/list.m3u" the base is "a/b/" and the
        // endpoint is "list.m3u". A URL with no slash falls back to itself in both.
        val baseUrl = url.substringBeforeLast("/", url) + "/"
        val endPoint = url.substringAfterLast("/", url)
        try {
            // An IllegalArgumentException here, such as Retrofit rejecting a base URL it cannot
            // parse, gets the URL-specific message below.
            val retrofitService = RetrofitInstance.getRetrofitInstance(baseUrl)
            val call = retrofitService.downloadM3U8(endPoint)
            // enqueue returns at once, and the outcome arrives later through the callback, so no
            // final status is posted here on the success path.
            call.enqueue(
                FetchM3uPlaylistCallback(
                    statusCallback,
                    repo,
                    file,
                    url
                )
            )
        } catch (e: IllegalArgumentException) {
            statusCallback.invoke(false, "Invalid URL or Base URL: ${e.message}")
        } catch (e: Exception) {
            statusCallback.invoke(false, e.message.toString())
        }
    }
}
