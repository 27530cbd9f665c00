package com.example.ads.crosspromo.scripts;

import android.app.Activity;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatActivity$2;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import kotlin.io.CloseableKt;

import org.chromium.net.UploadDataProviders$2;

public abstract class Hilt_CrossPromoInterstitialAdsActivity extends AppCompatActivity implements GeneratedComponentManager {
    public volatile ActivityComponentManager componentManager;
    public UploadDataProviders$2 savedStateHandleHolder;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public Hilt_CrossPromoInterstitialAdsActivity() {
        addOnContextAvailableListener(new AppCompatActivity$2(this, 1));
    }

    /**
     * Double-checked locking. The volatile field lets the unlocked first check see a fully built
     * manager, and the lock stops two threads from each creating one.
     */
    public final ActivityComponentManager componentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager((Activity) this);
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return CloseableKt.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The holder is fetched only when the application is itself a GeneratedComponentManager.
        // Otherwise savedStateHandleHolder stays null, and onDestroy skips clearing it.
        if (getApplication() instanceof GeneratedComponentManager) {
            UploadDataProviders$2 holder = componentManager().getSavedStateHandleHolder();
            this.savedStateHandleHolder = holder;
            if (holder.isInvalid()) {
                // Hand the creation extras to the saved state holder
                this.savedStateHandleHolder.val$fd = getDefaultViewModelCreationExtras();
            }
        }
    }

    @Override
    public final void onDestroy() {
        // Clears val$fd after destruction so the holder keeps no creation extras past this
        // activity's life.
        super.onDestroy();
        UploadDataProviders$2 holder = this.savedStateHandleHolder;
        if (holder != null) {
            holder.val$fd = null;
        }
    }
}
