package com.pritero.ui.activities.tv_remote;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatActivity$2;
import androidx.lifecycle.ViewModelProvider$Factory;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import kotlin.io.CloseableKt;

import org.chromium.net.UploadDataProviders$2;

/**
 * Base for AndroidIrTvRemoteActivity that creates its ActivityComponentManager lazily, once per
 * activity instance.
 */
public abstract class Hilt_AndroidIrTvRemoteActivity extends AppCompatActivity implements GeneratedComponentManager {
    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock = new Object();

    public boolean injected = false;

    public UploadDataProviders$2 savedStateHandleHolder;

    public Hilt_AndroidIrTvRemoteActivity() {
        // Passes this activity with 12 to AppCompatActivity$2, registered to run once the context
        // is available.
        addOnContextAvailableListener(new AppCompatActivity$2(this, 12));
    }

    public final ActivityComponentManager componentManager() {
        // Double-checked locking on a volatile field means only one manager is ever created, even
        // if two threads race here.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider$Factory getDefaultViewModelProviderFactory() {
        return CloseableKt.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The holder is fetched only when the application implements GeneratedComponentManager.
        // Otherwise it stays null.
        if (getApplication() instanceof GeneratedComponentManager) {
            savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
            // An invalid holder is filled with this activity's default creation extras.
            if (savedStateHandleHolder.isInvalid()) {
                savedStateHandleHolder.val$fd = getDefaultViewModelCreationExtras();
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        UploadDataProviders$2 savedStateHandleHolder = this.savedStateHandleHolder;
        if (savedStateHandleHolder != null) {
            // Clears the extras reference kept in the holder after destruction.
            savedStateHandleHolder.val$fd = null;
        }
    }
}
