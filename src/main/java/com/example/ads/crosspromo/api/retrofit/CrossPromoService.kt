/*
 * Retrofit endpoint that posts the multipart form to "crosspromo" and returns the raw Response, so
 * callers can check the HTTP status.
 */
package com.example.ads.crosspromo.api.retrofit

import com.example.ads.crosspromo.api.retrofit.model.CrossAppAdsModel

import okhttp3.MultipartBody

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface CrossPromoService {
    @POST("crosspromo")
    suspend fun getCrossPromoAds(@Body body: MultipartBody): Response<List<CrossAppAdsModel>>
}
