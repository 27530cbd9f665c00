package com.pritero.app;

import android.app.Application;
import android.content.Context;

import com.example.ads.crosspromo.api.CrossPromoCallRepo;
import com.example.ads.crosspromo.viewModel.CrossPromoViewModel;
import com.project.gallery.ui.main.viewmodel.GalleryViewModel;
import com.pritero.data.local.room.dao.AcDao_Impl;
import com.pritero.data.local.room.dao.IPTVDao_Impl;
import com.pritero.data.local.room.dao.TvDao_Impl;
import com.pritero.data.local.room.database.AcDatabase;
import com.pritero.data.local.room.database.IPTVDatabase;
import com.pritero.data.local.room.database.TvDatabase;
import com.pritero.data.repository.MainRepository;
import com.pritero.ui.viewmodels.MainViewModel;

import dagger.hilt.EntryPoints;

import io.ktor.util.NIOKt;

import javax.inject.Provider;

import kotlin.io.ByteStreamsKt;

/**
 * Id 0 builds CrossPromoViewModel, 1 builds GalleryViewModel and 2 builds MainViewModel. Any other
 * id throws AssertionError.
 */
public final class DaggerAppClass_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider implements Provider {
    public final DaggerAppClass_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;
    public final int id;
    public final DaggerAppClass_HiltComponents_SingletonC$ViewModelCImpl viewModelCImpl;

    public DaggerAppClass_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider(DaggerAppClass_HiltComponents_SingletonC$SingletonCImpl singletonCImpl, DaggerAppClass_HiltComponents_SingletonC$ViewModelCImpl viewModelCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
    }

    @Override // javax.inject.Provider
    public final Object get() {
        DaggerAppClass_HiltComponents_SingletonC$SingletonCImpl singletonCImpl = this.singletonCImpl;
        int id = this.id;
        if (id != 0) {
            if (id == 1) {
                return new GalleryViewModel();
            }
            if (id == 2) {
                Context provideContext = singletonCImpl.applicationContextModule.val$context;
                EntryPoints.checkNotNullFromProvides(provideContext);
                DaggerAppClass_HiltComponents_SingletonC$SingletonCImpl viewModelSingletonCImpl = this.viewModelCImpl.singletonCImpl;
                // This reaches the same singleton component that was passed to the constructor, so
                // both contexts are the one application context.
                Context provideContext2 = viewModelSingletonCImpl.applicationContextModule.val$context;
                EntryPoints.checkNotNullFromProvides(provideContext2);
                // The databases come through singleton providers, so every MainViewModel shares
                // one instance of each. The DAOs are taken from them on each call.
                TvDatabase tvDatabase = (TvDatabase) viewModelSingletonCImpl.provideAppDatabaseProvider.get();
                viewModelSingletonCImpl.appModules.getClass();
                ByteStreamsKt.checkNotNullParameter(tvDatabase, "tvDatabase");
                TvDao_Impl dao = tvDatabase.dao();
                EntryPoints.checkNotNullFromProvides(dao);
                AcDatabase acDatabase = (AcDatabase) viewModelSingletonCImpl.provideAcDatabaseProvider.get();
                ByteStreamsKt.checkNotNullParameter(acDatabase, "acDatabase");
                AcDao_Impl dao2 = acDatabase.dao();
                EntryPoints.checkNotNullFromProvides(dao2);
                IPTVDatabase iptvDatabase = (IPTVDatabase) viewModelSingletonCImpl.provideIPTVDatabaseProvider.get();
                ByteStreamsKt.checkNotNullParameter(iptvDatabase, "iptvDatabase");
                IPTVDao_Impl dao3 = iptvDatabase.dao();
                EntryPoints.checkNotNullFromProvides(dao3);
                return new MainViewModel(provideContext, new MainRepository(provideContext2, dao, dao2, dao3));
            }
            throw new AssertionError(id);
        }
        // CrossPromoViewModel needs an Application, which is derived from the application context.
        // A null value fails here, before the repo is fetched.
        Application application = NIOKt.getApplication(singletonCImpl.applicationContextModule.val$context);
        EntryPoints.checkNotNullFromProvides(application);
        CrossPromoCallRepo repository = (CrossPromoCallRepo) singletonCImpl.crossPromoCallRepoProvider.get();
        return new CrossPromoViewModel(application, repository);
    }
}
