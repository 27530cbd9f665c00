/*
 * Abstract activity that gives IRRemoteTestingActivity its Hilt dependencies. A context listener
 * set in the constructor injects the subclass through the activity component, which
 * generatedComponent() reaches via a lazily built, lock-guarded component manager. The same
 * manager supplies the saved-state holder in onCreate, and onDestroy releases it.
 * getDefaultViewModelProviderFactory routes view model creation through Hilt.
 */
package com.pritero.ui.activities;

import android.app.Activity;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_IRRemoteTestingActivity extends AppCompatActivity implements GeneratedComponentManager {
   public volatile ActivityComponentManager componentManager;
   public SavedStateHandleHolder savedStateHandleHolder;
   public final Object componentManagerLock = new Object();
   /**
    * Read and set only inside the context listener, so a repeated context callback does not inject
    * twice.
    */
   public boolean injected = false;

   public Hilt_IRRemoteTestingActivity() {
      this.addOnContextAvailableListener(context -> {
         // Injects once, on the first context; the activity component fills the fields.
         if (!this.injected) {
            this.injected = true;
            ((IRRemoteTestingActivity_GeneratedInjector) this.generatedComponent()).injectIRRemoteTestingActivity(UnsafeCasts.unsafeCast(this));
         }
      });
   }

   public final ActivityComponentManager componentManager() {
      // Lazy init with two null tests. The first avoids the lock on every later call, and the
      // second, under the lock, keeps a single manager when two threads race past the first.
      if (this.componentManager == null) {
         Object lock = this.componentManagerLock;
         synchronized (lock) {
            if (this.componentManager == null) {
               this.componentManager = new ActivityComponentManager((Activity) this);
            }
         }
      }
      return this.componentManager;
   }

   @Override
   public final Object generatedComponent() {
      return this.componentManager().generatedComponent();
   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // Hilt's activity factory wraps the default one, so view models bound in Hilt come from the
      // component and the others come from the wrapped factory.
      return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   public void onCreate(Bundle bundle) {
      super.onCreate(bundle);
      // super.onCreate runs first, and that is where the context listener injects the fields. The
      // holder is looked up only for an application that implements GeneratedComponentManager.
      if (this.getApplication() instanceof GeneratedComponentManager) {
         SavedStateHandleHolder holder = this.componentManager().getSavedStateHandleHolder();
         this.savedStateHandleHolder = holder;
         // Only an invalid holder gets the extras set here.
         if (holder.isInvalid()) {
            this.savedStateHandleHolder.setExtras(this.getDefaultViewModelCreationExtras());
         }

      }
   }

   @Override
   public void onDestroy() {
      super.onDestroy();
      SavedStateHandleHolder holder = this.savedStateHandleHolder;
      // May be null when onCreate skipped the holder; the holder is cleared so the extras do not
      // outlive the activity.
      if (holder != null) {
         holder.clear();
      }

   }
}
