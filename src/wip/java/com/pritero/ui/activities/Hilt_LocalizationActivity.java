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

public abstract class Hilt_LocalizationActivity extends AppCompatActivity implements GeneratedComponentManager {
   public volatile ActivityComponentManager componentManager;
   public UploadDataProviders$2 savedStateHandleHolder;
   public final Object componentManagerLock = new Object();
   public boolean injected = false;

   /**
    * Registered at construction so the listener exists before the context is available.
    */
   public Hilt_LocalizationActivity() {
      this.addOnContextAvailableListener(new AppCompatActivity$2(this, 5));
   }

   public final ActivityComponentManager componentManager() {
      // The volatile field and the locked recheck ensure exactly one manager, even if first calls
      // race.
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
      // Skipped unless the application is a GeneratedComponentManager; savedStateHandleHolder is
      // then left null.
      if (this.getApplication() instanceof GeneratedComponentManager) {
         UploadDataProviders$2 holder = this.componentManager().getSavedStateHandleHolder();
         this.savedStateHandleHolder = holder;
         // Assigns val$fd only for a holder that reports invalid.
         if (holder.isInvalid()) {
            this.savedStateHandleHolder.val$fd = this.getDefaultViewModelCreationExtras();
         }

      }
   }

   @Override
   public void onDestroy() {
      super.onDestroy();
      UploadDataProviders$2 holder = this.savedStateHandleHolder;
      // Null when onCreate skipped the holder; val$fd is cleared so the extras are not held after
      // destroy.
      if (holder != null) {
         holder.val$fd = null;
      }

   }
}
