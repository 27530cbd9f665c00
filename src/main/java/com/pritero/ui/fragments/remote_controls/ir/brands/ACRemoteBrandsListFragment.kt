package com.pritero.ui.fragments.remote_controls.ir.brands

import com.pritero.remote_config.RemoteAdSettings
import com.pritero.ui.viewmodels.MainViewModel

/** The AC tab's brand list: the TV list with the AC brands, the AC click interstitial flag and its own event names. */
class ACRemoteBrandsListFragment : TVRemoteBrandsListFragment() {
    override val eventPrefix = "ACRemoteBrandsListFrag"
    override fun brandResult(vm: MainViewModel) = vm.allAcIrRemoteBrandResult
    override fun interstitialOnDeviceClick(config: RemoteAdSettings) = config.irAcRemoteBrandsListInterstitialOnDeviceClick
}
