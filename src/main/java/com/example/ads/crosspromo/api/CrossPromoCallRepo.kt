/*
 * Fetches the cross-promo list for a package name and reports each stage through a LiveData.
 * getCrossPromoBody builds the form with MultiPartRequestBody, posts it through CrossPromoService
 * and publishes Loading, then Success or Error.
 */
package com.example.ads.crosspromo.api

import androidx.lifecycle.MutableLiveData

import com.example.ads.crosspromo.api.retrofit.CrossPromoService
import com.example.ads.crosspromo.api.retrofit.MultiPartRequestBody
import com.example.ads.crosspromo.api.retrofit.helper.Response
import com.example.ads.crosspromo.api.retrofit.model.CrossAppAdsModel

class CrossPromoCallRepo(
    private val crossPromoService: CrossPromoService,
    private val multiPartRequestBody: MultiPartRequestBody
) {
    val _crossPromoBody = MutableLiveData<Response<List<CrossAppAdsModel>>>()

    /**
     * Posts Loading, then Success with the server's list or Error with the reason.
     */
    suspend fun getCrossPromoBody(packageName: String) {
        _crossPromoBody.postValue(Response.Loading())
        try {
            val response = crossPromoService.getCrossPromoAds(multiPartRequestBody.getBody(packageName))
            if (response.isSuccessful) {
                _crossPromoBody.postValue(Response.Success(response.body()))
            } else {
                // A non-2xx answer such as 404 Not Found is reported as "HTTP 404: Not Found".
                _crossPromoBody.postValue(Response.Error("HTTP ${response.code()}: ${response.message()}"))
            }
        } catch (e: Exception) {
            // An exception without a message is reported by its class name, for example
            // "IOException".
            _crossPromoBody.postValue(Response.Error(e.message ?: e.javaClass.simpleName))
        }
    }
}
