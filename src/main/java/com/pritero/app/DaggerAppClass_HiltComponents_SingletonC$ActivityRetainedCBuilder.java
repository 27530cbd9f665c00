/*
 * Collects a SavedStateHandleHolder and then creates a
 * DaggerAppClass_HiltComponents_SingletonC$ActivityRetainedCImpl whose constructor receives the
 * singleton component passed in here. savedStateHandleHolder() must run before build(), which
 * checks that it did.
 */
package com.pritero.app;

import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.internal.Preconditions;

/**
 * Builds an activity-retained component under the singleton root. Hilt's
 * ActivityRetainedComponentManager asks for one per activity (kept across configuration changes).
 */
public final class DaggerAppClass_HiltComponents_SingletonC$ActivityRetainedCBuilder implements ActivityRetainedComponentBuilder {
    public final DaggerAppClass_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;
    /**
     * Stays null until the setter runs, and build() depends on it being set.
     */
    public SavedStateHandleHolder savedStateHandleHolder;

    public DaggerAppClass_HiltComponents_SingletonC$ActivityRetainedCBuilder(DaggerAppClass_HiltComponents_SingletonC$SingletonCImpl singletonCImpl) {
        this.singletonCImpl = singletonCImpl;
    }

    @Override // dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder
    public final ActivityRetainedComponentBuilder savedStateHandleHolder(SavedStateHandleHolder savedStateHandleHolder) {
        // Rejects null with NullPointerException at once; a later call overwrites the stored
        // holder.
        this.savedStateHandleHolder = Preconditions.checkNotNull(savedStateHandleHolder);
        return this;
    }

    @Override // dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder
    public final ActivityRetainedComponent build() {
        // Throws IllegalStateException naming SavedStateHandleHolder when the setter was skipped,
        // so no retained component is built without one.
        Preconditions.checkBuilderRequirement(this.savedStateHandleHolder, SavedStateHandleHolder.class);
        return new DaggerAppClass_HiltComponents_SingletonC$ActivityRetainedCImpl(this.singletonCImpl);
    }
}
