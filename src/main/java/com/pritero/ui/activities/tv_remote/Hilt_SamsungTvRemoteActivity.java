/*
 * Supplies the injection plumbing for SamsungTvRemoteActivity. On the first context, the listener
 * set up in the constructor turns the activity component into
 * SamsungTvRemoteActivity_GeneratedInjector and injects this activity. The component belongs to an
 * ActivityComponentManager that is created lazily and at most once, guarded by
 * componentManagerLock. onCreate reads the manager's SavedStateHandleHolder into a field, which
 * onDestroy clears.
 */
package com.pritero.ui.activities.tv_remote;

import android.app.Activity;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_SamsungTvRemoteActivity extends AppCompatActivity implements GeneratedComponentManager {
   public volatile ActivityComponentManager componentManager;
   public SavedStateHandleHolder savedStateHandleHolder;
   public final Object componentManagerLock = new Object();
   public boolean injected = false;

   public Hilt_SamsungTvRemoteActivity() {
      this.addOnContextAvailableListener(context -> {
         // Injects once, on the first context; the activity component fills the fields.
         if (!this.injected) {
            this.injected = true;
            ((SamsungTvRemoteActivity_GeneratedInjector) this.generatedComponent()).injectSamsungTvRemoteActivity(UnsafeCasts.unsafeCast(this));
         }
      });
   }

   /**
    * Checks for null twice, outside and then inside the lock, so concurrent first calls share one
    * manager while later calls skip the lock entirely.
    */
   public final ActivityComponentManager componentManager() {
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

   /**
    * Final, so subclasses keep the factory that DefaultViewModelFactories.getActivityFactory
    * derives from the superclass's default.
    */
   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   public void onCreate(Bundle bundle) {
      super.onCreate(bundle);
      // Only an Application that is a GeneratedComponentManager leads to the holder being fetched;
      // otherwise savedStateHandleHolder remains null.
      if (this.getApplication() instanceof GeneratedComponentManager) {
         SavedStateHandleHolder holder = this.componentManager().getSavedStateHandleHolder();
         this.savedStateHandleHolder = holder;
         // the extras are set only while the holder reports invalid.
         if (holder.isInvalid()) {
            this.savedStateHandleHolder.setExtras(this.getDefaultViewModelCreationExtras());
         }

      }
   }

   @Override
   public void onDestroy() {
      super.onDestroy();
      SavedStateHandleHolder holder = this.savedStateHandleHolder;
      // Null if onCreate skipped the holder; clearing the holder stops the holder keeping the extras
      // after destroy.
      if (holder != null) {
         holder.clear();
      }

   }
}
