package com.pritero.ui.dialogs.anrdoid_tv_remote;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider$Factory;

import com.pritero.app.DaggerAppClass_HiltComponents_SingletonC$FragmentCImpl;
import com.pritero.ui.dialogs.samsung_tv_remote.SamsungTvNumPadDialog;
import com.pritero.ui.dialogs.samsung_tv_remote.SamsungTvNumPadDialog_GeneratedInjector;
import com.pritero.ui.dialogs.samsung_tv_remote.SamsungTvRemoteMoreDialog;
import com.pritero.ui.dialogs.samsung_tv_remote.SamsungTvRemoteMoreDialog_GeneratedInjector;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager$FragmentContextWrapper;
import dagger.hilt.internal.GeneratedComponentManager;

import io.reactivex.Observable;

import kotlin.io.CloseableKt;
import kotlin.text.UStringsKt;

/**
 * One base shared by four dialogs. $r8$classId picks the branch in each method. The fragment
 * component is built lazily, and dataStoreUtil is injected only on the first attach.
 */
public abstract class Hilt_AndroidTvNumPadDialog extends DialogFragment implements GeneratedComponentManager {

    /**
     * Created once, on the first attach or the first getContext call that gets past the null
     * check, and then returned by getContext().
     */
    public ViewComponentManager$FragmentContextWrapper componentContext;
    /**
     * When true, getContext() keeps returning the wrapper even after super.getContext() becomes
     * null.
     */
    public boolean disableGetContextFix;
    /**
     * Set before injecting, so a repeated attach never injects a second time.
     */
    public boolean injected;
    public final Object componentManagerLock;
    /**
     * volatile so the unlocked null check in generatedComponent() sees a fully built manager.
     */
    public volatile FragmentComponentManager componentManager;
    // Selects which dialog (0: Android TV num pad, 1: Android TV more, 2: Samsung TV num pad, other: Samsung TV more) this instance is
    public final int $r8$classId;

    /**
     * Unlike the Context overload, this overload also requires a re-attach to use the same
     * activity as the existing wrapper.
     */
    @Override
    public final void onAttach(Activity activity) {
        switch (this.$r8$classId) {
            case 0:
                super.onAttach(activity);
                ViewComponentManager$FragmentContextWrapper fragmentContextWrapper = this.componentContext;
                // Passes when no wrapper exists yet or the wrapper's activity is this one. Any
                // other activity fails with the retained-fragment message.
                UStringsKt.checkState(fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                // Does nothing if the wrapper already exists, so a re-attach keeps the first one.
                initializeComponentContextAndroidTvNumPad();
                if (!injected) {
                    injected = true;
                    // The cast on the next line requires classId 0 to be used only by an
                    // AndroidTvNumPadDialog, otherwise it throws ClassCastException.
                    AndroidTvNumPadDialog_GeneratedInjector androidTvNumPadDialog_GeneratedInjector = (AndroidTvNumPadDialog_GeneratedInjector) generatedComponent();
                    ((AndroidTvNumPadDialog) this).dataStoreUtil = ((DaggerAppClass_HiltComponents_SingletonC$FragmentCImpl) androidTvNumPadDialog_GeneratedInjector).activityCImpl.dataStoreUtil();
                    return;
                }
                return;
            // Cases differ from case 0 only in the initializer and in which dialog class receives
            // dataStoreUtil. Each cast ties a classId to one concrete subclass.
            case 1:
                super.onAttach(activity);
                ViewComponentManager$FragmentContextWrapper fragmentContextWrapper2 = this.componentContext;
                UStringsKt.checkState(fragmentContextWrapper2 == null || FragmentComponentManager.findActivity(fragmentContextWrapper2) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                initializeComponentContextAndroidTvRemoteMore();
                if (!injected) {
                    injected = true;
                    AndroidTvRemoteMoreDialog_GeneratedInjector androidTvRemoteMoreDialog_GeneratedInjector = (AndroidTvRemoteMoreDialog_GeneratedInjector) generatedComponent();
                    ((AndroidTvRemoteMoreDialog) this).dataStoreUtil = ((DaggerAppClass_HiltComponents_SingletonC$FragmentCImpl) androidTvRemoteMoreDialog_GeneratedInjector).activityCImpl.dataStoreUtil();
                    return;
                }
                return;
            case 2:
                super.onAttach(activity);
                ViewComponentManager$FragmentContextWrapper fragmentContextWrapper3 = this.componentContext;
                UStringsKt.checkState(fragmentContextWrapper3 == null || FragmentComponentManager.findActivity(fragmentContextWrapper3) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                initializeComponentContextSamsungTvNumPad();
                if (!injected) {
                    injected = true;
                    SamsungTvNumPadDialog_GeneratedInjector samsungTvNumPadDialog_GeneratedInjector = (SamsungTvNumPadDialog_GeneratedInjector) generatedComponent();
                    ((SamsungTvNumPadDialog) this).dataStoreUtil = ((DaggerAppClass_HiltComponents_SingletonC$FragmentCImpl) samsungTvNumPadDialog_GeneratedInjector).activityCImpl.dataStoreUtil();
                    return;
                }
                return;
            default:
                super.onAttach(activity);
                ViewComponentManager$FragmentContextWrapper fragmentContextWrapper4 = this.componentContext;
                UStringsKt.checkState(fragmentContextWrapper4 == null || FragmentComponentManager.findActivity(fragmentContextWrapper4) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                initializeComponentContextSamsungTvRemoteMore();
                if (!injected) {
                    injected = true;
                    SamsungTvRemoteMoreDialog_GeneratedInjector samsungTvRemoteMoreDialog_GeneratedInjector = (SamsungTvRemoteMoreDialog_GeneratedInjector) generatedComponent();
                    ((SamsungTvRemoteMoreDialog) this).dataStoreUtil = ((DaggerAppClass_HiltComponents_SingletonC$FragmentCImpl) samsungTvRemoteMoreDialog_GeneratedInjector).activityCImpl.dataStoreUtil();
                    return;
                }
                return;
        }
    }

    /**
     * No same-activity check here, only wrapper setup and one-time injection.
     */
    @Override
    public void onAttach(Context context) {
        switch (this.$r8$classId) {
            case 0:
                super.onAttach(context);
                initializeComponentContextAndroidTvNumPad();
                if (!injected) {
                    injected = true;
                    AndroidTvNumPadDialog_GeneratedInjector androidTvNumPadDialog_GeneratedInjector = (AndroidTvNumPadDialog_GeneratedInjector) generatedComponent();
                    ((AndroidTvNumPadDialog) this).dataStoreUtil = ((DaggerAppClass_HiltComponents_SingletonC$FragmentCImpl) androidTvNumPadDialog_GeneratedInjector).activityCImpl.dataStoreUtil();
                    return;
                }
                return;
            case 1:
                super.onAttach(context);
                initializeComponentContextAndroidTvRemoteMore();
                if (!injected) {
                    injected = true;
                    AndroidTvRemoteMoreDialog_GeneratedInjector androidTvRemoteMoreDialog_GeneratedInjector = (AndroidTvRemoteMoreDialog_GeneratedInjector) generatedComponent();
                    ((AndroidTvRemoteMoreDialog) this).dataStoreUtil = ((DaggerAppClass_HiltComponents_SingletonC$FragmentCImpl) androidTvRemoteMoreDialog_GeneratedInjector).activityCImpl.dataStoreUtil();
                    return;
                }
                return;
            case 2:
                super.onAttach(context);
                initializeComponentContextSamsungTvNumPad();
                if (!injected) {
                    injected = true;
                    SamsungTvNumPadDialog_GeneratedInjector samsungTvNumPadDialog_GeneratedInjector = (SamsungTvNumPadDialog_GeneratedInjector) generatedComponent();
                    ((SamsungTvNumPadDialog) this).dataStoreUtil = ((DaggerAppClass_HiltComponents_SingletonC$FragmentCImpl) samsungTvNumPadDialog_GeneratedInjector).activityCImpl.dataStoreUtil();
                    return;
                }
                return;
            default:
                super.onAttach(context);
                initializeComponentContextSamsungTvRemoteMore();
                if (!injected) {
                    injected = true;
                    SamsungTvRemoteMoreDialog_GeneratedInjector samsungTvRemoteMoreDialog_GeneratedInjector = (SamsungTvRemoteMoreDialog_GeneratedInjector) generatedComponent();
                    ((SamsungTvRemoteMoreDialog) this).dataStoreUtil = ((DaggerAppClass_HiltComponents_SingletonC$FragmentCImpl) samsungTvRemoteMoreDialog_GeneratedInjector).activityCImpl.dataStoreUtil();
                    return;
                }
                return;
        }
    }

    /**
     * Every branch does the same thing: i is stored unchecked, a fresh lock is created and
     * injected starts false.
     */
    public Hilt_AndroidTvNumPadDialog(int i) {
        super();
        this.$r8$classId = i;
        switch (i) {
            case 1:
                this.componentManagerLock = new Object();
                this.injected = false;
                return;
            case 2:
                this.componentManagerLock = new Object();
                this.injected = false;
                return;
            case 3:
                this.componentManagerLock = new Object();
                this.injected = false;
                return;
            default:
                this.componentManagerLock = new Object();
                this.injected = false;
                return;
        }
    }

    /**
     * Double-checked lazy creation: one FragmentComponentManager per instance, guarded by that
     * instance's own lock.
     */
    @Override // dagger.hilt.internal.GeneratedComponentManager
    public final Object generatedComponent() {
        switch (this.$r8$classId) {
            case 0:
                // The unlocked check skips locking once the manager exists. The second check
                // inside the lock stops two threads from each creating a manager.
                if (this.componentManager == null) {
                    synchronized (this.componentManagerLock) {
                        if (this.componentManager == null) {
                            this.componentManager = new FragmentComponentManager(this);
                        }
                    }
                }
                return this.componentManager.generatedComponent();
            case 1:
                if (this.componentManager == null) {
                    synchronized (this.componentManagerLock) {
                        if (this.componentManager == null) {
                            this.componentManager = new FragmentComponentManager(this);
                        }
                    }
                }
                return this.componentManager.generatedComponent();
            case 2:
                if (this.componentManager == null) {
                    synchronized (this.componentManagerLock) {
                        if (this.componentManager == null) {
                            this.componentManager = new FragmentComponentManager(this);
                        }
                    }
                }
                return this.componentManager.generatedComponent();
            default:
                if (this.componentManager == null) {
                    synchronized (this.componentManagerLock) {
                        if (this.componentManager == null) {
                            this.componentManager = new FragmentComponentManager(this);
                        }
                    }
                }
                return this.componentManager.generatedComponent();
        }
    }

    /**
     * Uses super.getContext() because this class's getContext() calls this method, and calling it
     * here would recurse.
     */
    public void initializeComponentContextAndroidTvNumPad() {
        if (this.componentContext == null) {
            Context context = super.getContext();
            this.componentContext = new ViewComponentManager$FragmentContextWrapper(context, this);
            // Read once, from the host context, at the moment the wrapper is created.
            this.disableGetContextFix = Observable.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Same body as the Android TV num pad initializer; only the name differs per classId.
     */
    public void initializeComponentContextAndroidTvRemoteMore() {
        if (this.componentContext == null) {
            Context context = super.getContext();
            this.componentContext = new ViewComponentManager$FragmentContextWrapper(context, this);
            this.disableGetContextFix = Observable.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Same body as the Android TV num pad initializer; only the name differs per classId.
     */
    public void initializeComponentContextSamsungTvNumPad() {
        if (this.componentContext == null) {
            Context context = super.getContext();
            this.componentContext = new ViewComponentManager$FragmentContextWrapper(context, this);
            this.disableGetContextFix = Observable.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Same body as the Android TV num pad initializer; only the name differs per classId.
     */
    public void initializeComponentContextSamsungTvRemoteMore() {
        if (this.componentContext == null) {
            Context context = super.getContext();
            this.componentContext = new ViewComponentManager$FragmentContextWrapper(context, this);
            this.disableGetContextFix = Observable.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Views inflated by this fragment get a context wrapped with this fragment. A new wrapper is
     * built on every call, separate from componentContext.
     */
    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        switch (this.$r8$classId) {
            case 0:
                LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
                return onGetLayoutInflater.cloneInContext(new ViewComponentManager$FragmentContextWrapper(onGetLayoutInflater, this));
            case 1:
                LayoutInflater onGetLayoutInflater2 = super.onGetLayoutInflater(bundle);
                return onGetLayoutInflater2.cloneInContext(new ViewComponentManager$FragmentContextWrapper(onGetLayoutInflater2, this));
            case 2:
                LayoutInflater onGetLayoutInflater3 = super.onGetLayoutInflater(bundle);
                return onGetLayoutInflater3.cloneInContext(new ViewComponentManager$FragmentContextWrapper(onGetLayoutInflater3, this));
            default:
                LayoutInflater onGetLayoutInflater4 = super.onGetLayoutInflater(bundle);
                return onGetLayoutInflater4.cloneInContext(new ViewComponentManager$FragmentContextWrapper(onGetLayoutInflater4, this));
        }
    }

    /**
     * Returns the wrapper rather than the host context, creating it on demand.
     */
    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        switch (this.$r8$classId) {
            case 0:
                // Once detached, this returns null unless the fix is disabled. In that case the
                // existing wrapper is returned, or a new one is built around a null context.
                if (super.getContext() == null && !this.disableGetContextFix) {
                    return null;
                }
                initializeComponentContextAndroidTvNumPad();
                return this.componentContext;
            case 1:
                if (super.getContext() == null && !this.disableGetContextFix) {
                    return null;
                }
                initializeComponentContextAndroidTvRemoteMore();
                return this.componentContext;
            case 2:
                if (super.getContext() == null && !this.disableGetContextFix) {
                    return null;
                }
                initializeComponentContextSamsungTvNumPad();
                return this.componentContext;
            default:
                if (super.getContext() == null && !this.disableGetContextFix) {
                    return null;
                }
                initializeComponentContextSamsungTvRemoteMore();
                return this.componentContext;
        }
    }

    /**
     * Every branch is identical, so classId does not change the factory. The superclass factory
     * and this fragment are passed to CloseableKt.getFragmentFactory.
     */
    @Override // androidx.fragment.app.Fragment, androidx.lifecycle.HasDefaultViewModelProviderFactory
    public final ViewModelProvider$Factory getDefaultViewModelProviderFactory() {
        switch (this.$r8$classId) {
            case 0:
                return CloseableKt.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            case 1:
                return CloseableKt.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            case 2:
                return CloseableKt.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            default:
                return CloseableKt.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
        }
    }
}
