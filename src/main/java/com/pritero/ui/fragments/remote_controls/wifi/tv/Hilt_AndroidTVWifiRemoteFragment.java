package com.pritero.ui.fragments.remote_controls.wifi.tv;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

/**
 * Base for AndroidTVWifiRemoteFragment. It supplies the component-bound context and injects dataStoreUtil
 * on first attach. A subclass that overrides onAttach(Context) must call super.
 */
public abstract class Hilt_AndroidTVWifiRemoteFragment extends Fragment implements GeneratedComponentManager {
    public ContextWrapper componentContext;
    public boolean disableGetContextFix;
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;
    
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        // Both onAttach overloads can run for one attach, so this flag keeps injection to a single
        // pass.
        if (!injected) {
            injected = true;
            AndroidTVWifiRemoteFragment_GeneratedInjector tVWifiRemoteFragmentGeneratedInjector = (AndroidTVWifiRemoteFragment_GeneratedInjector) generatedComponent();
            // The value comes from the activity component reached through the fragment component.
            // A component of another type throws ClassCastException here.
            tVWifiRemoteFragmentGeneratedInjector.injectAndroidTVWifiRemoteFragment((AndroidTVWifiRemoteFragment) this);
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // This fails fast when a fragment is re-attached to a different activity, instead of
        // keeping a wrapper built for the old one.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!injected) {
            injected = true;
            AndroidTVWifiRemoteFragment_GeneratedInjector tVWifiRemoteFragmentGeneratedInjector = (AndroidTVWifiRemoteFragment_GeneratedInjector) generatedComponent();
            tVWifiRemoteFragmentGeneratedInjector.injectAndroidTVWifiRemoteFragment((AndroidTVWifiRemoteFragment) this);
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking on the volatile field gives all callers one shared
        // FragmentComponentManager.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // While detached this returns null, unless the flag from
        // FragmentGetContextFix.isFragmentGetContextFixDisabled is set.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initializeComponentContext() {
        // This runs only once. Later calls keep the first wrapper and flag.
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views get a wrapper bound to this fragment.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
