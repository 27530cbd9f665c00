/*
 * Receives cross-promotion ad list results and copies each successful list into the shared
 * CrossPromoApiConstants.crossPromoList. Error results are only logged and Loading is ignored, so
 * the shared list keeps its previous contents until a Success with data arrives.
 */
package com.pritero.ui.activities

import androidx.lifecycle.Observer
import com.example.ads.crosspromo.api.retrofit.helper.CrossPromoApiConstants
import com.example.ads.crosspromo.api.retrofit.helper.Response
import com.example.ads.crosspromo.api.retrofit.model.CrossAppAdsModel
import com.pritero.utils.log
import java.util.logging.Level

class CrossPromoListObserver: Observer<Response<List<CrossAppAdsModel>>> {
    override fun onChanged(response: Response<List<CrossAppAdsModel>>) {
                    when (response) {
                        is Response.Success -> {
                            try {
                                // A Success with null data leaves the shared list unchanged.
                                // Otherwise the list is cleared before addAll, so it is replaced
                                // rather than appended to.
                                response.data?.let { data ->
                                    log("initCrossPromoAds: loaded")
                                    CrossPromoApiConstants.crossPromoList.clear()
                                    CrossPromoApiConstants.crossPromoList.addAll(data)
                                }
                            } catch (e: Exception) {
                                // Any exception while updating the shared list is logged and
                                // swallowed, so the observer keeps receiving later results.
                                log("tryOrPrintException: $e", "TAG", Level.SEVERE)
                                e.printStackTrace()
                            }

                        }

                        is Response.Error -> log("initCrossPromoAds_Error: ${response.errorMessage}", level = Level.SEVERE)
                        is Response.Loading -> Unit
                    }
                }
}
