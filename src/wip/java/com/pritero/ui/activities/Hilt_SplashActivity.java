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

public abstract class Hilt_SplashActivity extends AppCompatActivity implements GeneratedComponentManager {
   public volatile ActivityComponentManager componentManager;
   public UploadDataProviders$2 savedStateHandleHolder;
   public final Object componentManagerLock = new Object();
   public boolean injected = false;

   /**
    * Registered in the constructor so the listener is in place before the context becomes
    * available.
    */
   public Hilt_SplashActivity() {
      this.addOnContextAvailableListener(new AppCompatActivity$2(this, 10));
   }

   public final ActivityComponentManager componentManager() {
      // Double-checked locking: the volatile read plus the locked recheck give one manager even
      // under a concurrent first call.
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
      // The holder is fetched only for a GeneratedComponentManager application; otherwise it stays
      // null.
      if (this.getApplication() instanceof GeneratedComponentManager) {
         UploadDataProviders$2 holder = this.componentManager().getSavedStateHandleHolder();
         this.savedStateHandleHolder = holder;
         // Only an invalid holder has val$fd assigned.
         if (holder.isInvalid()) {
            this.savedStateHandleHolder.val$fd = this.getDefaultViewModelCreationExtras();
         }

      }
   }

   @Override
   public void onDestroy() {
      super.onDestroy();
      UploadDataProviders$2 holder = this.savedStateHandleHolder;
      // Null if onCreate skipped the holder; clearing val$fd drops the extras reference after
      // destroy.
      if (holder != null) {
         holder.val$fd = null;
      }

   }
}
