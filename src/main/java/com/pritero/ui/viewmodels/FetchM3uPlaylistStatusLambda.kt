/*
 * Maps a boolean outcome and a message onto the IPTV download status LiveData: true posts success
 * and false posts an error, both carrying the message.
 */
package com.pritero.ui.viewmodels

import com.pritero.ui.view_state.DataResult

class FetchM3uPlaylistStatusLambda(private val viewModel: MainViewModel) :
    (Boolean, String) -> Unit {
    /**
     * This does not suspend, so a Retrofit callback can call it as well as a coroutine can.
     * postValue works from any thread.
     */
    override fun invoke(p1: Boolean, p2: String) {
        if (p1) {
            viewModel._iptvDownloadStatus.postValue(DataResult.Success(p2))
        } else {
            viewModel._iptvDownloadStatus.postValue(DataResult.Error(p2))
        }
    }
}
