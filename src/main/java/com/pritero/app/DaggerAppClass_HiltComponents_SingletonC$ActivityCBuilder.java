/*
 * Collects an Activity and then creates a DaggerAppClass_HiltComponents_SingletonC$ActivityCImpl
 * from the singleton and activity-retained components given at construction. Callers chain
 * activity() and then build(). The two parent components are fixed once the builder exists.
 */
package com.pritero.app;

import android.app.Activity;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.internal.Preconditions;

/**
 * Builds the component of one activity instance, beneath its activity-retained component.
 */
public final class DaggerAppClass_HiltComponents_SingletonC$ActivityCBuilder implements ActivityComponentBuilder {
    public final DaggerAppClass_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;
    public final DaggerAppClass_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl;
    /**
     * Null until activity() runs, and build() refuses to proceed while it stays null.
     */
    public Activity activity;

    public DaggerAppClass_HiltComponents_SingletonC$ActivityCBuilder(DaggerAppClass_HiltComponents_SingletonC$SingletonCImpl singletonCImpl, DaggerAppClass_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override // dagger.hilt.android.internal.builders.ActivityComponentBuilder
    public final ActivityComponentBuilder activity(Activity activity) {
        // A null argument throws NullPointerException here, so null never reaches build(); a
        // second call replaces the stored activity.
        this.activity = Preconditions.checkNotNull(activity);
        return this;
    }

    @Override // dagger.hilt.android.internal.builders.ActivityComponentBuilder
    public final ActivityComponent build() {
        // Throws IllegalStateException naming Activity when activity() was never called, before
        // any component is created.
        Preconditions.checkBuilderRequirement(this.activity, Activity.class);
        return new DaggerAppClass_HiltComponents_SingletonC$ActivityCImpl(this.singletonCImpl, this.activityRetainedCImpl);
    }
}
