package com.pritero.app;

import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory$ViewModelFactoriesEntryPoint;
import dagger.hilt.internal.GeneratedComponent;

/**
 * Per view model component. Its three providers are not wrapped in DoubleCheck, so each get builds
 * a new view model.
 */
public final class DaggerAppClass_HiltComponents_SingletonC$ViewModelCImpl implements HiltViewModelFactory$ViewModelFactoriesEntryPoint, GeneratedComponent {
    public final DaggerAppClass_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;
    public final DaggerAppClass_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider crossPromoViewModelProvider;
    public final DaggerAppClass_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider galleryViewModelProvider;
    public final DaggerAppClass_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider mainViewModelProvider;

    public DaggerAppClass_HiltComponents_SingletonC$ViewModelCImpl(DaggerAppClass_HiltComponents_SingletonC$SingletonCImpl singletonCImpl, DaggerAppClass_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl) {
        this.singletonCImpl = singletonCImpl;
        // Ids 0 to 2 must match the branches in the SwitchingProvider's get.
        this.crossPromoViewModelProvider = new DaggerAppClass_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider(singletonCImpl, this, 0);
        this.galleryViewModelProvider = new DaggerAppClass_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider(singletonCImpl, this, 1);
        this.mainViewModelProvider = new DaggerAppClass_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider(singletonCImpl, this, 2);
    }

}
