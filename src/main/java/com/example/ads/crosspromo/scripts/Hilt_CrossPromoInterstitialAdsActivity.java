/*
 * Base activity that has its members injected once, when its context first becomes available. It
 * builds its component manager lazily, and that manager supplies the injector, the default
 * ViewModel factory and the saved-state holder. The holder is fetched in onCreate and cleared in
 * onDestroy, so it lives exactly as long as the activity.
 */
package com.example.ads.crosspromo.scripts;

import android.app.Activity;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

public abstract class Hilt_CrossPromoInterstitialAdsActivity extends AppCompatActivity implements GeneratedComponentManager {
    public volatile ActivityComponentManager componentManager;
    public SavedStateHandleHolder savedStateHandleHolder;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public Hilt_CrossPromoInterstitialAdsActivity() {
        // The listener runs before onCreate's body does, so injected fields are ready there. The
        // injected flag keeps a second context-available event from injecting again.
        addOnContextAvailableListener(context -> {
            if (!this.injected) {
                this.injected = true;
                ((CrossPromoInterstitialAdsActivity_GeneratedInjector) this.generatedComponent()).injectCrossPromoInterstitialAdsActivity(UnsafeCasts.unsafeCast(this));
            }
        });
    }

    /**
     * Double-checked locking. The volatile field lets the unlocked check see a fully built
     * manager, and the lock makes sure only one manager is created.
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
        // Wraps the superclass factory, so ViewModels the injector knows about are built by it and
        // all others still come from the default factory.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The holder is only set up when the application itself hosts a component. Otherwise
        // savedStateHandleHolder stays null.
        if (getApplication() instanceof GeneratedComponentManager) {
            SavedStateHandleHolder holder = componentManager().getSavedStateHandleHolder();
            this.savedStateHandleHolder = holder;
            if (holder.isInvalid()) {
                // Hand the creation extras to the saved state holder
                this.savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Null when onCreate skipped the holder setup; the check avoids calling clear on it.
        SavedStateHandleHolder holder = this.savedStateHandleHolder;
        if (holder != null) {
            holder.clear();
        }
    }
}
