/*
 * Roots the app-wide object graph: it stores the application-context module and the app's module
 * instance, and owns one cached provider per app-wide binding, each backed by a numbered
 * SwitchingProvider. The providers are created in the constructor but build nothing until their
 * first get(); after that DoubleCheck returns the same instance. So the databases, the HTTP client
 * and the discovery manager each exist once per component. The application object is injected from
 * here, and the retained-component builder passes this component down to activity, fragment and
 * view model components.
 */
package com.pritero.app;

import android.content.Context;

import com.example.inapp.core.GoogleBilling;
import com.example.inapp.repo.datastore.BillingDataStore;
import com.google.common.collect.ImmutableSet;
import com.pritero.di.AppModules;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.Set;

import javax.inject.Provider;

public final class DaggerAppClass_HiltComponents_SingletonC$SingletonCImpl implements SingletonComponent, AppClass_GeneratedInjector, FragmentGetContextFix.FragmentGetContextFixEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, GeneratedComponent {

    /**
     * A self-reference passed to the retained-component builder as its parent.
     */
    public final DaggerAppClass_HiltComponents_SingletonC$SingletonCImpl singletonCImpl = this;
    public final ApplicationContextModule applicationContextModule;
    public final AppModules appModules;
    /**
     * All providers are raw, so every caller casts the value returned by get().
     */
    public final Provider billingDataStoreProvider;
    public final Provider myDiscoveryManagerProvider;
    public final Provider getCrossPromoOkHttpClientProvider;
    public final Provider getCrossPromoRetrofitProvider;
    public final Provider provideCrossPromoApiInterfaceProvider;
    public final Provider multiPartRequestBodyProvider;
    public final Provider crossPromoCallRepoProvider;
    public final Provider provideAppDatabaseProvider;
    public final Provider provideAcDatabaseProvider;
    public final Provider provideIPTVDatabaseProvider;

    /**
     * A SwitchingProvider reads sibling providers only inside get(), so the order of these
     * assignments does not matter as long as nothing calls get() before the constructor returns.
     */
    public DaggerAppClass_HiltComponents_SingletonC$SingletonCImpl(AppModules appModules, ApplicationContextModule applicationContextModule) {
        this.applicationContextModule = applicationContextModule;
        this.appModules = appModules;
        this.billingDataStoreProvider = DoubleCheck.provider(new DaggerAppClass_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider(this, 0));
        this.myDiscoveryManagerProvider = DoubleCheck.provider(new DaggerAppClass_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider(this, 1));
        // Ids do not follow field order. For example, the first crossPromoCallRepoProvider.get()
        // runs id 2, which pulls id 3 (service), then id 4 (Retrofit), then id 5 (client), plus id
        // 6. Each result is cached.
        this.getCrossPromoOkHttpClientProvider = DoubleCheck.provider(new DaggerAppClass_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider(this, 5));
        this.getCrossPromoRetrofitProvider = DoubleCheck.provider(new DaggerAppClass_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider(this, 4));
        this.provideCrossPromoApiInterfaceProvider = DoubleCheck.provider(new DaggerAppClass_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider(this, 3));
        this.multiPartRequestBodyProvider = DoubleCheck.provider(new DaggerAppClass_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider(this, 6));
        this.crossPromoCallRepoProvider = DoubleCheck.provider(new DaggerAppClass_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider(this, 2));
        this.provideAppDatabaseProvider = DoubleCheck.provider(new DaggerAppClass_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider(this, 7));
        this.provideAcDatabaseProvider = DoubleCheck.provider(new DaggerAppClass_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider(this, 8));
        this.provideIPTVDatabaseProvider = DoubleCheck.provider(new DaggerAppClass_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider(this, 9));
    }

    @Override // com.pritero.app.AppClass_GeneratedInjector
    public final void injectAppClass(AppClass appClass) {
        // The app object gets the cached billing storage, the same instance any later request
        // receives.
        appClass.setInAppPurchaseHelper((BillingDataStore) this.billingDataStoreProvider.get());
        Context context = ApplicationContextModule_ProvideContextFactory.provideContext(this.applicationContextModule);
        Preconditions.checkNotNullFromProvides(context);
        // GoogleBilling is not held in any provider, so each call of this method builds a new one
        // on the application context.
        appClass.setGoogleBilling(new GoogleBilling(context));
    }

    /**
     * No module binds @DisableFragmentGetContextFix, so the set is empty.
     */
    @Override // dagger.hilt.android.flags.FragmentGetContextFix.FragmentGetContextFixEntryPoint
    public final Set<Boolean> getDisableFragmentGetContextFix() {
        return ImmutableSet.of();
    }

    @Override // dagger.hilt.android.internal.managers.ActivityRetainedComponentManager.ActivityRetainedComponentBuilderEntryPoint (through its public HiltWrapper_ interface)
    public final ActivityRetainedComponentBuilder retainedComponentBuilder() {
        // Returns a new builder on each call, carrying this component so every retained component
        // shares the same singletons.
        return new DaggerAppClass_HiltComponents_SingletonC$ActivityRetainedCBuilder(this.singletonCImpl);
    }

}
