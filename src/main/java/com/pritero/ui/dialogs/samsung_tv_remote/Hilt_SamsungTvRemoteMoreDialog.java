package com.pritero.ui.dialogs.samsung_tv_remote;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

/**
 * Base for SamsungTvRemoteMoreDialog. It sets up the Hilt component and injects dataStoreUtil on
 * the first attach.
 */
public abstract class Hilt_SamsungTvRemoteMoreDialog extends DialogFragment implements GeneratedComponentManager {
   public ContextWrapper componentContext;
   /**
    * Volatile so the unlocked null check in generatedComponent sees a fully built manager.
    */
   public volatile FragmentComponentManager componentManager;
   public final Object componentManagerLock = new Object();
   public boolean disableGetContextFix;
   public boolean injected = false;

   /**
    * Builds the wrapper only once. Later calls keep the wrapper made from the first attached
    * context.
    */
   public final void initializeComponentContext() {
      if (this.componentContext == null) {
         Context context = super.getContext();
         this.componentContext = FragmentComponentManager.createContextWrapper(context, this);
         this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }

   }

   @Override
   public void onAttach(Context context) {
      super.onAttach(context);
      this.initializeComponentContext();
      // The flag makes injection happen only once, even though both onAttach overloads can run.
      if (!this.injected) {
         this.injected = true;
         // The cast assumes this instance is a SamsungTvRemoteMoreDialog, the subclass this
         // injection fills in.
         SamsungTvRemoteMoreDialog_GeneratedInjector injector = (SamsungTvRemoteMoreDialog_GeneratedInjector)this.generatedComponent();
         injector.injectSamsungTvRemoteMoreDialog((SamsungTvRemoteMoreDialog) this);
      }

   }

   @Override
   public final void onAttach(Activity activity) {
      super.onAttach(activity);
      ContextWrapper componentContext = this.componentContext;
      // A second attach is accepted only when it is to the same activity the wrapper already
      // holds.
      Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
              "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.initializeComponentContext();
      if (!this.injected) {
         this.injected = true;
         SamsungTvRemoteMoreDialog_GeneratedInjector injector = (SamsungTvRemoteMoreDialog_GeneratedInjector)this.generatedComponent();
         injector.injectSamsungTvRemoteMoreDialog((SamsungTvRemoteMoreDialog) this);
      }

   }

   @Override
   public final Object generatedComponent() {
      // The lock is taken only while the manager is still null. The second check stops two threads
      // from each creating a manager.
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
      Context context;
      // Before attach this returns null like the base fragment, unless the fix is disabled.
      if (super.getContext() != null || this.disableGetContextFix) {
         this.initializeComponentContext();
         context = this.componentContext;
      } else {
         context = null;
      }

      return context;
   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // Views inflated through this inflater see the wrapped fragment context rather than the bare
      // activity.
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
   }
}
