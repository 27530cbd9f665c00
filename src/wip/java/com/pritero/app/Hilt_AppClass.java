package com.pritero.app;

import android.app.Application;
import android.content.Context;

import com.example.inapp.core.GoogleBilling;
import com.example.inapp.repo.datastore.BillingDataStore;
import com.google.gson.FieldAttributes;

import dagger.hilt.EntryPoints;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_AppClass extends Application implements GeneratedComponentManager<Object> {
  public final FragmentComponentManager componentManager = new FragmentComponentManager(new FieldAttributes(this, 9));
  public boolean injected = false;
  @Override
  public final Object generatedComponent() {
    return componentManager.generatedComponent();
  }

  @Override
  public void onCreate() {
    // The flag stops the fields being filled twice if onCreate runs again.
    if (!injected) {
      injected = true;
      AppClass_GeneratedInjector injector = (AppClass_GeneratedInjector) componentManager.generatedComponent();
      AppClass appClass = (AppClass) this;
      // The injector is the generated singleton component; fill the fields directly from it.
      DaggerAppClass_HiltComponents_SingletonC$SingletonCImpl singletonComponent =
          (DaggerAppClass_HiltComponents_SingletonC$SingletonCImpl) injector;
      // Fields are set before super.onCreate so they are ready as soon as it runs.
      appClass.inAppPurchaseHelper = (BillingDataStore) singletonComponent.billingDataStoreProvider.get();
      Context context = singletonComponent.applicationContextModule.val$context;
      // Throws if the module gives a null context, so GoogleBilling is never built with one.
      EntryPoints.checkNotNullFromProvides(context);
      appClass.googleBilling = new GoogleBilling(context);
    }
    super.onCreate();
  }
}
