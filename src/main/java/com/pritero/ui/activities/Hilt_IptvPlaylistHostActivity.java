/*
 * Hilt base for IptvPlaylistHostActivity that injects the subclass once its context becomes
 * available. Injection and the saved-state holder both go through one component manager, created
 * on first use under componentManagerLock. onCreate stores the holder and fills in its extras, and
 * onDestroy clears it. View models come from a Hilt-wrapped default factory.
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

public abstract class Hilt_IptvPlaylistHostActivity extends AppCompatActivity implements GeneratedComponentManager {
   /**
    * Volatile, so a manager published under the lock is seen by the lock-free check.
    */
   public volatile ActivityComponentManager componentManager;
   public SavedStateHandleHolder savedStateHandleHolder;
   public final Object componentManagerLock = new Object();
   public boolean injected = false;

   public Hilt_IptvPlaylistHostActivity() {
      this.addOnContextAvailableListener(context -> {
         // Injects once, on the first context; the activity component fills the fields.
         if (!this.injected) {
            this.injected = true;
            ((IptvPlaylistHostActivity_GeneratedInjector) this.generatedComponent()).injectIptvPlaylistHostActivity(UnsafeCasts.unsafeCast(this));
         }
      });
   }

   public final ActivityComponentManager componentManager() {
      // The second null check inside the synchronized block prevents two racing threads from each
      // creating a manager.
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
      // The framework's default factory is passed in as the fallback for view models that Hilt
      // does not provide.
      return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   public void onCreate(Bundle bundle) {
      super.onCreate(bundle);
      // Outside a Hilt application this whole branch is skipped, and the holder field stays null.
      if (this.getApplication() instanceof GeneratedComponentManager) {
         SavedStateHandleHolder holder = this.componentManager().getSavedStateHandleHolder();
         this.savedStateHandleHolder = holder;
         // the extras are written only when the holder reports invalid.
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
