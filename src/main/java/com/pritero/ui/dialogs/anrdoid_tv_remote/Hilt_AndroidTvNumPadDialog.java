/*
 * Serves as the base of AndroidTvNumPadDialog, giving it a Hilt fragment component and its
 * dataStoreUtil before use. Either onAttach overload wraps the host context and then, on the first
 * call only, casts the lazily built component to read dataStoreUtil from its activity component.
 * getContext and onGetLayoutInflater hand out wrapped contexts, and the default ViewModel factory
 * is routed through Hilt.
 */
package com.pritero.ui.dialogs.anrdoid_tv_remote;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import com.pritero.app.DaggerAppClass_HiltComponents_SingletonC$FragmentCImpl;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

/**
 * Base of AndroidTvNumPadDialog. The fragment component is built lazily, and dataStoreUtil is
 * injected only on the first attach. (The other dialogs that shared this base have their own.)
 */
public abstract class Hilt_AndroidTvNumPadDialog extends DialogFragment implements GeneratedComponentManager {

    /**
     * Wrapper around the host context, made once and then reused by getContext and both onAttach
     * overloads.
     */
    public ContextWrapper componentContext;
    /**
     * Read from the host context when the wrapper is made; when true, getContext returns the
     * wrapper even after the host context is gone.
     */
    public boolean disableGetContextFix;
    /**
     * Set before the component is used, so injection runs at most once per instance, whichever
     * onAttach overload arrives first.
     */
    public boolean injected;
    public final Object componentManagerLock;
    /**
     * Volatile so the unlocked null check in generatedComponent sees a fully built manager;
     * creation itself happens under componentManagerLock.
     */
    public volatile FragmentComponentManager componentManager;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper fragmentContextWrapper = this.componentContext;
        // A repeated attach is accepted only when the stored wrapper belongs to this same
        // activity; a different activity fails the check.
        Preconditions.checkState(fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContextAndroidTvNumPad();
        if (!injected) {
            injected = true;
            // The component is cast twice: first to the injector type, then to the concrete
            // fragment component to reach its activity component.
            AndroidTvNumPadDialog_GeneratedInjector androidTvNumPadDialog_GeneratedInjector = (AndroidTvNumPadDialog_GeneratedInjector) generatedComponent();
            ((AndroidTvNumPadDialog) this).dataStoreUtil = ((DaggerAppClass_HiltComponents_SingletonC$FragmentCImpl) androidTvNumPadDialog_GeneratedInjector).activityCImpl.dataStoreUtil();
            return;
        }
        return;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContextAndroidTvNumPad();
        if (!injected) {
            injected = true;
            AndroidTvNumPadDialog_GeneratedInjector androidTvNumPadDialog_GeneratedInjector = (AndroidTvNumPadDialog_GeneratedInjector) generatedComponent();
            ((AndroidTvNumPadDialog) this).dataStoreUtil = ((DaggerAppClass_HiltComponents_SingletonC$FragmentCImpl) androidTvNumPadDialog_GeneratedInjector).activityCImpl.dataStoreUtil();
            return;
        }
        return;
    }

    public Hilt_AndroidTvNumPadDialog() {
        super();
        // Created in the constructor because generatedComponent synchronizes on it before any
        // manager exists.
        this.componentManagerLock = new Object();
        this.injected = false;
        return;
    }

    @Override // dagger.hilt.internal.GeneratedComponentManager
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                // Second test inside the lock, so two threads racing past the outer check do not
                // both create a manager.
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    public void initializeComponentContextAndroidTvNumPad() {
        // Only the first call wraps a context; later calls keep that first wrapper and its flag
        // unchanged.
        if (this.componentContext == null) {
            Context context = super.getContext();
            this.componentContext = FragmentComponentManager.createContextWrapper(context, this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The clone makes views inflated through this inflater see a context wrapped for this
        // fragment.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // With the flag false, a fragment whose host context is null reports null instead of the
        // stored wrapper.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initializeComponentContextAndroidTvNumPad();
        return this.componentContext;
    }

    /**
     * The superclass factory and this fragment are passed to getFragmentFactory.
     */
    @Override // androidx.fragment.app.Fragment, androidx.lifecycle.HasDefaultViewModelProviderFactory
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
