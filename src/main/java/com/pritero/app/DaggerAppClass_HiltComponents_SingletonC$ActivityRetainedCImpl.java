/*
 * Holds what must outlive a single activity instance: a lazily created, cached
 * RetainedLifecycleImpl and the builder for activity components. Each activity component built
 * here keeps references to this object and to the singleton component. An activity recreated after
 * a configuration change therefore sees the same retained lifecycle, and view model builders reach
 * the same parents.
 */
package com.pritero.app;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class DaggerAppClass_HiltComponents_SingletonC$ActivityRetainedCImpl implements ActivityRetainedComponent, ActivityComponentManager.ActivityComponentBuilderEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, GeneratedComponent {

    /**
     * A self-reference handed to each activity component builder as its retained parent.
     */
    public final DaggerAppClass_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl = this;
    public final DaggerAppClass_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;
    /**
     * This is a raw Provider, so getActivityRetainedLifecycle must cast its result.
     */
    public final Provider provideActivityRetainedLifecycleProvider;

    public DaggerAppClass_HiltComponents_SingletonC$ActivityRetainedCImpl(DaggerAppClass_HiltComponents_SingletonC$SingletonCImpl singletonCImpl) {
        this.singletonCImpl = singletonCImpl;
        // DoubleCheck builds the lifecycle on the first get() and returns that same object
        // afterwards. Its locking means concurrent first calls still create only one.
        this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new DaggerAppClass_HiltComponents_SingletonC$ActivityRetainedCImpl$SwitchingProvider());
    }

    @Override // dagger.hilt.android.internal.managers.ActivityComponentManager.ActivityComponentBuilderEntryPoint
    public final ActivityComponentBuilder activityComponentBuilder() {
        // Returns a new builder on each call. It carries this component, so every activity
        // component built from it shares one retained lifecycle.
        return new DaggerAppClass_HiltComponents_SingletonC$ActivityCBuilder(this.singletonCImpl, this.activityRetainedCImpl);
    }

    /**
     * Hilt dispatches onCleared to this lifecycle when the activity is finished for good.
     */
    @Override // dagger.hilt.android.internal.managers.ActivityRetainedComponentManager.ActivityRetainedLifecycleEntryPoint (through its public HiltWrapper_ interface)
    public final ActivityRetainedLifecycle getActivityRetainedLifecycle() {
        // Returns the same cached instance on every call, because the provider was wrapped in
        // DoubleCheck in the constructor.
        return (ActivityRetainedLifecycle) this.provideActivityRetainedLifecycleProvider.get();
    }

}
