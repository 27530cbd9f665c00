/*
 * Gathers a SavedStateHandle and a ViewModelLifecycle, then creates a
 * DaggerAppClass_HiltComponents_SingletonC$ViewModelCImpl. Both setters must run, in either order,
 * before build(). The two parent components come from the constructor and cannot be changed
 * afterwards.
 */
package com.pritero.app;

import androidx.lifecycle.SavedStateHandle;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.internal.Preconditions;

/**
 * Builds a view model component for each view model that HiltViewModelFactory creates. It
 * carries the singleton and activity-retained components into that component.
 */
public final class DaggerAppClass_HiltComponents_SingletonC$ViewModelCBuilder implements ViewModelComponentBuilder {
    public final DaggerAppClass_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;
    public final DaggerAppClass_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl;
    /**
     * This field and viewModelLifecycle both start null and are filled only through their setters.
     */
    public SavedStateHandle savedStateHandle;
    public ViewModelLifecycle viewModelLifecycle;

    public DaggerAppClass_HiltComponents_SingletonC$ViewModelCBuilder(DaggerAppClass_HiltComponents_SingletonC$SingletonCImpl singletonCImpl, DaggerAppClass_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override // dagger.hilt.android.internal.builders.ViewModelComponentBuilder
    public final ViewModelComponentBuilder savedStateHandle(SavedStateHandle savedStateHandle) {
        // A null handle throws NullPointerException here rather than surfacing later in build().
        this.savedStateHandle = Preconditions.checkNotNull(savedStateHandle);
        return this;
    }

    @Override // dagger.hilt.android.internal.builders.ViewModelComponentBuilder
    public final ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
        this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
        return this;
    }

    @Override // dagger.hilt.android.internal.builders.ViewModelComponentBuilder
    public final ViewModelComponent build() {
        // The checks run in this order, so when neither setter was called the
        // IllegalStateException names SavedStateHandle, not ViewModelLifecycle.
        Preconditions.checkBuilderRequirement(this.savedStateHandle, SavedStateHandle.class);
        Preconditions.checkBuilderRequirement(this.viewModelLifecycle, ViewModelLifecycle.class);
        // Reached only once both values are set; each call builds a fresh component that shares
        // the same two parents.
        return new DaggerAppClass_HiltComponents_SingletonC$ViewModelCImpl(this.singletonCImpl, this.activityRetainedCImpl);
    }
}
