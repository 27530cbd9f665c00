/*
 * Handles the result of a Retrofit download call. On a successful response it streams the body
 * into the file at outputFilePath, reports success, and then records the URL and path as an IPTV
 * row through the repository. On an HTTP error or a transport failure it reports false with a
 * localized message. Messages are built with the repository's context. The row is queued only
 * after the success callback has run, and the insert happens asynchronously.
 */
package com.pritero.data.repository

import com.ac.remote.tv.remote.control.screenmirroring.R
import com.pritero.data.local.room.entity.IPTV
import com.pritero.utils.Logger
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.logging.Level
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

internal class FetchM3uPlaylistCallback(
    private val callback: (status: Boolean, message: String) -> Unit,
    private val repository: MainRepository,
    private val outputFilePath: String,
    private val url: String
) : Callback<ResponseBody> {

    override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
        if (response.isSuccessful) {
            response.body()?.let { responseBody ->
                try {
                    val outputFile = File(outputFilePath)
                    // Both streams are closed by use even if the copy throws. A FileOutputStream
                    // on an existing path overwrites that file's contents.
                    responseBody.byteStream().use { input ->
                        FileOutputStream(outputFile).use { output ->
                            input.copyTo(output)
                        }
                    }
                    callback(true, repository.context.getString(R.string.file_downloaded_successfully))
                    val iptv = IPTV(url = url, filePath = outputFilePath)
                    repository.saveDownloadToDatabase(iptv)
                } catch (e: IOException) {
                    // Only IOExceptions from opening or writing the file reach here. Any other
                    // exception propagates out of onResponse.
                    callback(false, repository.context.getString(R.string.failed_to_save_the_file, e.message))
                }
            }
        } else {
            Logger.log(response.toString(), level = Level.SEVERE)
            val errorBody = response.message().trim()
            // An empty reason phrase falls back to the numeric status, so a bare 404 reports
            // "404".
            val errorMessage = errorBody.ifEmpty { response.code().toString() }
            callback(false, repository.context.getString(R.string.failed_to_download_file, errorMessage))
        }
    }

    override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
        // Called when no HTTP response was obtained, such as a connection or timeout error.
        callback(false, repository.context.getString(R.string.download_error, t.message))
    }
}
