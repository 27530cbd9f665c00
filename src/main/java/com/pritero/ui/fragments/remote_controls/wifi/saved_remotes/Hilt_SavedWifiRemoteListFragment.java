/*
 * Base class for SavedWifiRemoteListFragment that connects the fragment to Hilt. On attach it
 * builds a context wrapper and runs the fragment injector once. It then sends getContext, layout
 * inflation and the default ViewModel factory through that wrapper and component. The component
 * manager is created lazily under a lock and shared by every generatedComponent call.
 * componentContext and injected are set on first attach and never cleared, so a later attach must
 * go to the same activity or the state check fails.
 */
package com.pritero.ui.fragments.remote_controls.wifi.saved_remotes;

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

public abstract class Hilt_SavedWifiRemoteListFragment extends Fragment implements GeneratedComponentManager {
    public ContextWrapper componentContext;
    public boolean disableGetContextFix;
    /**
     * Volatile so that the double-checked creation in generatedComponent hands other threads a
     * fully built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Guards the injector so it runs once per instance. Both onAttach overloads try to inject, and
     * the base onAttach(Context) also calls onAttach(Activity).
     */
    public boolean injected = false;
    
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        if (!injected) {
            injected = true;
            SavedWifiRemoteListFragment_GeneratedInjector savedWifiRemoteListFragmentGeneratedInjector = (SavedWifiRemoteListFragment_GeneratedInjector) generatedComponent();
            savedWifiRemoteListFragmentGeneratedInjector.injectSavedWifiRemoteListFragment((SavedWifiRemoteListFragment) this);
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // Passes on first attach, while componentContext is still null. On a later attach it
        // throws IllegalStateException unless the existing wrapper still resolves to the same
        // activity.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!injected) {
            injected = true;
            SavedWifiRemoteListFragment_GeneratedInjector savedWifiRemoteListFragmentGeneratedInjector = (SavedWifiRemoteListFragment_GeneratedInjector) generatedComponent();
            savedWifiRemoteListFragmentGeneratedInjector.injectSavedWifiRemoteListFragment((SavedWifiRemoteListFragment) this);
        }
    }

    @Override
    public final Object generatedComponent() {
        // Checked once without the lock and again inside it, so two threads racing here build only
        // one FragmentComponentManager.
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
        // While detached this returns null, as the base Fragment does. If the flag from
        // FragmentGetContextFix.isFragmentGetContextFixDisabled is set, the existing wrapper is returned instead.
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

    /**
     * The body runs only while componentContext is null, so the wrapper and the flag both come
     * from the first attached host context and are kept for later attaches.
     */
    public final void initializeComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The clone carries a wrapper around the inflater and this fragment, so views inflated
        // through it resolve to the fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
