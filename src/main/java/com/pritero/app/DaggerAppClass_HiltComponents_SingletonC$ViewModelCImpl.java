/*
 * Gives the Hilt view model factory a map from view model class name to provider, used whenever a
 * screen requests one of the three listed view models. Hilt builds a new component of this type
 * for each view model it creates. Its three providers are plain SwitchingProviders, so nothing is
 * cached inside the component; only the singleton bindings they pull in are shared.
 */
package com.pritero.app;

import androidx.lifecycle.ViewModel;

import com.google.common.collect.ImmutableMap;

import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.internal.GeneratedComponent;

import java.util.Map;

import javax.inject.Provider;

public final class DaggerAppClass_HiltComponents_SingletonC$ViewModelCImpl implements ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
    public final DaggerAppClass_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;
    /**
     * These are typed as the concrete SwitchingProvider and cast to Provider only when the map is
     * built.
     */
    public final DaggerAppClass_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider crossPromoViewModelProvider;
    public final DaggerAppClass_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider galleryViewModelProvider;
    public final DaggerAppClass_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider mainViewModelProvider;

    public DaggerAppClass_HiltComponents_SingletonC$ViewModelCImpl(DaggerAppClass_HiltComponents_SingletonC$SingletonCImpl singletonCImpl, DaggerAppClass_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl) {
        this.singletonCImpl = singletonCImpl;
        // The ids 0, 1 and 2 must match the cases in SwitchingProvider.get; a mismatch would build
        // the wrong class under a key.
        this.crossPromoViewModelProvider = new DaggerAppClass_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider(singletonCImpl, this, 0);
        this.galleryViewModelProvider = new DaggerAppClass_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider(singletonCImpl, this, 1);
        this.mainViewModelProvider = new DaggerAppClass_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider(singletonCImpl, this, 2);
    }

    /**
     * Keys are the view model class names, the same three that ActivityCImpl lists as Hilt view
     * models.
     */
    @Override // dagger.hilt.android.internal.lifecycle.HiltViewModelFactory.ViewModelFactoriesEntryPoint
    public final Map<String, Provider<ViewModel>> getHiltViewModelMap() {
        // ImmutableMap.of rejects duplicate keys, so a repeated class name would throw when the
        // map is built rather than silently overwrite an entry.
        return ImmutableMap.<String, Provider<ViewModel>>of("com.example.ads.crosspromo.viewModel.CrossPromoViewModel", (Provider) this.crossPromoViewModelProvider, "com.project.gallery.ui.main.viewmodel.GalleryViewModel", (Provider) this.galleryViewModelProvider, "com.pritero.ui.viewmodels.MainViewModel", (Provider) this.mainViewModelProvider);
    }

    /**
     * No view model here is built through an assisted factory.
     */
    @Override // dagger.hilt.android.internal.lifecycle.HiltViewModelFactory.ViewModelFactoriesEntryPoint
    public final Map<String, Object> getHiltViewModelAssistedMap() {
        // This returns an empty immutable map, so the factory finds no assisted entry for any of
        // the three names.
        return ImmutableMap.of();
    }

}
