/*
 * Retrofit interface that downloads an M3U8 playlist as a raw body from a full URL.
 */
package com.pritero.data.remote.client

import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Url

interface IPTVClient {

    @GET
    fun downloadM3U8(@Url fullUrl: String): Call<ResponseBody>
}
