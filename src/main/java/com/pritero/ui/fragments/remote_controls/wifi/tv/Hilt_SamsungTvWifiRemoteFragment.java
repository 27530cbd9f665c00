/*
 * Serves as the Hilt base of the Samsung Wi-Fi remote fragment: it builds the fragment component
 * lazily, injects the fragment once on attach, and supplies a context wrapper tied to that
 * component. Each onAttach overload calls initializeComponentContext and then the guarded
 * injection, so the wrapper and the fragment-context-fix flag are ready before getContext,
 * inflation or view model creation use them.
 */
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
 * Hilt base for SamsungTvWifiRemoteFragment. It builds the fragment component lazily and wraps the fragment's
 * context.
 */
public abstract class Hilt_SamsungTvWifiRemoteFragment extends Fragment
    implements GeneratedComponentManager<Object> {
  public ContextWrapper componentContext;

  public boolean disableGetContextFix;

  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public Hilt_SamsungTvWifiRemoteFragment() {
  }

  @Override
  public final Object generatedComponent() {
    // The volatile field lets most calls skip the lock; the repeated null check under the lock
    // keeps racing threads from creating two managers.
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
    // One attach can reach both overloads, because the framework's onAttach(Context) calls
    // onAttach(Activity) for an activity host; whichever runs first injects and this flag stops
    // the second.
    if (!injected) {
      injected = true;
      // SamsungTvWifiRemoteFragment has no members to inject
      SamsungTvWifiRemoteFragment_GeneratedInjector injector = (SamsungTvWifiRemoteFragment_GeneratedInjector) generatedComponent();
      injector.injectSamsungTvWifiRemoteFragment((SamsungTvWifiRemoteFragment) this);
    }
  }

  @Override
  public final Context getContext() {
    // With the fix enabled, a detached fragment (null base context) returns null; with it disabled
    // a wrapper from a previous attach may still be returned.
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
    // Passes when no wrapper exists yet or the existing one belongs to this activity; a different
    // activity means the fragment was retained and the check throws.
    Preconditions.checkState(
        contextWrapper == null
            || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! "
        + "Hilt Fragments should not be retained.");
    initializeComponentContext();
    if (!injected) {
      injected = true;
      // SamsungTvWifiRemoteFragment has no members to inject
      SamsungTvWifiRemoteFragment_GeneratedInjector injector = (SamsungTvWifiRemoteFragment_GeneratedInjector) generatedComponent();
      injector.injectSamsungTvWifiRemoteFragment((SamsungTvWifiRemoteFragment) this);
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Cloning with the wrapper context gives every view this fragment inflates access to the
    // fragment component.
    return inflater.cloneInContext(
            FragmentComponentManager.createContextWrapper(inflater, this));
  }

  public final void initializeComponentContext() {
    // Runs only while no wrapper exists, so both fields keep their first-attach values.
    if (componentContext == null) {
      componentContext =
          FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // View models that Hilt provides are created through its factory for this fragment; the
    // default factory handles the others.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
