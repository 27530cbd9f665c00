/*
 * Abstract activity that injects SplashActivity through Hilt. The constructor's context listener
 * pulls the activity component from generatedComponent(), whose component manager is created once
 * under componentManagerLock. onCreate obtains the saved-state holder from that manager and sets
 * its extras, and onDestroy clears it. View model creation goes through a Hilt-aware factory.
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

public abstract class Hilt_SplashActivity extends AppCompatActivity implements GeneratedComponentManager {
   /**
    * Volatile, so that a manager set under the lock is seen by the unlocked read.
    */
   public volatile ActivityComponentManager componentManager;
   public SavedStateHandleHolder savedStateHandleHolder;
   public final Object componentManagerLock = new Object();
   /**
    * Touched only inside the context listener, so a repeated context callback injects nothing
    * more.
    */
   public boolean injected = false;

   public Hilt_SplashActivity() {
      this.addOnContextAvailableListener(context -> {
         // Injects once, on the first context; the activity component fills the fields.
         if (!this.injected) {
            this.injected = true;
            ((SplashActivity_GeneratedInjector) this.generatedComponent()).injectSplashActivity(UnsafeCasts.unsafeCast(this));
         }
      });
   }

   public final ActivityComponentManager componentManager() {
      // Double-checked creation. Calls after the first skip the lock, and the recheck under the
      // lock prevents two managers when threads race.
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
      // View models known to Hilt come from the component; all others come from the wrapped
      // default factory.
      return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   public void onCreate(Bundle bundle) {
      super.onCreate(bundle);
      // super.onCreate runs the context listener that injects the fields. The holder is fetched
      // only when the application implements GeneratedComponentManager.
      if (this.getApplication() instanceof GeneratedComponentManager) {
         SavedStateHandleHolder holder = this.componentManager().getSavedStateHandleHolder();
         this.savedStateHandleHolder = holder;
         // Only an invalid holder has the extras set.
         if (holder.isInvalid()) {
            this.savedStateHandleHolder.setExtras(this.getDefaultViewModelCreationExtras());
         }

      }
   }

   @Override
   public void onDestroy() {
      super.onDestroy();
      SavedStateHandleHolder holder = this.savedStateHandleHolder;
      // Null if onCreate skipped the holder; clearing the holder drops the extras reference after
      // destroy.
      if (holder != null) {
         holder.clear();
      }

   }
}
