package com.pritero.app;

import android.app.Application;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_AppClass extends Application implements GeneratedComponentManager<Object> {
  public final ApplicationComponentManager componentManager = new ApplicationComponentManager(() ->
      DaggerAppClass_HiltComponents_SingletonC.builder()
          .applicationContextModule(new ApplicationContextModule(this))
          .build());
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
      // The injector is the generated singleton component; it fills the fields
      // (inAppPurchaseHelper, googleBilling). Fields are set before super.onCreate so they are
      // ready as soon as it runs.
      injector.injectAppClass(appClass);
    }
    super.onCreate();
  }
}
