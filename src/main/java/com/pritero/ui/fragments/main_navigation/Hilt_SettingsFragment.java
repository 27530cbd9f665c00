/*
 * Base class that connects SettingsFragment to Hilt. Either onAttach overload wraps the host
 * context in a component context and builds the FragmentComponentManager on demand. It then has
 * the generated component inject the fragment once. Context lookups, layout inflation and default
 * ViewModel creation go through the wrapper or the component. The fields componentContext,
 * injected and componentManager are the state shared across these calls.
 */
package com.pritero.ui.fragments.main_navigation;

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

public abstract class Hilt_SettingsFragment extends Fragment
    implements GeneratedComponentManager<Object> {
  /**
   * Created lazily by initializeComponentContext and kept for the life of the instance.
   */
  public ContextWrapper componentContext;

  /**
   * Decides whether getContext returns null or the stale wrapper once the fragment is detached.
   */
  public boolean disableGetContextFix;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public volatile FragmentComponentManager componentManager;

  public Hilt_SettingsFragment() {
  }

  @Override
  public final Object generatedComponent() {
    // The volatile read avoids locking once the manager exists; the inner check prevents a second
    // manager from being built when threads race.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    // Guards the single injection, because both attach overloads reach this code.
    if (!injected) {
      injected = true;
      SettingsFragment_GeneratedInjector injector = (SettingsFragment_GeneratedInjector) this.generatedComponent();
      injector.injectSettingsFragment((SettingsFragment) this);
    }
  }

  @Override
  public final Context getContext() {
    // While detached, super.getContext() is null. The enabled fix returns null here, and the
    // disabled fix falls through to the cached wrapper.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  @SuppressWarnings("deprecation")
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = componentContext;
    // Rejects a second attach to a different activity when a wrapper already exists from the first
    // one.
    Preconditions.checkState(
        contextWrapper == null
            || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! "
        + "Hilt Fragments should not be retained.");
    initializeComponentContext();
    if (!injected) {
      injected = true;
      SettingsFragment_GeneratedInjector injector = (SettingsFragment_GeneratedInjector) this.generatedComponent();
      injector.injectSettingsFragment((SettingsFragment) this);
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated through this inflater see the Hilt wrapper as their context.
    return inflater.cloneInContext(
            FragmentComponentManager.createContextWrapper(inflater, this));
  }

  public final void initializeComponentContext() {
    if (componentContext == null) {
      componentContext =
          FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Read once from the first context; later attaches keep this value.
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Lets Hilt supply ViewModels through the fragment's default factory.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
