package com.pritero.ui.activities;

import android.app.Activity;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatActivity$2;
import androidx.lifecycle.ViewModelProvider$Factory;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import kotlin.io.CloseableKt;

import org.chromium.net.UploadDataProviders$2;

public abstract class Hilt_OnboardingActivity extends AppCompatActivity implements GeneratedComponentManager {
   public volatile ActivityComponentManager componentManager;
   public UploadDataProviders$2 savedStateHandleHolder;
   public final Object componentManagerLock = new Object();
   public boolean injected = false;

   /**
    * The listener must be added in the constructor, before the context becomes available.
    */
   public Hilt_OnboardingActivity() {
      this.addOnContextAvailableListener(new AppCompatActivity$2(this, 7));
   }

   public final ActivityComponentManager componentManager() {
      // Double-checked locking on a volatile field: a lock-free read once set, and one manager
      // even if calls race.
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
   public final ViewModelProvider$Factory getDefaultViewModelProviderFactory() {
      return CloseableKt.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   public void onCreate(Bundle bundle) {
      super.onCreate(bundle);
      // Without a GeneratedComponentManager application this block is skipped and the holder stays
      // null.
      if (this.getApplication() instanceof GeneratedComponentManager) {
         UploadDataProviders$2 holder = this.componentManager().getSavedStateHandleHolder();
         this.savedStateHandleHolder = holder;
         // val$fd is set only when the holder is invalid.
         if (holder.isInvalid()) {
            this.savedStateHandleHolder.val$fd = this.getDefaultViewModelCreationExtras();
         }

      }
   }

   @Override
   public void onDestroy() {
      super.onDestroy();
      UploadDataProviders$2 holder = this.savedStateHandleHolder;
      // Can be null if onCreate skipped the holder; clearing val$fd releases the creation extras.
      if (holder != null) {
         holder.val$fd = null;
      }

   }
}
