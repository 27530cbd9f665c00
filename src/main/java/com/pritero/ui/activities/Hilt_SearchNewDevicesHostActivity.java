/*
 * Hilt base for SearchNewDevicesHostActivity that injects the subclass when its context becomes
 * available. A single component manager, created lazily under a lock, serves both the injection
 * and the saved-state holder. onCreate stores the holder and sets its extras, and the final
 * onDestroy clears it. View models go through Hilt's wrapper around the default factory.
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

public abstract class Hilt_SearchNewDevicesHostActivity extends AppCompatActivity implements GeneratedComponentManager {
   /**
    * Volatile so that the lock-free check in componentManager() sees a published manager.
    */
   public volatile ActivityComponentManager componentManager;
   public SavedStateHandleHolder savedStateHandleHolder;
   public final Object componentManagerLock = new Object();
   public boolean injected = false;

   public Hilt_SearchNewDevicesHostActivity() {
      this.addOnContextAvailableListener(context -> {
         // Injects once, on the first context; the activity component fills the fields.
         if (!this.injected) {
            this.injected = true;
            ((SearchNewDevicesHostActivity_GeneratedInjector) this.generatedComponent()).injectSearchNewDevicesHostActivity(UnsafeCasts.unsafeCast(this));
         }
      });
   }

   public final ActivityComponentManager componentManager() {
      // Two null checks around the lock: the outer one skips locking after creation, and the inner
      // one settles a race between threads.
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
      // The default factory becomes the fallback for view models that Hilt does not bind.
      return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   public void onCreate(Bundle bundle) {
      super.onCreate(bundle);
      // The holder is taken only for a Hilt application, so the field can stay null.
      if (this.getApplication() instanceof GeneratedComponentManager) {
         SavedStateHandleHolder holder = this.componentManager().getSavedStateHandleHolder();
         this.savedStateHandleHolder = holder;
         // the holder gets the creation extras only when the holder reports invalid.
         if (holder.isInvalid()) {
            this.savedStateHandleHolder.setExtras(this.getDefaultViewModelCreationExtras());
         }

      }
   }

   @Override
   public final void onDestroy() {
      super.onDestroy();
      SavedStateHandleHolder holder = this.savedStateHandleHolder;
      if (holder != null) {
         holder.clear();
      }

   }
}
