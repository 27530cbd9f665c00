/*
 * Builds each app-wide binding on demand, chosen by the integer id fixed when the singleton
 * component creates the provider. Ids 0 to 9 cover billing storage, device discovery, the
 * cross-promo request chain and three databases. Ids 2 to 4 call the singleton's other cached
 * providers, so one get() can build a whole chain. Nothing is cached here; the singleton component
 * wraps every instance in DoubleCheck, and that wrapping is what makes each result one shared
 * object.
 */
package com.pritero.app;

import android.content.Context;

import com.example.ads.crosspromo.api.CrossPromoCallRepo;
import com.example.ads.crosspromo.api.retrofit.CrossPromoService;
import com.example.ads.crosspromo.api.retrofit.MultiPartRequestBody;
import com.example.ads.crosspromo.di.CrossPromoModule;
import com.example.inapp.repo.datastore.BillingDataStore;
import com.pritero.data.local.room.database.AcDatabase;
import com.pritero.data.local.room.database.IPTVDatabase;
import com.pritero.data.local.room.database.TvDatabase;
import com.pritero.di.AppModules;
import com.pritero.utils.device_finder.MyDiscoveryManager;

import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.Preconditions;

import java.io.File;
import java.util.concurrent.TimeUnit;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class DaggerAppClass_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider implements Provider {
    public final DaggerAppClass_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;
    /**
     * The id selects the switch case in get(). It is final, so one provider always builds the same
     * binding.
     */
    public final int id;

    public DaggerAppClass_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider(DaggerAppClass_HiltComponents_SingletonC$SingletonCImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
    }

    @Override // javax.inject.Provider
    public final Object get() {
        // The fields are copied to locals once, and each case reads them from these locals.
        DaggerAppClass_HiltComponents_SingletonC$SingletonCImpl singletonCImpl = this.singletonCImpl;
        int id = this.id;
        switch (id) {
            case 0: {
                Context provideContext = ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule);
                Preconditions.checkNotNullFromProvides(provideContext);
                // Billing storage is built on the application context; the singleton wraps it so
                // the app object receives one instance.
                return new BillingDataStore(provideContext);
            }
            case 1: {
                Context provideContext = ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule);
                Preconditions.checkNotNullFromProvides(provideContext);
                // The discovery manager is built once through DoubleCheck and shared by the
                // device-search activity and fragment.
                return new MyDiscoveryManager(provideContext);
            }
            case 2: {
                // On first use these calls trigger ids 3 and 6, and id 3 in turn triggers ids 4
                // and 5.
                CrossPromoService crossPromoService = (CrossPromoService) singletonCImpl.provideCrossPromoApiInterfaceProvider.get();
                MultiPartRequestBody multiPartRequestBody = (MultiPartRequestBody) singletonCImpl.multiPartRequestBodyProvider.get();
                return new CrossPromoCallRepo(crossPromoService, multiPartRequestBody);
            }
            case 3: {
                Retrofit retrofit = (Retrofit) singletonCImpl.getCrossPromoRetrofitProvider.get();
                // Throws with the parameter name if the cached Retrofit is null, before create is
                // reached.
                Intrinsics.checkNotNullParameter(retrofit, "retrofit");
                Object create = retrofit.create(CrossPromoService.class);
                // Kotlin null check on the service proxy that Retrofit builds for the
                // CrossPromoService interface.
                Intrinsics.checkNotNullExpressionValue(create, "create(...)");
                return (CrossPromoService) create;
            }
            case 4: {
                OkHttpClient okHttpClient = (OkHttpClient) singletonCImpl.getCrossPromoOkHttpClientProvider.get();
                // Rejects a null client before it is handed to the Retrofit builder.
                Intrinsics.checkNotNullParameter(okHttpClient, "okHttpClient");
                // Retrofit rejects a base URL whose path does not end in '/', so keep the trailing
                // slash. The code's host is a placeholder: the system property crosspromo.base_url
                // points it at a server (shell).
                Retrofit build = new Retrofit.Builder().baseUrl(System.getProperty("crosspromo.base_url", "https://crosspromo.example/api/")).client(okHttpClient).addConverterFactory(GsonConverterFactory.create()).build();
                // Kotlin null check on the built Retrofit object before it is returned and cached.
                Intrinsics.checkNotNullExpressionValue(build, "build(...)");
                return build;
            }
            case 5: {
                Context provideContext = ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule);
                Preconditions.checkNotNullFromProvides(provideContext);
                // A second lookup of the same application context module; this one is used only
                // for the cache directory.
                Context provideContext2 = ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule);
                Preconditions.checkNotNullFromProvides(provideContext2);
                File cacheDir = provideContext2.getCacheDir();
                // Responses are cached in a subfolder of the app's cache directory, which the
                // system may clear.
                File file = new File(cacheDir, "ads_module_cache");
                // The size is in bytes: 52428800 is 50 × 1024 × 1024, so 50 MiB. OkHttp evicts
                // older entries beyond it.
                Cache cache = new Cache(file, 52428800L);
                OkHttpClient.Builder builder = new OkHttpClient.Builder();
                // Application interceptors run in the order added, so the JSON header one runs
                // before the offline cache one. Both see every call, including ones answered from
                // the cache.
                OkHttpClient.Builder addInterceptor = builder.addInterceptor(new CrossPromoModule.AcceptJsonInterceptor())
                        .addInterceptor(new CrossPromoModule.OfflineCacheInterceptor(provideContext));
                TimeUnit timeUnit = TimeUnit.SECONDS;
                // Connect, read and write each time out after 60 seconds. The network interceptor
                // runs only when a request actually reaches the network, so cache hits skip it.
                addInterceptor.connectTimeout(60L, timeUnit).readTimeout(60L, timeUnit).writeTimeout(60L, timeUnit).cache(cache)
                        .addNetworkInterceptor(new CrossPromoModule.CacheControlNetworkInterceptor());
                // OkHttp builder methods return the same builder, so the settings chained on
                // addInterceptor above are all part of this build.
                OkHttpClient client = builder.build();
                Preconditions.checkNotNullFromProvides(client);
                return client;
            }
            case 6:
                // This takes no dependencies, but DoubleCheck in the singleton still makes it a
                // single shared instance.
                return new MultiPartRequestBody();
            case 7: {
                // The module instance was passed to the singleton's constructor, so all three
                // database cases call methods on the same object.
                AppModules appModules = singletonCImpl.appModules;
                Context provideContext = ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule);
                Preconditions.checkNotNullFromProvides(provideContext);
                // "RemoteX_TV.db", copied from the asset "tv_ir_remote.db" on first open.
                TvDatabase tvDatabase = appModules.provideAppDatabase(provideContext);
                Preconditions.checkNotNullFromProvides(tvDatabase);
                return tvDatabase;
            }
            case 8: {
                AppModules appModules2 = singletonCImpl.appModules;
                Context provideContext = ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule);
                Preconditions.checkNotNullFromProvides(provideContext);
                // Cached by DoubleCheck, so every view model's repository works on this one
                // database.
                AcDatabase acDatabase = appModules2.provideAcDatabase(provideContext);
                Preconditions.checkNotNullFromProvides(acDatabase);
                return acDatabase;
            }
            case 9: {
                AppModules appModules3 = singletonCImpl.appModules;
                Context provideContext = ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule);
                Preconditions.checkNotNullFromProvides(provideContext);
                // This database is also built once; the IPTV DAO the main view model receives is
                // derived from it.
                IPTVDatabase iptvDatabase = appModules3.provideIPTVDatabase(provideContext);
                Preconditions.checkNotNullFromProvides(iptvDatabase);
                return iptvDatabase;
            }
            default:
                // Any id outside 0 to 9 throws with the id attached; the singleton constructor
                // only uses ids 0 to 9.
                throw new AssertionError(id);
        }
    }
}
