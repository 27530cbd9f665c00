/*
 * Hilt base activity that injects TutorialActivity. A context listener registered in the
 * constructor casts the activity component to TutorialActivity_GeneratedInjector and injects the
 * subclass. The component comes from a component manager built lazily under a lock. onCreate keeps
 * the saved-state holder from that manager, onDestroy clears it, and view models come from Hilt's
 * wrapped default factory.
 */
package com.pritero.ui.activities;

import android.app.Activity;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

public abstract class Hilt_TutorialActivity extends AppCompatActivity implements GeneratedComponentManager {
   public volatile ActivityComponentManager componentManager;
   public SavedStateHandleHolder savedStateHandleHolder;
   public final Object componentManagerLock = new Object();
   public boolean injected = false;

   public Hilt_TutorialActivity() {
      this.addOnContextAvailableListener(context -> {
            // The flag limits injection to the first context callback; the later ones do nothing.
            if (!this.injected) {
                this.injected = true;
                ((TutorialActivity_GeneratedInjector) this.generatedComponent()).injectTutorialActivity(UnsafeCasts.unsafeCast(this));
            }
        });
   }

   public final ActivityComponentManager componentManager() {
      // Double-checked lazy creation. The unlocked test is the fast path, and the locked recheck
      // keeps a single manager.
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
      return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   public void onCreate(Bundle bundle) {
      super.onCreate(bundle);
      // Without a Hilt application the holder is never taken, and the field stays null.
      if (this.getApplication() instanceof GeneratedComponentManager) {
         SavedStateHandleHolder holder = this.componentManager().getSavedStateHandleHolder();
         this.savedStateHandleHolder = holder;
         // Creation extras are set on the holder only while it reports invalid.
         if (holder.isInvalid()) {
            this.savedStateHandleHolder.setExtras(this.getDefaultViewModelCreationExtras());
         }

      }
   }

   @Override
   public void onDestroy() {
      super.onDestroy();
      SavedStateHandleHolder holder = this.savedStateHandleHolder;
      // The null check covers the case where onCreate skipped the holder. Clearing it stops the
      // holder from keeping the extras after destroy.
      if (holder != null) {
         holder.clear();
      }

   }
}
