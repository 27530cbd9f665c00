package com.pritero.app;

import android.content.Context;

import androidx.constraintlayout.core.Cache;

import com.example.ads.crosspromo.scripts.CrossPromoInterstitialAdsActivity_GeneratedInjector;
import com.google.common.collect.ImmutableSet;
import com.iab.omid.library.vungle.walking.b;
import com.pritero.ui.activities.ACRemoteActivity_GeneratedInjector;
import com.pritero.ui.activities.IRRemoteTestingActivity_GeneratedInjector;
import com.pritero.ui.activities.IptvPlaylistHostActivity_GeneratedInjector;
import com.pritero.ui.activities.LocalizationActivity_GeneratedInjector;
import com.pritero.ui.activities.MainActivity_GeneratedInjector;
import com.pritero.ui.activities.OnboardingActivity_GeneratedInjector;
import com.pritero.ui.activities.PremiumSubscriptionActivity_GeneratedInjector;
import com.pritero.ui.activities.SearchNewDevicesHostActivity_GeneratedInjector;
import com.pritero.ui.activities.SplashActivity_GeneratedInjector;
import com.pritero.ui.activities.TvRemoteActivity_GeneratedInjector;
import com.pritero.utils.DataStoreUtil;

import dagger.hilt.EntryPoints;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories$ActivityEntryPoint;
import dagger.hilt.android.internal.managers.FragmentComponentManager$FragmentComponentBuilderEntryPoint;
import dagger.hilt.internal.GeneratedComponent;

/**
 * Activity-level component shared by every activity type in its interface list. It keeps the
 * singleton and activity-retained parents it was built from, so lookups can reach their bindings.
 */
public final class DaggerAppClass_HiltComponents_SingletonC$ActivityCImpl
        implements CrossPromoInterstitialAdsActivity_GeneratedInjector, ACRemoteActivity_GeneratedInjector, IRRemoteTestingActivity_GeneratedInjector, IptvPlaylistHostActivity_GeneratedInjector, LocalizationActivity_GeneratedInjector, MainActivity_GeneratedInjector, OnboardingActivity_GeneratedInjector, PremiumSubscriptionActivity_GeneratedInjector, SearchNewDevicesHostActivity_GeneratedInjector, SplashActivity_GeneratedInjector, TvRemoteActivity_GeneratedInjector, DefaultViewModelFactories$ActivityEntryPoint, FragmentComponentManager$FragmentComponentBuilderEntryPoint, GeneratedComponent {

    /**
     * Self reference so that code holding this component can reach it through a field, the same
     * way it reaches the parents.
     */
    public final DaggerAppClass_HiltComponents_SingletonC$ActivityCImpl activityCImpl = this;
    public final DaggerAppClass_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;
    public final DaggerAppClass_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl;

    public DaggerAppClass_HiltComponents_SingletonC$ActivityCImpl(DaggerAppClass_HiltComponents_SingletonC$SingletonCImpl singletonCImpl, DaggerAppClass_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
    }

    /**
     * Builds a new DataStoreUtil on every call, since nothing here caches it. Every instance wraps
     * the application context from the singleton component.
     */
    public final DataStoreUtil dataStoreUtil() {
        Context provideContext = this.singletonCImpl.applicationContextModule.val$context;
        // Fails here if the context module holds null, before DataStoreUtil ever sees it.
        EntryPoints.checkNotNullFromProvides(provideContext);
        return new DataStoreUtil(provideContext);
    }

    public final b getHiltInternalFactoryFactory() {
        // The first argument is the number of names that follow, so change it together with the
        // list. The three names match the three providers in the view model component, and the two
        // must stay in step.
        ImmutableSet viewModelKeys = ImmutableSet.construct(3, "com.example.ads.crosspromo.viewModel.CrossPromoViewModel", "com.project.gallery.ui.main.viewmodel.GalleryViewModel", "com.pritero.ui.viewmodels.MainViewModel");
        Cache cache = new Cache();
        // This object only carries the singleton and activity-retained components into the
        // returned value.
        cache.mOptimizedArrayRowPool = this.singletonCImpl;
        cache.mArrayRowPool = this.activityRetainedCImpl;
        return new b(viewModelKeys, cache, 26);
    }

}
