/*
 * Builds one of the three view models, chosen by id: 0 for the cross-promo view model, 1 for the
 * gallery view model, 2 for the main view model. Results are not cached here or in ViewModelCImpl,
 * so each get() constructs a new view model. The databases and the cross-promo repository it draws
 * on come from the singleton component's cached providers.
 */
package com.pritero.app;

import android.app.Application;
import android.content.Context;

import com.example.ads.crosspromo.api.CrossPromoCallRepo;
import com.example.ads.crosspromo.viewModel.CrossPromoViewModel;
import com.project.gallery.ui.main.viewmodel.GalleryViewModel;
import com.pritero.data.local.room.dao.AcDao;
import com.pritero.data.local.room.dao.IPTVDao;
import com.pritero.data.local.room.dao.TvDao;
import com.pritero.data.local.room.database.AcDatabase;
import com.pritero.data.local.room.database.IPTVDatabase;
import com.pritero.data.local.room.database.TvDatabase;
import com.pritero.data.repository.MainRepository;
import com.pritero.ui.viewmodels.MainViewModel;

import dagger.hilt.android.internal.Contexts;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerAppClass_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider implements Provider {
    public final DaggerAppClass_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;
    public final int id;
    /**
     * The owning view model component; case 2 reaches the singleton through it.
     */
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
        // Id 0 is handled after this block. Any other id except 1 and 2 ends in the AssertionError
        // below.
        if (id != 0) {
            if (id == 1) {
                return new GalleryViewModel();
            }
            if (id == 2) {
                Context provideContext = ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule);
                Preconditions.checkNotNullFromProvides(provideContext);
                // This is the same object as singletonCImpl above, because ViewModelCImpl passes
                // its own singleton to each provider it creates.
                DaggerAppClass_HiltComponents_SingletonC$SingletonCImpl viewModelSingletonCImpl = this.viewModelCImpl.singletonCImpl;
                Context provideContext2 = ApplicationContextModule_ProvideContextFactory.provideContext(viewModelSingletonCImpl.applicationContextModule);
                Preconditions.checkNotNullFromProvides(provideContext2);
                // The database is the shared singleton, while appModules returns a DAO on every
                // call.
                TvDatabase tvDatabase = (TvDatabase) viewModelSingletonCImpl.provideAppDatabaseProvider.get();
                TvDao dao = viewModelSingletonCImpl.appModules.provideTvDao(tvDatabase);
                Preconditions.checkNotNullFromProvides(dao);
                AcDatabase acDatabase = (AcDatabase) viewModelSingletonCImpl.provideAcDatabaseProvider.get();
                AcDao dao2 = viewModelSingletonCImpl.appModules.provideAcDao(acDatabase);
                Preconditions.checkNotNullFromProvides(dao2);
                IPTVDatabase iptvDatabase = (IPTVDatabase) viewModelSingletonCImpl.provideIPTVDatabaseProvider.get();
                IPTVDao dao3 = viewModelSingletonCImpl.appModules.provideIPTVDao(iptvDatabase);
                Preconditions.checkNotNullFromProvides(dao3);
                // A new repository is built for each main view model. Both context arguments are
                // the application context, so neither holds a screen.
                return new MainViewModel(provideContext, new MainRepository(provideContext2, dao, dao2, dao3));
            }
            // Any id other than 0, 1 or 2 throws with the id attached.
            throw new AssertionError(id);
        }
        // The Application is obtained from the application context, because the cross-promo view
        // model takes an Application.
        Application application = Contexts.getApplication(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
        Preconditions.checkNotNullFromProvides(application);
        // Every cross-promo view model shares the one cached repository, so they all share its
        // HTTP client and response cache.
        CrossPromoCallRepo repository = (CrossPromoCallRepo) singletonCImpl.crossPromoCallRepoProvider.get();
        return new CrossPromoViewModel(application, repository);
    }
}
