package com.example.ads.crosspromo.viewModel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.example.ads.crosspromo.api.CrossPromoCallRepo
import kotlinx.coroutines.launch

class CrossPromoViewModel(application: Application, val crossPromoCallRepo: CrossPromoCallRepo) :
    AndroidViewModel(application) {

    /**
     * Runs once per view model instance, so configuration changes that keep it do not repeat the
     * request.
     */
    init {
        val packageName = application.packageName
        // Request the cross-promo ads for this app as soon as the view model is created
        viewModelScope.launch {
            // Cancelled automatically when the view model is cleared.
            crossPromoCallRepo.getCrossPromoBody(packageName)
        }
    }

}
