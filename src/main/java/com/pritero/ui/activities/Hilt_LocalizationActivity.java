/*
 * Supplies Hilt injection to LocalizationActivity as its abstract parent. The listener added in
 * the constructor fetches the activity component through generatedComponent() and injects the
 * subclass; the first fetch creates the component manager under a dedicated lock. onCreate gets
 * the saved-state holder from that manager, and onDestroy clears it. View model creation is routed
 * through Hilt's activity factory.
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

public abstract class Hilt_LocalizationActivity extends AppCompatActivity implements GeneratedComponentManager {
   public volatile ActivityComponentManager componentManager;
   public SavedStateHandleHolder savedStateHandleHolder;
   /**
    * A dedicated monitor for building the manager, kept apart from the activity's own monitor.
    */
   public final Object componentManagerLock = new Object();
   public boolean injected = false;

   public Hilt_LocalizationActivity() {
      this.addOnContextAvailableListener(context -> {
         // Injects once, on the first context; the activity component fills the fields.
         if (!this.injected) {
            this.injected = true;
            ((LocalizationActivity_GeneratedInjector) this.generatedComponent()).injectLocalizationActivity(UnsafeCasts.unsafeCast(this));
         }
      });
   }

   public final ActivityComponentManager componentManager() {
      // Double-checked creation: once the manager is set, calls skip the lock. Inside the lock, a
      // second test keeps one manager when threads race.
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
      // On the first call, which comes from the injection listener, this builds the manager and
      // its component.
      return this.componentManager().generatedComponent();
   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // Wraps the default factory so that view models known to Hilt are created by the component,
      // with the default factory as fallback.
      return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   public void onCreate(Bundle bundle) {
      super.onCreate(bundle);
      // The holder is taken only when the application implements GeneratedComponentManager, which
      // is why onDestroy must handle null.
      if (this.getApplication() instanceof GeneratedComponentManager) {
         SavedStateHandleHolder holder = this.componentManager().getSavedStateHandleHolder();
         this.savedStateHandleHolder = holder;
         // Sets the extras only for a holder that reports invalid.
         if (holder.isInvalid()) {
            this.savedStateHandleHolder.setExtras(this.getDefaultViewModelCreationExtras());
         }

      }
   }

   @Override
   public void onDestroy() {
      super.onDestroy();
      SavedStateHandleHolder holder = this.savedStateHandleHolder;
      // Null when onCreate skipped the holder; the holder is cleared so the extras are not held after
      // destroy.
      if (holder != null) {
         holder.clear();
      }

   }
}
