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

public abstract class Hilt_PremiumSubscriptionActivity extends AppCompatActivity implements GeneratedComponentManager {
   public volatile ActivityComponentManager componentManager;
   public UploadDataProviders$2 savedStateHandleHolder;
   public final Object componentManagerLock = new Object();
   public boolean injected = false;

   public Hilt_PremiumSubscriptionActivity() {
      // Registered from the constructor so the listener exists before the context becomes
      // available.
      this.addOnContextAvailableListener(new AppCompatActivity$2(this, 8));
   }

   public final ActivityComponentManager componentManager() {
      // The first null check skips the lock once a manager exists; the second, under the lock,
      // prevents building two.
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
      // Only a GeneratedComponentManager application triggers this; otherwise
      // savedStateHandleHolder remains null.
      if (this.getApplication() instanceof GeneratedComponentManager) {
         UploadDataProviders$2 holder = this.componentManager().getSavedStateHandleHolder();
         this.savedStateHandleHolder = holder;
         // An invalid holder is the only case where val$fd is assigned.
         if (holder.isInvalid()) {
            this.savedStateHandleHolder.val$fd = this.getDefaultViewModelCreationExtras();
         }

      }
   }

   @Override
   public void onDestroy() {
      super.onDestroy();
      UploadDataProviders$2 holder = this.savedStateHandleHolder;
      // Null if onCreate skipped the holder; val$fd is cleared so the extras do not outlive
      // destroy.
      if (holder != null) {
         holder.val$fd = null;
      }

   }
}
