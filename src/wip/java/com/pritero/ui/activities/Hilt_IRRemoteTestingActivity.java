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

public abstract class Hilt_IRRemoteTestingActivity extends AppCompatActivity implements GeneratedComponentManager {
   public volatile ActivityComponentManager componentManager;
   public UploadDataProviders$2 savedStateHandleHolder;
   public final Object componentManagerLock = new Object();
   public boolean injected = false;

   public Hilt_IRRemoteTestingActivity() {
      // Added in the constructor so the listener is registered before the context becomes
      // available.
      this.addOnContextAvailableListener(new AppCompatActivity$2(this, 3));
   }

   public final ActivityComponentManager componentManager() {
      // The volatile read avoids locking once set; the second check under the lock stops two
      // threads each building a manager.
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
      // Applications that are not a GeneratedComponentManager skip this, so savedStateHandleHolder
      // remains null.
      if (this.getApplication() instanceof GeneratedComponentManager) {
         UploadDataProviders$2 holder = this.componentManager().getSavedStateHandleHolder();
         this.savedStateHandleHolder = holder;
         // Only an invalid holder gets val$fd assigned here.
         if (holder.isInvalid()) {
            this.savedStateHandleHolder.val$fd = this.getDefaultViewModelCreationExtras();
         }

      }
   }

   @Override
   public void onDestroy() {
      super.onDestroy();
      UploadDataProviders$2 holder = this.savedStateHandleHolder;
      // May be null when onCreate skipped the holder; val$fd is cleared so the extras do not
      // outlive the activity.
      if (holder != null) {
         holder.val$fd = null;
      }

   }
}
