/*
 * Base class that gives SearchNewDeviceFragment Hilt dependency injection. On attach it builds a
 * context wrapper tied to the fragment's component, then injects the subclass through the
 * generated component, at most once per instance. getContext and the layout inflater both hand out
 * that wrapper, so code using the fragment's context can reach the component's bindings. The
 * component manager is created lazily and is shared by injection and by any caller of
 * generatedComponent.
 */
package com.pritero.ui.fragments;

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

public abstract class Hilt_SearchNewDeviceFragment extends Fragment implements GeneratedComponentManager {
    public ContextWrapper componentContext;
    /**
     * Volatile so the double-checked locking in generatedComponent publishes a fully built manager
     * to other threads, while componentManagerLock ensures only one manager is ever created.
     */
    public volatile FragmentComponentManager componentManager;
    public boolean disableGetContextFix;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    @Override // dagger.hilt.internal.GeneratedComponentManager
    public final Object generatedComponent() {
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
    public void onAttach(Context context) {
        super.onAttach(context);
        // The wrapper is set up before injection, and inject's flag makes a second call from the
        // Activity overload during the same attach do nothing.
        initializeComponentContext();
        inject();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentContext = this.componentContext;
        // Rejects re-attaching to a different activity: a wrapper kept from an earlier attach
        // still points at the old activity, so a retained fragment fails here instead of reusing a
        // stale context.
        Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Inflated views get the component wrapper as their context, so they resolve the same
        // bindings as the fragment.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final void initializeComponentContext() {
        // Built only on the first call; later attaches keep this wrapper, which is why
        // onAttach(Activity) checks that the activity matches.
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Before attach or after detach the real context is null, and unless the flag read from
        // the context disables this check, null is returned rather than a leftover wrapper.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    public final void inject() {
        // Set before injecting, so repeated attach callbacks inject only once per instance.
        if (!this.injected) {
            this.injected = true;
            SearchNewDeviceFragment_GeneratedInjector injector = (SearchNewDeviceFragment_GeneratedInjector) generatedComponent();
            injector.injectSearchNewDeviceFragment((SearchNewDeviceFragment) this);
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so view models declared for Hilt are created with their
        // injected dependencies.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
