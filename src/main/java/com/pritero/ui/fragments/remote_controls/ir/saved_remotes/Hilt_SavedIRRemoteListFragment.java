/*
 * Sets up injection for the saved IR remote list fragment. The first onAttach, of either overload,
 * wraps the host context in a FragmentComponentManager context and takes the component from a
 * manager built once under a lock. It then injects through
 * SavedIRRemoteListFragment_GeneratedInjector and sets injected so later attaches skip it. The
 * wrapped context is cached and returned by getContext and used by the inflater from
 * onGetLayoutInflater. The ViewModel factory is routed through Hilt's fragment factory.
 */
package com.pritero.ui.fragments.remote_controls.ir.saved_remotes;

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

public abstract class Hilt_SavedIRRemoteListFragment extends Fragment implements GeneratedComponentManager {
   /**
    * Built lazily by initializeComponentContext and never cleared, so it stays tied to the first
    * host the fragment was attached to.
    */
   public ContextWrapper componentContext;
   public volatile FragmentComponentManager componentManager;
   public boolean disableGetContextFix;
   public final Object componentManagerLock = new Object();
   /**
    * Set before the inject call, so a repeat onAttach on the same instance never injects a second
    * time.
    */
   public boolean injected = false;

   @Override
   public final Object generatedComponent() {
      // The manager is read twice around the lock so that only the first caller pays for
      // synchronization, and two racing callers still end up with a single manager.
      if (this.componentManager == null) {
         Object lock = this.componentManagerLock;
         synchronized (lock) {
            if (this.componentManager == null) {
               this.componentManager = new FragmentComponentManager(this);
            }
         }
      }

      return this.componentManager.generatedComponent();
   }

   @Override
   public final Context getContext() {
      // Before attachment there is no wrapped context unless the fix is disabled
      if (super.getContext() == null && !this.disableGetContextFix) {
         return null;
      } else {
         this.initializeComponentContext();
         return this.componentContext;
      }
   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // Defers to the framework default factory, which is passed in for Hilt's fragment factory to
      // wrap.
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   public final void initializeComponentContext() {
      if (this.componentContext == null) {
         this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
         // The flag is read from the same host context at the same moment the wrapper is built;
         // until then it stays false, so getContext returns null before the first attach.
         this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }
   }

   @Override
   public void onAttach(Context context) {
      super.onAttach(context);
      this.initializeComponentContext();
      if (!this.injected) {
         this.injected = true;
         SavedIRRemoteListFragment_GeneratedInjector injector = (SavedIRRemoteListFragment_GeneratedInjector)this.generatedComponent();
         // The component gives each fragment instance its own new DeleteItemDialog.
         injector.injectSavedIRRemoteListFragment((SavedIRRemoteListFragment) this);
      }
   }

   @Override
   public final void onAttach(Activity activity) {
      super.onAttach(activity);
      ContextWrapper currentContext = this.componentContext;
      // Passes when no wrapper exists yet or it belongs to this same activity; a different
      // activity fails because the cached wrapper would still point at the old one.
      Preconditions.checkState(currentContext == null || FragmentComponentManager.findActivity(currentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.initializeComponentContext();
      if (!this.injected) {
         this.injected = true;
         SavedIRRemoteListFragment_GeneratedInjector injector = (SavedIRRemoteListFragment_GeneratedInjector)this.generatedComponent();
         injector.injectSavedIRRemoteListFragment((SavedIRRemoteListFragment) this);
      }
   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
      LayoutInflater inflater = super.onGetLayoutInflater(bundle);
      // Cloning keeps the parent inflater's settings and swaps in the component-aware context for
      // inflated views.
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
   }
}
